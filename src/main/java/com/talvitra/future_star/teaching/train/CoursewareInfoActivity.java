/*
 * Opens a local PDF file for reading. initView takes the title from the "title" extra, then from
 * "name", and otherwise uses a fixed default, and turns on the back button. initData loads the
 * absolute path in the "file" extra into the PDFView, starting at the first page with vertical
 * swiping. It shows a toast when the path is empty or the file fails to load.
 */
package com.talvitra.future_star.teaching.train;

import android.text.TextUtils;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;

/**
 * 课件阅览：显示已下载到本地的 PDF。Intent 里 "file" 是文件的绝对路径，
 * 标题取 "title"（下载页）或 "name"（比赛报告），都没有时为"课件阅览"。
 */
public class CoursewareInfoActivity extends BaseViewActivity {
    @BindView(R.id.topBar)
    TopTitleBar mTopTitle;
    @BindView(R.id.pdfView)
    PDFView mPDFView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseware_info;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("name");
        }
        // "title" wins over "name"; the default is used only when both are null or empty.
        mTopTitle.setTitle(TextUtils.isEmpty(title) ? "课件阅览" : title);
        mTopTitle.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra("file");
        // A null or empty path shows a toast and loads nothing, so the viewer stays blank.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(context, "文件不存在");
            return;
        }
        // Loading starts on the first page (index 0), and pages move by vertical swipes because
        // horizontal swiping is off.
        mPDFView.fromFile(new File(path))
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(context, "文件打开失败");
                    }
                })
                .load();
    }

    @Override
    protected void bindListener() {

    }
}
