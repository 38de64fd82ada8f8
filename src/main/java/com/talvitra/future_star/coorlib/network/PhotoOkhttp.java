/*
 * Uploads one file as a multipart form POST and reports the parsed JSON reply through a listener
 * kept in a static field. A caller registers a listener with onRoleListener and then calls
 * photoUplaod, which returns at once. OkHttp sends the request asynchronously and runs the
 * callback on its own worker thread, so the listener methods run off the main thread. Because the
 * field is static, the most recent registration from any instance receives every result.
 */
package com.talvitra.future_star.coorlib.network;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PhotoOkhttp {
    private Context mContext;
    public static OnRoleListener mOnRoleListener;

    public PhotoOkhttp(Context mContext) {
        this.mContext = mContext;
    }

    public void photoUplaod(final String opTeam, File file) throws IOException {


        OkHttpClient client = new OkHttpClient().newBuilder()

                .build();
        MediaType mediaType = MediaType.parse("text/plain");
        // The opTeam argument becomes the filename of the "file" part, and the file's contents are
        // sent as raw octet-stream.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", opTeam,
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                file))
                .build();
        Request request = new Request.Builder()
                .url("https://apis.upload-host.example/future_star_member_web/file/upload")
                .method("POST", body)
                .build();


        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mOnRoleListener.onErrorForOthers("网络出错,请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject datas;
                try {
                    // A body that fails to parse as JSON, or that parses to null, leads to the
                    // same fixed network-error message as a transport failure.
                    datas = JSONObject.parseObject(response.body().string());
                } catch (RuntimeException e) {
                    datas = null;
                }
                if (datas == null) {
                    mOnRoleListener.onErrorForOthers("网络出错,请检查网络");
                    return;
                }
                String s = datas.getString("code");
                String msg = datas.getString("msg");
                // Boolean.TRUE.equals counts a missing or null success flag as failure, so such a
                // reply goes to onError with the msg field, which may itself be null.
                if (Boolean.TRUE.equals(datas.getBoolean("success"))) {
                    mOnRoleListener.onSuccess(datas);
                } else {
                    mOnRoleListener.onError(msg);

                }
            }
        });

    }

    public void onRoleListener(OnRoleListener onRoleListener) {
        PhotoOkhttp.mOnRoleListener = onRoleListener;
    }

    public interface OnRoleListener {
        void onSuccess(JSONObject jsonObject);

        void onError(String msg);

        void onRequesting();

        void onErrorForOthers(String msg);

    }

}
