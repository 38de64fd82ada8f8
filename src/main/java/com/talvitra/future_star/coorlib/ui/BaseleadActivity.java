/*
 * Activity base for launch and guide pages: layout, binding, then the three init hooks. Unlike the
 * other activity bases it does not register with EventBus.
 */
package com.talvitra.future_star.coorlib.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 启动/引导页基类：setContentView(getLayoutId()) → ButterKnife 绑定 → initView → initData → bindListener。
 */
public abstract class BaseleadActivity extends AppCompatActivity {
    protected Activity context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Must follow setContentView, otherwise the bound views do not exist yet.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        bindListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void bindListener();

    /**
     * 页面是否还在（未关闭、未销毁）
     */
    public boolean isLive() {
        // Useful before touching views from delayed or async callbacks. isFinishing covers a page
        // that has been closed but not yet destroyed.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
