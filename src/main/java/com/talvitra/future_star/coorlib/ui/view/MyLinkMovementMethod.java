/*
 * Passes each touch to LinkMovementMethod and then drops the text selection at the end of a
 * gesture, returning the parent's handled result unchanged.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 回复文字里的人名、@ 和图片链接的点击处理。和 LinkMovementMethod 一样按下时选中链接、
 * 抬起时执行点击，抬起或取消后清掉选中，免得链接一直保持高亮。
 */
public class MyLinkMovementMethod extends LinkMovementMethod {

    public MyLinkMovementMethod(Context context) {
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // The parent runs first so that a link's onClick fires on ACTION_UP before the selection
        // it used is removed.
        boolean handled = super.onTouchEvent(widget, buffer, event);
        int action = event.getAction();
        // Only end-of-gesture actions clear the selection; on ACTION_DOWN it stays, which marks
        // the pressed link.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            Selection.removeSelection(buffer);
        }
        return handled;
    }
}
