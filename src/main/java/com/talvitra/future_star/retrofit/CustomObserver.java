/*
 * Observer that gives the page the response body as raw text instead of a parsed object. onNext
 * hides the loading dialog, reads the body once, checks that it looks like a JSON object, then
 * calls either onSuccess(String) or onExceptionJson. JSON objects delivered through
 * onSuccess(JSONObject) are serialized back and sent to the same string callback.
 */
package com.talvitra.future_star.retrofit;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 类描述：把返回报文原样（字符串）交给页面的请求回调；不是 json 对象的报文交给 onExceptionJson
 */
public abstract class CustomObserver extends BaseObserver {

    @Override
    public void onNext(ResponseBody body) {
        // The dialog is hidden before the body is read, so it closes on every path, including a
        // read failure or a body with the wrong shape.
        if (observerParam.getContext() != null && observerParam.loadingDialog()) {
            observerParam.getContext().hideDataHandleDialog();
        }
        String src;
        try {
            // An OkHttp ResponseBody can be consumed only once, so the text is read a single time
            // into src.
            src = body.string();
        } catch (IOException e) {
            onError(e);
            return;
        }
        // Only the first and last characters are checked, not the whole syntax: "{}" passes, while
        // a JSON array or a body with leading whitespace goes to onExceptionJson.
        if (src == null || !src.startsWith("{") || !src.endsWith("}")) {
            //非法json数据，归结为失败
            onExceptionJson(HttpRequestHelper.RequestErrorMessage);
            return;
        }
        onSuccess(src);
    }

    @Override
    public void onSuccess(JSONObject responseData) {
        // Lets subclasses implement just the string callback, whichever way the base class
        // delivers data.
        onSuccess(responseData.toJSONString());
    }

    public abstract void onSuccess(String response);

    public abstract void onExceptionJson(String msg);
}
