// Stand-in for com.ansen.http:okhttpencapsulation (not on Maven Central): only what the app calls.
package com.ansen.http.net;

/**
 * 请求结果回调，在主线程执行；请求失败或解析失败时 data 为 null。
 */
public abstract class RequestDataCallback<T> {
    public abstract void dataCallback(T data);
}
