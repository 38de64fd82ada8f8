/*
 * Sends HTTP requests through one shared OkHttp client and hands each result to an ICallBack on
 * the main thread. The public static entry points forward to instance methods on the single Model
 * object. Those methods read a bearer token from the "All_handball" preferences, build a query
 * string, form body, JSON body or image body, and enqueue the call asynchronously. Results return
 * through successCall or failCall, which post to a main-looper Handler, and successful bodies are
 * delivered only while the calling Activity is neither finishing nor destroyed. When no network is
 * available, most request methods skip the call and deliver a fixed JSON with code -1 through the
 * success path; SHA-1 hex hashing and a page liveness map are also provided.
 */
package com.talvitra.future_star.Model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.talvitra.future_star.Presenter.Okhttp.ExceptionEngine;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.Okhttp.OkHttp3;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.compresshelper.StringUtil;
import com.facebook.stetho.common.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Every request method casts its Context to Activity for the isDestroy check, so callers are
 * expected to pass an Activity.
 */
public class Model {
    /**
     * One minute in milliseconds: 1000 * 60 = 60000.
     */
    public static final int TIMEOUT = 1000 * 60;
    /**
     * Created eagerly when the class loads, so getmInstance normally finds it non-null and returns
     * this same object.
     */
    private static Model instance = new Model();
    /**
     * Starts as the client from OkHttp3.getClient(). failCall replaces it with a new client with
     * 20-second timeouts, so requests made after any failure go through that replacement.
     */
    public OkHttpClient client;
    private ProgressDialog dialog;
    /**
     * Bound to the main looper so callbacks run on the UI thread, even though OkHttp invokes
     * Callback methods on its own worker threads.
     */
    private Handler mDelivery;
    /**
     * Maps a page class name to true while alive and false after destruction; the concurrent map
     * lets these flags be written from any thread.
     */
    private static ConcurrentHashMap<String,Boolean> actLiveMap = new ConcurrentHashMap<>();

    public static void markPageAlive(String pageClsName){
        actLiveMap.put(pageClsName,true);
    }

    public static void markPageDestroy(String pageClsName){
        actLiveMap.put(pageClsName,false);
    }

    private static Model getInstance(){
        return instance;
    }

    /**
     * Every public request entry point goes through this synchronized accessor, which creates the
     * instance only if the field is null.
     */
    private static synchronized Model getmInstance() {
        if(instance==null){
            instance=new Model();
        }
        return instance;
    }
    /**
     * Runs once, for the eager static instance.
     */
    private Model() {
        client = OkHttp3.getClient();
        mDelivery = new Handler(Looper.getMainLooper());
    }
    /** * get请求*/
    public static void get(Context context, String url, Map<String, Object> map, ICallBack callBack) {
        getmInstance().getMap(context,url,map, callBack);
    }
    /** * post请求*/
    public static void post(Context context, String url, Map<String, Object> map, ICallBack callBack) {
        getmInstance().postMap(context,url,map, callBack);
    }

    public static void postjson(Context context,String url,String json,ICallBack callBack){
        getmInstance().postJson(context,url,json,callBack);
    }

    public static void delectmap(Context context,String url,Map<String,Object> params,ICallBack callBack){
        getmInstance().delectMaps(context,url,params,callBack);
    }

    /** * put请求*/
    public static void putjson(Context context, String url, String json, ICallBack callBack) {
        getmInstance().putJson(context,url,json, callBack);
    }

    /** * put请求*/
    public static void putmap(Context context, String url, Map<String, Object> map, ICallBack callBack) {
        getmInstance().putMap(context,url,map, callBack);
    }
    /** * put上传图片*/
    public static void putFile(Context context, Map<String, Object> map,String url,String type, ICallBack callBack) {
        // Note the argument order differs from the other entry points: map first, then url, then
        // type.
        getmInstance().putfile(context,map,url,type,callBack);
    }
    /** * post上传图片*/
    public static void postFile(Context context, Map<String, Object> map,String url,String type, ICallBack callBack) {
        getmInstance().postfile(context,map,url,type,callBack);
    }
    /**
     * Reassigned by every request method from that call's Context, so it always reflects the most
     * recent caller's preferences object.
     */
    private SharedPreferencesHelper share;
    /**
     * Appends params to url as a query string, adds auth and client-type headers, and enqueues a
     * GET. Unlike the form methods, a timeout here is not retried.
     */
    private void getMap(Context context, String url, Map<String, Object> params, final ICallBack callback) {
        share=new SharedPreferencesHelper(context,"All_handball");
        if(isNetworkConnected(context)){
            StringBuffer sb = new StringBuffer();
            sb.append(url);
            Set<Map.Entry<String,Object>> entrySet = null;
            if(params==null){
                entrySet =null;
            }else{
                entrySet = params.entrySet();
            }
            // A null params map leaves the url unchanged; every value must be non-null because
            // toString is called on it.
            if(entrySet!=null){
                boolean first = true;
                for (Map.Entry<String,Object> entry : entrySet) {
                    sb.append(first?"?":"&");
                    first = false;
                    sb.append(StringUtil.trim(entry.getKey()));
                    sb.append("=");
                    sb.append(StringUtil.trim(entry.getValue().toString()));
                }
            }
            Log.e("datageturl:",url);
            Log.e("datageturlsb:",sb.toString());
            Log.e("datagetmap:", params+"");
            Log.e("datagetactivityname:", context.getClass().getName()+"");
            // The token comes from the "Authorization" preference, with an empty default. The tag
            // is the caller's class name, so calls can later be matched to the page that issued
            // them.
            Request request = new Request.Builder()
                    .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                    .addHeader("platformtype","1")
                    .addHeader("usertype",share.getSharedPreference("userType","").toString())
                    .url(sb.toString())
                    .tag(context.getClass().getName()+"")
                    .build();
            // Both callbacks below run on an OkHttp dispatcher thread, not the UI thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failCall(callback, ExceptionEngine.handleException(e));
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // A response body can be read only once, so the string is captured here
                        // before logging and delivery.
                        String result = response.body().string();
                        Log.e("datagetresult:", result);
                        try {
                            // If the Activity has gone, the result is silently dropped and the
                            // callback is never invoked. A ClassCastException from a non-Activity
                            // context is caught and printed by the surrounding catch.
                            if(!isDestroy((Activity) context)){
                                successCall(callback, result.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Non-2xx responses become an HwMessage carrying the HTTP reason phrase,
                        // or a default text when it is empty, plus the status code.
                        String message=response.message();
                        Log.e("datagetresult:", message);
                        if(TextUtils.isEmpty(response.message())){
                            message = "请求失败";
                        }
                        HwMessage H=new HwMessage(message, response.code());
                        failCall(callback, H);
                    }
                }
            });
        }else{
            // Offline is reported through successCall, not failCall, as {"code":-1,...}, so
            // callers must inspect the code field of the result.
            if(!isDestroy((Activity)context)) {
                successCall(callback, "{\"code\":-1,\"message\":\"当前网络已断开！\"}");
            }
        }


    }




    /**
     * 超时重试次数，最多重试2次
     */
    private int serversLoadTimes = 0;
    /**
     * Builds a url-encoded form body from params and enqueues a POST carrying only the
     * Authorization header. Socket timeouts are retried up to twice before reporting failure.
     */
    private void postMap(Context context, String url, Map<String, Object> params, final ICallBack callback) {
        share=new SharedPreferencesHelper(context,"All_handball");
        if(isNetworkConnected(context)){
            // The retry counter is a field of the singleton, so starting any postMap, putMap or
            // delectMaps call resets it to 0.
            serversLoadTimes = 0;
            FormBody.Builder builder = new FormBody.Builder();
            // If a value is null, the NullPointerException is caught here and the body is built
            // from the entries added before it.
            try{
                Set<Map.Entry<String,Object>> entrySet = null;
                if(params==null){
                    entrySet =null;
                }else{
                    entrySet = params.entrySet();
                }
                if(entrySet!=null) {
                    for (Map.Entry<String,Object> entry : entrySet) {
                        builder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue().toString()));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.e("dataposturl:",url);
            Log.e("datapostmap:",params+"");
            Log.e("datagetactivityname:", context.getClass().getName()+"");
            FormBody body = builder.build();
            Request request = new Request.Builder()
                    .post(body)
                    .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                    .url(url)
                    .tag(context.getClass().getName()+"")
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Only SocketTimeoutException is retried. With the counter at 0, 1 and 2, it
                    // allows two retries, which makes three attempts in all before failCall.
                    if(e!=null && e instanceof SocketTimeoutException && serversLoadTimes < 2){
                        LogUtil.e(this.getClass().getSimpleName(),e.getMessage());
                        serversLoadTimes++;
                        // An OkHttp Call can run only once, so a new Call is made from the same
                        // Request. It uses whatever client the field holds now.
                        Call cloneCall = client.newCall(call.request());
                        // Re-enqueuing with this same callback means the retry's own failure comes
                        // back here and is counted against the same limit.
                        cloneCall.enqueue(this);
                    }else{
                        failCall(callback, ExceptionEngine.handleException(e));
                    }
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            Log.e("datapostresult:", result);
                            if(!isDestroy((Activity)context)) {
                                successCall(callback, result.toString());
                            }
                        } catch (Exception e) {
                            // Errors while reading the body, such as an interrupted stream, are
                            // reported through failCall instead of being lost.
                            failCall(callback, ExceptionEngine.handleException(e));
                            e.printStackTrace();
                        }
                    } else {
                        String message=response.message();
                        Log.e("datapostresult:", message);
                        if(TextUtils.isEmpty(response.message())){
                            message = "数据请求失败";
                        }
                        HwMessage H=new HwMessage(message, response.code());
                        failCall(callback, H);
                    }
                }
            });
        }else{
            // Unlike the other methods, this offline branch delivers the -1 result without
            // checking whether the Activity is destroyed.
            successCall(callback, "{\"code\":-1,\"message\":\"请检查网络连接！\"}");
        }
    }

    /**
     * Behaves like postMap, but sends the form body with PUT, including the same two-retry rule
     * for timeouts.
     */
    private void putMap(Context context, String url, Map<String, Object> params, final ICallBack callback) {
        share=new SharedPreferencesHelper(context,"All_handball");
        if(isNetworkConnected(context)){
            Log.e("dataposturl:",url);
            Log.e("datapostmap:",params+"");
            Log.e("datagetactivityname:", context.getClass().getName()+"");
            serversLoadTimes = 0;
            FormBody.Builder builder = new FormBody.Builder();
            try{
                Set<Map.Entry<String,Object>> entrySet = null;
                if(params==null){
                    entrySet =null;
                }else{
                    entrySet = params.entrySet();
                }
                if(entrySet!=null) {
                    for (Map.Entry<String, Object> entry : entrySet) {
                        builder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue().toString()));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            FormBody body = builder.build();
            Request request = new Request.Builder()
                    .put(body)
                    .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                    .url(url)
                    .tag(context.getClass().getName()+"")
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Same timeout retry rule as postMap, sharing the singleton's counter.
                    if(e!=null && e instanceof SocketTimeoutException && serversLoadTimes < 2){
                        LogUtil.e(this.getClass().getSimpleName(),e.getMessage());
                        serversLoadTimes++;
                        Call cloneCall = client.newCall(call.request());
                        cloneCall.enqueue(this);
                    }else{
                        failCall(callback, ExceptionEngine.handleException(e));
                    }
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            Log.e("datapostresult:", result);
                            if(!isDestroy((Activity)context)){
                                // Delivered only if the Activity is still alive.
                                successCall(callback, result);
                            }
                        } catch (Exception e) {
                            failCall(callback, ExceptionEngine.handleException(e));
                            e.printStackTrace();
                        }
                    } else {
                        String message=response.message();
                        Log.e("datapostresult:", message);
                        if(TextUtils.isEmpty(response.message())){
                            message = "数据请求失败";
                        }
                        HwMessage H=new HwMessage(message, response.code());
                        failCall(callback, H);
                    }
                }
            });
        }else{
            if(!isDestroy((Activity)context)) {
                successCall(callback, "{\"code\":-1,\"message\":\"当前网络已断开！\"}");
            }
        }


    }

    /**
     * 超时最多重试2次
     */
    private void delectMaps(Context context, String url, Map<String, Object> params, final ICallBack callback) {
        // delectMaps sends the form-encoded params as the body of a DELETE request, with the same
        // Authorization header and timeout retries as postMap.
        share=new SharedPreferencesHelper(context,"All_handball");
        if(isNetworkConnected(context)){
            Log.e("dataposturl:",url);
            Log.e("datapostmap:",params+"");
            Log.e("datagetactivityname:", context.getClass().getName()+"");
            serversLoadTimes = 0;
            FormBody.Builder builder = new FormBody.Builder();
            try{
                Set<Map.Entry<String,Object>> entrySet = null;
                if(params==null){
                    entrySet =null;
                }else{
                    entrySet = params.entrySet();
                }
                if(entrySet!=null) {
                    for (Map.Entry<String, Object> entry : entrySet) {
                        builder.add(StringUtil.trim(entry.getKey()), StringUtil.trim(entry.getValue().toString()));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            FormBody body = builder.build();
            Request request = new Request.Builder()
                    .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                    .delete(body)
                    .url(url)
                    .tag(context.getClass().getName()+"")
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Same two-retry limit on socket timeouts as the POST and PUT form requests.
                    if(e!=null && e instanceof SocketTimeoutException && serversLoadTimes < 2){
                        LogUtil.e(this.getClass().getSimpleName(),e.getMessage());
                        serversLoadTimes++;
                        Call cloneCall = client.newCall(call.request());
                        cloneCall.enqueue(this);
                    }else{
                        failCall(callback, ExceptionEngine.handleException(e));
                    }
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            Log.e("datapostresult:", result);
                            if(!isDestroy((Activity)context)){
                                successCall(callback, result);
                            }
                        } catch (Exception e) {
                            failCall(callback, ExceptionEngine.handleException(e));
                            e.printStackTrace();
                        }
                    } else {
                        String message=response.message();
                        Log.e("datapostresult:", message);
                        if(TextUtils.isEmpty(response.message())){
                            message = "数据请求失败";
                        }
                        HwMessage H=new HwMessage(message, response.code());
                        failCall(callback, H);
                    }
                }
            });
        }else{
            if(!isDestroy((Activity)context)) {
                // Offline is again reported as a -1 JSON through the success path.
                successCall(callback, "{\"code\":-1,\"message\":\"请检查网络连接！\"}");
            }
        }


    }

    /**
     * Sends jsonnString as an application/json POST. It has no timeout retry and no request tag,
     * unlike the form methods.
     */
    public void postJson (Context context,String url,String jsonnString,final ICallBack callback){
        share=new SharedPreferencesHelper(context,"All_handball");
        if(isNetworkConnected(context)){
            Log.e("dataposturl:",url);
            Log.e("datapostmap:",jsonnString+"");
            Log.e("datagetactivityname:", context.getClass().getName()+"");
            // The string must parse as a JSON object, because json is serialized into the body
            // just below. A parse exception is only printed here.
            JSONObject json = null;
            try {
                json = new JSONObject(jsonnString);
            }catch (Exception e){
                e.printStackTrace();
            }
            //创建一个RequestBody(参数1：数据类型 参数2传递的json串)
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
            //创建一个请求对象
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                    .post(requestBody)
                    .build();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures in the JSON requests go through failCall, like the other
                    // requests.
                    failCall(callback, ExceptionEngine.handleException(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            Log.e("datapostjsonresult:", result);
                            if(!isDestroy((Activity)context)){
                                successCall(callback, result);
                            }
                        } catch (Exception e) {
                            failCall(callback, ExceptionEngine.handleException(e));
                            e.printStackTrace();
                        }
                    } else {
                        // Failed HTTP statuses become an HwMessage carrying the status code, as in
                        // the other methods.
                        String message=response.message();
                        if(TextUtils.isEmpty(response.message())){
                            message = "数据请求失败";
                        }
                        HwMessage H=new HwMessage(message, response.code());
                        failCall(callback, H);
                    }
                }
            });
        }else{
            if(!isDestroy((Activity)context)) {
                successCall(callback, "{\"code\":-1,\"message\":\"当前网络已断开！\"}");
            }
        }

    }
    /**
     * PUT counterpart of postJson, with the same JSON parsing requirement on jsonnString and no
     * retry.
     */
    public void putJson (Context context,String url,String jsonnString,final ICallBack callback){
        share=new SharedPreferencesHelper(context,"All_handball");
        if(isNetworkConnected(context)){
            Log.e("dataposturl:",url);
            Log.e("datapostmap:",jsonnString+"");
            Log.e("datagetactivityname:", context.getClass().getName()+"");
            JSONObject json = null;
            try {
                json = new JSONObject(jsonnString);
            }catch (Exception e){
                e.printStackTrace();
            }
            //创建一个RequestBody(参数1：数据类型 参数2传递的json串)
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
            //创建一个请求对象
            Request request = new Request.Builder()
                    .url(url)
                    .put(requestBody)
                    .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                    .build();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failCall(callback, ExceptionEngine.handleException(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // Body is read inside the try, so a read error goes to failCall rather
                            // than escaping the callback.
                            String result = response.body().string();
                            Log.e("datapostjsonresult:", result);
                            if(!isDestroy((Activity)context)){
                                successCall(callback, result);
                            }
                        } catch (Exception e) {
                            failCall(callback, ExceptionEngine.handleException(e));
                            e.printStackTrace();
                        }
                    } else {
                        String message=response.message();
                        Log.e("datapostresult:", message);
                        if(TextUtils.isEmpty(response.message())){
                            message = "数据请求失败";
                        }
                        HwMessage H=new HwMessage(message, response.code());
                        failCall(callback, H);
                    }
                }
            });
        }else{
            if(!isDestroy((Activity)context)) {
                successCall(callback, "{\"code\":-1,\"message\":\"请检查网络连接！\"}");
            }
        }

    }

    /**
     * Uploads the file at maps.get("image") as the raw PUT body with image/jpeg type. It performs
     * no network check and adds no Authorization header.
     */
    private  void putfile(Context context,Map<String,Object> maps,String url, final String type, final ICallBack callback) {
        share=new SharedPreferencesHelper(context,"All_handball");
        Log.e("dataposturl:",url);
        Log.e("datapostmap:",maps+"");
        Log.e("datagetactivityname:", context.getClass().getName()+"");
        // The type value is put into this local JSONObject, which is not attached to the request.
        JSONObject json = new JSONObject();
        if(maps!=null){
            try{
                json.put("type", type);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // maps must be non-null here. String.valueOf turns a missing "image" entry into the path
        // "null".
        File file = new File(String.valueOf(maps.get("image")));
        //创建RequestBody把上下文参数和文件放入
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //创建请求
        final Request request = new Request.Builder()
                .url(url)
                .put(body)
                .header("Content-Type", "image/jpeg")
                .build();
        // The callback delivers a fixed result rather than the server's body.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call,  IOException e) {
                failCall(callback, ExceptionEngine.handleException(e));
                System.out.println(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        // Any 2xx response is reported as this constant {"code":200,...} JSON, and
                        // the response body is not read.
                        String result ="{\"code\":200,\"message\":\"上传成功\"}";
                        Log.e("datapostjsonresult:", result);
                        if(!isDestroy((Activity)context)){
                            successCall(callback, result);
                        }
                    } catch (Exception e) {
                        failCall(callback, ExceptionEngine.handleException(e));
                        e.printStackTrace();
                    }
                } else {
                    String message=response.message();
                    Log.e("datapostresult:", message);
                    if(TextUtils.isEmpty(response.message())){
                        // Empty reason phrases are replaced with an upload-failure message; the
                        // status code is kept.
                        message = "数据上传失败";
                    }
                    HwMessage H=new HwMessage(message, response.code());
                    failCall(callback, H);
                }
            }
        });
    }

    /**
     * Uploads the file at maps.get("image") as a multipart form POST. The part name comes from
     * maps.get("name") and the filename is the file's own name.
     */
    private  void  postfile(Context context, Map<String,Object> maps,String url, final String type, final ICallBack callback) {
        share=new SharedPreferencesHelper(context,"All_handball");
        Log.e("dataposturl:",url);
        Log.e("datapostmap:",maps+"");
        Log.e("datagetactivityname:", context.getClass().getName()+"");
        JSONObject json = new JSONObject();
        if(maps!=null){
            try{
                json.put("type", type);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        File file = new File(String.valueOf(maps.get("image")));
        // FORM sets the multipart/form-data content type that servers expect for file fields.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //创建RequestBody把上下文参数和文件放入
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        try {
            // The part is added to builder, and the build() result here is discarded; the request
            // below calls build() again. A missing "name" entry throws, and the exception is
            // caught and printed.
            builder.addFormDataPart(maps.get("name").toString(), file.getName(), body).build();
            Log.e("caicai",body.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        //创建请求
        final Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .addHeader("Authorization","Bearer "+ share.getSharedPreference("Authorization","")+"")
                .header("Content-Type", "image/jpeg")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failCall(callback, ExceptionEngine.handleException(e));
                System.out.println(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        // Unlike putfile, this path returns the server's actual response body to
                        // the caller.
                        String result = response.body().string();

                        if(!isDestroy((Activity)context)) {
                            successCall(callback, result);
                        }
                    } catch (Exception e) {
                        failCall(callback, ExceptionEngine.handleException(e));
                        e.printStackTrace();
                    }
                } else {
                    String message=response.message();
                    Log.e("datapostresult:", message);
                    if(TextUtils.isEmpty(response.message())){
                        message = "数据上传失败";
                    }
                    // The same HwMessage shape as the other failures, so callers can treat every
                    // upload failure alike.
                    HwMessage H=new HwMessage(message, response.code());
                    failCall(callback, H);
                }
            }
        });
    }

    /**
     * 成功回调
     **/
    private void successCall(final ICallBack callback, final String result) {
        // Posting to the main-thread Handler lets the callback touch views. A null callback turns
        // the result into a no-op.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {//3.判断是否为空
                    callback.result(result);//4.获得结果
                }

            }
        });
    }

    /**
     * 失败回调
     **/
    private void failCall(final ICallBack callback, final HwMessage result) {
        // Each failure swaps the shared client for a new one with 20-second connect, read and
        // write timeouts. Calls already enqueued keep the client that created them.
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Failure delivery does not check isDestroy, so fail may run after the Activity has
        // finished.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {//3.判断是否为空
                    callback.fail(result);//4.获得结果
                }

            }
        });

    }
    /**
     * Cancels every queued and running call on the given client. OkHttp reports each cancelled
     * call to its onFailure with an IOException, so callers receive fail through failCall.
     */
    public static void cancelAll(OkHttpClient client) {
        // A null client is ignored.
        if(client==null){
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    public static void cancelokhttp(OkHttpClient client, Context context) {
        if(client==null){
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() != null) {
                call.request().tag().equals("");
            }
        }
    }
    /**
     * SHA1加密
     * @param str 要加密的内容
     * @return 返回加密后的内容
     */
    public static String sha1(String str) {
        // Hashes the UTF-8 bytes of str.
        return sha1(str, "utf-8");
    }

    /**
     * SHA1加密
     * @param str 要加密的内容
     * @param charset 指定的字符集
     * @return 返回加密后的内容
     */
    public static String sha1(String str, String charset) {
        // If the algorithm or charset is unavailable, the exception is printed and an empty string
        // is returned instead of throwing.
        try {
            return Model.hash("sha1", str, charset);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * hash加密
     * @param algorithm 加密算法
     * @param str 要加密的内容
     * @param charset 指定的字符集
     * @return 返回加密后的内容
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    public static String hash(String algorithm, String str, String charset) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // algorithm is any name accepted by MessageDigest.getInstance; sha1 passes "sha1".
        MessageDigest md = MessageDigest.getInstance(algorithm);
        md.update(str.getBytes(charset));
        byte[] bytes = md.digest();
        StringBuffer hexValue = new StringBuffer();
        for (byte aByte : bytes) {
            // Masking with 0xff turns the signed byte into 0–255, so byte -1 becomes 255, giving
            // "ff".
            int val = aByte & 0xff;
            // Values below 16 get a leading zero so each byte yields exactly two digits. For
            // example, 0x0a becomes "0a" rather than "a", and a 20-byte SHA-1 digest becomes 40
            // characters.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        // Uppercased, so the example bytes above appear as "0A" and "FF".
        return hexValue.toString().toUpperCase();
    }
    /**
     * Returns false for a null context or when there is no active network. Otherwise it reports
     * whether the active network is available.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }



    /**
     * Activity 已销毁
     */
    public static boolean isDestroy(Activity mActivity) {
        // A null Activity counts as destroyed. isDestroyed exists only from API 17, so on older
        // versions only isFinishing is checked.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}
