/*
 * Thin wrapper over com.gyf.immersionbar.ImmersionBar that exposes only four settings plus init.
 * with creates one wrapped bar per call. Each setter forwards to that bar and returns this so
 * calls can chain, and init applies the result to the activity.
 */
package com.talvitra.future_star.coorlib.barlibrary;

import android.app.Activity;

/**
 * 沉浸式状态栏，交给 com.gyf.immersionbar.ImmersionBar 去做。
 */
public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(Activity activity) {
        bar = com.gyf.immersionbar.ImmersionBar.with(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentNavigationBar() {
        bar.transparentNavigationBar();
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar statusBarColorInt(int color) {
        bar.statusBarColorInt(color);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar.statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    /**
     * This call applies the chained settings to the wrapped bar, so it goes last in the chain.
     */
    public void init() {
        bar.init();
    }
}
