/*
 * Static holder for the Application: instance is set in onCreate and is null for any code that
 * runs before that.
 */
package com.talvitra.future_star.coorlib.entity;

import android.app.Application;

/**
 * 应用基类：保存进程内唯一的 Application 实例，供没有 Context 的地方（网络层、工具类）使用。
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
