package com.talvitra.future_star.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.talvitra.future_star.coorlib.entity.BaseApplication;

/**
 * 用 Application 的 Context 弹出 Toast，不依赖当前页面。
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(@StringRes int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_LONG).show();
    }
}
