/*
 * Keeps links the WebView follows inside the same WebView, and shows a circular progress dialog
 * from page start until page finish through static LodDialogClass calls that use the Context
 * passed in at construction.
 */
package com.talvitra.future_star.coorlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebClient extends WebViewClient {
    private Context mContext;

    public CustomWebClient(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading tells the WebView that the app has handled the URL itself.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LodDialogClass.showCustomCircleProgressDialog(mContext);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LodDialogClass.closeCustomCircleProgressDialog();
    }
}
