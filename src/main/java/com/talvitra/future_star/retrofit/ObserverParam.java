/*
 * Per-request options for BaseObserver, set through chained setters that return the same object.
 * It holds the activity only through a weak reference, so getContext returns null once that
 * activity is collected or when none was given, and callers must check for null. Single-login
 * checking and toasts default to on, and the loading dialog defaults to off.
 */
package com.talvitra.future_star.retrofit;

import com.talvitra.future_star.coorlib.ui.BaseViewActivity;

import java.lang.ref.WeakReference;

/**
 * 类描述：请求回调数据参数
 */

public class ObserverParam {

    protected boolean sslEnableRequest = false;
    protected boolean singleLogin = true;//单设备登录检查，默认检查
    protected WeakReference<BaseViewActivity> baseActivity = null;//持有弱引用，保证GC回收时可以回收Activity

    protected boolean showLoadingDialog = false;//展示请求进度进度
    protected boolean isShowToast = true;//toast提示

    /**
     * Private, so callers get defaults from getInstance, which returns a new object on each call
     * rather than a shared one.
     */
    private ObserverParam() {
    }

    public ObserverParam(BaseViewActivity baseActivity) {
        if (baseActivity == null) {
            this.baseActivity = null;
        } else {
            this.baseActivity = new WeakReference<>(baseActivity);
        }

    }

    public ObserverParam(boolean sslEnableRequest) {
        this.sslEnableRequest = sslEnableRequest;
    }


    public static ObserverParam getInstance() {
        return new ObserverParam();
    }


    public ObserverParam singleLogin(boolean singleLogin) {
        this.singleLogin = singleLogin;
        return this;
    }

    public boolean singleLogin() {
        return singleLogin;
    }


    /**
     * Replaces any earlier context; a null activity gives a reference that yields null.
     */
    public ObserverParam addContext(BaseViewActivity context) {
        this.baseActivity = new WeakReference<>(context);
        return this;
    }

    public BaseViewActivity getContext() {
        return baseActivity == null ? null : baseActivity.get();
    }

    public ObserverParam loadingDialog(boolean loadingDialog) {
        this.showLoadingDialog = loadingDialog;
        return this;
    }

    public ObserverParam isShowToast(boolean show) {
        this.isShowToast = show;
        return this;
    }

    public boolean loadingDialog() {
        return showLoadingDialog;
    }

    public boolean isShowToast() {
        return this.isShowToast;
    }
}
