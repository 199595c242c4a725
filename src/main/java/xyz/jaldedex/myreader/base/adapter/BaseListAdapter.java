/*
 * RecyclerView adapter base that shows a data list, mList, plus extra fixed views inserted at
 * chosen adapter positions. Each extra view gets a view type counting up from Integer.MIN_VALUE,
 * kept in otherViews (type to view) and otherViewPos (position to type). getItemViewType,
 * onCreateViewHolder and onBindViewHolder use these to tell extra rows from data rows. Data rows
 * are built by the subclass's IViewHolder, wrapped in BaseViewHolder, and bound to the item at the
 * position less the extra views before it. Mutating methods are synchronized and send a matching
 * RecyclerView change notice.
 */
package xyz.jaldedex.myreader.base.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView适配器父类，对动态数据进行了局部刷新
 */

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = BaseListAdapter.class.getSimpleName();
    /**
     * The n-th extra view added gets type TYPE_OTHER + n, e.g. the first Integer.MIN_VALUE and the
     * second Integer.MIN_VALUE + 1, far below the type 0 that data rows get by default.
     */
    protected static final int TYPE_OTHER = Integer.MIN_VALUE;
    protected List<T> mList;
    protected OnItemClickListener mClickListener;
    protected OnItemLongClickListener mLongClickListener;
    protected SparseArray<View> otherViews;
    /**
     * Maps adapter position to extra-view type; SparseIntArray keeps keys in ascending order,
     * which the counting loop in onBindViewHolder relies on.
     */
    protected SparseIntArray otherViewPos;

    public BaseListAdapter() {
        mList = new ArrayList<>();
        otherViews = new SparseArray<>();
        otherViewPos = new SparseIntArray();
    }

    @Override
    public int getItemViewType(int position) {
        // indexOfKey is negative when no extra view sits at this position, so the row falls
        // through to the default type.
        int index = otherViewPos.indexOfKey(position);
        if (index >= 0) {
            return otherViewPos.valueAt(index);
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Extra-view types lie in [TYPE_OTHER, TYPE_OTHER + count); with two extras anything below
        // MIN_VALUE + 2 is an extra, while data types such as 0 go to createViewHolder.
        if (viewType < (TYPE_OTHER + getOtherCount())) {
            return new OtherViewHolder(otherViews.get(viewType));
        }

        IViewHolder<T> holder = createViewHolder(viewType);
        View view = holder.createItemView(parent);
        // BaseViewHolder keeps the IViewHolder so onBindViewHolder can reach it through its holder
        // field.
        return new BaseViewHolder<>(view, holder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Extra views are shown as given and have nothing to bind.
        if (holder instanceof OtherViewHolder) {
            return;
        }
        if (!(holder instanceof BaseViewHolder)) {
            throw new IllegalArgumentException("The ViewHolder item must extend BaseViewHolder");
        }
        BaseViewHolder<T> baseHolder = (BaseViewHolder<T>) holder;
        final IViewHolder<T> iViewHolder = baseHolder.holder;
        // The item's index is its position less the extra views placed before it.
        int others = 0;
        while (others < otherViewPos.size() && otherViewPos.keyAt(others) < position) others++;
        // With extras at positions 0 and 3, position 5 passes both keys, so others is 2 and item 3
        // is bound.
        iViewHolder.onBind(holder, getItem(position - others), position);
        // RecyclerView中没有ItemClick方法
        // The listeners get the row's adapter position at the time of the click: an extra view
        // added before it moves the row without rebinding it.
        holder.itemView.setOnClickListener(view -> {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while updates are pending;
            // the value is passed on as is.
            int pos = holder.getAdapterPosition();
            if (null != mClickListener) mClickListener.onItemClick(view, pos);
            // Order on click: the external listener, then the row's own IViewHolder, then the
            // subclass hook.
            iViewHolder.onClick();
            onItemClick(view, pos);
        });
        holder.itemView.setOnLongClickListener(view -> {
            int pos = holder.getAdapterPosition();
            boolean result = false;
            if (null != mLongClickListener) {
                result = mLongClickListener.onItemLongClick(view, pos);
            }
            onItemLongClick(view, pos);
            // Without a long-click listener the event is reported unconsumed (false); the hook's
            // outcome never changes the result.
            return result;
        });
    }

    @Override
    public int getItemCount() {
        // Counts every extra view, so RecyclerView asks for positions covering both kinds of row.
        return mList.size() + getOtherCount();
    }

    public int getOtherCount() {
        return otherViews.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    /**
     * 添加单个数据
     */
    public synchronized void addItem(T item) {
        // The size before adding is the index the new item takes.
        int pos = getItemSize();
        if (mList.add(item)) {
            notifyItemInserted(pos);
        }
    }

    /**
     * Follows List.add rules: pos must lie in 0..size or it throws IndexOutOfBoundsException.
     */
    public synchronized void addItem(int pos, T item) {
        mList.add(pos, item);
        notifyItemInserted(pos);
    }

    public synchronized void addOther(int pos, View view) {
        // The type comes from the current count: the first call uses TYPE_OTHER, the second
        // TYPE_OTHER + 1.
        int type = TYPE_OTHER + getOtherCount();
        otherViews.put(type, view);
        otherViewPos.put(pos, type);
        notifyItemInserted(pos);
    }

    /**
     * 添加多个数据
     */
    public synchronized void addItems(List<T> items) {
        int pos = getItemSize();
        if (mList.addAll(items)) {
            // From an empty list a full refresh is sent; otherwise only the appended range, e.g.
            // 10 items plus 5 notifies positions 10 to 14.
            if (pos == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(pos, items.size());
            }
        }
    }

    /**
     * 移除单个数据
     */
    public synchronized void removeItem(T item) {
        // indexOf runs before remove so the position of the first equal element, the one
        // remove(Object) drops, is still known.
        int pos = mList.indexOf(item);
        if (mList.remove(item)) {
            notifyItemRemoved(pos);
            // Later rows shift down one, so they are told to rebind; removing index 2 of 6 leaves
            // 5 and marks positions 2 to 4.
            if (pos != mList.size()) {
                notifyItemRangeChanged(pos, mList.size() - pos);
            }
        }
    }

    /**
     * 移除多个数据
     */
    public synchronized void removeItems(List<T> items) {
        // removeAll drops every matching element, possibly at scattered positions, so a full
        // refresh is sent.
        if (mList.removeAll(items)) {
            notifyDataSetChanged();
        }
    }

    /**
     * 交换两个位置的数据
     */
    public synchronized void swapItem(int p1, int p2) {
        int size = getItemSize();
        // Indices outside the list are ignored without a notice or exception.
        if (p1 < 0 || p1 >= size || p2 < 0 || p2 >= size) {
            return;
        }
        Collections.swap(mList, p1, p2);
        notifyItemMoved(p1, p2);
    }

    /**
     * 获取某个数据
     */
    public T getItem(int position) {
        // Takes an index into mList, not an adapter position that counts extra views.
        return mList.get(position);
    }

    /**
     * 获取所有的数据
     */
    public List<T> getItems() {
        // A read-only view: callers cannot change it, but it reflects later changes to mList.
        return Collections.unmodifiableList(mList);
    }

    /**
     * 获取数据条数
     */
    public int getItemSize() {
        return mList.size();
    }

    /**
     * 更新数据
     */
    public synchronized void refreshItems(List<T> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public synchronized void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 子类用于创建ViewHolder实例的方法
     */
    protected abstract IViewHolder<T> createViewHolder(int viewType);

    /**
     * Hook for subclasses, run after the external listener and the IViewHolder with the same
     * adapter position.
     */
    protected void onItemClick(View view, int position) {

    }

    protected void onItemLongClick(View view, int position) {

    }

    /**
     * 列表的点击事件监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 列表的长点击事件监听接口
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    @Override
    public Filter getFilter() {
        // Returns null unless a subclass overrides it to supply a Filter.
        return null;
    }

    /**
     * Wraps an extra view so it can be placed in the list without any binding.
     */
    static class OtherViewHolder extends RecyclerView.ViewHolder {

        public OtherViewHolder(View itemView) {
            super(itemView);
        }
    }
}
