/*
 * Checks that a local file exists and that some installed activity can view it, by building a view
 * intent for the file's FileProvider URI and asking the package manager for matching activities.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * 本地文件存在，并且手机上有应用能打开这种类型的文件
     */
    public static boolean isIntentAvailable(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
