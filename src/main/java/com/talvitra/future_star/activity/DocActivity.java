/*
 * Shows a web page whose URL comes from the "file" extra, with the title bar text from the "title"
 * extra. initData moves the content container down by the status bar height, hides the scrollbars,
 * enables JavaScript, caching and DOM storage, and sets the layout before loading.
 */
package com.talvitra.future_star.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class DocActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopTitleBar mTopTitle;

    @BindView(R.id.linear)
    LinearLayout linear;

    private static final String TAG   = "DocConverter";
    @BindView(R.id.docView)
    WebView docView;

    private String file;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc;
    }

    @Override
    protected void initData() {
        mTopTitle.setIsShowBac(true);
        mTopTitle.setTitle(getIntent().getStringExtra("title"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status bar height keeps the title bar and page from sitting
        // under the status bar.
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(layoutParams);
        file = getIntent().getStringExtra("file");
        docView.setHorizontalScrollBarEnabled(false); //水平不显示

        docView.setVerticalScrollBarEnabled(false); //垂直不显示

        docView.getSettings().setJavaScriptEnabled(true);
        docView.getSettings().setAppCacheEnabled(true);
        docView.getSettings().setDatabaseEnabled(true);
        docView.getSettings().setDomStorageEnabled(true);
        docView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The next call replaces this setting, so SINGLE_COLUMN is the one in effect.
        docView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        docView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm
                .SINGLE_COLUMN);//SINGLE_COLUMN:把所有内容放大webview等宽的一列中
        // Loads whatever string the "file" extra holds, as a URL.
        docView.loadUrl(file);

    }


}
