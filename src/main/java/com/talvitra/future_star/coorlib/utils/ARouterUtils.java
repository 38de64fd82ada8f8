/*
 * Wraps ARouter so that a route is built from a path and then navigated to. A call can optionally
 * attach a Bundle under the key bundle, skip the interceptors, or start the screen for a result.
 * Receiving screens must read their extras under that same key.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 1.跳转 activity
 * 2.跳转activity 带返回
 */


public class ARouterUtils {


    /**
     * 路由跳转不会被任何拦截器拦截
     *
     * @param path
     */
    public static void goActivityNoInterceptor(String path, Bundle bundle) {

        ARouter.getInstance().build(path).withBundle("bundle", bundle)
                .greenChannel().navigation();

    }

    public static void goActivityNoInterceptor(String path) {

        ARouter.getInstance().build(path)
                .greenChannel().navigation();

    }

    public static void goActivity(String path) {

        ARouter.getInstance().build(path).navigation();
    }

    public static void goActivity(String path, Bundle bundle) {

        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation();


    }

    /**
     * Navigating with an activity and a request code starts the screen for a result, so its reply
     * reaches that activity's onActivityResult.
     */
    public static void goActivity(String path, Bundle bundle, Activity activity, int requestCode) {

        ARouter.getInstance().build(path)
                .withBundle("bundle", bundle)
                .navigation(activity, requestCode);

    }

    public static void goActivity(String path, Activity activity, int requestCode) {

        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

}
