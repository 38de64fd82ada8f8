/*
 * Shows the combined size of the internal and external cache directories, and clears them after a
 * confirmation dialog. sizeOf walks a directory tree adding file lengths, and deleteContents
 * empties it depth-first. showCacheSize runs once on start and again after clearing, so the label
 * shows what is left.
 */
package com.talvitra.future_star.mine.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.DataCleanManager;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;

/**
 * 通用设置：显示并清除本应用的缓存（内部与外部缓存目录，图片缓存也在其中）
 */
public class GeneralSettingsActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    RelativeLayout rlClearCache;
    TextView tvCacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_settings;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        rlClearCache = findViewById(R.id.rl_clear_cache);
        tvCacheSize = findViewById(R.id.tv_cache_size);
        toolbar.setTitle("通用设置");
        toolbar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        showCacheSize();
    }

    private void showCacheSize() {
        // For example, 2048 bytes internal plus a null external cache directory gives 2048 + 0
        // passed to the formatter.
        tvCacheSize.setText(DataCleanManager.getFormatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir())));
    }

    @Override
    protected void bindListener() {
        rlClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog dialog = new CommonDialog(GeneralSettingsActivity.this);
                dialog.setContent("确定清除缓存?");
                dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion results are not checked; the size shown next comes from
                        // recounting the directories, so files that could not be removed still
                        // count.
                        deleteContents(getCacheDir());
                        deleteContents(getExternalCacheDir());
                        showCacheSize();
                        ToastUtil.show("清除成功");
                        dialog.dismiss();
                    }
                });
                dialog.setOnClickListenerCancel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 目录（含子目录）下所有文件的字节数；目录不存在时为 0
     */
    private static long sizeOf(File dir) {
        // getExternalCacheDir can return null when shared storage is unavailable, which is why
        // null counts as 0.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so such a directory adds nothing.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /**
     * 删除目录里的内容，保留目录本身
     */
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because File.delete fails on a non-empty directory; the
            // top directory itself is never passed to delete.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
