/*
 * Saves a network image to the device gallery. saveImageFromUrl downloads the URL through
 * DownloadUtil into a "save" folder in the app cache and passes the file to saveToGallery on
 * success; a failed download shows a toast. saveToGallery copies a file into the public Pictures
 * or Movies folder under "future_star". On Android 10 and later it goes through MediaStore; before
 * that it writes the file directly and runs a media scan. It then shows a toast with the result
 * and deletes the source file in every case.
 */
package com.talvitra.future_star.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把网络图片保存到相册
 */
public class ImageSaver {

    public static void saveImageFromUrl(final Context context, String url) {
        // The application context is kept so the asynchronous callback does not hold on to the
        // calling activity.
        final Context app = context.getApplicationContext();
        DownloadUtil.getInstance().download(url, app.getCacheDir().getAbsolutePath() + "/save", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                // DownloadUtil posts this callback to the main thread, so the copy into the
                // gallery runs there.
                saveToGallery(app, new File(savePath), false);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                ToastUtil.show("图片保存失败");
            }
        });
    }

    /**
     * 下载好的文件写入系统相册（图片或视频），提示结果
     */
    static void saveToGallery(Context context, File file, boolean isVideo) {
        // isVideo picks both the public folder and, on newer systems, the MediaStore collection.
        String folder = isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        try {
            // From Android 10 the file goes in through a MediaStore insert with RELATIVE_PATH,
            // without touching a storage path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                // For an image this gives "Pictures/future_star".
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/future_star");
                ContentResolver resolver = context.getContentResolver();
                Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri uri = resolver.insert(collection, values);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    copy(file, out);
                }
            } else {
                // Writing straight into public storage on older systems needs the external storage
                // write permission.
                File dir = new File(Environment.getExternalStoragePublicDirectory(folder), "future_star");
                dir.mkdirs();
                File target = new File(dir, file.getName());
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(file, out);
                }
                // Scanning registers the new file, so the gallery can list it.
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
            }
            ToastUtil.show(isVideo ? "视频已保存到相册" : "图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(isVideo ? "视频保存失败" : "图片保存失败");
        } finally {
            // The downloaded copy is deleted whether saving succeeded or failed, so the file
            // cannot be reused after this call.
            file.delete();
        }
    }

    /**
     * Copies in 8 KB chunks and closes only the input stream; the caller owns and closes out.
     */
    private static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }
}
