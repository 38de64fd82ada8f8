/*
 * Reports when the WebView's vertical scroll offset crosses a threshold of dpToPx(150), once per
 * crossing rather than on every scroll event; the listener may stay null.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.utils.LogUtils;

public class ScrollWebView extends WebView{
    public OnScrollListener listener;
    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        LogUtils.e("现在的y:"+t);
        if (listener != null) {
            int px = ScreenUtils.dpToPx(150);
            // Fires only on the crossing: if the threshold is 300px, moving from 280 to 320 calls
            // onScrollDown, while 320 to 340 calls nothing.
            if (t>= px&&oldt<px) {
                listener.onScrollDown();

            } else if (t<= px&&oldt>px) {
                // Reached when the offset falls from above the threshold to at or below it, e.g.
                // 320 to 300 with a threshold of 300.
                listener.onScrollUp();
            }
        }
    }

    public void setScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public interface OnScrollListener {

        void onScrollUp();

        void onScrollDown();
    }
}
