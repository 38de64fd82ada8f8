/*
 * Maps a download address to its file in the public Download directory, using the text after the
 * last "/".
 */
package com.talvitra.future_star.match.service;

import android.content.Context;
import android.os.Environment;

import com.talvitra.future_star.coorlib.constants.ConstantUtils;

import java.io.File;

/**
 * 课件下载的本地位置：公共 Download 目录下 ConstantUtils.All_handball + 地址最后一段，
 * 与 NetDownLoadActivity 打开文件时拼的路径相同。
 */
public class DownLoadUtlis {

    public static File getDownLoadFile(Context context, String url) {
        // An address ending in "/a/b.pdf" yields "b.pdf"; with no "/", the index is -1 + 1 = 0 and
        // the whole string is kept. All_handball is joined straight to the name, so any separator
        // must be part of it.
        String relativePath = "/" + ConstantUtils.All_handball + url.substring(url.lastIndexOf("/") + 1);
        String localFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        return new File(localFolderPath + relativePath);
    }
}
