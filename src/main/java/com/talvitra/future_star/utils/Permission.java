/*
 * Checks and requests external storage read and write together. isPermissionGranted is true only
 * when both are granted. setPermission asks for both with request code 5. checkPermission requests
 * them only when at least one is still missing.
 */
package com.talvitra.future_star.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 分享、下载前需要的存储读写权限；申请结果在 onRequestPermissionsResult(5) 里处理
 */
public class Permission {
    /**
     * The activity's onRequestPermissionsResult receives this code and must compare against it to
     * recognise this request.
     */
    public static final int REQUEST_CODE = 5;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isPermissionGranted(Activity activity) {
        for (String permission : PERMISSIONS_STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void setPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_CODE);
    }

    /**
     * 从设置页回来后，仍未授权就再申请一次
     */
    public static void checkPermission(Activity activity) {
        if (!isPermissionGranted(activity)) {
            setPermission(activity);
        }
    }
}
