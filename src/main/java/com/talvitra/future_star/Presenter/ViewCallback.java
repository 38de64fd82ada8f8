package com.talvitra.future_star.Presenter;

import com.talvitra.future_star.Presenter.Okhttp.HwMessage;

/**
 * 页面回调：UserModel 把 Model 的结果交给页面，两个方法都在主线程执行。
 */
public interface ViewCallback {

    /**
     * 请求成功
     *
     * @param obj 服务端返回的报文（字符串）
     */
    void success(Object obj);

    /**
     * 请求失败
     *
     * @param message 失败信息，result 为提示文字
     */
    void fail(HwMessage message);
}
