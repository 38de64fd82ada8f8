/*
 * Plain ScrollView subclass with only the two standard constructors, so it can be created from
 * code or inflated from XML with attributes.
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * PullToRefreshLayoutScrollView 里可刷新的 ScrollView
 */
public class LayoutScrollerView extends ScrollView {

    public LayoutScrollerView(Context context) {
        super(context);
    }

    public LayoutScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
