/*
 * Base fragment that builds its view from the subclass's binding and, once the view exists,
 * creates the view model and shows the model's toast and loading values as a short toast and a
 * progress dialog. The observers use viewLifecycleOwner, so they stop when the view is destroyed
 * even if the fragment lives on. binding is ready from onCreateView and model from onViewCreated,
 * both before initView runs.
 */
package com.evraria.lib_base.model

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: VB

    protected lateinit var model: VM

    /**
     * Created on first use, since requireContext() fails before the fragment is attached.
     */
    private val loadingDialog by lazy { ProgressDialog(requireContext()).apply { setMessage("加载中…") } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = createViewModel()
        model.toast.observe(viewLifecycleOwner) { toastShort(it) }
        model.loading.observe(viewLifecycleOwner) { if (it) loadingDialog.show() else loadingDialog.dismiss() }
        initView(view)
    }

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView(view: View)

    fun toastShort(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** 打开指定页面 */
    fun startOrdinaryJump(clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz))
    }
}
