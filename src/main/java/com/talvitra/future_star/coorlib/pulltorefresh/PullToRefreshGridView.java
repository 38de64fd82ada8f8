/*
 * Wraps a GridView in the pull-to-refresh shell and forwards the adapter, empty view and
 * item-click listener to that inner grid, so callers can set them on the wrapper instead of
 * calling getRefreshableView() themselves.
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可下拉刷新的 GridView；适配器、空布局、条目点击直接设在外壳上
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // 布局里的 GridView 属性（numColumns 等）交给 GridView，id 留给外壳
        GridView gridView = new GridView(context, attrs);
        // The grid is built from the same layout attributes as the wrapper, so it would otherwise
        // carry the wrapper's layout id and two views in the hierarchy would share it.
        gridView.setId(View.NO_ID);
        return gridView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    /**
     * 空布局放在 GridView 所在的 FrameLayout 里，没有数据时 GridView 换成它
     */
    public void setEmptyView(View emptyView) {
        // Assumes the grid already has a ViewGroup parent, so this only works once the base class
        // has placed the grid.
        ViewGroup wrapper = (ViewGroup) getRefreshableView().getParent();
        // addView throws if the child still has a parent, so an empty view inflated into another
        // layout is detached first.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        wrapper.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The grid itself then toggles between the grid and emptyView according to whether its
        // adapter is empty.
        getRefreshableView().setEmptyView(emptyView);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
