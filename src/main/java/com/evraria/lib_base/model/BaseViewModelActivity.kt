/*
 * Base activity that sets the status bar colour, inflates the subclass's binding, creates its view
 * model and shows that model's toast and loading values as a short toast and a progress dialog.
 * onCreate fixes the order: binding is set before setContentView, and model before the observers
 * and initView, so subclasses may use both in initView.
 */
package com.evraria.lib_base.model

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    protected lateinit var binding: VB

    protected lateinit var model: VM

    private val loadingDialog by lazy { ProgressDialog(this).apply { setMessage("加载中…") } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = initBarColor()
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        model.toast.observe(this) { toastShort(it) }
        model.loading.observe(this) { if (it) loadingDialog.show() else loadingDialog.dismiss() }
        initView()
    }

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView()

    /** 状态栏颜色 */
    protected open fun initBarColor(): Int = Color.BLACK

    fun toastShort(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
