/*
 * Wraps android.util.Log so that every call is dropped unless isDebug is true; the one-argument
 * methods log under the fixed tag way, and the two-argument ones log under the caller's tag.
 */
package com.talvitra.future_star.coorlib.utils;

public class LOG {
    private static final String TAG = "way";
    /**
     * Public and mutable, so any caller can switch all logging through this class off or on at
     * runtime.
     */
    public static boolean isDebug = true;

    private LOG() {
        // Throwing here means even reflective construction fails, so the class is used only
        // through its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        if (LOG.isDebug)
            android.util.Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (LOG.isDebug)
            android.util.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (LOG.isDebug)
            android.util.Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (LOG.isDebug)
            android.util.Log.v(TAG, msg);
    }


    public static void i(String tag, String msg) {
        if (LOG.isDebug)
            android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG.isDebug)
            android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG.isDebug)
            android.util.Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (LOG.isDebug)
            android.util.Log.i(tag, msg);
    }
}
