/*
 * Static navigation calls that take a route path. The overloads add an optional Bundle, or a
 * calling Activity and request code for a result. None of them returns a value or throws.
 */
package com.talvitra.future_star.coorlib.router;

import android.app.Activity;
import android.os.Bundle;

// 路由跳转目前均为空实现
public class ARouterUtils {
    public static void goActivity(String path, Bundle bundle) {
    }

    public static void goActivity(String path) {
    }

    public static void goActivity(String path, Bundle bundle, Activity activity, int requestCode) {
    }

    public static void goActivity(String path, Activity activity, int requestCode) {
    }

    /**
     * Same path and Bundle forms as goActivity, but there is no request-code overload for this
     * variant.
     */
    public static void goActivityNoInterceptor(String path, Bundle bundle) {
    }

    public static void goActivityNoInterceptor(String path) {
    }


}
