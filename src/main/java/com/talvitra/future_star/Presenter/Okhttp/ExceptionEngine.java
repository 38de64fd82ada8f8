/*
 * Turns a request failure into a user-facing HwMessage by exception type: timeouts, connection or
 * DNS failures, and everything else, each with its own code.
 */
package com.talvitra.future_star.Presenter.Okhttp;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 把请求过程中的异常转换成页面可以直接提示的 HwMessage。
 */
public class ExceptionEngine {
    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 网络错误（连不上、域名解析失败） */
    public static final int NETWORK_ERROR = 1002;
    /** 连接超时 */
    public static final int TIMEOUT_ERROR = 1003;

    public static HwMessage handleException(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return new HwMessage("网络连接超时，请稍后重试", TIMEOUT_ERROR);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new HwMessage("网络连接失败，请检查网络", NETWORK_ERROR);
        }
        // Any other type, and a null argument because instanceof is false for null, falls through
        // to UNKNOWN.
        return new HwMessage("请求失败，请稍后重试", UNKNOWN);
    }
}
