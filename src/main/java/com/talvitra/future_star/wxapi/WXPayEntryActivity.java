/*
 * Receives the WeChat SDK callback for a payment. onCreate, and onNewIntent when the instance is
 * reused, hand the intent to MyApplication.wxapi.handleIntent, which reports back through onReq or
 * onResp. onResp turns a pay response into two EventBus posts, and both callbacks close the page.
 */
package com.talvitra.future_star.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.entity.WeiXin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页：把微信返回的支付结果码（0 成功、-1 出错、-2 取消）原样发出——
 * WeiXin(type 3) 给订阅 WeiXin 的页面，MessageEvent("结果码") 给各支付页，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不是微信发来的 Intent 时直接关闭
        if (!MyApplication.wxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest launch, so the reused instance does not still
        // hold the old one.
        setIntent(intent);
        MyApplication.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled here, so the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted. Any other response type goes straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WeiXin(3, resp.errCode, null));
            // The result code is sent as text, so -2 arrives as "-2".
            EventBus.getDefault().post(new MessageEvent(String.valueOf(resp.errCode)));
        }
        finish();
    }
}
