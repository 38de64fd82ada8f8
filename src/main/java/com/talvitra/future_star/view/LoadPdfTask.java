/*
 * Runs as an AsyncTask. In the background it streams the URL into a cache file with a timestamped
 * name, opens it with PdfRenderer, and renders page 0 into a white bitmap. On the main thread it
 * sets that bitmap on the ImageView. The view is held weakly so a pending task does not keep a
 * closed screen alive, and if the view is gone at either step nothing is shown. The temporary file
 * is deleted whatever the outcome.
 */
package com.talvitra.future_star.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载 pdf 并把第一页画成图片显示
 */
public class LoadPdfTask extends AsyncTask<String, Void, Bitmap> {
    private final WeakReference<ImageView> imageViewRef;

    public LoadPdfTask(ImageView imageView) {
        this.imageViewRef = new WeakReference<>(imageView);
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // The view is needed here only to reach the cache directory through its context.
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            return null;
        }
        // The millisecond timestamp keeps tasks started at different times from writing the same
        // file.
        File file = new File(imageView.getContext().getCacheDir(), "pdf_" + System.currentTimeMillis() + ".pdf");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urls[0]).openConnection();
            // The copy finishes and both streams close before PdfRenderer opens the file.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            // Closes the page, renderer and descriptor in reverse order; the bitmap stays usable
            // after they close.
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd);
                 PdfRenderer.Page page = renderer.openPage(0)) {
                // 按 2 倍尺寸渲染，放大查看时更清楚
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                // Page sizes are in points, so a 595x842 page gives a 1190x1684 bitmap, about 8 MB
                // at 4 bytes per pixel. Rendering does not paint a background, so white is filled
                // first.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null, and onPostExecute then leaves the view unchanged.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // Runs on success and failure alike; the rendered bitmap no longer needs the file.
            file.delete();
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
