/*
 * Builds one OkHttpClient lazily on first use and returns that same client afterwards, with
 * connect, read and write timeouts all set to Model.TIMEOUT milliseconds.
 */
package com.talvitra.future_star.Presenter.Okhttp;

import com.talvitra.future_star.Model.Model;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Model 使用的 OkHttpClient，整个进程共用一个。
 */
public class OkHttp3 {
    private static OkHttpClient client;

    /**
     * synchronized keeps two threads from each building a client when the first calls happen at
     * the same time.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(Model.TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(Model.TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(Model.TIMEOUT, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }
}
