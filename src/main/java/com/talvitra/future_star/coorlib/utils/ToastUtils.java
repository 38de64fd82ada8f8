/*
 * Shows short messages on screen through one shared Toast that every method reuses. The first call
 * that finds no Toast creates it, using that call's context and duration. Each later call only
 * swaps in the new text and shows it again, so messages replace one another on screen rather than
 * stacking up.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Throwing here keeps the class static-only, even if the constructor is reached through
     * reflection.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * Shared by all methods. Its duration and gravity are fixed by whichever call creates or last
     * sets them.
     */
    private static Toast toast;
    public static boolean isShow = true;

    /**
     * 短时间显示Toast
     */
    public static void showShort(Context context, CharSequence message) {
        if(toast == null){
            newToast(context, message);
            // context 为空时未能创建 Toast
            if (toast == null) {
                return;
            }
        } else {
            toast.setText(message);
        }
        // Center gravity is set only on this path. It stays on the shared Toast for later calls
        // through the other methods.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void newToast(Context context, CharSequence message) {
        if(context != null){
            // Creates the Toast with no text and then sets it, the same pattern the other methods
            // use.
            toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
            toast.setText(message);
        }
    }

    /**
     * 短时间显示Toast
     */
    public static void showShort(Context context, int message) {
        // Here message is a string resource id, and setText(int) resolves it to text.
        if (toast == null) {
            newToast(context, message);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    private static void newToast(Context context, int message) {
        toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        toast.setText(message);
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(Context context, CharSequence message) {
        // LENGTH_LONG applies only when this call creates the Toast. An existing Toast keeps the
        // duration it was built with.
        if (toast == null) {
            toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
            toast.setText(message);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(Context context, int message) {
        if (toast == null) {
            toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
            toast.setText(message);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(Context context, CharSequence message, int duration) {
        // The caller's duration, like LENGTH_LONG above, takes effect only if the Toast does not
        // exist yet.
        if (toast == null) {
            toast = Toast.makeText(context, null, duration);
            toast.setText(message);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(Context context, int message, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, null, duration);
            toast.setText(message);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
    /**
     * Same create-or-reuse pattern as show(Context, CharSequence, int), but for a String message.
     */
    public static void makeText(Context context, String message, int duration) {
        if (toast==null){
            toast = Toast.makeText(context, null, duration);
            toast.setText(message);
        }
        else
            toast.setText(message);
        toast.show();
    }
}
