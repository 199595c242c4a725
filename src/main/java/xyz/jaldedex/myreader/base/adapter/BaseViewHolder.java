/*
 * Wraps an IViewHolder in a RecyclerView view holder and calls its initView once, as soon as the
 * holder is created.
 */
package xyz.jaldedex.myreader.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有IViewHolder的ViewHolder，创建时初始化其View
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public IViewHolder<T> holder;

    public BaseViewHolder(View itemView, IViewHolder<T> holder) {
        super(itemView);
        this.holder = holder;
        holder.initView();
    }
}
