/*
 * Shrinks an image file to fit 720x960, turns it upright from its EXIF orientation, and writes it
 * as a JPEG into the cache's compress folder. The work takes two decode passes. A bounds-only pass
 * picks a power-of-two sample size, then a full decode is scaled the rest of the way and rotated
 * by one matrix. A single lazily created instance holds the application context.
 */
package com.talvitra.future_star.utils.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 上传前压缩图片：缩到 720x960 以内，按拍摄方向转正，存成质量 80 的 jpg
 */
public class CompressHelper {
    /**
     * volatile makes the double-checked creation in getDefault publish a fully built instance to
     * other threads.
     */
    private static volatile CompressHelper INSTANCE;

    private final Context context;
    private final float maxWidth = 720;
    private final float maxHeight = 960;
    private final int quality = 80;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CompressHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 压缩后的文件放在缓存目录 compress/ 下，文件名与原图相同（扩展名为 .jpg）；
     * 原图读不出时返回原文件
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels. A non-positive size means
        // the file is not a readable image, so the original file is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        // Capped at 1, so small images are never enlarged. For a 3000x4000 image it is min(0.24,
        // 0.24) = 0.24.
        float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        int inSampleSize = 1;
        // Doubles the sample size while one more halving still stays at or above the target, so
        // sampling never drops below the final size. For 3000x4000, step 2 gives 1500x2000 and
        // step 4 gives 750x1000. The next step would give 375 < 720, so the loop stops with 4.
        while (options.outWidth / (inSampleSize * 2) >= options.outWidth * scale
                && options.outHeight / (inSampleSize * 2) >= options.outHeight * scale) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        // The remaining scale comes from the sampled size: for 750x1000 it is 0.96, which gives
        // 720x960.
        float sampledScale = Math.min(1f, Math.min(maxWidth / decoded.getWidth(), maxHeight / decoded.getHeight()));
        matrix.postScale(sampledScale, sampledScale);
        matrix.postRotate(readDegree(file));
        // createBitmap may return the source object itself when nothing changes, which is why the
        // finally block compares before recycling.
        Bitmap bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last extension is replaced, so photo.png becomes photo.jpg. A leading dot keeps
        // the whole name, so .hidden becomes .hidden.jpg. Sources with the same base name write to
        // the same output file.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            // Both bitmaps are freed on every path, including a failed write.
            if (bitmap != decoded) {
                decoded.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }

    private static int readDegree(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // Gives 0, 90, 180 or 270. An unreadable file falls to 0, which leaves the image
            // unrotated.
            return exif.getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
