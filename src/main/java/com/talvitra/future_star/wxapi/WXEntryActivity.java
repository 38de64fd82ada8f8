/*
 * Receives results from the WeChat client through the shared API's handleIntent, which calls back
 * onReq or onResp. Responses of the two handled types become WeiXin events on the default EventBus
 * for whichever screen subscribes, and other response types are dropped. Both callbacks finish the
 * activity, so it stays open only for the handoff.
 */
package com.talvitra.future_star.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.entity.WeiXin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页（微信登录授权、分享）：把微信返回的结果原样转成 EventBus 事件 WeiXin，
 * 登录为 type 1（带授权 code），分享为 type 2，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // setIntent keeps getIntent current when the existing activity is reused with a new
        // intent.
        setIntent(intent);
        MyApplication.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast to SendAuth.Resp holds because the type was checked first. errCode is passed
        // through unchanged, so subscribers decide whether the result was a success.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //登录授权
            EventBus.getDefault().post(new WeiXin(1, resp.errCode, ((SendAuth.Resp) resp).code));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            //分享
            EventBus.getDefault().post(new WeiXin(2, resp.errCode, null));
        }
        finish();
    }
}
