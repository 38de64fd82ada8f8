/*
 * Pull-to-refresh shell around a plain ScrollView.
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可下拉刷新的 ScrollView；布局里写在里面的子 View 放进 ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // Built without the layout attributes, so the inner ScrollView keeps its defaults and only
        // the wrapper is configured from XML.
        return new ScrollView(context);
    }
}
