/*
 * Loads a web page given by intent extras into an X5WebView, adds the user's id and token to its
 * query string, and offers a bridge named Android that page scripts call to get the user's profile
 * as JSON. initView reads the extras and wires the toolbar, back handling and title updates.
 * initData then builds the URL from URL_Advertis and loads it, so initView must run first. When
 * isShare is 1, the toolbar's right button checks permission and opens a popup whose choices share
 * the same link, title and image to WeChat chat or timeline, or to QQ or Qzone through mTencent.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.LOG;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.utils.Permission;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.utils.WechatShareUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.talvitra.future_star.view.X5WebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AdvertisActivityH5 extends BaseViewActivity {
    String URL_Advertis;
    private X5WebView x5WebView;
    private TopTitleBar toolbar;
    private Intent intent;
    private Tencent mTencent;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private String title, linkurl, defaultpicurl;
    int isShare;
    private String content = "";
    String shareTitle, sharePic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertis_h5;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        x5WebView = (X5WebView) findViewById(R.id.full_web_webview);
        URL_Advertis = intent.getStringExtra("links");
        title = intent.getStringExtra("title");
        defaultpicurl= intent.getStringExtra("thumpImage");
        // A missing extra gives 2, so only an explicit 1 turns on the share button below.
        isShare=intent.getIntExtra("isShare",2);
        toolbar= (TopTitleBar) findViewById(R.id.toolbar);
        toolbar.setIsShowBac(true);
        toolbar.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow steps back through the page's history and finishes the
                // activity only when there is nothing left to go back to.
                if (x5WebView.canGoBack()) {
                    x5WebView.goBack();
                } else {
                    finish();
                }
            }
        });
        setSupportActionBar(toolbar);

        x5WebView.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");

        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title1) {
                super.onReceivedTitle(view, title1);
                // A non-empty title from the intent wins over the page's own title, and an empty
                // one lets the loaded page name the toolbar.
                toolbar.setTitle(title.equals("") ? title1 : title);
            }

        });
        if (isShare == 1) {
            toolbar.setRightImage(R.mipmap.participation);
            toolbar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing starts only once permission is granted; otherwise the permission
                    // request is raised and the user must tap again.
                    if (Permission.isPermissionGranted(AdvertisActivityH5.this)) {
                        initWeixinQQWeiBo();
                    } else {
                        Permission.setPermission(AdvertisActivityH5.this);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog still open, for example one shown while a share screen had
        // the foreground.
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the toolbar arrow, consuming the event
        // while the web view can go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void bindListener() {

    }

    void initWeixinQQWeiBo() {
        SharePopupWindow operationPopu = new SharePopupWindow(context);
        operationPopu.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int actionId) {
                // Every share option is blocked while offline, before any branch runs.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网路后重试");
                    return;
                }
                switch (actionId) {
                    case R.id.rl_weixin:
                        // The WeChat branches call share on a new thread instead of the UI thread;
                        // false sends to a chat session, true to the timeline.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                share(false);
                            }
                        }).start();
                        break;
                    case R.id.rl_weixin_space:
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                share(true);
                            }
                        }).start();
                        break;
                    case R.id.rl_qq:
                        QQShare();
                        break;
                    case R.id.rl_qq_space:
                        QQShareSpace();
                        break;
                    case R.id.rl_weibo:
                        ToastUtil.show("微博分享");
                        break;
                }
            }
        });

        operationPopu.showPopupWindow(llContent);
    }

    /**
     * Shrinks a bitmap until its PNG encoding fits in maxSize KiB. It first scales both sides by
     * the square root of target size over current size, so the pixel area changes in that ratio:
     * with maxSize 32 (32768 bytes) and a 131072-byte PNG, the ratio is 0.25 and each side scales
     * by 0.5. Any remaining excess is removed by 0.9 steps per side. PNG is lossless, so the 85
     * quality hint has no effect.
     */
    private Bitmap matrixImageToThumbs(Bitmap bitmap, int maxSize) {
        float scale = 0;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 85, output);
        int maxLength = maxSize * 1024;
        int option = output.toByteArray().length;
        // When the image is already under the limit the ratio exceeds 1 and the bitmap is
        // enlarged, e.g. 16384 bytes gives a scale of about 1.41.
        scale = (float) Math.sqrt((float) maxLength / option);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        output.reset();
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 85, output);
        // Each pass cuts the area to about 81% and encodes again, looping until the bytes fit.
        while (output.toByteArray().length > maxLength) {
            matrix.setScale(0.9f, 0.9f);
            resizedBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
            output.reset();
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 85, output);
        }
        return resizedBitmap;
    }

    public void share(boolean type) {
        // The thumbnail is made and the source bitmap recycled before the WeChat check, so this
        // work runs even when sharing then stops.
        Bitmap bmp = WechatShareUtil.returnBitMap(defaultpicurl);
        Bitmap thumbBmp = bmp != null ? matrixImageToThumbs(bmp, 32) : null;
        if (bmp != null) {
            bmp.recycle();
        }
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = URL_Advertis;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        msg.thumbData = WechatShareUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds labels this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true selects the timeline, false a single chat.
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.wxapi.sendReq(req);
    }

    /**
     * Turns the QQ share outcome into a toast: success, failure or cancel. Warnings are ignored.
     */
    private class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtils.showShort(context, "分享成功");

        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showShort(context, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort(context, "取消分享");
        }

        @Override
        public void onWarning(int i) {

        }
    }

    private void QQShare() {
        Bundle params = new Bundle();
        // req_type 1 with title, summary, target URL, one image URL and app name builds the QQ
        // link share.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", URL_Advertis);
        params.putString("imageUrl", defaultpicurl);
        params.putString("appName", "全手球");
        mTencent.shareToQQ(this, params, new ShareUiListener());
    }

    private void QQShareSpace() {
        final Bundle params = new Bundle();
        // The Qzone share uses req_type 0 and wants its images as a string list, so the single
        // thumbnail URL goes in a one-item list.
        params.putInt("req_type", 0);
        params.putString("title", title);//分享的标题
        params.putString("summary", content);
        params.putString("targetUrl", URL_Advertis);//你所分享的链接
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(defaultpicurl);

        params.putStringArrayList("imageUrl", imageUrls);//分享的图片
        mTencent.shareToQzone(this, params, new ShareUiListener());
    }


    @Override
    protected void initData() {
        String url;
        // The user id and token are joined with & when the link already has a query string and
        // with ? otherwise, e.g. "page?id=1" becomes "page?id=1&userid=…&token=…".
        if (URL_Advertis.contains("?")) {
            url = URL_Advertis + "&userid=" + UserPropertyUtils.getUid(this) + "&token=" + UserPropertyUtils.getToken(this);
        } else {
            url = URL_Advertis + "?userid=" + UserPropertyUtils.getUid(this) + "&token=" + UserPropertyUtils.getToken(this);
        }
        LOG.e("URL_Advertis======" + URL_Advertis);
        x5WebView.loadUrl(url);
        //透明
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        // mTencent is created here; QQShare and QQShareSpace use it.
        mTencent = Tencent.createInstance("appid", getApplicationContext());
    }

    /**
     * Registered in initView under the name Android, so page script calls Android.getUserInfo()
     * and gets the user id, nickname and phone as a JSON string.
     */
    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public String getUserInfo() {
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.setUserid(UserPropertyUtils.getUid(AdvertisActivityH5.this));
            userInfoEntity.setName(UserPropertyUtils.getNikename(AdvertisActivityH5.this));
            userInfoEntity.setPhone(UserPropertyUtils.getPhone(AdvertisActivityH5.this));

            return JSONObject.toJSONString(userInfoEntity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a result with request code 6 the permission check is run again.
        if (requestCode == 6) {
            Permission.checkPermission(AdvertisActivityH5.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed with the activity to release its resources.
        x5WebView.destroy();
    }

    @JavascriptInterface
    public void goHtml5(String[] urls) {
    }
}
