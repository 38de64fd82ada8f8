/*
 * Fixed user-facing messages for no network, a failed request and empty data.
 */
package com.talvitra.future_star.retrofit;

public class HttpRequestHelper {

    public static final String NetworkUnreachableMessage = "网络连接失败，请检查网络!";
    public static final String RequestErrorMessage = "网络连接失败，请稍后重试!";
    public static final String RequestEmtpyMessage = "暂无数据!";
}
