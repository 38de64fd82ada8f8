/*
 * Pull-to-refresh shell around a plain RecyclerView; callers configure the list through
 * getRefreshableView().
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可下拉刷新、上拉加载的 RecyclerView；LayoutManager 和适配器设在 getRefreshableView() 上
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // Layout attributes are not forwarded, so LayoutManager and adapter must be set in code.
        return new RecyclerView(context);
    }
}
