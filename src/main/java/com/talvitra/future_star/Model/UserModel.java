/*
 * Thin adapter between pages and Model's static request methods. Each public method forwards the
 * context, URL and either a parameter map or a JSON string to the matching Model call, with the
 * page's ViewCallback wrapped in an ICallBack. The wrapper passes the raw response text to success
 * and the HwMessage to fail unchanged, so pages parse the server reply themselves. The class keeps
 * no state, so pages create a new instance for each request.
 */
package com.talvitra.future_star.Model;

import android.content.Context;

import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;

import java.util.Map;

/**
 * 页面使用的请求入口：把 Model 的静态请求方法包装成 ViewCallback 回调。
 * context 必须是页面（Activity），页面关闭后 Model 不再回调成功结果。
 */
public class UserModel {

    /** GET，参数拼在地址后面 */
    public void registerget(Context context, Map<String, Object> map, String url, ViewCallback callback) {
        Model.get(context, url, map, toCallBack(callback));
    }

    /** POST 表单 */
    public void registerpost(Context context, Map<String, Object> map, String url, ViewCallback callback) {
        Model.post(context, url, map, toCallBack(callback));
    }

    /** PUT 表单 */
    public void registerput(Context context, Map<String, Object> map, String url, ViewCallback callback) {
        Model.putmap(context, url, map, toCallBack(callback));
    }

    /** DELETE 表单 */
    public void registerdelect(Context context, Map<String, Object> map, String url, ViewCallback callback) {
        Model.delectmap(context, url, map, toCallBack(callback));
    }

    /** POST json */
    public void registerpostjson(Context context, String json, String url, ViewCallback callback) {
        Model.postjson(context, url, json, toCallBack(callback));
    }

    /** PUT json */
    public void registerputjson(Context context, String json, String url, ViewCallback callback) {
        Model.putjson(context, url, json, toCallBack(callback));
    }

    /** POST 上传文件：map 里 image 为文件路径，name 为表单字段名 */
    public void postfile(Context context, Map<String, Object> map, String url, String type, ViewCallback callback) {
        Model.postFile(context, map, url, type, toCallBack(callback));
    }

    /** PUT 上传文件到预签名地址：map 里 image 为文件路径 */
    public void putfile(Context context, Map<String, Object> map, String url, String type, ViewCallback callback) {
        Model.putFile(context, map, url, type, toCallBack(callback));
    }

    /**
     * Each call builds a new wrapper. result maps to success with the same response string, and
     * fail maps to fail with the same HwMessage.
     */
    private static ICallBack toCallBack(final ViewCallback callback) {
        return new ICallBack() {
            @Override
            public void result(String result) {
                callback.success(result);
            }

            @Override
            public void fail(HwMessage message) {
                callback.fail(message);
            }
        };
    }
}
