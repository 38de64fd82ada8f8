/*
 * Lazily builds one shared OkHttpClient and one Retrofit against the DevEnv base URL, and creates
 * APIService proxies from them. The client uses a 5-second connect timeout and a 25-second read
 * and write timeout. It adds profiling and full-body logging only in debuggable builds, and it
 * puts the stored user token in a token header on every request.
 */
package com.talvitra.future_star.retrofit;

import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类描述：网络请求工具类
 *
 */

public class RetrofitUtil {

    // socket 超时设置
    private final static int defaultConnectTimeout = 5;
    private final static int defaultRWTimeout = 25;
    static public Retrofit retrofit;
    static OkHttpClient httpClient;

    /**
     * Retrofit is built only once, but create runs on each call, so every call returns a new proxy
     * over the same client.
     */
    public static APIService apiService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getHttpClient())
                    .baseUrl(APIService.devEnv.URL_RELEASE_BASE)
                    .build();
        }
        return retrofit.create(APIService.class);
    }

    static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(defaultConnectTimeout, TimeUnit.SECONDS)
                    .readTimeout(defaultRWTimeout, TimeUnit.SECONDS)
                    .writeTimeout(defaultRWTimeout, TimeUnit.SECONDS);
            // FLAG_DEBUGGABLE is read from the running app's info, so non-debuggable builds skip
            // both logging interceptors.
            if ((BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                clientBuilder.addInterceptor(new OkHttpProfilerInterceptor())
                        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            // Added after the logging interceptors, so the logged request does not show the token
            // header. The token is read on each request, so a new login takes effect without
            // rebuilding the client.
            httpClient = clientBuilder
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request oldRequest = chain.request();
                            Request.Builder builder = oldRequest.newBuilder();
                            builder.addHeader("token", UserPropertyUtils.getToken(BaseApplication.getInstance()));
                            return chain.proceed(builder.build());
                        }
                    }).build();
        }
        return httpClient;
    }


    private static String getHostDomain(String newUrl) {
        if (newUrl.indexOf('/', 7) == -1) {
            return newUrl.substring(0);
        }
        int firstIndex = newUrl.indexOf('/', 7);

        return newUrl.substring(7, firstIndex);
    }


}
