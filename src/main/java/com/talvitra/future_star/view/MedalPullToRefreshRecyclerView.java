/*
 * Adds no behavior of its own. Both constructors pass straight to PullToRefreshRecyclerView, which
 * gives layouts a separate type for the medal list.
 */
package com.talvitra.future_star.view;

import android.content.Context;
import android.util.AttributeSet;

import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

/**
 * 勋章列表用的下拉刷新 RecyclerView
 */
public class MedalPullToRefreshRecyclerView extends PullToRefreshRecyclerView {

    public MedalPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public MedalPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
