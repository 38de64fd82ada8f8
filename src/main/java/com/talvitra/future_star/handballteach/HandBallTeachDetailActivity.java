/*
 * Shows one handball teaching item. The id from the launching bundle is sent to getTeachDetail,
 * and the reply fills the title and time views. Depending on the item type, it then sets up either
 * a video player or an image list, and in every case it renders the body HTML in a WebView.
 * initView prepares the WebView and the non-scrolling image list that onSuccess later fills. Back
 * presses go to the video player first; otherwise a FINISHVIDEO string is posted on EventBus, and
 * this activity's own subscriber finishes it. Playback is released whenever the activity pauses.
 */
package com.talvitra.future_star.handballteach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.MJavascriptInterface;
import com.talvitra.future_star.coorlib.utils.MyWebClient;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.handballteach.adapter.ImagesAdapter;
import com.talvitra.future_star.handballteach.bean.TeachItemBean;
import com.talvitra.future_star.media.bean.MediaPhotoBean;
import com.talvitra.future_star.retrofit.CustomObserver;
import com.talvitra.future_star.retrofit.RetrofitUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandBallTeachDetailActivity  extends BaseViewActivity {

    @BindView(R.id.scrollView)
    PullToRefreshScrollView prsv;
    @BindView(R.id.rl_location_find)
    RelativeLayout back;
    @BindView(R.id.toolbar)
    Toolbar rlTitle;
    @BindView(R.id.tv_find_title)
    TextView tvTitle;
    @BindView(R.id.desc_title)
    TextView descTitle;
    @BindView(R.id.desc_time)
    TextView descTime;
    @BindView(R.id.desc_web)
    WebView descWeb;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandardNoShare videoplayer;
    @BindView(R.id.rcv)
    RecyclerView mImgRcv;

    /**
     * Item id read from the bundle's nId entry. Bundle.getLong yields 0 when the key is absent,
     * and that value is sent to the request as is.
     */
    private Long id;
    private ImagesAdapter imagesAdapter;
    /**
     * Image URLs shown by imagesAdapter. The list is created in initRcv and appended to in
     * onSuccess for picture items.
     */
    private List<String> imgUrls;

    @Override
    public void initBundle(Bundle bundle) {
        // With a null bundle no id can be read, so the activity shows an error toast and closes.
        if (bundle != null) {
            id = bundle.getLong("nId");
        } else {
            toast("数据错误");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // Sets dark status-bar icons as a side effect before the layout id is returned.
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        return R.layout.activity_hand_ball_teach_detail;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        /** 适配状态栏 */
        StatusBarUtil.setPaddingTop(this, rlTitle);
        // If this instance is already registered, pending sticky events are cleared before
        // register is called. Otherwise it is simply registered, so that onEventMainThread can
        // receive FINISHVIDEO.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pull-to-refresh is turned off, so the view serves only as the scroll container for the
        // title, web body, video and images.
        prsv.setMode(PullToRefreshBase.Mode.DISABLED);
        initWebView();
        initRcv();
    }

    private void initRcv() {
        imgUrls = new ArrayList<>();
        // Vertical scrolling is disabled so that the list lays out all its rows and the outer
        // scroll view does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HandBallTeachDetailActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mImgRcv.setLayoutManager(linearLayoutManager);
        imagesAdapter = new ImagesAdapter(imgUrls);
        mImgRcv.setAdapter(imagesAdapter);
        // Tapping an image opens PhotoViewActivity with the full URL list and the tapped index.
        // For example, index 2 of five URLs opens at the third picture.
        imagesAdapter.setOnImageClickListener(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedIndex) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("urls", (ArrayList<String>) imageUrls);
                intent.putExtra("currentPosition", clickedIndex);
                intent.setClass(HandBallTeachDetailActivity.this, PhotoViewActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initWebView() {
        descWeb.setHorizontalScrollBarEnabled(false);
        descWeb.setVerticalScrollBarEnabled(false);
        // JavaScript is enabled so the page can reach the imagelistener interface that onSuccess
        // adds.
        descWeb.getSettings().setJavaScriptEnabled(true);
        descWeb.getSettings().setAppCacheEnabled(true);
        descWeb.getSettings().setDatabaseEnabled(true);
        descWeb.getSettings().setDomStorageEnabled(true);
        descWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        descWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Of the two layout algorithm calls, the later SINGLE_COLUMN one is the setting left in
        // effect.
        descWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(descWeb, true);
    }

    private void initVideoPlayer(String path, String url) {

        // The item's relative path is joined to a fixed file host prefix to form the playable URL.
        String videoUrl = "http://files.sports-media.example/res/" + path;
        videoplayer.setBack(false);
        videoplayer.setVisibility(View.VISIBLE);
        videoplayer.setUp(videoUrl, 0, "");
        // The cover URL is loaded as the thumbnail shown before playback starts.
        ImageUtils.loadBigNormalImage(context, url, videoplayer.thumbImageView);
    }

    @Override
    public void onBackPressed() {
        // When JCVideoPlayer.backPress returns true, the player has handled the press and the
        // activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // Closing is routed through EventBus instead of calling super: onEventMainThread receives
        // this string and calls finish.
        EventBus.getDefault().post(new String("FINISHVIDEO"));
    }

    /**
     * POSTING delivers on the poster's thread, which here is the main thread from onBackPressed.
     * Any String other than FINISHVIDEO is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(String event) {
        if (event.equals("FINISHVIDEO")) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player when the screen is left, so playback does not continue in
        // the background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void initData() {
        // The request runs on the io scheduler and the reply is handled on the main thread,
        // because onSuccess updates views.
        RetrofitUtil.apiService().getTeachDetail(this.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver() {
                    @Override
                    public void onSuccess(String response) {
                        // fastjson parses the reply to extract the data object. That object is
                        // reserialized and mapped to TeachItemBean with Gson.
                        JSONObject jo = JSONObject.parseObject(response);
                        JSONObject itemObject = jo.getJSONObject("data");
                        TeachItemBean itemBean = new Gson().fromJson(itemObject.toJSONString(), new TypeToken<TeachItemBean>() {
                        }.getType());
                        Log.e("TAG", "onSuccess: " + response);
                        tvTitle.setText(itemBean.getTitle());
                        descTitle.setText(itemBean.getTitle());
                        descTime.setText(itemBean.getIssueTime());
                        // Type 3 sets up the video player and type 2 fills the image list. Any
                        // other type shows only the title, time and HTML body.
                        if (itemBean.getType() == 3) {
                            //视频
                            HandBallTeachDetailActivity.this.initVideoPlayer(itemBean.getVideoUrl(),itemBean.getCoverUrl());
                        } else if (itemBean.getType() == 2) {
                            //图片
                            for(MediaPhotoBean.TeaFileListDTO bean:itemBean.getTeaFileList()){
                                // Each file entry's relative url gets the file host prefix. This
                                // is the list given to imagesAdapter, so the notifyDataSetChanged
                                // call below redraws the rows.
                                imgUrls.add("http://files.sports-media.example/res/" + bean.getUrl());
                            }
                            if (!imgUrls.isEmpty()) {
                                Log.e("TAG", "onSuccess: " + imgUrls.size() + "====" + imgUrls.get(0));
                            }
                            imagesAdapter.notifyDataSetChanged();
                        }

                        String mainBody = itemBean.getMainBody();
                        // Image URLs are collected from the same wrapped HTML that the WebView is
                        // given.
                        imags=StringUtils.returnImageUrlsFromHtml(getHtmlData(mainBody));
                        descWeb.loadDataWithBaseURL(null, HandBallTeachDetailActivity.this.getHtmlData(mainBody), "text/html",  "utf-8", null);
                        // The JavaScript bridge and MyWebClient are attached only when the body
                        // yields at least one image URL.
                        if(imags!=null&&imags.length>0){
                            descWeb.addJavascriptInterface(new MJavascriptInterface(HandBallTeachDetailActivity.this, imags), "imagelistener");
                            descWeb.setWebViewClient(new MyWebClient());
                        }
                    }

                    @Override
                    public void onExceptionJson(String response) {

                    }
                });
    }

    private String getHtmlData(String bodyHTML) {
        // Builds a head with a mobile viewport and styles that stretch images to full width with
        // proportional height, plus the app's html_head_style string.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:100%; height:auto;} body{margin:0px;} " +
                getResources().getString(R.string.html_head_style) + "</style></head>";
        // The body text is placed unchanged between body tags after the built head, all inside
        // html tags. A null body is concatenated as the text null.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
    /**
     * Image URLs found in the body HTML and handed to MJavascriptInterface. The field stays null
     * until a reply arrives.
     */
    String[] imags;
}
