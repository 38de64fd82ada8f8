/*
 * Shows short or long toasts from any thread by posting the work to the main looper, with the
 * application instance as the context.
 */
package com.talvitra.future_star.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.talvitra.future_star.coorlib.entity.BaseApplication;

/**
 * 用 Application 的 Context 弹出 Toast，不依赖当前页面；可在任意线程调用（交给主线程显示）。
 */
public class ToastUtil {

    /**
     * Created when the class loads and bound to the main looper, so every post runs on the UI
     * thread whatever thread the caller is on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(String msg) {
        MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showLongToast(@StringRes int resId) {
        MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_LONG).show());
    }
}
