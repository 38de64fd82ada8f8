/*
 * Activity base that loads the layout, lets the subclass style the status bar, binds views, runs
 * the three init hooks in order and registers with EventBus, undoing the registration and binding
 * in onDestroy.
 */
package com.talvitra.future_star.coorlib.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitra.future_star.coorlib.utils.EventBusUtils;

/**
 * 不带默认状态栏样式的页面基类：加载布局后调用 initImmersionBar()，由子类自己设置状态栏；
 * 之后依次 ButterKnife 绑定 → initView → initData → bindListener。
 */
public abstract class BaseEmptyActivity extends AppCompatActivity {
    protected Activity context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Runs after setContentView so the bar is styled against the real content, and before
        // binding or init.
        initImmersionBar();
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is set.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        bindListener();
        // Registration comes last, so no event reaches the page before its init hooks have run.
        EventBusUtils.register(this);
    }

    /**
     * 状态栏设置，子类按需覆写
     */
    protected void initImmersionBar() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void bindListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
