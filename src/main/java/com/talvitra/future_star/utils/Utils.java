/*
 * Groups small stateless helpers. They start the dialer, check the shared WeChat API for an
 * installed client, detect a display cutout, make the status bar transparent, and read the screen
 * size in pixels. Each helper reads only what it needs from the Context or Activity it is given.
 */
package com.talvitra.future_star.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.talvitra.future_star.MyApplication;

public class Utils {

    /**
     * 打开拨号界面并填好号码，由用户确认拨出
     */
    public static void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL only fills in the number, so no call permission is needed. NEW_TASK lets a
        // Context that is not an Activity start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 手机上是否装有微信
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        // Returns false when the shared API has not been created yet, rather than calling into it.
        return MyApplication.wxapi != null && MyApplication.wxapi.isWXAppInstalled();
    }

    /**
     * 是否刘海屏（9.0 以上按系统给出的刘海区域判断）
     */
    public static boolean checkNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null until the decor view is attached to a window, and then this reports
        // no notch, so call it once the window is shown.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content under the status bar without hiding
        // the bar. The transparent color only takes effect with DRAWS_SYSTEM_BAR_BACKGROUNDS set
        // and TRANSLUCENT_STATUS cleared.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Reads the current display metrics, so the value follows rotation.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
