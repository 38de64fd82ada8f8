/*
 * Replaces the height spec on every measure, so the WebView reports its full content height to its
 * parent.
 */
package com.talvitra.future_star.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在 ScrollView 里的 WebView：高度撑开到网页内容的高度，自身不滚动。
 */
public class NonScrollWebView extends WebView {

    public NonScrollWebView(Context context) {
        super(context);
    }

    public NonScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit lets the view grow to the page height. Shifting right by 2
        // keeps the size within the low bits, because a MeasureSpec keeps its mode in the top two
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
