/*
 * Failure value passed to fail callbacks: message text in result and a numeric code, both public
 * and mutable.
 */
package com.talvitra.future_star.Presenter.Okhttp;

/**
 * 请求失败时交给页面的信息：提示文字和 HTTP 状态码（网络异常时为 ExceptionEngine 的错误码）。
 */
public class HwMessage {
    public String result;
    public int code;

    public HwMessage(String result, int code) {
        this.result = result;
        this.code = code;
    }
}
