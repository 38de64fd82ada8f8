/*
 * Downloads a video into the app cache's video folder and hands the saved file to the gallery
 * saver. Toasts report when the download starts and when it fails.
 */
package com.talvitra.future_star.utils;

import android.content.Context;

import java.io.File;

/**
 * 下载视频并保存到相册
 */
public class VideoDownloader {

    public static void downloadAndSaveVideo(Context context, String url) {
        // The listener captures only the application context, so the caller's screen is not kept
        // alive while the download runs.
        final Context app = context.getApplicationContext();
        ToastUtil.show("开始下载");
        DownloadUtil.getInstance().download(url, app.getCacheDir().getAbsolutePath() + "/video", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                ImageSaver.saveToGallery(app, new File(savePath), true);
            }

            // Progress is ignored; only the final success or failure matters.
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                ToastUtil.show("视频下载失败");
            }
        });
    }
}
