/*
 * Reports the screen size in pixels, converts dp to pixels, and hands status-bar work to
 * StatusBarUtil, including sizing a spacer view to the status bar height.
 */
package com.talvitra.future_star.coorlib.utils.statusBar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.talvitra.future_star.StatusBar.StatusBarUtil;

/**
 * 屏幕尺寸与沉浸式状态栏工具。
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp) {
        // Uses the system density, so no context is needed; adding 0.5 rounds to the nearest
        // pixel. Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 沉浸式状态栏：状态栏透明，内容延伸到状态栏下
     */
    public static void steepStatus(Activity activity) {
        StatusBarUtil.setTransparentForWindow(activity);
    }

    /**
     * 把占位控件的高度设为状态栏高度
     */
    public static void setLayoutHeightStatusHeight(Activity activity, View view) {
        // The view must already have layout params, since only their height is replaced.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(activity);
        view.setLayoutParams(lp);
    }
}
