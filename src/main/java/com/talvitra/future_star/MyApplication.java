/*
 * Application subclass that runs at process start. onCreate records the instance for getInstance,
 * sets up the shared network layer with an OkHttp-based framework, and creates and registers the
 * WeChat API object held in wxapi. Both statics stay null until onCreate has run.
 */
package com.talvitra.future_star;

import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.network.manager.NetManager;
import com.talvitra.future_star.coorlib.network.okhttpframework.data.OKHttpPullRequest;
import com.talvitra.future_star.coorlib.network.okhttpframework.frameworkimpl.OkHttpFramework;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 清单中的 Application：启动时完成全局初始化（微信 API 等）。
 */
public class MyApplication extends BaseApplication {
    /** 微信开放平台的 AppID / AppSecret（应用配置，发布时替换为正式值） */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /** 微信 API：登录、分享、支付都通过它发请求 */
    public static IWXAPI wxapi;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetManager.getInstance().initNetFramework(new OkHttpFramework(new OKHttpPullRequest()), this);
        regToWx();
    }

    //注册到微信
    private void regToWx() {
        // The third argument asks the SDK to check the WeChat client's signature; registerApp then
        // registers WX_APP_ID with the installed client.
        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
    }
}
