/*
 * Pull-to-refresh shell whose scrolling content is a LayoutScrollerView.
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可下拉刷新的 LayoutScrollerView；布局里写在里面的子 View 放进 LayoutScrollerView
 */
public class PullToRefreshLayoutScrollView extends PullToRefreshBase<LayoutScrollerView> {

    public PullToRefreshLayoutScrollView(Context context) {
        super(context);
    }

    public PullToRefreshLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutScrollerView createRefreshableView(Context context, AttributeSet attrs) {
        // The attributes are not passed on, so layout attributes configure only the wrapper, not
        // the inner view.
        return new LayoutScrollerView(context);
    }
}
