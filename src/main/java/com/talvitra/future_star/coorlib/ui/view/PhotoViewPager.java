/*
 * A ViewPager whose touch interception never lets an IllegalArgumentException escape to the
 * caller.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 查看大图用的 ViewPager。PhotoView 双指缩放时 ViewPager 拦截事件可能抛出
 * "pointerIndex out of range"，这里吞掉该异常。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On that exception the pager declines to intercept, so the event goes on to the child
        // photo view instead of crashing the app.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
