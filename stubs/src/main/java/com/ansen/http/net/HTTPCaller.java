// Stand-in for com.ansen.http:okhttpencapsulation (not on Maven Central): only what the app calls.
package com.ansen.http.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ansen.http.entity.HttpConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.Proxy;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET 请求：地址后面加上 HttpConfig 的公共参数，返回的 json 用 Gson 转成 clazz，结果回到主线程。
 */
public class HTTPCaller {
    private static HTTPCaller instance;

    private final OkHttpClient client = new OkHttpClient.Builder().build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private HttpConfig httpConfig = new HttpConfig();

    private HTTPCaller() {
    }

    public static synchronized HTTPCaller getInstance() {
        if (instance == null) {
            instance = new HTTPCaller();
        }
        return instance;
    }

    public void setHttpConfig(HttpConfig httpConfig) {
        this.httpConfig = httpConfig;
    }

    /**
     * @param headers 额外的头字段，可为 null
     */
    public <T> void get(final Class<T> clazz, String url, Map<String, String> headers, final RequestDataCallback<T> callback) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> field : httpConfig.getCommonField().entrySet()) {
            urlBuilder.addQueryParameter(field.getKey(), field.getValue());
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
        }
        final Request request = requestBuilder.build();
        if (httpConfig.isDebug()) {
            Log.d(httpConfig.getTagName(), "GET " + request.url());
        }
        OkHttpClient callClient = httpConfig.isAgent() ? client : client.newBuilder().proxy(Proxy.NO_PROXY).build();
        callClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (httpConfig.isDebug()) {
                    Log.d(httpConfig.getTagName(), "GET " + request.url() + " failed: " + e);
                }
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (httpConfig.isDebug()) {
                    Log.d(httpConfig.getTagName(), "GET " + request.url() + " -> " + response.code() + " " + body);
                }
                T data = null;
                if (response.isSuccessful()) {
                    try {
                        data = gson.fromJson(body, clazz);
                    } catch (RuntimeException e) {
                        Log.d(httpConfig.getTagName(), "parse failed: " + e);
                    }
                }
                deliver(callback, data);
            }
        });
    }

    private <T> void deliver(final RequestDataCallback<T> callback, final T data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.dataCallback(data);
            }
        });
    }
}
