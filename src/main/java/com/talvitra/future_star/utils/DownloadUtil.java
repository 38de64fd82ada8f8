/*
 * Downloads a URL into a directory with OkHttp and reports back on the main thread. getInstance
 * returns one shared instance holding one client and one main-looper Handler. download enqueues
 * the request and, on a successful response, streams the body into a file named after the text
 * following the URL's last "/". It posts the progress percentage each time it changes. A failed
 * call, a non-success response or an I/O error while writing posts onDownloadFailed; a completed
 * copy posts onDownloadSuccess with the absolute path.
 */
package com.talvitra.future_star.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件到指定目录，文件名取地址的最后一段；回调都在主线程
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    /**
     * A single client is reused for every download made through the shared instance.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Every listener call is posted through this handler, so listeners may update views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url     下载地址
     * @param saveDir 保存目录，不存在时创建
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // For a non-success code such as 404, the response is closed to release its
                // connection before failure is reported.
                if (!response.isSuccessful()) {
                    response.close();
                    failed(listener);
                    return;
                }
                File dir = new File(saveDir);
                dir.mkdirs();
                // ".../files/plan.pdf" is saved as saveDir/plan.pdf; an existing file with that
                // name is overwritten, since FileOutputStream truncates it.
                final File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                ResponseBody body = response.body();
                // contentLength is -1 when the size is unknown; then no progress is posted, only
                // the final result.
                long total = body.contentLength();
                try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int lastProgress = -1;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // sum * 100 is computed in long before dividing, e.g. 4096 of 16384
                            // bytes gives 25.
                            final int progress = (int) (sum * 100 / total);
                            // Posting only on a change caps progress callbacks at about 101,
                            // instead of one for each 8 KB chunk.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The partial file is removed so no truncated file stays under the saved name.
                    file.delete();
                    failed(listener);
                    return;
                }
                // Success is posted after try-with-resources has closed both streams, so the file
                // is complete when the listener receives the path.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * @param savePath 保存的文件路径
         */
        void onDownloadSuccess(String savePath);

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
