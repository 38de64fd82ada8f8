/*
 * Shows a web page in a WebView. The starting intent supplies the URL and the toolbar title, and
 * initView configures the WebView. initData then loads the URL with the current user's id appended
 * as a userid parameter, so it relies on initView having read LoadUrl. Links followed inside the
 * page load in the same WebView, a progress dialog is shown while each page loads, and page
 * scripts can call goHtml5 through the object registered as Android.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LOG;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.view.TopTitleBar;

public class PrivacyActivity extends BaseViewActivity {
  @BindView(R.id.toolbar)
  TopTitleBar toolbar;
  @BindView(R.id.wv_regist_info)
  WebView wvRegistInfo;
  private Intent intent;
  private String LoadUrl;
  private MyWebClient webClient;
  private WebSettings webSettings;
  String title;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_privacy;
  }

  @Override
  protected void initView() {
    // Without an intent, LoadUrl and title stay null and the toolbar is given a null title.
    intent = getIntent();
    if (null != intent) {
      LoadUrl = intent.getStringExtra("LoadUrl");
      title = intent.getStringExtra("title");
    }
    toolbar.setTitle(title);
    toolbar.setIsShowBac(true);
    webClient = new MyWebClient();
    wvRegistInfo.setWebViewClient(webClient);
    webSettings = wvRegistInfo.getSettings();
    webSettings.setAllowContentAccess(true);
    // A wide viewport combined with overview mode opens pages laid out for wider screens zoomed
    // out to fit the screen width.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(true);
    // Makes the @JavascriptInterface methods of WebTOANDROIDInterface callable from page scripts
    // as Android, which depends on JavaScript being enabled just above.
    wvRegistInfo.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
    wvRegistInfo.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        if (view.getTitle() != null && view.getTitle().isEmpty()){
        }
      }
    });

  }
  //与H5交互
  public class WebTOANDROIDInterface {

    /**
     * H5与原生交互
     *
     * @param args
     */
    @JavascriptInterface
    public void goHtml5(String[] args) {
      // args needs at least two entries or this indexing throws; only the first entry is logged.
      String h5PchoneNum = args[0];
      String h5PHomeclick = args[1];
      LOG.e("返回的H5数据=====" + h5PchoneNum);
    }
  }

  @Override
  protected void initData() {
    // The user id is joined with "?", so the result is a valid query only if LoadUrl has no query
    // string of its own.
    String url = LoadUrl + "?userid=" + UserPropertyUtils.getUid(this);
    LOG.e("URL_注册说明======" + url);
    wvRegistInfo.loadUrl(url);
  }

  @Override
  protected void bindListener() {
  }

  private class MyWebClient extends WebViewClient {
    /**
     * Returning true after loading the URL here keeps navigation inside this WebView instead of
     * passing it to another app.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
      super.onPageStarted(webView, s, bitmap);
      // Each page start opens the dialog and onPageFinished closes it; context is inherited from
      // BaseViewActivity.
      LodDialogClass.showCustomCircleProgressDialog(context);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
      super.onPageFinished(webView, s);
      LodDialogClass.closeCustomCircleProgressDialog();
    }
  }
}
