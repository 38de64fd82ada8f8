/*
 * Static helpers shared by screens. The click throttle keeps one global timestamp, so taps on
 * different buttons also count against each other.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 页面通用的小工具：防止重复点击、判断 Glide 是否还能使用该 Context。
 */
public class AppUtils {
    // 两次点击按钮之间的点击间隔不能少于 1000 毫秒
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Shared by every caller and starts at 0, so the first click is always let through.
     */
    private static long lastClickTime;

    private AppUtils() {
    }

    /**
     * 距上一次被放行的点击不足 1 秒时返回 true，调用方应忽略这次点击
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // If the last accepted click was at 5000 ms, a tap at 5600 gives 600 < 1000 and is
        // rejected; rejected taps do not move lastClickTime.
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * 页面已销毁或正在关闭时 Glide 不能再加载图片
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A destroyed or finishing Activity makes this false.
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        // Contexts that are not Activities, such as the application context, are treated as
        // usable.
        return true;
    }
}
