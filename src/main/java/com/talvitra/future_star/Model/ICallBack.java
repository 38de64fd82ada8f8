package com.talvitra.future_star.Model;

import com.talvitra.future_star.Presenter.Okhttp.HwMessage;

/**
 * Model 的回调，在主线程执行。
 */
public interface ICallBack {

    /**
     * 请求成功，result 为服务端返回的报文
     */
    void result(String result);

    /**
     * 请求失败
     */
    void fail(HwMessage message);
}
