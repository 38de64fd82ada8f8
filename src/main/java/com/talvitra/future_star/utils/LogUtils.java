/*
 * Thin wrappers over android.util.Log: the one-argument forms use the fixed "future_star" tag, and
 * the two-argument error form takes the caller's tag.
 */
package com.talvitra.future_star.utils;

import android.util.Log;

/**
 * 日志输出，统一使用同一个 TAG。
 */
public class LogUtils {
    private static final String TAG = "future_star";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
