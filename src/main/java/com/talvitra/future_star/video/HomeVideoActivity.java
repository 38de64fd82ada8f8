/*
 * Shows one media item: initView reads newsId and navigationType from the intent and configures
 * the WebView, initData builds the playlist adapter and calls getnewsInfo, and that request fills
 * the title, date, HTML body, counts and playlist, then starts the first video. When an
 * Authorization token is stored, the like state is queried and the like button toggles between a
 * create request and a delete request. Sharing opens a popup for WeChat or QQ, and a successful
 * share from either refreshes the share count. Closing goes through a "FINISHVIDEO" String event
 * on the default EventBus, which this activity's own subscriber turns into finish().
 */
package com.talvitra.future_star.video;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.bigkoo.pickerview.citypickerview.utils.utils;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.adapter.VideoAdapter;
import com.talvitra.future_star.coorlib.comment.InputTextMsgDialog;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.RecyclerViewUtil;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.coorlib.widget.SoftKeyBoardListener;
import com.talvitra.future_star.entity.HomeVideoEntity;
import com.talvitra.future_star.entity.ReportBean;
import com.talvitra.future_star.entity.TowCommentEntity;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.news.adapter.NewsCommentEntity;
import com.talvitra.future_star.news.adapter.TwoNewsCommentAdapter;
import com.talvitra.future_star.utils.Dateconvert;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.Permission;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.utils.WechatShareUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Depends on a fixed call order: bindListener dereferences videoAdapter, which only initData
 * creates. The mutable fields below are shared between the network callbacks, the click listeners
 * and the EventBus subscribers.
 */
public class HomeVideoActivity extends BaseViewActivity {

    private static final int REQUEST_CODE = 1024;
    private static final int SAVE_BEGIN = 2;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_SUCCESS = 0;
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_commonect_nomber)
    TextView tvCommonectNomber;
    @BindView(R.id.iv_no_discuss)
    ImageView ivNoDiscuss;
    @BindView(R.id.rl_no_discuss)
    LinearLayout rlNoDiscuss;
    @BindView(R.id.lv_news_morenew)
    RecyclerView lvNewsMorenew;
    @BindView(R.id.wv_news_detail)
    WebView wvNewsDetail;
    @BindView(R.id.scorll_root)
    ScrollView scorllRoot;
    @BindView(R.id.tv_inspectTime)
    TextView tvInspectTime;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.rl_home_news)
    RelativeLayout rlHomeNews;
    @BindView(R.id.recycle_video)
    RecyclerView recycle_video;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.ll_activity_teamDynamicDetail_inputLayout)
    LinearLayout llActivityTeamDynamicDetailInputLayout;
    @BindView(R.id.tv_layout_input_send)
    TextView tvLayoutInputSend;
    LinearLayout llLayoutInputInputLayout;
    TextView tvLayoutInputMessage;
    LinearLayout llLike;
    ImageView ivLayoutInputLike;
    TextView tvLayoutInputLike;
    LinearLayout llInputDiscuss;
    ImageView ivLayoutInputDiscuss;
    TextView tvLayoutInputDiscuss;
    LinearLayout llInputShare;
    ImageView ivLayoutInputShare;
    TextView tvLayoutInputShare;
    TextView txt_atlas_save;
    /**
     * Preference file "All_handball". A non-empty "Authorization" entry is treated as logged in by
     * getnewsInfo, onResume and the like button.
     */
    private SharedPreferencesHelper share;
    private WebSettings webSettings;

    SoftKeyBoardListener mKeyBoardListener;
    private RecyclerViewUtil mRecyclerViewUtil;

    private InputTextMsgDialog inputTextMsgDialog;
    Dialog bottomDialog;
    List<NewsCommentEntity> mOneList;
    List<TowCommentEntity.DataBean> mTwoList;

    /**
     * Comes from the "newsId" extra and is -1 when the extra is missing. It is appended as-is to
     * the detail request path.
     */
    Integer newsId;
    /**
     * Each entry holds the keys url, name, coverImage, coverImage1 and isselect, where isselect is
     * the string "true" or "false". The adapter reads this same list, so every change must be
     * followed by notifyDataSetChanged.
     */
    private List<HashMap<String, String>> videolist = new ArrayList<>();
    private VideoAdapter videoAdapter;

    TwoNewsCommentAdapter twoAdapter;
    private int mCurrNum = 1;
    String phoneUrl;
    String httpUrl;
    String[] imags;
    int inext;
    HomeVideoEntity tamp;
    TowCommentEntity.CommentBean mTwoEntity;
    NewsCommentEntity.RepayEntityListBean twoEntity;
    NewsCommentEntity mOneEntity;
    int operationTwo;
    int like;
    int statelikeOne;
    int stateCommentTwo;
    List<ReportBean> mReportBeans;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * detailId is the server id taken from the detail response and is the key for the like and
     * share-count requests. navigationType is passed through unchanged to the like endpoints and
     * may be null if the intent lacks it.
     */
    private String detailId, navigationType;

    /**
     * title and linkurl form the share payload for every channel. Both stay null until the detail
     * request succeeds.
     */
    private String title;
    private String linkurl;
    /**
     * Both fields are set only by getByUserIdAndDetailId. liked picks add or remove on the like
     * button, and likedid is the path segment of the delete request.
     */
    private boolean liked;
    private String likedid;

    Integer indexOne = -1;
    Integer indexComment = -1;
    Integer indexCommentTwo = -1;
    private boolean flag = false;
    private float slideOffset = 0.0F;

    int sign = 0;
    private boolean isPublishComment = false;
    /**
     * Used as the summary or description in every QQ and WeChat share payload.
     */
    private String content = "";
    /**
     * Cover image URL built from the response's coverImage with a fixed resource prefix. It is the
     * QQ share image and the source for the WeChat thumbnail.
     */
    private String defaultpicurl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_video;
    }

    @Override
    protected void initView() {
        // Switches the screen to a translucent status bar before any views are touched.
        ScreenUtils.steepStatus(this);

        toolbar.setVisibility(View.GONE);

        // Both @Subscribe methods need this registration. The already-registered branch also
        // removes every sticky event on the default bus before registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        navigationType = getIntent().getStringExtra("navigationType");
        share = new SharedPreferencesHelper(HomeVideoActivity.this, "All_handball");
        toolbar.setTitle("资讯视频");
        toolbar.setIsShowBac(true);
        mOneList = new ArrayList<>();
        twoEntity = new NewsCommentEntity.RepayEntityListBean();
        llLayoutInputInputLayout = findViewById(R.id.ll_layout_input_inputLayout);
        tvLayoutInputMessage = findViewById(R.id.tv_layout_input_message);
        llLike = findViewById(R.id.ll_like);
        ivLayoutInputLike = findViewById(R.id.iv_layout_input_like);
        tvLayoutInputLike = findViewById(R.id.tv_layout_input_like);
        llInputDiscuss = findViewById(R.id.ll_input_discuss);
        ivLayoutInputDiscuss = findViewById(R.id.iv_layout_input_discuss);
        tvLayoutInputDiscuss = findViewById(R.id.tv_layout_input_discuss);
        llInputShare = findViewById(R.id.ll_input_share);
        ivLayoutInputShare = findViewById(R.id.iv_layout_input_share);
        tvLayoutInputShare = findViewById(R.id.tv_layout_input_share);
        mRecyclerViewUtil = new RecyclerViewUtil();
        // A missing extra gives -1, which still reaches getnewsInfo and is sent to the server.
        newsId = getIntent().getIntExtra("newsId", -1);
        wvNewsDetail.setHorizontalScrollBarEnabled(false);
        wvNewsDetail.setVerticalScrollBarEnabled(false);
        WebSettings ws = wvNewsDetail.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        // Network images start out blocked here and are unblocked again further down, so the final
        // state allows images.
        ws.setBlockNetworkImage(true);
        ws.setAllowFileAccess(true);
        ws.setSaveFormData(true);
        ws.setGeolocationEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // The second setLayoutAlgorithm call replaces this one, so SINGLE_COLUMN is the layout
        // that takes effect.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置单列显示布局
        ws.setTextSize(WebSettings.TextSize.NORMAL);//设置默认字体大小
        wvNewsDetail.setVerticalScrollBarEnabled(false);
        wvNewsDetail.setWebChromeClient(new WebChromeClient());

        // The check is strictly greater than 21, so mixed content is allowed only from API 22
        // upward.
        if (Build.VERSION.SDK_INT > 21) {
            wvNewsDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvNewsDetail.getSettings().setBlockNetworkImage(false);//解决图片不显示
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so this applies only to wvNewsDetail.
        cookieManager.setAcceptThirdPartyCookies(wvNewsDetail, true);
        // Vertical scrolling is disabled so the list doesn't scroll on its own inside the page's
        // ScrollView. initData later replaces this manager with a plain LinearLayoutManager, so
        // the override does not last.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lvNewsMorenew.setLayoutManager(linearLayoutManager);

        // QQShare and QQShareSpace both use this instance, so it must exist before the share popup
        // can be opened.
        mTencent = Tencent.createInstance(APP_ID, getApplicationContext());

    }

    @Override
    protected void initData() {
        // 隐藏分享
        ((JCVideoPlayerStandardNoShare) videoplayer).shareButton.setVisibility(View.GONE);

        // The adapter gets the videolist reference itself, so later add and put calls on the list
        // show up after a notifyDataSetChanged.
        videoAdapter = new VideoAdapter(this, videolist);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Non-scrolling for the same reason as the comment list: the outer ScrollView does the
        // scrolling.
        recycle_video.setLayoutManager(linearLayoutManager);

        recycle_video.setAdapter(videoAdapter);

        // The report reasons are read as JSON text through utils.getJson and turned into a
        // ReportBean list with a Gson TypeToken, which keeps the generic element type.
        String report_data = utils.getJson(context, "report.json");

        Type type = new TypeToken<ArrayList<ReportBean>>() {
        }.getType();

        mReportBeans = new Gson().fromJson(report_data, type);
        lvNewsMorenew.setLayoutManager(new LinearLayoutManager(this));
        // The only initial load. Every view that depends on the response stays empty until this
        // callback runs.
        getnewsInfo();
    }

    /**
     * Sends a GET for the detail of newsId. On code 200 it copies id, title, share URL and counts
     * into fields and views, builds the playlist and starts the first file, renders mediaText as
     * HTML, and then asks for the like state if a token is stored. Any other code shows the server
     * msg, and a transport failure shows hwMessage.result. The "shareNews" event calls this method
     * again.
     */
    private void getnewsInfo() {
        UserModel userModel = new UserModel();
        userModel.registerget(this, null, "https://api.videoapp.example/content/media/getDetailForApp/" + newsId, new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject jsonObject = JSON.parseObject(response.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    detailId = jsonObject1.getString("id");
                    title = jsonObject1.getString("mediaTitle");
                    linkurl = jsonObject1.getString("shareUrl");
                    tvLayoutInputLike.setText(jsonObject1.getString("likeCount"));
                    tvLayoutInputShare.setText(jsonObject1.getString("shareCount"));
                    tvIntroduction.setText(jsonObject1.getString("mediaTitle"));
                    // Only the relative coverImage value comes from the server; the fixed prefix
                    // makes it a full URL.
                    defaultpicurl = "http://res.videoapp.example/res/" + jsonObject1.getString("coverImage");
                    try {
                        // If the date can't be parsed, the exception is printed and tvInspectTime
                        // keeps its previous text.
                        String chineseDate = Dateconvert.convertISODateToChineseFormat(jsonObject1.getString("createTime"));
                        tvInspectTime.setText(chineseDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The null guard lets a missing mediaFiles field act as an empty array, so the
                    // loop runs zero times and both start checks below are skipped.
                    JSONArray mediaFiles = JSON.parseArray(jsonObject1.getString("mediaFiles"));
                    if (mediaFiles == null) {
                        mediaFiles = new JSONArray();
                    }


                    // Example: three files give isselect values "true", "false", "false". This
                    // matches the first file being the one set up and started below.
                    for (int i = 0; i < mediaFiles.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("url", mediaFiles.getJSONObject(i).getString("url"));
                        map.put("name", mediaFiles.getJSONObject(i).getString("name"));
                        map.put("coverImage", mediaFiles.getJSONObject(i).getString("coverImage"));
                        // Every entry gets the same top-level cover under coverImage1, alongside
                        // its own per-file coverImage.
                        map.put("coverImage1", jsonObject1.getString("coverImage"));
                        if (i == 0) {
                            map.put("isselect", "true");
                        } else {
                            map.put("isselect", "false");
                        }
                        videolist.add(map);
                    }
                    videoAdapter.notifyDataSetChanged();
                    // getJSONObject(0) needs at least one media file, so the thumbnail is only
                    // loaded when the array is not empty.
                    if (!mediaFiles.isEmpty()) {
                        ImageUtils.loadBigNormalImage(context, StringUtils.isHttpOrHttpsphoto(mediaFiles.getJSONObject(0).getString("url")), videoplayer.thumbImageView);
                    }

                    // This checks both the raw string and the array size, so "[]" does not pass
                    // the check.
                    if (!TextUtils.isEmpty(jsonObject1.getString("mediaFiles")) && !mediaFiles.isEmpty()) {
                        // Uses the first file's url after StringUtils processing, with screen mode
                        // 0 and an empty title. startVideo then begins playback without user
                        // input.
                        videoplayer.setUp(StringUtils.isHttpOrHttpsphoto(mediaFiles.getJSONObject(0).getString("url")),
                                0, "");
                        videoplayer.startVideo();
                    }
                    if (!TextUtils.isEmpty(jsonObject1.getString("mediaText"))) {
                        try {
                            // mediaText arrives URL-encoded. It is decoded as UTF-8 and wrapped in
                            // a page whose style sets a 30px font and 1.6 line height.
                            String mediaText = "<html><head>" +
                                    "<style>body { font-size: 30px; line-height: 1.6; }</style>" +
                                    "</head><body>" +
                                    URLDecoder.decode(jsonObject1.getString("mediaText"), "UTF-8") +
                                    "</body></html>";
                            // loadDataWithBaseURL keeps characters such as '#' or '%' in the
                            // decoded HTML as plain content.
                            wvNewsDetail.loadDataWithBaseURL(null, mediaText, "text/html", "UTF-8", null);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // The like state is only requested when logged in, and only here, after
                    // detailId has been set from this response.
                    if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                        getByUserIdAndDetailId();
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }

    /**
     * Sends a GET with navigationType and detailId as parameters. It stores liked and likedid and
     * switches the icon between the like and like_no drawables. On a non-200 code it shows msg and
     * leaves the previous state untouched.
     */
    private void getByUserIdAndDetailId() {
        Map<String, Object> map = new HashMap<>();

        map.put("navigationType", navigationType);
        map.put("detailId", detailId);
        UserModel userModel = new UserModel();
        userModel.registerget(this, map, "https://api.videoapp.example/content/contentLikes/getByUserIdAndDetailIdForApp", new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject jsonObject = JSON.parseObject(response.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    liked = jsonObject1.getBoolean("liked");
                    likedid = jsonObject1.getString("id");
                    if (jsonObject1.getBoolean("liked")) {
                        ivLayoutInputLike.setImageResource(R.mipmap.like);
                    } else {
                        ivLayoutInputLike.setImageResource(R.mipmap.like_no);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);

            }
        });
    }

    /**
     * POSTs a JSON body with navigationType and detailId to add a like. The response carries the
     * new like and share counts. It then re-queries the like state so that liked becomes true and
     * likedid holds the id that a later delete needs.
     */
    private void contentLikes() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("navigationType", navigationType);
        jsonObject.put("detailId", detailId);
        UserModel userModel = new UserModel();
        userModel.registerpostjson(this, jsonObject.toString(), "https://api.videoapp.example/content/contentLikes", new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject jsonObject1 = JSON.parseObject(response.toString());
                if (jsonObject1.getInteger("code") == 200) {
                    JSONObject jsonObject2 = JSON.parseObject(jsonObject1.getString("data"));
                    tvLayoutInputLike.setText(jsonObject2.getString("likeCount"));
                    tvLayoutInputShare.setText(jsonObject2.getString("shareCount"));
                    getByUserIdAndDetailId();
                } else {
                    ToastUtil.show(jsonObject1.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }

    /**
     * DELETEs the like whose id is likedid, updates both counts from the response, and re-queries
     * the state so liked turns false. If likedid is stale, the delete goes to the wrong id, which
     * is why both like paths refresh it afterwards.
     */
    public void delectcontentLikes() {
        UserModel userModel = new UserModel();
        userModel.registerdelect(this, null, "https://api.videoapp.example/content/contentLikes/" + likedid, new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject jsonObject1 = JSON.parseObject(response.toString());
                if (jsonObject1.getInteger("code") == 200) {
                    JSONObject jsonObject2 = JSON.parseObject(jsonObject1.getString("data"));
                    tvLayoutInputLike.setText(jsonObject2.getString("likeCount"));
                    tvLayoutInputShare.setText(jsonObject2.getString("shareCount"));
                    getByUserIdAndDetailId();
                } else {
                    ToastUtil.show(jsonObject1.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }


    /**
     * Refreshes the like icon when the screen returns, for example after the login screen started
     * by the like button. The detailId check skips this when the detail response hasn't arrived
     * yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
            if (detailId != null && !detailId.equals("")) {
                getByUserIdAndDetailId();
            }
        }
    }

    @Override
    protected void bindListener() {
        // Marks only the clicked position as selected. Example: clicking position 1 of 3 gives
        // "false", "true", "false". The clicked entry's relative coverImage and url get the
        // resource prefix and are loaded into the player, which starts at once.
        videoAdapter.addOnItemCLickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < videolist.size(); i++) {
                    if (i == position) {
                        videolist.get(i).put("isselect", "true");
                        String coverImage = "http://res.videoapp.example/res/" + videolist.get(i).get("coverImage");
                        ImageUtils.loadBigNormalImage(context, coverImage, videoplayer.thumbImageView);
                        String videourl = "http://res.videoapp.example/res/" + videolist.get(i).get("url");
                        videoplayer.setUp(videourl, 0, "");
                        videoplayer.startVideo();
                        // Runs after setUp and hides the player's back button for each newly
                        // selected video.
                        videoplayer.backButton.setVisibility(View.GONE);

                    } else {
                        videolist.get(i).put("isselect", "false");
                    }
                }
                videoAdapter.notifyDataSetChanged();

            }
        });
        // Does not call finish directly. The posted "FINISHVIDEO" string reaches this activity's
        // String subscriber, and any other String subscriber on the default bus as well.
        toolbar.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new String("FINISHVIDEO"));
            }
        });

        // Shares only once permissions are granted. Otherwise Permission.setPermission asks for
        // them, and onRequestPermissionsResult opens the popup after they are all granted.
        llInputShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.isPermissionGranted(HomeVideoActivity.this)) {
                    initWeixinQQWeiBo();
                } else {
                    Permission.setPermission(HomeVideoActivity.this);
                }

            }
        });
        // A stored token decides between toggling the like and opening LoginActivity with extra
        // anew=1 and request code 1. liked, set by the last state query, chooses delete or add.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sharedPreference = share.getSharedPreference("Authorization", "").toString();

                if (sharedPreference != null && !sharedPreference.isEmpty()) {
                    if (liked) {
                        delectcontentLikes();
                    } else {
                        contentLikes();
                    }
                } else {
                    Intent intent = new Intent(HomeVideoActivity.this, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private static int REQUEST_PERMISSION_CODE = 1001;


    /**
     * Builds the share popup anchored to rlHomeNews. Every choice first checks connectivity and
     * stops with a toast when offline.
     */
    private void initWeixinQQWeiBo() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(context);
        sharePopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int itemId) {

                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网路错误,请检查网路后重试");
                    return;
                }

                switch (itemId) {
                    case R.id.rl_weixin:

                        // share downloads the cover bitmap, so the WeChat paths run on a new
                        // background thread instead of the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                share(false);
                            }
                        }).start();

                        break;
                    case R.id.rl_qq:

                        // The QQ calls run directly on the listener's thread, unlike the WeChat
                        // branches.
                        QQShare();

                        break;
                    case R.id.rl_weixin_space:

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                share(true);
                            }
                        }).start();

                        break;
                    case R.id.rl_qq_space:

                        QQShareSpace();
                        break;
                    case R.id.rl_weibo:

                        // The rl_weibo item only shows a toast and sends nothing.
                        ToastUtils.showShort(context, "微博分享");

                        break;

                    default:
                        break;
                }
            }
        });
        sharePopupWindow.showPopupWindow(rlHomeNews);
    }

    /**
     * Qzone share: the image goes in as a one-element list under imageUrl, and the result reaches
     * a new ShareUiListener.
     */
    private void QQShareSpace() {

        LogUtils.e("测试数据" + title + "---" + content + "---" + linkurl);

        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", linkurl);
        ArrayList<String> list = new ArrayList<>();
        list.add(defaultpicurl);
        params.putStringArrayList("imageUrl", list);
        mTencent.shareToQzone(HomeVideoActivity.this, params, new HomeVideoActivity.ShareUiListener());

    }

    /**
     * QQ share: unlike the Qzone variant, imageUrl is a single string and appName is added. The
     * result reaches a new ShareUiListener.
     */
    private void QQShare() {

        LogUtils.e("测试数据" + title + "---" + content + "---" + linkurl + "-----" + defaultpicurl);

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", linkurl);
        params.putString("imageUrl", defaultpicurl);
        params.putString("appName", "全手球");
        mTencent.shareToQQ(HomeVideoActivity.this, params, new ShareUiListener());
    }

    /**
     * Sends a webpage message for linkurl to WeChat, with the chat scene when toTimeline is false
     * and the timeline scene when it is true. It is called from a background thread because of the
     * bitmap download. The WeChat reply is handled by the WeiXin subscriber.
     */
    public void share(boolean toTimeline) {

        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }

        // A failed download falls back to the app logo for the thumbnail.
        Bitmap bitmap = WechatShareUtil.returnBitMap(defaultpicurl);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The thumbnail is always scaled to 100 by 100 pixels before it is turned into bytes for
        // thumbData.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();

        LogUtils.e("测试数据" + title + "---" + content + "---" + linkurl);

        WXWebpageObject mWebpage = new WXWebpageObject();
        mWebpage.webpageUrl = linkurl;

        WXMediaMessage msg = new WXMediaMessage(mWebpage);
        msg.title = title;
        msg.description = content;

        msg.thumbData = WechatShareUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = toTimeline
                ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;

        MyApplication.wxapi.sendReq(req);
    }

    @Subscribe
    public void onEventMainThread(WeiXin Weixin) {
        Log.i("WxEvent", "收到eventbus请求 type:" + Weixin.getType());
        switch (Weixin.getType()) {
            case 1:
                break;
            case 2:
                // Only ERR_OK refreshes the share count. Any error code not listed here passes
                // silently.
                switch (Weixin.getErrCode()) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.showShort(context, "微信分享被拒绝");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.showShort(context, "微信分享取消");
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        ToastUtils.showShort(context, "微信分享成功");
                        shareCountForApp();
                        break;
                }
                break;
            case 3:
                switch (Weixin.getErrCode()) {
                    case 0: // 成功
                        Log.i("WxEvent", "微信支付成功.....");

                        break;
                }
                break;
        }

    }

    /**
     * GETs shareCountForApp with detailId in the path and shows the returned shareCount. The
     * params map is not sent, and a failure is silently ignored.
     */
    private void shareCountForApp() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detailId);
        UserModel userModel = new UserModel();
        userModel.registerget(this, null, "https://api.videoapp.example/content/media/shareCountForApp/" + detailId, new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject jsonObject = JSON.parseObject(response.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    tvLayoutInputShare.setText(jsonObject1.getString("shareCount"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {


            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // Instead of the default back behaviour, closing goes through the same "FINISHVIDEO" event
        // as the toolbar back button.
        EventBus.getDefault().post(new String("FINISHVIDEO"));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)  //EventBus注解：在这里是ThreadMode.POSTING：就是表示这个函数是在哪个线程进行回调的，这里是在发送这个事件的线程接受的事件
    public void onEventMainThread(String event) {
        if (event.equals("FINISHVIDEO")) {
            finish();
        } else if (event.equals("shareNews")) {
            getnewsInfo();
        } else if (event.equals("SHAREVIDEO")) {
            if (Permission.isPermissionGranted(HomeVideoActivity.this)) {
                initWeixinQQWeiBo();
            } else {
                Permission.setPermission(HomeVideoActivity.this);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the screen pauses, including when a share app opens.
        // onResume does not restart playback.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Null-safe. The field is cleared afterwards, so a later show needs a new dialog to be
     * assigned first.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * Requires inputTextMsgDialog to be non-null; this method creates none.
     */
    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }


    private int getWindowHeight() { // 获取屏幕高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // heightPixels is the display height in pixels, not a dp value.
        return dm.heightPixels;
    }

    private int offsetY;

    /**
     * item is a vertical pixel distance for smoothScrollBy, not an item index. Any exception is
     * printed and swallowed.
     */
    public void scrollLocation(int item) {
        try {
            lvNewsMorenew.smoothScrollBy(0, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * content must be non-null because trim is called on it. The toast appears after the trimmed
     * text is placed on the clipboard.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUtils.showShort(context, "复制成功");
    }

    public static final int EXTERNAL_STORAGE_REQ_CODE = 10;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 5 comes from Permission.setPermission. On the first denied permission a
            // dialog is shown and the method returns. initWeixinQQWeiBo runs once after the loop,
            // when every entry was granted.
            case 5:
                for (int i = 0; i < grantResults.length; i++) {
                    // 判断是否勾选禁止后不再询问
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                        // A true rationale means the user denied without choosing not to be asked
                        // again. The ensure button then only closes the dialog.
                        if (showRequestPermission) {
                            final CommonDialog otherLoginDialog = new CommonDialog(this);

                            otherLoginDialog.setContent("是否授权进行分享?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    otherLoginDialog.dismiss();
                                }

                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showShort(HomeVideoActivity.this, "不授权将不能进行分享");
                                    otherLoginDialog.dismiss();

                                }
                            });
                            otherLoginDialog.show();
                        } else {
                            // With no rationale after a denial, a new prompt is not shown to the
                            // user, so the ensure button opens this app's details settings screen
                            // with request code 6.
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
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(intent, 6);
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showShort(HomeVideoActivity.this, "不授权将无法进行分享");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                        }
                        return;
                    }
                }
                // An empty result array, as when the request is interrupted, does not open the
                // popup.
                if (grantResults.length > 0) {
                    initWeixinQQWeiBo();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Passed to Tencent.createInstance in initView.
     */
    private static final String APP_ID = "YOUR_QQ_APP_ID";//官方获取的APPID

    private Tencent mTencent;//qq分享

    private ShareUiListener mIUiListener;

    //qq分享，回调
    private class ShareUiListener implements IUiListener {
        /**
         * Any QQ or Qzone share that completes refreshes the share count. Errors and cancels only
         * show a toast, and warnings are ignored.
         */
        @Override
        public void onComplete(Object response) {
            ToastUtils.showShort(context, "分享成功");
            shareCountForApp();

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
}
