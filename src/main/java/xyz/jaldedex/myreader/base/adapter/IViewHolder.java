package xyz.jaldedex.myreader.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 结合RecyclerView的ViewHolder，对传入的泛型数据进行View的适配业务
 */

public interface IViewHolder<T> {
    /**
     * 子类在此方法中创建item所需要显示的View实例
     */
    View createItemView(ViewGroup parent);

    /**
     * 当RecyclerView被创建时，调用此方法来初始化数据等操作
     */
    void initView();

    /**
     * 当数据与当前ViewHolder绑定后调用
     *
     * @param data RecyclerView的pos对应的数据对象
     * @param pos  当前数据所在RecyclerView中的位置
     */
    void onBind(RecyclerView.ViewHolder itemViewHolder, T data, int pos);

    /**
     * 在设置了RecyclerView的ItemClickEvent时，当用户点击了当前项，则此方法被调用
     */
    void onClick();
}
