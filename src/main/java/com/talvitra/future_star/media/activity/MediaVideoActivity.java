/*
 * Shows one media item's detail page: a title, a formatted creation time, a web-rendered body
 * text, and a video player with a list for choosing among several videos. The Intent's "mediaId"
 * selects which item requestData fetches; its callback fills the text views and WebView, appends
 * one map per video file to videolist, and starts the first video. videolist is shared by
 * VideoAdapter and the click listener, which rewrite each map's "isselect" flag and then refresh
 * the adapter. initData must run before bindListener and before the request callback, because both
 * use videoAdapter. Share helpers send a web page to WeChat or QQ, and EventBus carries the WeChat
 * results and the finish signal back to this screen.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.VideoAdapter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.media.bean.MediaListBean;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaVideoActivity extends BaseViewActivity {

    @BindView(R.id.toolba_media_videor)
    TopTitleBar mToolbaMediaVideo;
    @BindView(R.id.tv_media_inspect_time)
    TextView mTvMediaInspectTime;
    @BindView(R.id.videoplayer_media_video)
    JCVideoPlayerStandardNoShare mVideoPlayer;
    @BindView(R.id.rl_media_video)
    RelativeLayout mRlMediaVideo;
    @BindView(R.id.scorll_root_media_video)
    ScrollView mScorllRootVideo;
    @BindView(R.id.tv_media_title)
    TextView mTvMediaTitle;
    @BindView(R.id.rela_news_detail)
    LinearLayout mRelaNewsDetail;
    @BindView(R.id.recycle_video)
    RecyclerView recycle_video;

    /**
     * One map per video file, in server order. Keys are url, name, coverImage, coverImage1 and
     * isselect; isselect holds the text "true" or "false" so the adapter can mark the chosen row.
     */
    private List<HashMap<String, String>> videolist = new ArrayList<>();
    MediaListBean mBean;
@BindView(R.id.wv_news_detail)
    WebView mWvNewsDetail;

    /*--------------分享部分------------------*/
private static final String APP_ID = "YOUR_QQ_APP_ID";
    private static final int REQUEST_CODE = 1024;
    /**
     * Handed to Tencent.onActivityResultData in onActivityResult so QQ share results reach a
     * listener.
     */
    private ShareUiListener mIUiListener;
    private Tencent mTencent;
    /**
     * defaultpicurl, linkurl, title and content together make up the shared page: its thumbnail,
     * link target, title and description.
     */
    private String defaultpicurl;
    private String linkurl;

    private String title;
    private   MediaParsenter mParsenter;
    private String content = "";
    private VideoAdapter videoAdapter;
    /**
     * Item id taken from the launching Intent; it is -1 when the extra is absent, and requestData
     * puts it straight into the request path.
     */
    private int mediaId;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_video;
    }

    @Override
    protected void initView() {

        mToolbaMediaVideo.setTitle("视频详情");
        mToolbaMediaVideo.setIsShowBac(true);



        // Registers for EventBus so the WeChat result and "FINISHVIDEO" subscribers below receive
        // posts; onDestroy undoes this. If already registered, sticky events are cleared before
        // register is called again.
        mBean = new MediaListBean();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }

        // The client is kept in mTencent, which both QQ share methods and onActivityResult use.
        mTencent = Tencent.createInstance(APP_ID, getApplicationContext());
        mediaId = getIntent().getIntExtra("mediaId", -1);

        mWvNewsDetail.setHorizontalScrollBarEnabled(false);
        mWvNewsDetail.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mWvNewsDetail.getSettings();
        // JavaScript stays enabled because the body HTML comes from the server and may rely on
        // scripts.
        webSettings.setJavaScriptEnabled(true);
        // 图片自适应
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置webview缩放
        webSettings.setSupportZoom(true);
        // 设置支持缩放H5
        webSettings.setBuiltInZoomControls(true);
        // 先阻止网络图片加载，设置完成后再放开
        webSettings.setBlockNetworkImage(true);

        //允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //自动保存表单数据
        webSettings.setSaveFormData(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 JavaScript 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Only the last layout algorithm set takes effect, so the page is laid out as a single
        // column.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWvNewsDetail.setVerticalScrollBarEnabled(false);

        mWvNewsDetail.setWebChromeClient(new WebChromeClient());
        // Mixed content is allowed on API levels above 21, so http images can load inside pages
        // served over https.
        if (Build.VERSION.SDK_INT > 21) {
            mWvNewsDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//设置 WebView 支持混合模式
        }
        // Network images were blocked while the settings were applied; they are allowed again
        // here, once setup is done.
        mWvNewsDetail.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are accepted so embedded content in the body can keep its sessions.
        cookieManager.setAcceptThirdPartyCookies(mWvNewsDetail, true);

    }


    /**
     * Fetches the item detail by mediaId and, on success, fills the title, time, body and video
     * list. videoAdapter must already exist, because the callback calls notifyDataSetChanged on
     * it. The map built here is not sent with the request.
     */
    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mediaId);


        new UserModel().registerget(this, null, "https://api.media-app.example/content/media/getDetailForApp/" + mediaId, new ViewCallback() {


            @Override
            public void success(Object data) {

                JSONObject jsonObject = JSON.parseObject(data.toString());
                // Only a code of 200 counts as success; any other code shows the server's msg as a
                // toast, and the views keep their current content.
                if (jsonObject.getInteger("code") == 200) {

                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));



                    //标题
                    if (!TextUtils.isEmpty(jsonObject1.getString("mediaTitle"))) {
                        mTvMediaTitle.setText(jsonObject1.getString("mediaTitle"));
                    }

                    //时间
                    try {
                        // If the ISO time cannot be parsed, the stack trace is printed and the
                        // time view keeps its previous text.
                        String s = Dateconvert.convertISODateToChineseFormat(jsonObject1.getString("createTime"));
                        mTvMediaInspectTime.setText(s);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    //正文
                    if(!TextUtils.isEmpty(jsonObject1.getString("mediaText"))){
                        // Body text that already contains HTML gets the base style and is passed
                        // through getHtmlData, which adds the viewport and image-width rules.
                        if (StringUtils.isHtmlContent(jsonObject1.getString("mediaText"))) {
                            String s = "<html><head><style>body { font-size: 15px; line-height: 1.6; }</style></head>" +
                                    "<body>" + jsonObject1.getString("mediaText") + "</body></html>";
                            mWvNewsDetail.loadDataWithBaseURL(null, getHtmlData(s), "text/html", "utf-8", null);

                        } else {
                                // Other body text is treated as URL-encoded and decoded before
                                // wrapping; for example "a%20b+c" becomes "a b c", since
                                // URLDecoder turns both %20 and + into spaces.
                                try {
                                    String html = "<html><head><style>body { font-size: 15px; line-height: 1.6; }</style></head>" +
                                    "<body>" + URLDecoder.decode(jsonObject1.getString("mediaText"), "UTF-8") + "</body></html>";
                                    mWvNewsDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                        }

                    }


                    //视频
                    JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("mediaFiles"));
                    // A missing "mediaFiles" field gives a null array; replacing it with an empty
                    // one lets the loop and the size checks below run and simply add no videos.
                    if (jsonArray == null) {
                        jsonArray = new JSONArray();
                    }
                    for (int i = 0; i < jsonArray.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", jsonArray.getJSONObject(i).getString("url"));
                        map.put("name", jsonArray.getJSONObject(i).getString("name"));
                        map.put("coverImage", jsonArray.getJSONObject(i).getString("coverImage"));
                        // coverImage1 is the item's own cover, and it is repeated in every file's
                        // map; coverImage is the cover of that one file.
                        map.put("coverImage1", jsonObject1.getString("coverImage"));
                        // The first file starts as the selected one. With three files the flags
                        // come out as "true", "false", "false", which matches the video the player
                        // starts below.
                        if (i == 0) {
                            map.put("isselect", "true");
                        } else {
                            map.put("isselect", "false");
                        }
                        // Maps are added to whatever videolist already holds, so each successful
                        // response appends to the list rather than replacing it.
                        videolist.add(map);
                    }
                    videoAdapter.notifyDataSetChanged();
                    // The first file's relative url is joined to the resource host, and playback
                    // starts at once in normal, non-fullscreen layout.
                    if (jsonArray.size() > 0) {
                        //设置视频url
                        String url = "http://res.media-app.example/res/" + jsonArray.getJSONObject(0).getString("url");
                        mVideoPlayer.setUp(url, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                        mVideoPlayer.backButton.setVisibility(View.GONE);
                        mVideoPlayer.startVideo();
                    }
                    // The thumbnail is set only when the first file has a non-empty cover path;
                    // otherwise the player keeps its default thumb.
                    if (jsonArray.size() > 0 && !TextUtils.isEmpty(jsonArray.getJSONObject(0).getString("coverImage"))) {
                        //设置图片封面url
                        String url1 = "http://res.media-app.example/res/" + jsonArray.getJSONObject(0).getString("coverImage");
                        ImageUtils.loadBigNormalImage(context, url1, mVideoPlayer.thumbImageView);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }


            }

            @Override
            public void fail(HwMessage message) {
                // On failure, the error text in the HwMessage is shown, and no view is changed.
                ToastUtil.show(message.result);
            }
        });


    }

    /**
     * Wraps body HTML in a page whose viewport follows the device width and whose images are
     * capped at 100% width with auto height, so wide pictures shrink to fit. The app's
     * html_head_style string resource is added to the same style block.
     */
    private String getHtmlData(String bodyHTML) {

        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;} "
                + getResources().getString(R.string.html_head_style) + "</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    @Override
    protected void initData() {
        videoAdapter = new VideoAdapter(this, videolist);
        // The list itself never scrolls vertically, so its rows move only with whatever contains
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycle_video.setLayoutManager(layoutManager);
        recycle_video.setAdapter(videoAdapter);

        // The share and back buttons are hidden before any video is set up; requestData and the
        // click listener hide the back button again after each setUp.
        mVideoPlayer.shareButton.setVisibility(View.GONE);
        mVideoPlayer.setVisibility(View.VISIBLE);
        mVideoPlayer.backButton.setVisibility(View.GONE);


        // Called only after the adapter is attached, because the response handler notifies
        // videoAdapter.
        requestData();




    }

    @Override
    protected void bindListener() {

        // Needs videoAdapter from initData. A click on one row marks it as the only selected row,
        // shows its cover and plays its video.
        videoAdapter.addOnItemCLickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the clicked index is set to "true" and every other index to "false".
                // Clicking position 1 of three rows gives "false", "true", "false"; then one
                // notifyDataSetChanged redraws all the rows.
                for (int i = 0; i < videolist.size(); i++) {
                    if (i == position) {
                        videolist.get(i).put("isselect", "true");
                        //切换视频封面图
                        String url1 = "http://res.media-app.example/res/" + videolist.get(i).get("coverImage");
                        ImageUtils.loadBigNormalImage(context, url1, mVideoPlayer.thumbImageView);

                        //播放视频
                        String url = "http://res.media-app.example/res/" + videolist.get(i).get("url");
                        mVideoPlayer.setUp(url, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                        mVideoPlayer.startVideo();
                        mVideoPlayer.backButton.setVisibility(View.GONE);
                    } else {
                        videolist.get(i).put("isselect", "false");
                    }

                }
                videoAdapter.notifyDataSetChanged();

            }
        });
    }

    /*------------------分享功能---------------*/


    private void initWeixinQQWeiBo() {

        SharePopupWindow window = new SharePopupWindow(this);
        window.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int resId) {
                // Without a network connection, a toast is shown and no share is attempted.
                if (!NetStatusUtils.isConnected(MediaVideoActivity.this)) {
                    ToastUtils.showShort(MediaVideoActivity.this, "网路错误,请检查网路后重试");
                    return;
                }
                switch (resId) {
                    case R.id.rl_weixin:
                        // Both WeChat options run share on a new thread, so its work, which begins
                        // by turning defaultpicurl into a bitmap, stays off the UI thread. The
                        // boolean chooses Moments (true) or chat (false).
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        share(false);
                                    }
                                }).start();

                        break;
                    case R.id.rl_weixin_space:
                        new Thread(
                                new Runnable() {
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
                        // The Weibo option only shows a toast; it does not send anything.
                        ToastUtils.showShort(MediaVideoActivity.this, "微博分享");
                        break;
                    default:
                        break;
                }
            }
        });
        window.showPopupWindow(mRlMediaVideo);
    }

    /**
     * 分享
     */
    private void share(boolean isTimelineCb) {
        if (TextUtils.isEmpty(defaultpicurl)) return;
        Bitmap bmp = WechatShareUtil.returnBitMap(defaultpicurl);
        Bitmap thumbBmp = null;
        if (bmp != null) {
            // The full image is scaled to a 32x32 thumbnail and then recycled; only the thumbnail
            // is kept for the message. If the image could not be loaded, thumbBmp stays null.
            thumbBmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
        }
        if (bmp != null) {
            bmp.recycle();
        }
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkurl;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写网页标题、描述、位图
        msg.title = title;
        msg.description = content;
        msg.thumbData = WechatShareUtil.bmpToByteArray(thumbBmp, true); //设置缩略图

        //调用api接口发送数据到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Moments is used when isTimelineCb is true, a single chat otherwise; the result comes
        // back as a WeiXin event handled by onEventMainThread.
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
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
        mTencent.shareToQQ(MediaVideoActivity.this, params, new ShareUiListener());

    }


    /**
     * QQ空间分享
     */
    private void QQShareSpace() {
        //QQ分享到空间
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);//标题
        params.putString("summary", content);//描述
        params.putString("targetUrl", linkurl);//点击后的跳转
        ArrayList<String> imgUrlList = new ArrayList<String>();
        imgUrlList.add(defaultpicurl);
        params.putStringArrayList("imageUrl", imgUrlList);//图片
        mTencent.shareToQzone(MediaVideoActivity.this, params, new ShareUiListener());

    }

    /**
     * Turns the QQ and Qzone share outcomes into toasts; a completed share also opens the app's
     * circular progress dialog.
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            LodDialogClass.showCustomCircleProgressDialog(context);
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

    /**
     * 微信接口回调
     */
    @Subscribe
    public void onEventMainThread(WeiXin back) {

        if (back.getType() == 1) {
        } else if (back.getType() == 2) {
            switch (back.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtil.show("微信分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.show("微信分享取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtil.show("微信分享被拒绝");
                    break;
                default:
                    break;
            }
        } else if (back.getType() == 3) {
            switch (back.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("MediaVideoActivity", "微信支付成功.....");

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * "FINISHVIDEO" closes the screen, whether it comes from onBackPressed here or from anywhere
     * else that posts the same string. "SHAREVIDEO" is accepted but does nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(String type) {
        if (type.equals("FINISHVIDEO")) {
            finish();
        } else if (type.equals("SHAREVIDEO")) {
        }

    }

    @Override
    public void onBackPressed() {
        mVideoPlayer.shareButton.setVisibility(View.GONE);
        // When the player handles the back press itself, the screen stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // Instead of calling finish directly, the screen posts "FINISHVIDEO". With POSTING mode
        // the String subscriber runs on this same thread and calls finish.
        EventBus.getDefault().post(new String("FINISHVIDEO"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player when the screen pauses stops playback and frees the player, so no
        // video keeps playing in the background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (mTencent != null) {
            // Forwards the result to the QQ SDK so a share launched by QQShare or QQShareSpace can
            // report its outcome.
            Tencent.onActivityResultData(requestCode, resultCode, intent, mIUiListener);
        }
        // Code 6 is the return from the app-details settings screen opened by the permission
        // dialog below; permissions are requested again through Permission.setPermission.
        if (requestCode == 6) {
            Permission.setPermission(this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5 is handled. At the first denied permission, one dialog is shown and
        // the method returns, so several denials still produce just one dialog.
        if (requestCode == 5) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // If the system will still show a rationale, the confirm button asks for the
                    // permissions again in the app itself.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        final CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行分享?");
                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Permission.setPermission(MediaVideoActivity.this);
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ToastUtils.showShort(MediaVideoActivity.this, "不授权将不能进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    } else {
                        // Otherwise the user must grant the permission in system settings, so
                        // confirm opens this app's details page with code 6, which
                        // onActivityResult handles on return.
                        final CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行分享?");
                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 6);
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort(MediaVideoActivity.this, "不授权将无法进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();

                    }
                    return;
                }
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which matches the registration made in initView and
        // avoids an error from unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



}
