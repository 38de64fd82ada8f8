/*
 * Shows a web page inside the app. initView reads the address and title from the launching Intent
 * and configures the WebView, initData then loads the address, and onDestroy releases the WebView.
 * A progress dialog opens whenever a page starts loading and closes when it finishes, so links
 * followed inside the page show it too.
 */
package com.talvitra.future_star.activity;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 网页：首页轮播图（跳转类型 2）打开，Intent 带 "url"（网页地址）和 "title"（轮播图名称，作标题）。
 */
public class WebviewActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    WebView webView;
    private String url;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // Both extras are read before the title bar is set and before initData loads the page; a
        // missing extra gives null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.webview);
        toolbar.setTitle(title);
        toolbar.setIsShowBac(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets a page that declares a viewport width be
        // laid out at that width and zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LodDialogClass.showCustomCircleProgressDialog(context);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(url);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, so it stops loading and
        // frees its resources while the activity still exists.
        webView.destroy();
        super.onDestroy();
    }
}
