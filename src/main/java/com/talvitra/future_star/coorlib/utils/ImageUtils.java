/*
 * Wraps Glide to load URLs, resources, GIFs and video frames into ImageViews with different
 * scaling, and runs the photo pick-or-capture flow. takeOrChoosePhoto opens a chooser with the
 * gallery and, when a camera app exists, a capture intent that writes to sCameraFile.
 * getPhotoFromResult reads the result later and falls back to that file when the returned intent
 * has no data, so the two calls share state and must run in that order. GlideCircleTransform crops
 * bitmaps to a circle under one fixed cache identity.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 图片加载（Glide 4）与拍照/选图
 */
public class ImageUtils {

    /**
     * 拍照保存的文件，选图返回时没有 data 就取它
     */
    private static File sCameraFile;

    /**
     * 圆形图片
     *
     * @param skipMemoryCache true 时不走内存缓存，每次重新解码
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, boolean skipMemoryCache) {
        // circleCropTransform crops to a circle; skipMemoryCache bypasses only Glide's memory
        // cache, and the disk cache still applies.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().skipMemoryCache(skipMemoryCache))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, int resId, ImageView imageView, boolean skipMemoryCache) {
        Glide.with(context).load(resId)
                .apply(RequestOptions.circleCropTransform().skipMemoryCache(skipMemoryCache))
                .into(imageView);
    }

    public static void loadNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 大图查看：整张图按比例缩放到控件内
     */
    public static void loadshowBigNormalImage(Context context, String url, ImageView imageView) {
        // fitCenter keeps the whole image visible inside the view.
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /**
     * centerCrop fills the view and may cut off the image's edges.
     */
    public static void loadBigNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadBigNormalImage720300(Context context, String url, ImageView imageView) {
        // Decodes at 720x300 pixels and center-crops, through loadSized.
        loadSized(context, url, imageView, 720, 300);
    }

    public static void load_186_146_Image(Context context, String url, ImageView imageView) {
        loadSized(context, url, imageView, 186, 146);
    }

    public static void load_720_360_Image(Context context, String url, ImageView imageView) {
        loadSized(context, url, imageView, 720, 360);
    }

    public static void loadNormalCompetitionImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadOpenNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadOpenNormalImage(Context context, String url, ImageView imageView, int width, int height) {
        loadSized(context, url, imageView, width, height);
    }

    public static void loadGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 视频地址取第一秒的画面作封面
     */
    public static void loadNormalImagevideo(Context context, String url, ImageView imageView) {
        // frameOf takes microseconds, so 1000 * 1000 selects the frame at one second.
        Glide.with(context).load(url).apply(RequestOptions.frameOf(1000 * 1000L)).centerCrop().into(imageView);
    }

    /**
     * 宽度不变，高度按图片宽高比算出
     */
    public static void loadNormalImageWidthHeightScale(Context context, String url, final ImageView imageView) {
        // Loads as a Bitmap so the view's height can be set from the decoded size before the image
        // is shown.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource != null && resource.getWidth() > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Uses the layout width when it is a fixed pixel size, otherwise the measured
                    // width. Example: width 720 and a 1000x500 bitmap give height 720 * 500 / 1000
                    // = 360.
                    int width = params.width > 0 ? params.width : imageView.getWidth();
                    params.height = (int) (width * 1.0f * resource.getHeight() / resource.getWidth());
                    imageView.setLayoutParams(params);
                }
                // The bitmap is set after the resize, so the view lays out with the new height.
                super.setResource(resource);
            }
        });
    }

    private static void loadSized(Context context, String url, ImageView imageView, int width, int height) {
        // override fixes the decode size in pixels, whatever the view's measured size.
        Glide.with(context).load(url).override(width, height).centerCrop().into(imageView);
    }

    /**
     * 拍照或从相册选一张图，结果在 onActivityResult(requestCode) 里用 getPhotoFromResult 取
     */
    public static void takeOrChoosePhoto(Activity activity, int requestCode) {
        // The gallery pick is the chooser's main entry; the camera is added as an extra initial
        // intent.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, "选择图片");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new sCameraFile is created only when a camera app can handle capture; otherwise the
        // previous value stays.
        if (capture.resolveActivity(activity.getPackageManager()) != null) {
            sCameraFile = new File(photoDir(activity), "camera_" + System.currentTimeMillis() + ".jpg");
            // The camera writes through a FileProvider URI, and write permission is granted for
            // it.
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", sCameraFile);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        activity.startActivityForResult(chooser, requestCode);
    }

    /**
     * 选图返回的是 content 地址时，把图片复制到缓存目录；拍照返回时是拍照保存的文件
     */
    public static File getPhotoFromResult(Activity activity, Intent data) {
        // A result without a data URI is treated as a camera capture, so the file from
        // takeOrChoosePhoto is returned, which is null if no capture was set up.
        if (data == null || data.getData() == null) {
            return sCameraFile;
        }
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // A content URI is copied in 8 KB chunks into the photo cache directory; any failure
        // returns null.
        File file = new File(photoDir(activity), "choose_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Creates cache/photo if needed; both camera and chosen files are kept here.
     */
    private static File photoDir(Context context) {
        File dir = new File(context.getCacheDir(), "photo");
        dir.mkdirs();
        return dir;
    }

    /**
     * 把图片裁成圆形
     */
    public static class GlideCircleTransform extends BitmapTransformation {
        /**
         * ID feeds equals, hashCode and the disk cache key, so every instance is interchangeable
         * for Glide's caches.
         */
        private static final String ID = "com.talvitra.future_star.coorlib.utils.ImageUtils.GlideCircleTransform";
        private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

        public GlideCircleTransform(Context context) {
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Glide's circleCrop draws a circle of the requested output size, reusing bitmaps from
            // the pool.
            return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public boolean equals(Object o) {
            // Every instance equals every other, which matches the constant hashCode.
            return o instanceof GlideCircleTransform;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Only the ID bytes go into the disk cache key, since the transform has no parameters.
            messageDigest.update(ID_BYTES);
        }
    }
}
