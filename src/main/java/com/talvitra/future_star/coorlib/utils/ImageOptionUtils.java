/*
 * Drives the avatar flow: picking or shooting a photo is delegated to ImageUtils, the chosen image
 * goes to a square uCrop screen, and the cropped JPEG is later decoded from a cache file.
 * sCroppedFile links the two halves, so doCropPhoto must run before getCroppedImage, and a newer
 * crop replaces the file that is read. The other helpers save a bitmap, decode a downscaled bitmap
 * and turn a content URI into a local path.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像：选图/拍照、裁剪、保存
 */
public class ImageOptionUtils {
    /**
     * 裁剪页返回的请求码
     */
    public static final int REQUEST_CROP = 3021;

    /**
     * Set by doCropPhoto and read by getCroppedImage; null until the first crop is started.
     */
    private static File sCroppedFile;

    public static void takeOrChoosePhoto(Activity activity, int requestCode) {
        ImageUtils.takeOrChoosePhoto(activity, requestCode);
    }

    /**
     * 选中或拍下的图片地址
     */
    public static Uri getPhotoFromResult(Activity activity, Intent data) {
        File file = ImageUtils.getPhotoFromResult(activity, data);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * 打开裁剪页（1:1），结果回到 onActivityResult(3021)，再用 getCroppedImage 取图
     */
    public static void doCropPhoto(Activity activity, Uri uri) {
        // A timestamped name gives each crop its own cache file.
        sCroppedFile = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        // The crop is locked to 1:1 and the result is capped at 480x480 pixels.
        Intent intent = UCrop.of(uri, Uri.fromFile(sCroppedFile))
                .withAspectRatio(1, 1)
                .withMaxResultSize(480, 480)
                .getIntent(activity);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 裁剪后的图片；没有裁剪结果时为 null
     */
    public static Bitmap getCroppedImage() {
        if (sCroppedFile == null || !sCroppedFile.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(sCroppedFile.getAbsolutePath());
    }

    /**
     * 图片以 jpg 写入 path
     */
    public static void outPutBitmaoToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes at JPEG quality 90 out of 100; an IOException is printed and otherwise
            // ignored.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按 480x800 以内采样读出图片
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved size still reaches 480 wide or 800 high. Example:
        // 2000x3000 goes from 1 to 2 (1000 >= 480), then to 4 (500 >= 480), then stops because 250
        // and 375 are both under the limits, which decodes about 500x750.
        while (options.outWidth / (sample * 2) >= 480 || options.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * content 地址转本地路径：媒体库有路径就用它，否则把内容复制到缓存目录
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A non-null DATA column from the media store is used directly as the path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Otherwise the content is streamed in 8 KB chunks into a timestamped cache file, and that
        // file's path is returned.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
