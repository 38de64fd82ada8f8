/*
 * Sends HTTP requests through one shared OkHttp client and hands JSON replies to a BaseCallBack.
 * Each public request method builds its request (form POST, JSON POST, multipart upload, GET with
 * a query string, GET with a token header) and enqueues it. The OkHttp callback passes the body
 * through a resolve method into pullData, which parses it with fastjson and dispatches on its
 * "code" field. The client, disk cache, Application and request-filling helper live in static
 * fields, so init must run before any request method. The cached paths store successful bodies
 * under a key built from URL plus body and read them back when the device is offline; a "302" code
 * replays the request by its kind.
 */
package com.talvitra.future_star.coorlib.network.okhttpframework.frameworkimpl;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.network.disklrucache.DiskLruCacheHelper;
import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netbean.HttpPhotoBean;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.coorlib.network.netinterface.NetFramework;
import com.talvitra.future_star.coorlib.network.okhttpframework.data.OKHttpPullRequest;
import com.talvitra.future_star.coorlib.utils.EmptyUtils;
import com.talvitra.future_star.coorlib.utils.LOG;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.facebook.stetho.common.LogUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class OkHttpFramework implements NetFramework {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size handed to DiskLruCacheHelper.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    private static Application CONTEXT;
    /**
     * Static, so every instance's request methods use the helper from the most recently
     * constructed instance.
     */
    private static OKHttpPullRequest PULL_REQUEST; // 填充请求体和请求头
    /**
     * Keyed by URL, so a second request to the same URL overwrites the first entry and only the
     * newest call can be cancelled by cancleReq.
     */
    private static Map<String, Call> sCallMap = new HashMap<>();
    /**
     * Built once by the first init call; later init calls reuse it.
     */
    private static OkHttpClient okHttpClient = null;
    /**
     * Stays null if the external cache directory is unavailable or the helper cannot be built;
     * every read and write checks for null first.
     */
    private static DiskLruCacheHelper mDiskLruCache;
    /**
     * Kind of the last request started: 0 form post, 1 cached post, 2 file upload, 3 cached GET, 4
     * GET, and -1 before any request.
     */
    public static int mStatus=-1;

    public String mUrl;
    public Map<String, Object> mMap;
    public File mFile;
    /**
     * The helper goes into the static PULL_REQUEST, so it replaces the one used by any earlier
     * instance.
     */
    public OkHttpFramework(OKHttpPullRequest pullRequest) {
        PULL_REQUEST = pullRequest;
    }

    @Override
    public void init(Application context) {
        // Set on every call, even when the client already exists, because the offline checks in
        // the callbacks read it.
        CONTEXT = context;
        // Only the first call builds the client and the disk cache, so a later Application cannot
        // change either.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            setInterceptStrategy(builder, context);
            // Read, write and connect timeouts of five minutes each, so a stalled call can wait
            // that long before onFailure runs.
            builder.readTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).connectTimeout(5, TimeUnit.MINUTES);
            okHttpClient = builder.build();
            // Runs after the client is built; if it fails, requests still work and only the disk
            // cache stays off.
            setCacheStrategy(context);
        }
    }
   /**
    * 设置拦截策略
    */
    private void setInterceptStrategy(OkHttpClient.Builder builder, final Application context) {

    }

    /**
     * Fills form fields from paramsMap and headers from headMap through PULL_REQUEST, then sends
     * the reply to resloveOnResponse. It keeps the original maps and URL so pullData can rebuild
     * the request.
     */
    @Override
    public void postData(Map<String, Object> paramsMap, Map<String, Object> headMap, final String url, final BaseCallBack baseCallBack) {
        // This is the form-POST path (status 0), so a "302" reply is replayed through
        // HttpExecutor.execute.
        mStatus = 0;
        LogUtils.e("postData数据结果"+paramsMap);
        LogUtils.e("postData数据结果"+headMap);
        LogUtils.e("postData数据结果"+url);
        final FormBody.Builder builder = new FormBody.Builder();
        // Final copies let the anonymous Callback capture the maps for a later replay.
        final Map<String,Object> data = paramsMap;
        final Map<String,Object> header = headMap;
        // A null map skips filling, giving an empty form body; a null headMap adds no extra
        // headers.
        if (paramsMap != null) {
            PULL_REQUEST.pullRequestBodyData(paramsMap, builder);
        }

        LOG.e("请求的数据：" + paramsMap);
        Request.Builder requestBuilder = new Request.Builder();
        if (headMap != null) {
            PULL_REQUEST.pullRequestHeadData(headMap, requestBuilder);
        }
        requestBuilder.post(builder.build()).url(url);
        Call call = okHttpClient.newCall(requestBuilder.build());
        // Registered before enqueue so cancleReq(url) can reach the call while it is in flight.
        sCallMap.put(url, call);

        if (call.isCanceled()){
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOG.e(e.toString());
                // OkHttp reports a cancelled call as an IOException with message "Canceled", so a
                // cancel ends silently without an error callback.
                if ("Canceled".equals(e.getMessage())) {
                    return;
                }
                baseCallBack.onErrorForOthers("网络错了，请稍后重试");
                sCallMap.remove(getCacheKey(call));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                resloveOnResponse(0, call, response, baseCallBack,data,header,url,null,null);
                // The body was read to a string in resloveOnResponse; closing it here releases the
                // connection.
                response.body().close();
                response.close();
                sCallMap.remove(getCacheKey(call));
            }
        });
    }

    @Override
    public void postDatajson(String jsonBody, Map<String, Object> headMap, final String url, final BaseCallBack baseCallBack) {
        // Sends jsonBody as-is with content type application/json and no charset parameter.
        MediaType json = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(json, jsonBody);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        // Same URL-keyed registration as postData, so cancleReq can cancel this call too.
        sCallMap.put(url, call);

        if (call.isCanceled()){
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOG.e(e.toString());
                // Cancellation is silent here as well; other failures report a generic network
                // error.
                if ("Canceled".equals(e.getMessage())) return;
                baseCallBack.onErrorForOthers("网络错了，请稍后重试");
                sCallMap.remove(getCacheKey(call));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                response.body().close();
                response.close();
                sCallMap.remove(getCacheKey(call));
            }
        });
    }
    /**
     * 请求返回
     */
    private void resloveOnResponse(int status, final Call call, final Response response, final BaseCallBack back, Map<String, Object> data,Map<String, Object> headdata,String url,Map<String, String> filedata,Map<String, File> fileMap) {
        // Reads the whole body once; if reading fails, temp stays null.
        String temp = null;
        try {
            temp = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only 2xx replies reach pullData, and a 2xx reply with an empty or unread body produces
        // no callback at all.
        if (response.isSuccessful()) {
            if (!TextUtils.isEmpty(temp)) {
                try {
                    pullData(status, temp, back,data,headdata,url,filedata,fileMap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            LOG.e("网络出错,请检查网络");
            // A non-2xx HTTP status, such as 404, ends here; the JSON "code" values are checked
            // separately in pullData.
            back.onErrorForOthers("网络出错,请检查网络");
        }
    }

    @Override
    public void cachePostData(Map<String, Object> data, Map<String, Object> head,String url, final BaseCallBack baseCallBack) {
        mStatus = 1;
        final FormBody.Builder builder = new FormBody.Builder();
        final Map<String,Object> con_data = data;
        final Map<String,Object> con_head = head;
        final String con_url = url;
        if (data != null) {
            PULL_REQUEST.pullRequestBodyData(data, builder);
        }

        Request.Builder requestBuilder = new Request.Builder();
        if (head != null) {
            PULL_REQUEST.pullRequestHeadData(head, requestBuilder);
        }
        requestBuilder.post(builder.build()).url(url);
        requestBuilder.tag(url);
        Call call = okHttpClient.newCall(requestBuilder.build());
        sCallMap.put(url, call);

        if (call.isCanceled()){
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOG.e(e.toString());
                sCallMap.remove(getCacheKey(call));
                // Connected means the server or transport failed, so the caller gets an error.
                // Offline, the key is recomputed from this request so it matches what
                // resloveCacheOnResponse stored. A missing entry yields null, and pullData's catch
                // turns that into onErrorForOthers.
                if (NetStatusUtils.isConnected(CONTEXT)){
                    baseCallBack.onErrorForOthers("网络出错,请检查网络");
                }else {
                    // getCacheKey writes the request body into a buffer again; a form body can be
                    // written any number of times.
                    String resultKey = getCacheKey(call);
                    String resultData = mDiskLruCache != null ? mDiskLruCache.getAsString(resultKey) : null;
                    try {
                        pullData(1, resultData, baseCallBack,con_data,con_head,con_url,null,null);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    LOG.e("disklrucache:" + resultData);
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                resloveCacheOnResponse(1, call, response, baseCallBack,con_data,con_head,con_url,null,null);
                response.body().close();
                response.close();
                sCallMap.remove(getCacheKey(call));
            }
        });
    }

    @Override
    public void postFileData(Map<String, String> data, Map<String, File> fileMap,final String url, final BaseCallBack baseCallBack){
        LogUtils.e("File文件名称"+data);
        LogUtils.e("File文件内容"+fileMap);
        mStatus = 2;
        final Map<String,String> file_data = data;
        final Map<String,File> file_map  = fileMap;
        // newBuilder().build() gives a client with the same settings and connection pool as the
        // shared one.
        OkHttpClient client = okHttpClient.newBuilder()
                .build();
        MediaType.parse("text/plain");
        MultipartBody body ;
        // Both branches send the same octet-stream file part; the only difference is the extra
        // "token" form field.
        if (data.containsKey("token")){
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file",data.get("fileName"),
                            RequestBody.create(MediaType.parse("application/octet-stream"),fileMap.get("file")))
                    .addFormDataPart("token",data.get("token")).build();
        }else {
             body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file",data.get("fileName"),
                            RequestBody.create(MediaType.parse("application/octet-stream"),fileMap.get("file"))).build();
        }
        Request  request = new Request.Builder()
                .url("https://upload.example/future_star_member_web/file/upload").method("POST",body)
                .build();

        // This call is not put into sCallMap, so cancleReq and cancleAllRequest cannot cancel an
        // upload.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sCallMap.remove(getCacheKey(call));
                // Same offline fallback as cachePostData, replayed with status 2 and the original
                // file maps.
                if (NetStatusUtils.isConnected(CONTEXT)) {
                    baseCallBack.onErrorForOthers("网络出错,请检查网络");
                } else {
                    String resultKey = getCacheKey(call);
                    String resultData = mDiskLruCache != null ? mDiskLruCache.getAsString(resultKey) : null;
                    try {
                        pullData(2, resultData, baseCallBack,null,null,url,file_data, file_map);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    LOG.e("disklrucache:" + resultData);
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                resloveCacheOnResponse(2, call, response, baseCallBack, null,null,url,file_data,file_map);
                response.body().close();
                response.close();
                sCallMap.remove(getCacheKey(call));
            }
        });
    }

    @Override
    public void getcachePostData(Map<String, Object> data, Map<String, Object> head ,String url, final BaseCallBack baseCallBack) {
        mStatus=3;
        final Map<String,Object> getdata = data;
        final Map<String,Object> getHead = head;
        final String mUrl = url +getParams(data);
        Headers headers = SetHeaders(getHead);
        Request mrequest = new Request.Builder()
                .url(mUrl).headers(headers)
                .build();
        // Not registered in sCallMap, so it cannot be cancelled by URL.
        okHttpClient.newCall(mrequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (NetStatusUtils.isConnected(CONTEXT)) {
                    baseCallBack.onErrorForOthers("网络出错,请检查网络");
                } else {
                    if (call == null) return;
                    String resultKey = getCacheKey(call);
                    String resultData = mDiskLruCache != null ? mDiskLruCache.getAsString(resultKey) : null;
                    try {
                        pullData(3, resultData, baseCallBack,getdata,getHead,mUrl,null,null);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    LOG.e("disklrucache:" + resultData);
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // No sCallMap removal is needed because the call was never added.
                resloveCacheOnResponseGet(3, call, response, baseCallBack, getdata,getHead,mUrl,null, null);
                response.body().close();
                response.close();
            }
        });
    }
    /**
     * Starts with "?" and appends "&key=value" for each entry whose value EmptyUtils reports as
     * non-empty, in the map's iteration order. For example, {a=1, b=2} gives "?&a=1&b=2" or
     * "?&b=2&a=1". A non-empty map whose values are all empty gives just "?".
     */
    private  String getParams(Map<String,Object> hash){
        StringBuffer stringBuffer = new StringBuffer("?");
        if(EmptyUtils.isNotEmpty(hash)){
            for (Map.Entry<String, Object> entry : hash.entrySet()) {
                Object value = entry.getValue();
                if(EmptyUtils.isNotEmpty(value)){
                    stringBuffer.append("&");
                    stringBuffer.append(entry.getKey());
                    stringBuffer.append("=");
                    stringBuffer.append(value);
                }
            }
            return stringBuffer.toString();
        }
        return "";
    }
    /**
     * Adds each entry with add, so values become strings through String.valueOf and a null value
     * is sent as "null".
     */
    public static Headers SetHeaders(Map<String, Object> header){
        Headers.Builder builder = new Headers.Builder();
        if(EmptyUtils.isNotEmpty(header)){
            // Looks each value up by key.toString(), which finds it because the map's keys are
            // Strings.
            for(Object key: header.keySet()){
                String keyStr = key.toString();
                Object object = header.get(keyStr);
                builder.add(keyStr, String.valueOf(object));
            }
        }
        return builder.build();
    }

    @Override
    public void getData(final String url, final BaseCallBack baseCallBack) {
        mStatus=4;
        OkHttpClient client = okHttpClient.newBuilder()
                .build();
        // header() replaces any earlier "token" header instead of adding a second one.
        Request.Builder builder1=new Request.Builder().url(url).header("token", UserPropertyUtils.getToken(BaseApplication.getInstance()));
        // GET needs a null body; OkHttp rejects a request body for GET.
        builder1.method("GET",  null);
        Request vrequest = builder1.build();
        client.newCall(vrequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the connected case reports an error; there is no cache fallback on this
                // path.
                if (NetStatusUtils.isConnected(CONTEXT)){
                    baseCallBack.onErrorForOthers("网络出错,请检查网络");
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                resloveCacheOnResponseGet(4, call, response, baseCallBack,null,null,url,null,null);
                response.body().close();
                response.close();

            }
        });
    }

    @Override
    public void cancleReq(String... urls) {
        for (String url : urls) {
            Call call = sCallMap.get(url);
            if (call != null) {
                call.cancel();
                sCallMap.remove(url);
            }
        }
    }

    @Override
    public void cancleAllRequest() {
        // Cancels while iterating and clears afterwards, so the map is not changed during the
        // loop.
        for (Map.Entry<String, Call> callEntry : sCallMap.entrySet()) {
            callEntry.getValue().cancel();
        }
        sCallMap.clear();
    }

    /**
     * 设置缓存策略
     */
    private void setCacheStrategy(final Application context) {
        // getExternalCacheDir can return null on Android; the NullPointerException lands in the
        // outer catch and mDiskLruCache stays null.
        try {
            File fileDic = new File(context.getExternalCacheDir().getAbsolutePath());
            // Creates the directory and any missing parents before the cache helper opens it.
            if (!fileDic.exists()) {
                fileDic.mkdirs();
            }
            try {
                mDiskLruCache = new DiskLruCacheHelper(context, fileDic, CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 请求返回
     */
    private static void resloveCacheOnResponse(int status, final Call call, final Response response, final BaseCallBack back, Map<String, Object> data,Map<String, Object> headdata,String url,Map<String, String> filedata,Map<String, File> fileMap) throws IOException {
        // A cancelled call gets no callback, and its body is left unread.
        if (call.isCanceled()) return;
        // string() consumes the body, so callers may only close the response afterwards.
        String temp = response.body().string();
        // Computed from the same request as in onFailure, so the stored key and the offline lookup
        // key match.
        String resultKey = getCacheKey(call);
        if (NetStatusUtils.isConnected(CONTEXT)) {
            if (TextUtils.isEmpty(temp)) {
                LOG.e("网络出错,请检查网络");
                back.onErrorForOthers("网络出错,请检查网络");
                return;
            }
            if (response.isSuccessful()) {
                // The listener is notified before the cache write. Any non-empty 2xx body is
                // cached, even one whose JSON code is an error; the old entry is removed first so
                // only the newest body remains.
                pullData(status, temp, back,data,headdata,url,filedata,fileMap);

                if (mDiskLruCache != null) {
                    mDiskLruCache.remove(resultKey);
                    mDiskLruCache.put(resultKey, temp);
                }
            } else {
                LOG.e("网络出错,请检查网络");
                back.onErrorForOthers("网络出错,请检查网络");
            }
            return;
        }
        // If the connection dropped before this reply was handled, the cached body is only logged
        // and no callback is made.
        if (mDiskLruCache != null) {
            String resultData = mDiskLruCache.getAsString(resultKey);
            LOG.e("disklrucache:" + resultData);

        }
    }

    /**
     * 请求返回
     */
    private void resloveCacheOnResponseGet(int status, final Call call, final Response response, final BaseCallBack back, Map<String, Object> data,Map<String, Object> headdata,String url,Map<String, String> filedata,Map<String, File> fileMap){
        // Same checks as resloveCacheOnResponse, but it neither reads nor writes the disk cache.
        // An IOException while reading the body is logged and produces no callback.
        if (call.isCanceled()) return;
        String temp = "";
        try {
            temp = response.body().string();
            if (NetStatusUtils.isConnected(CONTEXT)) {
                if (TextUtils.isEmpty(temp)) {
                    LOG.e("网络出错,请检查网络");
                    back.onErrorForOthers("网络出错,请检查网络");
                    return;
                }
                if (response.isSuccessful()) {
                    pullData(status, temp, back,data,headdata,url,filedata,fileMap);

                } else {
                    LOG.e("网络出错,请检查网络");
                    back.onErrorForOthers("网络出错,请检查网络");
                }
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    private static String getCacheKey(Call call) {
        LogUtils.e("请求类型" + call.request());
        // GET 请求没有请求体
        RequestBody requestBody = call.request().body();
        MediaType contentType = requestBody != null ? requestBody.contentType() : null;
        // UTF-8 is used unless the body's content type declares a charset.
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        Buffer buffer = new Buffer();
        try {
            if (requestBody != null) {
                // A GET has no body, so its key comes from the URL alone.
                requestBody.writeTo(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // readString consumes the buffer's bytes into the string.
        String bodyParams = buffer.readString(charset);

        String temp = (call.request().url().toString() + bodyParams)
                .replace(":", "")
                .replace("//", "")
                .replace(".", "")
                .replace("/", "");
        String cacheKey = temp.toLowerCase();
        buffer.close();
        return cacheKey;
    }

    /**
     * True only for HTTP status 302; a "302" in the JSON "code" field is handled separately in
     * pullData.
     */
    private boolean isTokenExpired(Response response) {
        if (response.code() == 302) {
            // 返回302时表示token已失效
            LogUtil.d("toekn-----------------失效");
            return true;
        }
        return false;
    }
    private String getNewToken() {
        return null;
    }
    /**
     * 解析返回的json并分发结果
     */
    private static void pullData(int status, String temp, BaseCallBack back,Map<String, Object> data,Map<String, Object> headdata,String url,
                                 Map<String, String> filedata,Map<String, File> fileMap) throws IOException {
        // Any exception, including null or malformed JSON, lands in the final catch and reports
        // onErrorForOthers.
        try {
            LogUtils.e("caicai111=="+url);
            JSONObject jsonObject = JSON.parseObject(temp);
            LogUtils.e("caicai111=="+jsonObject);
            // Read as a string, so both a numeric 500 and the string "500" match the comparisons
            // below.
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            jsonObject.getBoolean("success");
            // Codes 500, 401 and 403 pass the server's msg to onError; msg is null if the reply
            // has none.
            if ("500".equals(code)){
                back.onError(msg);
            }else if ("401".equals(code)){
                back.onError(msg);
            }else if ("403".equals(code)){
                back.onError(msg);
            }else if ("302".equals(code)){
                // The new token is stored through UserPropertyUtils before the replay, and getData
                // reads its token header from there.
                String token = jsonObject.getString("token");
                UserInfoEntity userInfoEntity = new UserInfoEntity();
                userInfoEntity.setToken(token);
                UserPropertyUtils.saveData(MyApplication.getInstance(), userInfoEntity);
                // status is the kind of the request that returned code "302" (0 form post,
                // 1 cached post, 2 file, 3 cached get, 4 get), so it is replayed the same way.
                switch (status){
                    case 0:
                    case 1:
                        // Form posts and cached posts replay the same way, rebuilding the body
                        // from the original form map; the original headers are not carried over.
                        HttpBean.Builder builder = new HttpBean.Builder<>();
                        builder.setaClass(String.class)
                                .setUrl(url)
                                .setResDataType(HttpBean.getResDatatypeBean());
                        if (data!=null){
                            for (String key : data.keySet()) {
                                builder.addReqBody(key, data.get(key));
                            }
                        }
                        HttpExecutor.execute(builder.build(), back);
                        break;
                    case 2:
                        // Replays the upload through executeFile, with the file as the body and
                        // its name as a "fileName" header.
                        String fileName = filedata.get("fileName");
                        File file = fileMap.get("file");
                        if (filedata==null || fileMap==null ||TextUtils.isEmpty(fileName)){
                            return;
                        }
                        HttpPhotoBean.Builder photoBuilder = new HttpPhotoBean.Builder<>();
                        MediaType.parse("text/plain");
                        new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("file",fileName,
                                        RequestBody.create(MediaType.parse("application/octet-stream"),file)).build();
                        // url is the url argument that postFileData received, not the endpoint
                        // that request was sent to.
                        photoBuilder.setUrl(url)
                                .setResDataType(HttpBean.getResDatatypeBean())
                                .addHeader("fileName",fileName)
                                .addReqBody("file",file);
                        HttpExecutor.executeFile(photoBuilder.build(), back);
                        break;
                    case 3:
                        // For a cached GET, url already holds the query string from getParams, so
                        // the replay needs no parameters.
                        if (TextUtils.isEmpty(url)){
                            return;
                        }
                        HttpBean.Builder builder1 = new HttpBean.Builder<>();
                        builder1.setaClass(String.class)
                                .setUrl(url)
                                .setResDataType(HttpBean.getResDatatypeBean());
                        HttpExecutor.getexecute(builder1.build(), back);
                        break;
                    case 4:
                        if (TextUtils.isEmpty(url)){
                            return;
                        }
                        // The replay is skipped when url is empty.
                        HttpExecutor.executeGET(url, back);
                        break;
                }

            }else {
                LogUtils.e("caicai222=="+jsonObject);
                // Any other code, including a missing one, counts as success, and the whole parsed
                // object goes to onSuccess; for example, {"code":"200"} ends here.
                back.onSuccess(jsonObject);
            }
        } catch (Exception e) {
            back.onErrorForOthers("网络出错,请检查网络");

        }
    }

}
