/*
 * Adds no behaviour of its own; it behaves exactly like PullToRefreshRecyclerView.
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 会员记录列表（课程、赛事、在线考评）用的下拉刷新 RecyclerView
 */
public class VipPullToRefreshRecyclerView extends PullToRefreshRecyclerView {

    public VipPullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public VipPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
