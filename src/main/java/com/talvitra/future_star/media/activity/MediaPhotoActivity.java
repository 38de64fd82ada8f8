/*
 * Shows one media album. initView configures the detail WebView and cookies and reads the media id
 * from the launching intent. initData asks the server for that album, and the success callback
 * fills a swipeable photo pager with an "n/total" counter, the title, a formatted creation time
 * and the text body in the WebView. Tapping a photo opens a full-screen viewer with the relative
 * image urls and the tapped index. Share requests to WeChat or QQ are built from the title,
 * content, linkurl and defaultpicurl fields, and results come back through the WeiXin event
 * subscriber or ShareUiListener. A permission result with code 5 opens the share popup once every
 * permission is granted; otherwise it shows a dialog that asks again or opens the app's system
 * settings, which returns with request code 6.
 */
package com.talvitra.future_star.media.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.PhotoViewPager;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.media.adapter.PhotoPagerAdapter;
import com.talvitra.future_star.media.bean.MediaPhotoBean;
import com.talvitra.future_star.media.mvp.MediaParsenter;
import com.talvitra.future_star.utils.Dateconvert;
import com.talvitra.future_star.utils.Permission;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.utils.WechatShareUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MediaPhotoActivity extends BaseViewActivity {

    @BindView(R.id.toolbar)
    TopTitleBar mToolbar;
    @BindView(R.id.view_pager_photo)
    PhotoViewPager mPhotoViewPager;
    @BindView(R.id.tv_pictureDetail_number)
    TextView mTvPictureDetailNumber;
    @BindView(R.id.tv_media_title)
    TextView mTvMediaTitle;
    @BindView(R.id.tv_media_inspect_time)
    TextView mTvMediaInspectTime;
    @BindView(R.id.wv_media_detail)
    WebView mWvMediaDetail;
    @BindView(R.id.ll_media_photo)
    LinearLayout mLlMediaPhoto;

    /**
     * Created again on each initLookPhoto call, holding the prefixed image urls and the saves
     * flags.
     */
    private PhotoPagerAdapter adapter;
    /**
     * One false flag per image, passed to the adapter; each initLookPhoto call appends one entry
     * per image without clearing earlier ones.
     */
    private ArrayList<Boolean> saves;
    /**
     * Zero-based index of the page shown; it drives the "n/total" label and is the page selected
     * when the adapter is set.
     */
    private int currentPosition = 0;
    /**
     * Taken from the "mediaId" intent extra (-1 when absent) and appended to the detail request
     * path.
     */
    private int mediaId;

    private MediaParsenter mParsenter;
    private MediaPhotoBean mBean;

    private static final String APP_ID = "YOUR_QQ_APP_ID";
    private static final int REQUEST_CODE = 1024;

    private String title;
    /**
     * Starts as "" so the share description and summary are an empty string rather than null.
     */
    private String content = "";
    private String linkurl;
    private String defaultpicurl;
    /**
     * QQ SDK handle; onActivityResult forwards results to the SDK only when this is non-null.
     */
    private Tencent mTencent;
    /**
     * Listener handed to Tencent.onActivityResultData when a QQ share returns through
     * onActivityResult.
     */
    private ShareUiListener mIUiListener;

    @Override
    protected void initView() {
        mToolbar.setTitle("图集");
        mToolbar.setIsShowBac(true);
        // Both objects exist before the request, so initLookPhoto can append to saves when the
        // response arrives.
        saves=new ArrayList<>();
        mBean=new MediaPhotoBean();



        mWvMediaDetail.setHorizontalScrollBarEnabled(false);
        mWvMediaDetail.setVerticalScrollBarEnabled(false);
        WebSettings settings = mWvMediaDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBlockNetworkImage(true);// 把图片加载放在最后来加载渲染
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setSaveFormData(true);   //设置WebView是否保存表单数据。
        settings.setGeolocationEnabled(true);  //是否使用地理定位
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//是否使用JS打开窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  // 支持内容重新布局
        // Each setter replaces the previous value, so SINGLE_COLUMN is the layout that takes
        // effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 内容按单列布局
        settings.setTextSize(WebSettings.TextSize.NORMAL);  //设置网页字体大小
        settings.setTextZoom(100);
        mWvMediaDetail.setVerticalScrollBarEnabled(false);
        mWvMediaDetail.setWebChromeClient(new WebChromeClient());
        // The test is strictly greater, so API 21 itself skips the mixed-content setting and only
        // API 22 and up allow it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // 系统版本高于5.0
            mWvMediaDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许同时加载http和https图片的资源
        }
        // 恢复加载网络图片
        mWvMediaDetail.getSettings().setBlockNetworkImage(false);

        // CookieManager is process-wide, so accepting cookies here affects every WebView in the
        // app; third-party cookies are enabled for this WebView only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 允许第三方cookie
        cookieManager.setAcceptThirdPartyCookies(mWvMediaDetail, true);

        Intent intent=getIntent();
        // Assigns mediaId inside the condition; when the extra is missing the branch does nothing,
        // so -1 goes into the request URL as is.
        if((mediaId=intent.getIntExtra("mediaId", -1))==-1){

        }
    }

    @Override
    protected void bindListener() {


    }

    @Override
    protected void initData() {

            // Only starts the network request; every view showing album data is filled in its
            // callback.
            requestData();
    }

    /**
     * Sends a GET through UserModel.registerget with mediaId as the last path segment. A body with
     * code 200 fills the views, any other code shows the server's msg, and a transport failure
     * shows err.result.
     */
    private void requestData(){
        UserModel userModel=new UserModel();
        userModel.registerget(this,null, "https://api.example/content/media/getDetailForApp/" +mediaId, new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject= JSON.parseObject(result.toString());
                // Only code 200 counts as success; "data" is read as a string and parsed a second
                // time because it is nested JSON.
                if(jsonObject.getInteger("code")==200){
                    JSONObject dataObject=JSON.parseObject(jsonObject.getString("data"));
                    JSONArray mediaFiles=JSON.parseArray(dataObject.getString("mediaFiles"));
                    // A missing "mediaFiles" becomes an empty array, so the pager still gets an
                    // adapter and the counter label is left as it was.
                    if (mediaFiles == null) {
                        mediaFiles = new JSONArray();
                    }
                    initLookPhoto(mediaFiles);
                    Log.e("caicai",mediaFiles.size()+"");
                    mTvMediaTitle.setText(dataObject.getString("mediaTitle"));
                    try {
                        // createTime is an ISO date string; if it cannot be parsed the time label
                        // keeps its previous text.
                        String dateText=Dateconvert.convertISODateToChineseFormat(dataObject.getString("createTime"));
                        mTvMediaInspectTime.setText(dateText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // When mediaText is empty or missing, nothing is loaded into the WebView.
                    if(!TextUtils.isEmpty(dataObject.getString("mediaText"))){
                        // HTML text is wrapped twice: here with the 30px body style, then by
                        // getHtmlData with the viewport and image-width rules.
                        if(StringUtils.isHtmlContent(dataObject.getString("mediaText"))){//是html内容
                            // 设置WebView加载HTML内容
                            String htmldata = "<html><head><style>body { font-size: 30px; line-height: 1.6; }</style></head><body>"
                                    + dataObject.getString("mediaText") + "</body></html>";
                            // A null base URL means relative links and image paths in the text
                            // have no base to resolve against.
                            mWvMediaDetail.loadDataWithBaseURL(null,getHtmlData(htmldata),"text/html", "utf-8", null);
                        }else {//不是html内容
                            // Non-HTML text is treated as URL-encoded UTF-8: "a%20b" and "a+b"
                            // both decode to "a b" before being put in the body.
                            try {
                                // 解码为原始字符串
                                String originalString = URLDecoder.decode(dataObject.getString("mediaText"), "UTF-8");
                                // 设置WebView加载内容
                                String htmlContent="<html><head><style>body { font-size: 30px; line-height: 1.6; }</style></head><body>"
                                        + originalString + "</body></html>";
                                // This path skips getHtmlData, so plain text gets no viewport meta
                                // tag and no image-width rule.
                                mWvMediaDetail.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    // Non-200 responses show only the server message; the views keep their layout
                    // defaults.
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }
            @Override
            public void fail(HwMessage err) {
                ToastUtil.show(err.result);
            }
        });
    }
    /**
     * Builds a head with a viewport fixed to the device width and no user scaling, images
     * stretched to full width, zero margins, and the app's html_head_style string added inside the
     * same style element.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;} " + getResources().getString(R.string.html_head_style) + "</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
    /**
     * 初始化 viewpager 跟显示图片
     */
    private void initLookPhoto(JSONArray arr) {
        // Two index-aligned lists: listimg keeps the raw relative "url" values for the full-screen
        // viewer, imageList the same paths with the resource host prefixed for the pager.
        List<Map<String,String>> listimg=new ArrayList<>();
        ArrayList<String> imageList = new ArrayList<>();


        for (int i = 0; i < arr.size(); i++) {
            imageList.add("http://res.example/res/"+arr.getJSONObject(i).getString("url"));
            Map<String,String> maps=new HashMap<>();
            maps.put("url",arr.getJSONObject(i).getString("url"));
            listimg.add(maps);
        }
        for (String s : imageList) {
            saves.add(false);
        }
        adapter = new PhotoPagerAdapter(imageList, this,saves);
        // With 5 images and currentPosition 0 the label reads "1/5"; an empty list leaves the
        // label untouched.
        if (imageList != null && imageList.size() > 0) {
            mTvPictureDetailNumber.setText((currentPosition + 1) + "/" + imageList.size());
        }
        // The listener keeps currentPosition and the label in step with swipes; a new one is added
        // on every call.
        mPhotoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                if (imageList != null && imageList.size() > 0) {
                    // Selecting the third page (position 2) of 5 sets the label to "3/5".
                    mTvPictureDetailNumber.setText((currentPosition + 1) + "/" + imageList.size());
                }
            }
        });
        mPhotoViewPager.setAdapter(adapter);
        // Restores the tracked page after the adapter is attached; on the first load this is page
        // 0.
        mPhotoViewPager.setCurrentItem(currentPosition);
        adapter.setOnItemClickListener(new PhotoPagerAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(View view, int position) {
                Intent i=new Intent();
                // ArrayList and HashMap are both Serializable, so the list travels in the intent;
                // the viewer receives relative urls, not prefixed ones.
                i.putExtra("urls", (Serializable) listimg);
                // The index comes from the adapter's click, not from currentPosition.
                i.putExtra("currentPosition", position);
                i.setClass(MediaPhotoActivity.this, PhotoViewActivity.class);
                startActivity(i);
            }
        });
    }



    //初始化微信，qq,微博
    private void initWeixinQQWeiBo() {
        // Builds the share popup and anchors it to the root layout; it is only opened from the
        // permission result handler.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(MediaPhotoActivity.this);
        sharePopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int viewId) {
                // Every share target needs a connection, so the check runs before the switch.
                if (!NetStatusUtils.isConnected(MediaPhotoActivity.this)) {
                    ToastUtils.showShort(MediaPhotoActivity.this, "网路错误,请检查网路后重试");
                    return;
                }
                switch (viewId) {
                    // 微信分享
                    case R.id.rl_weixin:
                        // share converts the picture URL into a Bitmap, so the WeChat paths run on
                        // a new thread instead of the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                share(false);
                            }
                        }).start();
                        break;

                    // 微信朋友圈分享
                    case R.id.rl_weixin_space:
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                share(true);
                            }
                        }).start();
                        break;

                    // 手机qq分享
                    case R.id.rl_qq:
                        // The QQ shares call the SDK directly on the UI thread.
                        QQShare();
                        break;

                    // qq空间分享
                    case R.id.rl_qq_space:
                        QQShareSpace();
                        break;

                    // 微博分享
                    case R.id.rl_weibo:
                        // The Weibo option only shows a toast.
                        ToastUtils.showShort(MediaPhotoActivity.this, "微博分享");
                        break;
                }

            }
        });
        sharePopupWindow.showPopupWindow(mLlMediaPhoto);
    }

    /**
     * 微信分享
     *
     * @param flag true:分享到微信朋友圈;false:好友
     */
    private void share(boolean flag) {

        // Without a picture URL the share stops with no message shown.
        if (TextUtils.isEmpty(defaultpicurl)) {
            return;
        }
        Bitmap b=WechatShareUtil.returnBitMap(defaultpicurl);
        Bitmap thumb=null;
        if (b != null) {
            // The thumbnail is scaled to 32x32 and the source bitmap is released.
            thumb = Bitmap.createScaledBitmap(b, 32, 32, true);
            b.recycle();//释放其内存
        }
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        msg.thumbData = WechatShareUtil.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true targets the WeChat moments timeline, false a single chat session.
        req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // Sent through the app-wide API object; the outcome returns later as a WeiXin event
        // handled in onEventMainThread.
        MyApplication.wxapi.sendReq(req);

    }

    /**
     * QQ分享
     */
    private void QQShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", linkurl);
        params.putString("imageUrl", defaultpicurl);
        params.putString("appName", "全手球");
        mTencent.shareToQQ(this, params, new ShareUiListener());
    }

    /**
     * QQ空间分享
     */
    private void QQShareSpace() {
        // Qzone takes its image as a list, which here holds only defaultpicurl.
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);

        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", linkurl);

        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(defaultpicurl);
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone(this, params, new ShareUiListener());
    }

    /**
     * Handles WeiXin events: type 1 is ignored, type 2 is a share result where only the success,
     * cancel and denied codes show a toast, and type 3 logs only a successful payment.
     */
    @Subscribe
    public void onEventMainThread(WeiXin msg) {
        if (msg.getType() != 1) {
            // 微信分享回调
            if (msg.getType() == 2) {
                switch (msg.getErrCode()) {
                    case BaseResp.ErrCode.ERR_OK:
                        ToastUtil.show("微信分享成功");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtil.show("微信分享取消");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtil.show("微信分享被拒绝");
                        break;
                }
                //支付回调
            } else if (msg.getType() == 3) {
                switch (msg.getErrCode()) {
                    case BaseResp.ErrCode.ERR_OK:
                        Log.i("ansen", "微信支付成功.....");
                        break;

                }
            }
        }
    }


    /**
     * Receives QQ share outcomes: completion shows a progress dialog and a success toast, errors
     * and cancels show a toast, warnings are ignored.
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            ToastUtils.showShort(context, "分享成功");
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showShort(context, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort(context, "取消分享");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_photo;
    }

    /**
     * Forwards results to the QQ SDK with mIUiListener when mTencent is set; request code 6 is the
     * return from the app settings page opened by the permission dialog, and the permission flow
     * then runs again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (mTencent != null) {
            //成功回调直接到 mIUiListener
            Tencent.onActivityResultData(requestCode, resultCode, data, this.mIUiListener);
        }
        //去手动授权后返回
        if (requestCode == 6) {
            Permission.setPermission(MediaPhotoActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 请求权限回调
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 5 the first denied entry shows a dialog and returns, so later entries are
        // not examined and the share popup stays closed.
        switch (requestCode) {
            case 5:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        //判断是否勾选禁止后不再询问
                        boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(MediaPhotoActivity.this, permissions[i]);
                        if (showRequestPermission) {
                            CommonDialog otherLoginDialog = new CommonDialog(MediaPhotoActivity.this);
                            otherLoginDialog.setContent("是否授权进行分享?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    Permission.setPermission(MediaPhotoActivity.this);
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    ToastUtils.showShort(MediaPhotoActivity.this, "不授权将不能进行分享");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                            return;
                        } else {
                            CommonDialog otherLoginDialog = new CommonDialog(MediaPhotoActivity.this);
                            otherLoginDialog.setContent("是否授权进行分享?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    // Request code 6 is the one onActivityResult watches to run
                                    // the permission flow again after returning.
                                    startActivityForResult(intent, 6);//跳转到系统的权限管理页面
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    ToastUtils.showShort(MediaPhotoActivity.this, "不授权将无法进行分享");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                            return;
                        }

                    }
                }
                //已授权则弹出分享窗口
                if (grantResults.length > 0) {
                    initWeixinQQWeiBo();
                }
                break;
        }
    }
}
