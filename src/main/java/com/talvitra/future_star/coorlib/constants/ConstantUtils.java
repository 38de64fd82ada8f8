/*
 * Holds app-wide path constants; headPath is computed once, when the class first loads, from the
 * external storage root.
 */
package com.talvitra.future_star.coorlib.constants;

import android.os.Environment;

/**
 * 全局常量
 */
public class ConstantUtils {
    /** 下载目录（公共 Download 目录）下本应用文件所在的子目录 */
    public static final String All_handball = "All_handball/";
    /** 头像、证件照等图片的本地保存目录 */
    public static final String headPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/All_handball_head";

    private ConstantUtils() {
    }
}
