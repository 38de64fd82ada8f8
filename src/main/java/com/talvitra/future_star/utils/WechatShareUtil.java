/*
 * Helpers for building share messages: one fetches a thumbnail bitmap over HTTP, the other encodes
 * a bitmap as PNG bytes.
 */
package com.talvitra.future_star.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信分享用：下载缩略图、图片转字节
 */
public class WechatShareUtil {

    /**
     * 同步下载图片，须在子线程调用；失败返回 null
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 seconds. A timeout, like any other exception, is caught below
            // and turns into null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                // decodeStream can itself return null when the body is not a decodable image, so
                // callers must check for null on both paths.
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 图片转 PNG 字节（微信 thumbData）
     *
     * @param needRecycle 转完后回收图片
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. The byte size grows with the
        // bitmap's pixel count.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens after compress has written into the stream, so the returned bytes
            // stay valid. The caller must not draw bmp afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
