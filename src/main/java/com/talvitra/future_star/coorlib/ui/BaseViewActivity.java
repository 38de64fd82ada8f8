/*
 * Main activity base for pages. It reads launch extras, builds and binds the layout, and runs the
 * init hooks in a fixed order. It also offers shortcuts for starting pages, showing toasts and
 * showing or hiding the loading dialog. EventBus registration and the ButterKnife binding are
 * undone in onDestroy.
 */
package com.talvitra.future_star.coorlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvitra.future_star.coorlib.utils.EventBusUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.utils.ToastUtil;

/**
 * 页面基类：onCreate 中依次 initBundle(启动参数) → setContentView(getLayoutId()) → ButterKnife 绑定 →
 * initView → initData → bindListener；页面类有 @Subscribe 方法时注册 EventBus，onDestroy 时注销并解绑控件。
 */
public abstract class BaseViewActivity extends AppCompatActivity {
    protected Activity context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // getExtras() is null when the intent carried no extras, so overrides must handle a null
        // bundle. Running before setContentView lets fields read from the bundle shape the layout.
        initBundle(getIntent().getExtras());
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife looks the views up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        bindListener();
        // Registered last, so events arrive only after initData and bindListener have run.
        EventBusUtils.register(this);
    }

    /**
     * 读取启动参数（Intent 的 extras，可能为 null），在加载布局之前调用
     */
    public void initBundle(Bundle bundle) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void bindListener();

    /** 打开另一个页面 */
    public void startActivity(Class<?> cls) {
        // An overload of the framework method taking a Class, building an explicit intent to that
        // activity from this one.
        startActivity(new Intent(this, cls));
    }

    public void toast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 友盟（Umeng）第三方登录/分享的初始化入口；本工程未接入友盟 SDK，这里不做任何事
     */
    protected void initUm() {
    }

    /** 网络请求进行中的加载框（retrofit/BaseObserver 使用） */
    public void showDataHandleDialog() {
        // This page is passed as the dialog's host. Each show should be paired with
        // hideDataHandleDialog.
        LodDialogClass.showCustomCircleProgressDialog(this);
    }

    public void hideDataHandleDialog() {
        // Takes no page argument, so it closes whichever dialog the helper is currently holding.
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
