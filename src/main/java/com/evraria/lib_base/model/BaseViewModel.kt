/*
 * Base view model whose coroutines run on the IO dispatcher inside viewModelScope, so they are
 * cancelled when the model is cleared. loading and toast are set with postValue, which may be
 * called from those background threads.
 */
package com.evraria.lib_base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * 视图模型基类：子类在 IO 线程 launch 任务，加载状态与提示由持有它的页面显示
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO

    val loading = MutableLiveData<Boolean>()

    val toast = MutableLiveData<String?>()

    fun showLoading() = loading.postValue(true)

    fun hideLoading() = loading.postValue(false)

    fun showToast(message: String?) = toast.postValue(message)
}
