package com.talvitra.future_star.utils;

/**
 * Throttles clicks app-wide: the shared lastClickTime lets isFastClick return true at most once
 * per second across all callers.
 */
public class ClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击已超过 1 秒时返回 true（可以响应），否则 false
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // With clicks at 0 ms, 400 ms and 1000 ms, only the first and third return true; the first
        // call passes because lastClickTime starts at 0.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
