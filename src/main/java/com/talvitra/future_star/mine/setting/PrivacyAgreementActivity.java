/*
 * Displays the privacy agreement inside a WebView on this page. initView gives the WebView a
 * client that keeps every followed link in the same view. initData loads the fixed agreement
 * address. bindListener has nothing to wire because the page has no controls of its own.
 */
package com.talvitra.future_star.mine.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 设置里的隐私协议：在页面内打开启动页同意的那份隐私协议
 */
public class PrivacyAgreementActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    WebView wvPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_privacy_agreement;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        wvPrivacy = findViewById(R.id.wv_privacy);
        toolbar.setTitle("隐私协议");
        toolbar.setIsShowBac(true);
        // 协议里的链接留在本页打开
        wvPrivacy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link into the same view and returning true tells the WebView that
                // the navigation has been handled here, so no external browser is started.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // 与 SplashActivity 隐私协议弹窗中打开的地址相同
        wvPrivacy.loadUrl("https://www.sports.example/yinsi/quanshouqiuyinssinew.html");
    }

    @Override
    protected void bindListener() {

    }
}
