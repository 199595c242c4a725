/*
 * Base RecyclerView adapter that keeps its own copy of the items, creates one ViewBinding-backed
 * holder per view and hands each binding, with its item and position, to the subclass. Subclasses
 * supply getViewBinding to inflate a row and bindView to fill it. refreshData swaps the whole list
 * and redraws every row.
 */
package com.evraria.lib_base.model

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 列表适配器基类。数据存放在适配器自己的列表里，传入的列表只被复制，不会被修改。
 */
abstract class BaseRvAdapter<T, VB : ViewBinding>(val context: Context, list: List<T> = emptyList()) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    private val mList = ArrayList(list)

    /**
     * A non-null default that ignores clicks, so calling the listener needs no null check before
     * setOnListClickListener is used.
     */
    var mItemClickListener: OnListClickListener<T> = object : OnListClickListener<T> {
        override fun itemClick(view: View, position: Int, data: T) {
        }
    }

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        // position indexes mList directly, so it must lie in 0 until getItemCount().
        bindView(holder.binding, mList[position], position)
    }

    override fun getItemCount(): Int = mList.size

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        // Full redraw: every row rebinds even when only one item changed, because no per-item
        // difference is computed.
        notifyDataSetChanged()
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)

        fun onItemLongClick(view: View, position: Int, data: T): Boolean = false
    }
}
