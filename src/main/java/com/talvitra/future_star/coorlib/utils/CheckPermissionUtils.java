/*
 * Wraps runtime permission checks and requests, using one fixed request code that the result
 * callback is matched against.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CheckPermissionUtils {
    /**
     * 申请权限的请求码，结果在 onRequestPermissionsResult 里按它判断
     */
    public static final int REQUEST_CODE = 10086;

    /**
     * 权限是否都已授予
     */
    public static boolean checkPermissions(Activity activity, String... permissions) {
        // Returns false at the first permission not granted; with no permissions passed the loop
        // is skipped and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 6.0 以上才需要运行时申请
     */
    public static boolean isNeedcheck() {
        // Below API 23 permissions are granted at install time, so no runtime request is needed
        // there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void requestPermissions(Activity activity, String... permissions) {
        // The result arrives later in the Activity's onRequestPermissionsResult with REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
