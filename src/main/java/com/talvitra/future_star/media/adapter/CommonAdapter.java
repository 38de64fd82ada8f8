/*
 * Base list adapter that handles view reuse through ViewHolder and leaves only the binding of one
 * item to a subclass. getView gets a recycled or new holder for the fixed item layout, then hands
 * the holder, the item and its position to convert(), and returns the holder's root view.
 */
package com.talvitra.future_star.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    public List<T> data;
    private final int itemLayoutId;
    public Context context;

    public CommonAdapter(Context context, List<T> data, int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        this.data = data;
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row ID, so IDs are not stable when items move.
        return i;
    }

    @Override
    public View getView(int i, View convert, ViewGroup viewGroup) {
        ViewHolder holder = getViewHolder(convert, viewGroup);
        convert(holder, data.get(i), i);
        return holder.getConverView();
    }

    private ViewHolder getViewHolder(View convert, ViewGroup viewGroup) {
        return ViewHolder.getViewHolder(context, convert, viewGroup, itemLayoutId);
    }

    /**
     * Subclasses fill the holder's views for item t; the holder may already hold values from an
     * earlier row, so every view that varies must be set each time.
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}
