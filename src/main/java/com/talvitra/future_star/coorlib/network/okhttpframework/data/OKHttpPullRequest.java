/*
 * Copies a header map or a form-field map into the OkHttp builder passed with it. Results are
 * written into that builder, not returned.
 */
package com.talvitra.future_star.coorlib.network.okhttpframework.data;

import android.text.TextUtils;

import com.talvitra.future_star.coorlib.network.netinterface.PullRequest;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Class: OKHttpPullRequest <br>
 * Description: okhttp填充 <br>
 */
public class OKHttpPullRequest implements PullRequest {

    @Override
    public Object pullRequestHeadData(Object... params) {
        // params[0] must be the Map and params[1] the Request.Builder. Fewer than two arguments
        // does nothing, and other types throw ClassCastException.
        if (params.length >= 2) {
            Map<String, Object> header = (Map<String, Object>) params[0];
            Request.Builder builder = (Request.Builder) params[1];
            if (header.size() > 0) {
                for (Map.Entry<String, Object> entry : header.entrySet()) {
                    // A null or empty key becomes the literal name "key". A null value throws
                    // NullPointerException from toString, and addHeader appends, so repeated names
                    // give several header lines.
                    builder.addHeader(TextUtils.isEmpty(entry.getKey()) ? "key" : entry.getKey()
                            , TextUtils.isEmpty(entry.getValue().toString()) ? "" : entry.getValue().toString());
                }
            }
        }
        // Always null; callers read the filled builder instead.
        return null;
    }

    @Override
    public Object pullRequestBodyData(Object... params) {
        if (params.length >= 2) {
            Map<String, Object> reqBody = (Map<String, Object>) params[0];
            // Same shape as the header case but with a FormBody.Builder; empty keys again become
            // "key".
            FormBody.Builder builder = (FormBody.Builder) params[1];
            if (reqBody.size() > 0) {
                for (Map.Entry<String, Object> entry : reqBody.entrySet()) {
                    builder.add(TextUtils.isEmpty(entry.getKey()) ? "key" : entry.getKey()
                            , TextUtils.isEmpty(entry.getValue().toString()) ? "" : entry.getValue().toString());
                }
            }
        }
        return null;
    }
}
