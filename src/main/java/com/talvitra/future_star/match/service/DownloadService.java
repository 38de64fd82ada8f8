/*
 * Runs one background download at a time. The binder's start, pause and cancel calls act on a
 * single DownloadTask thread kept in the task field, and that thread streams the response into the
 * file from DownLoadUtlis and reports through post. Pausing and cancelling only set volatile flags
 * that the thread checks between reads. Resuming starts a new thread whose Range offset is the
 * length already on disk, and the finished flag and url of the last task decide whether a start is
 * ignored.
 */
package com.talvitra.future_star.match.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.talvitra.future_star.match.bean.DownloadProgressEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 课件下载服务：NetDownLoadActivity 通过 DownloadBinder 开始、暂停、取消下载，
 * 进度以 DownloadProgressEvent 经 EventBus 发出（state 0 下载中，1 完成，2 已暂停）。
 * 暂停后再开始时从已下载的长度续传（Range）。
 */
public class DownloadService extends Service {
    public static final int STATE_DOWNLOADING = 0;
    public static final int STATE_FINISHED = 1;
    public static final int STATE_PAUSED = 2;

    /**
     * One client shared by every task this service starts.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final DownloadBinder mBinder = new DownloadBinder();
    private DownloadTask task;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {

        /**
         * 开始（或继续）下载；已经在下载或同一地址已下载完成时不重复开始
         */
        public void startDownload(String url, String id, int type) {
            // A live task blocks any new start, even for a different address, while a finished one
            // only blocks the same address. A paused or failed task has ended, so it is replaced,
            // and the new one resumes from whatever file length remains.
            if (task != null && (task.isAlive() || task.finished && task.url.equals(url))) {
                return;
            }
            task = new DownloadTask(url, DownLoadUtlis.getDownLoadFile(DownloadService.this, url));
            task.start();
        }

        public void pauseDownload() {
            if (task != null) {
                // This only sets the flag. The thread sees it after its next read returns, posts
                // STATE_PAUSED and exits, so the bytes already on disk become the resume offset.
                task.paused = true;
            }
        }

        /**
         * 取消下载并删除已下载的部分
         */
        public void cancelDownload() {
            if (task != null) {
                task.canceled = true;
                if (!task.isAlive() && !task.finished) {
                    // 线程已结束（如已暂停），直接删除已下载的部分
                    task.file.delete();
                }
            }
        }
    }

    private class DownloadTask extends Thread {
        private final String url;
        private final File file;
        /**
         * Volatile because the binder methods write these from the caller's thread while run reads
         * them on the task thread.
         */
        volatile boolean paused;
        volatile boolean canceled;
        volatile boolean finished;

        DownloadTask(String url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override
        public void run() {
            long downloaded = file.exists() ? file.length() : 0;
            Request request = new Request.Builder().url(url)
                    .header("Range", "bytes=" + downloaded + "-").build();
            Call call = client.newCall(request);
            try (Response response = call.execute()) {
                if (response.code() == 416) {
                    // 文件已经完整下载过
                    finished = true;
                    post(STATE_FINISHED, downloaded, downloaded);
                    return;
                }
                if (!response.isSuccessful()) {
                    // Any other error status is reported as paused with total 0, which post turns
                    // into progress 0.
                    post(STATE_PAUSED, downloaded, 0);
                    return;
                }
                if (response.code() != 206) {
                    // 服务端不支持续传，从头写
                    downloaded = 0;
                }
                // For example, 300000 bytes on disk and a 206 body of 700000 give a total of
                // 1000000.
                long total = downloaded + response.body().contentLength();
                file.getParentFile().mkdirs();
                InputStream in = response.body().byteStream();
                // Appends only when resuming; after a full 200 response downloaded is 0, so the
                // file is overwritten from the start.
                try (OutputStream out = new FileOutputStream(file, downloaded > 0)) {
                    byte[] buf = new byte[8192];
                    int len;
                    int lastProgress = -1;
                    while ((len = in.read(buf)) != -1) {
                        if (canceled) {
                            break;
                        }
                        // The chunk just read is dropped unwritten, so the file length, and with
                        // it the next Range offset, stays at the last written byte.
                        if (paused) {
                            post(STATE_PAUSED, downloaded, total);
                            return;
                        }
                        out.write(buf, 0, len);
                        downloaded += len;
                        int progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
                        // Posts only when the whole percent changes, so at most 101 times per run.
                        // The lastProgress start value of -1 makes the first chunk always post.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(STATE_DOWNLOADING, downloaded, total);
                        }
                    }
                }
                // Checked after the output stream has closed, so the partial file is deleted
                // without an open handle.
                if (canceled) {
                    file.delete();
                    return;
                }
                finished = true;
                post(STATE_FINISHED, downloaded, total);
            } catch (IOException e) {
                e.printStackTrace();
                post(STATE_PAUSED, downloaded, 0);
            }
        }
    }

    /**
     * 大小以 SIZE_UNIT 字节为单位发出：NetDownLoadActivity 显示时乘以 20
     */
    private static final int SIZE_UNIT = 20;

    /**
     * progress uses the raw byte counts before they are divided. For example, 1030 of 2000 bytes
     * posts sizes 51 and 100 with progress 51.5.
     */
    private static void post(int state, long downloadSize, long totalSize) {
        DownloadProgressEvent event = new DownloadProgressEvent();
        event.setState(state);
        event.downloadSize = downloadSize / SIZE_UNIT;
        event.totalSize = totalSize / SIZE_UNIT;
        event.progress = totalSize > 0 ? downloadSize * 100f / totalSize : 0;
        EventBus.getDefault().post(event);
    }
}
