/*
 * Base for full-screen pages. onCreate makes the status bar transparent with dark icons, then sets
 * the subclass layout, binds views, runs initData and registers the page with EventBus. onDestroy
 * unregisters it and releases the bindings.
 */
package com.talvitra.future_star.Base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.coorlib.utils.EventBusUtils;

/**
 * 沉浸式页面基类：状态栏透明、内容从屏幕顶部开始（子类用 getStatusBarHeight() 给顶部让出位置），
 * 然后 setContentView(getLayoutId()) → ButterKnife 绑定 → initData。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this page in onCreate, so subclasses and their anonymous listeners can use it
     * wherever an Activity is needed.
     */
    protected Activity context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Both status bar calls run before setContentView, so the first layout already extends
        // under the transparent bar.
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        setContentView(getLayoutId());
        // Binding needs the content view set on the line above; the Unbinder is kept so onDestroy
        // can release the bound views.
        unbinder = ButterKnife.bind(this);
        initData();
        EventBusUtils.register(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 状态栏高度（px）
     */
    protected int getStatusBarHeight() {
        return StatusBarUtil.getStatusBarHeight(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // unbinder is null only if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
