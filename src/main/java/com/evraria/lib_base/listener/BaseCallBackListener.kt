package com.evraria.lib_base.listener

/**
 * 网络请求回调：先 onLoad，然后 onSuccess 或 onError
 */
interface BaseCallBackListener<T> {
    fun onLoad()

    fun onError(message: String?)

    fun onSuccess(data: T)
}
