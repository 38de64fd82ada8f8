/*
 * A plain ScrollView subclass that adds no behaviour; the second constructor is the one used when
 * inflating from XML.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 资料页的滚动容器（弹窗以它为锚点显示）。
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
