/*
 * Base RxJava observer for the raw-body calls. It disposes a subscription when the device is
 * offline and shows and hides the activity's loading dialog as ObserverParam asks. It then parses
 * the body as a JSON object and hands it to the subclass's onSuccess. A body that does not look
 * like a JSON object ends with a failure toast and no callback. After onSuccess, the object under
 * the first key is passed to the single-login check, which runs only when ObserverParam enables
 * it.
 */
package com.talvitra.future_star.retrofit;

import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

/**
 * 类描述：请求封装
 */

public abstract class BaseObserver implements Observer<ResponseBody> {


    public static final String ServerErrorCode = "-500";
    public static final String NetworkErrorCode = "-501";


    /**
     * Never null after construction, because both constructors fall back to a default
     * ObserverParam; that default has no context, so no dialog is shown.
     */
    protected ObserverParam observerParam;

    protected static void sendPurseSharedReceiver(String tip) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.daohe.supply.chain", "com.greenland.lvdiquan.client.component.SessionStatusBroadcastReceiver");
        intent.setComponent(componentName);
        intent.putExtra("tip", tip);
        intent.setAction("com.greenland.lvdiquan.client.component.SessionStatusBroadcastReceiver");
    }

    protected void singleClientLoginCheck(JSONObject response) {
        if (observerParam != null && !observerParam.singleLogin())
            return;
        if (response == null)
            return;
        if (!response.containsKey("serviceStatusCode"))
            return;
        try {
            response.getIntValue("serviceStatusCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public BaseObserver(ObserverParam observerParam) {
        if (observerParam == null) {
            this.observerParam = ObserverParam.getInstance();
        } else {
            this.observerParam = observerParam;
        }
    }

    public BaseObserver() {
        observerParam = ObserverParam.getInstance();
    }


    @Override
    public void onSubscribe(Disposable d) {
        // The offline check runs first, so a disposed request never opens the loading dialog.
        if (!NetStatusUtils.isConnected(MyApplication.getInstance())) {
            d.dispose();
            return;
        }
        if (observerParam.getContext() != null && observerParam.loadingDialog()) {
            observerParam.getContext().showDataHandleDialog();
        }
    }

    @Override
    public void onNext(ResponseBody body) {
        // The dialog is hidden before the body is checked, so it also closes when the body is
        // rejected.
        if (observerParam.getContext() != null && observerParam.loadingDialog()) {
            observerParam.getContext().hideDataHandleDialog();
        }
        try {
            String src = body.string();
            // Only a body that starts with '{' and ends with '}' is parsed; an array, a blank body
            // or a plain-text body counts as a failure.
            if (src == null || !src.startsWith("{") || !src.endsWith("}")) {
                //非法json数据，归结为失败
                ToastUtils.showShort(observerParam.getContext(), "请求失败");
                return;
            }

            JSONObject responseData = JSON.parseObject(src);
            onSuccess(responseData);
            String funcKey = null;
            // Only the first key is used. For {"data":{"serviceStatusCode":0}}, funcKey is data,
            // and the object under it goes to the login check.
            Iterator<String> it = responseData.keySet().iterator();
            if (it.hasNext())//默认只取第一个key
                funcKey = it.next();
            if (funcKey == null || "".equals(funcKey))
                return;
            JSONObject response = responseData.getJSONObject(funcKey);
            singleClientLoginCheck(response);

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (observerParam.getContext() != null && observerParam.loadingDialog()) {
            observerParam.getContext().hideDataHandleDialog();
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        if (observerParam.getContext() != null && observerParam.loadingDialog()) {
            observerParam.getContext().hideDataHandleDialog();
        }
    }

    /**
     * Called with the whole parsed object for every body that passes the brace check, before the
     * single-login check runs.
     */
    public abstract void onSuccess(JSONObject responseData);

}
