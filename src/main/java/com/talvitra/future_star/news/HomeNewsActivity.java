/*
 * Shows one news article with its comments and lets the user like, comment on and share it. The
 * detail request fills the shared fields detailId, title, linkurl, defaultpicurl and content, and
 * renders the body as HTML in the WebView. The like lookup needs detailId, so it runs only after
 * that request succeeds, and on later resumes. Comments load through NewsCommentPresenter, which
 * reports back through the contract callbacks. Each successful like or send triggers a reload of
 * the first page. WeChat share results come back as WeiXin EventBus events, and QQ results come
 * back through ShareUiListener. Both paths bump the share counter on success.
 */
package com.talvitra.future_star.news;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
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
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.citypickerview.utils.utils;
import com.bumptech.glide.Glide;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.comment.InputTextMsgDialog;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.MJavascriptInterface;
import com.talvitra.future_star.coorlib.utils.MyWebClient;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.RecyclerViewUtil;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.coorlib.widget.SoftKeyBoardListener;
import com.talvitra.future_star.coorlib.widget.VerticalCommentLayout;
import com.talvitra.future_star.entity.ReportBean;
import com.talvitra.future_star.entity.TowCommentEntity;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.news.adapter.NewsCommentAdapter;
import com.talvitra.future_star.news.adapter.NewsCommentEntity;
import com.talvitra.future_star.news.adapter.TwoNewsCommentAdapter;
import com.talvitra.future_star.news.mvp.NewsCommentContract;
import com.talvitra.future_star.news.mvp.NewsCommentModel;
import com.talvitra.future_star.news.mvp.NewsCommentPresenter;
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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Article detail screen. The presenter calls back into the NewsCommentContract.View methods, and
 * the comment widgets call back into the CommentItemClickListener methods. The load-more callback
 * is implemented with an empty body.
 */
public class HomeNewsActivity extends BaseViewActivity implements BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener, NewsCommentContract.View {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.wv_news_detail)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_inspectTime)
    TextView tvInspectTime;
    @BindView(R.id.ll_activity_teamDynamicDetail_inputLayout)
    LinearLayout llActivityTeamDynamicDetailInputLayout;
    @BindView(R.id.tv_commonect_nomber)
    TextView tvCommonectNomber;
    @BindView(R.id.rc_down)
    RecyclerView rcDown;
    @BindView(R.id.iv_layout_input_share)
    ImageView ivLayoutInputShare;
    @BindView(R.id.iv_layout_input_discuss)
    ImageView ivLayoutInputDiscuss;
    @BindView(R.id.iv_layout_input_like)
    ImageView ivLayoutInputLike;
    @BindView(R.id.tv_layout_input_send)
    TextView tvLayoutInputSend;
    @BindView(R.id.lin_dowm)
    LinearLayout linDowm;
    @BindView(R.id.iv_no_discuss)
    ImageView ivNoDiscuss;
    @BindView(R.id.rl_no_discuss_news)
    LinearLayout rlNoDiscuss;
    @BindView(R.id.rl_home_news)
    RelativeLayout rlHomeNews;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * These views are looked up with findViewById in initView rather than bound by annotation.
     * They hold the like, share and comment counters and the share and discuss click targets.
     */
    LinearLayout llLayoutInputInputLayout;
    TextView tvLayoutInputMessage;
    TextView tvLayoutInputLike;
    LinearLayout llInputDiscuss;
    TextView tvLayoutInputDiscuss;
    TextView tvLayoutInputShare;
    LinearLayout llInputShare;
    private MyWebClient webClient;
    private WebSettings webSettings;
    /**
     * Every comment request in this class passes these values unchanged, so each reload asks for
     * page 1 with 10 items.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    private boolean flag = false;
    private float slideOffset = 0;
    private InputTextMsgDialog inputTextMsgDialog;
    private int offsetY;
    SoftKeyBoardListener mKeyBoardListener;
    /**
     * Read from the intent extra "newsId", falling back to -1 when the extra is absent. It goes
     * into the detail request path and into every comment list and new-comment call.
     */
    Integer newsId;
    Integer indexOne = -1;
    Integer indexComment = -1;
    Integer indexCommentTwo = -1;
    Integer reportValue;
    int stateCommentTwo;
    int sign = 0;
    int statelikeOne;


// ----------------------------------------------------------------------------------------------------------------------------

    List<NewsCommentEntity> mOneList;
    NewsCommentEntity mOneEntity;
    NewsCommentEntity.RepayEntityListBean twoEntity;
    NewsCommentAdapter mOneAdapter;
    TwoNewsCommentAdapter twoAdapter;
    NewsCommentPresenter mCommentPresenter;
    Map<String, Object> replyParams;
    TowCommentEntity.CommentBean mTwoEntity;
    List<TowCommentEntity.DataBean> mTwoList;

// ----------------------------------------------------------------------------------------------------------------------------
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    private ShareUiListener mIUiListener;
    private RecyclerViewUtil mRecyclerViewUtil;
    private SharedPreferencesHelper share;
    private BottomSheetDialog bottomSheetDialog;
    List<ReportBean> mReportBeans;
    /**
     * Image URLs pulled from the rendered article HTML in getnewsInfo. When the array is
     * non-empty, it is handed to the JavaScript bridge registered as "imagelistener".
     */
    String[] imags;

// ----------------------------------------------------------------------------------------------------------------------------
    private String detailId, title, defaultpicurl, linkurl, content = "";
    String url;
    private String navigationType;
// ----------------------------------------------------------------------------------------------------------------------------

    Dialog bottomDialog;
    TextView txt_atlas_save;
    /**
     * Position recorded by onMoreClick for a logged-in user.
     */
    int inext;// 点击的下标
    public static final int IMAGE_SIZE = 32768;

    /**
     * Message codes that mHandler switches on to update the save button and dialog.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    int like;

    /**
     * Set by getByUserIdAndDetailId. The like button uses liked to choose between creating and
     * deleting a like. likedid is the path segment of the delete request.
     */
    private boolean liked;
    private String likedid;
    private static final int REQUEST_CODE = 1024;
    private boolean isPublishComment = false;

    // 图片保存状态
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtil.show("图片保存成功");
                    txt_atlas_save.setText("保存");
                    txt_atlas_save.setClickable(true);
                    bottomDialog.dismiss();
                    break;
                case SAVE_FAILURE:
                    ToastUtil.show("图片保存失败,请稍后再试...");
                    txt_atlas_save.setText("保存");
                    txt_atlas_save.setClickable(true);
                    bottomDialog.dismiss();
                    break;
                case SAVE_BEGIN:
                    txt_atlas_save.setText("开始保存图片...");
                    txt_atlas_save.setClickable(false);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_news;
    }

    @Override
    protected void initView() {
        // Preferences file whose "Authorization" entry is read throughout the class. A non-empty
        // value is treated as logged in.
        share = new SharedPreferencesHelper(this, "All_handball");
        // Registration lets onEventMainThread receive WeiXin share results. When this instance is
        // already registered, all sticky events on the default bus are removed first. Both
        // branches then call register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }

        llLayoutInputInputLayout = findViewById(R.id.ll_layout_input_inputLayout);
        tvLayoutInputMessage = findViewById(R.id.tv_layout_input_message);
        tvLayoutInputLike = findViewById(R.id.tv_layout_input_like);
        llInputDiscuss = findViewById(R.id.ll_input_discuss);
        tvLayoutInputDiscuss = findViewById(R.id.tv_layout_input_discuss);
        tvLayoutInputShare = findViewById(R.id.tv_layout_input_share);
        llInputShare = (LinearLayout) findViewById(R.id.ll_input_share);
        initWebView();
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setIsShowBac(true);
        toolbar.setTitle("详情");
        toolbar.setRightImage(R.mipmap.participation);
        toolbar.setRightShow(true);
        mOneList = new ArrayList<>();
        twoEntity = new NewsCommentEntity.RepayEntityListBean();
        mRecyclerViewUtil = new RecyclerViewUtil();
        // -1 is the fallback when the caller supplied no id.
        newsId = getIntent().getIntExtra("newsId", -1);
        navigationType = getIntent().getStringExtra("navigationType");
        Log.e("HomeNewsActivity", navigationType);
        // The manager refuses vertical scrolling, so the comment list never consumes drag gestures
        // and the surrounding ScrollView moves the whole page instead.
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        rcDown.setLayoutManager(manager);
        // The presenter reports results to this activity through the onXxxSuccess and onXxxError
        // methods below.
        mCommentPresenter = new NewsCommentPresenter(this, new NewsCommentModel());
        mOneAdapter = new NewsCommentAdapter(this);
        rcDown.setAdapter(mOneAdapter);
        mTencent = Tencent.createInstance(APP_ID, getApplicationContext());

    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        //不显示水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //不显示垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);

        // 设置缓存
        webView.getSettings().setAppCacheEnabled(true);
        // 开启Database storage
        webView.getSettings().setDatabaseEnabled(true);
        // 开启DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        // 允许JS自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // 自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Setting the layout algorithm twice leaves only the last value: SINGLE_COLUMN.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The CookieManager is process-wide. Third-party cookies are enabled only for this
        // WebView.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    protected void initData() {
        // Reads report.json from the app's assets through utils.getJson and parses it with Gson
        // into the list of report reasons.
        String mjson = utils.getJson(context, "report.json");
        Type type = new TypeToken<ArrayList<ReportBean>>() {
        }.getType();
        Gson gson = new Gson();
        mReportBeans = gson.fromJson(mjson, type);
        // The "no comments" view stays visible until a comment list arrives.
        // onNewsCommentListSuccess then hides it when the list is non-empty.
        rlNoDiscuss.setVisibility(View.VISIBLE);
        LogUtils.e("测试id" + newsId);
        // When offline, neither the article nor its comments are requested. Only a toast is shown.
        if (NetStatusUtils.isConnected(context)) {
            getnewsInfo();
            mCommentPresenter.onNewsCommentList(pageNum, pageSize, newsId);
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
        }
    }

    private void getnewsInfo() {
        UserModel userModel = new UserModel();
        // The article id travels in the URL path and no query parameters are sent. The callback
        // parses the raw body with fastjson.
        userModel.registerget(this, null, "https://api.newsapp.example/content/information/getDetailForApp/" + newsId, new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                // getInteger returns a boxed value that is unboxed into int, so a body without
                // "code" throws here instead of reaching the else branch.
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject jdata = JSON.parseObject(jsonObject.getString("data"));
                    detailId = jdata.getString("id");
                    title = jdata.getString("informationTitle");
                    // The cover image key is appended to a fixed resource host prefix. The result
                    // is the thumbnail for every share path.
                    defaultpicurl = "http://res.newsapp.example/res/" + jdata.getString("coverImage");
                    linkurl = jdata.getString("shareUrl");
                    Log.e("HomeNewsActivity", String.valueOf(linkurl));
                    content = jdata.getString("informationSummary");
                    tvLayoutInputShare.setText(jdata.getString("shareCount"));
                    tvTitle.setText(jdata.getString("informationTitle"));
                    try {
                        // On a ParseException the stack trace is printed and the time view keeps
                        // its previous text.
                        tvInspectTime.setText(Dateconvert.convertISODateToChineseFormat(jdata.getString("createTime")));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvLayoutInputLike.setText(jdata.getString("likeCount"));
                    // HTML content is used as is. Any other text is URL-decoded as UTF-8 first.
                    // Either way the body is wrapped in a styled document, then wrapped again by
                    // getHtmlData. For example, "<p>Hi</p>" becomes an outer html with the
                    // viewport head, whose body holds the inner html with the font style and the
                    // paragraph.
                    if (StringUtils.isHtmlContent(jdata.getString("informationText"))) {
                        //是HTML类型内容
                        String newContent = "<html><head><style>body { font-size: 15px; line-height: 1.6; }</style></head><body>" + jdata.getString("informationText") + "</body></html>";
                        // Image extraction runs over the same wrapped string that is loaded below.
                        // This keeps the array order in line with the images in the page.
                        imags = com.talvitra.future_star.coorlib.utils.StringUtils.returnImageUrlsFromHtml(getHtmlData(newContent));
                        // A null base URL means relative links in the article have nothing to
                        // resolve against.
                        webView.loadDataWithBaseURL(null, getHtmlData(newContent), "text/html", "utf-8", null);
                    } else {
                        //不是HTML类型内容
                        try {
                            String newContent = "<html><head><style>body { font-size: 15px; line-height: 1.6; }</style></head><body>" + URLDecoder.decode(jdata.getString("informationText"), "UTF-8") + "</body></html>";
                            imags = com.talvitra.future_star.coorlib.utils.StringUtils.returnImageUrlsFromHtml(getHtmlData(newContent));
                            webView.loadDataWithBaseURL(null, getHtmlData(newContent), "text/html", "utf-8", null);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // 设置webView里的JS和本地点击接口绑定
                    if (imags != null && imags.length > 0) {
                        webView.addJavascriptInterface(new MJavascriptInterface(HomeNewsActivity.this, imags), "imagelistener");
                        webView.setWebViewClient(new MyWebClient());
                    }
                    // The like lookup needs detailId, which was just set, and a logged-in user.
                    // This is the first point where both can hold.
                    if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                        getByUserIdAndDetailId();
                    }

                } else {
                    // Any code other than 200 shows the server's "msg" text.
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
     * Refreshes the like icon when the user comes back, for example after LoginActivity. On the
     * first resume detailId is still null, so the lookup is left to the detail callback.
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

    /**
     * Creates a like for this article by posting navigationType and detailId as JSON. On success
     * it copies the returned like and share counts, then re-queries the like state, so liked and
     * likedid point at the new record before the next tap.
     */
    private void contentLikes() {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("navigationType", navigationType);
        jsonObject1.put("detailId", detailId);
        UserModel userModel = new UserModel();
        userModel.registerpostjson(HomeNewsActivity.this, jsonObject1.toString(), "https://api.newsapp.example/content/contentLikes", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject jdata = JSON.parseObject(jsonObject.getString("data"));
                    tvLayoutInputLike.setText(jdata.getString("likeCount"));
                    tvLayoutInputShare.setText(jdata.getString("shareCount"));
                    getByUserIdAndDetailId();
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
     * Deletes the like whose id getByUserIdAndDetailId stored in likedid. On success it refreshes
     * the counters and the like state, just as contentLikes does.
     */
    public void delectcontentLikes() {
        UserModel userModel = new UserModel();
        userModel.registerdelect(HomeNewsActivity.this, null, "https://api.newsapp.example/content/contentLikes/" + likedid, new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject jdata = JSON.parseObject(jsonObject.getString("data"));
                    tvLayoutInputLike.setText(jdata.getString("likeCount"));
                    tvLayoutInputShare.setText(jdata.getString("shareCount"));
                    getByUserIdAndDetailId();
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
     * Asks the server whether the current user has liked this article. navigationType and detailId
     * go as query parameters. The response sets liked and likedid, and the like icon switches
     * between the filled and empty images.
     */
    private void getByUserIdAndDetailId() {
        Map<String, Object> params = new HashMap<>();
        params.put("navigationType", navigationType);
        params.put("detailId", detailId);
        UserModel userModel = new UserModel();
        userModel.registerget(HomeNewsActivity.this, params, "https://api.newsapp.example/content/contentLikes/getByUserIdAndDetailIdForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject jdata = JSON.parseObject(jsonObject.getString("data"));
                    liked = jdata.getBoolean("liked");
                    likedid = jdata.getString("id");
                    if (jdata.getBoolean("liked")) {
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
     * Wires the share, discuss, comment-item and like click handlers. Every handler depends on
     * adapters and views created in initView.
     */
    @Override
    protected void bindListener() {
        NetStatusUtils.isConnected(context);
        // The toolbar icon and the share row behave the same way. With the permissions granted
        // they open the share popup. Otherwise they ask for the permissions, and
        // onRequestPermissionsResult reopens the popup once everything is granted.
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.isPermissionGranted(HomeNewsActivity.this)) {
                    initWeixinQQWeiBo();
                } else {
                    Permission.setPermission(HomeNewsActivity.this);
                }

            }
        });
        llInputShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.isPermissionGranted(HomeNewsActivity.this)) {
                    initWeixinQQWeiBo();
                } else {
                    Permission.setPermission(HomeNewsActivity.this);
                }
            }
        });
        // A null map makes the dialog post a new top-level comment instead of a reply.
        llInputDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInputDialog(null);
            }
        });
        // A tap on the row body replies to that comment, keyed by its id. A tap on the like
        // toggles the like: operation 0 means already liked, so it sends 1, and any other value
        // sends 0. A tap on the photo opens the comment's image full screen.
        mOneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsCommentEntity entity = mOneAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_group: //回复评论
                        Map<String, Object> params = new HashMap<>();
                        params.put("commentId", entity.getId());
                        openInputDialog(params);
                        break;
                    case R.id.ll_like: //评论点赞，operation 0 为已点赞
                        mCommentPresenter.onLikeComment(entity.getId(), entity.getOperation() == 0 ? 1 : 0);
                        break;
                    case R.id.iv_photo:
                        initViewImage(entity.getCommentImage());
                        break;
                }
            }
        });
        // A logged-in user toggles the like based on the last known state. A guest is sent to
        // LoginActivity with request code 1. onResume then refreshes the state when the user
        // returns.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                    if (liked) {
                        delectcontentLikes();
                    } else {
                        contentLikes();
                    }
                } else {
                    Intent intent = new Intent(HomeNewsActivity.this, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Shows the share popup anchored on the root layout. Each option first checks the network. The
     * two WeChat options run share on a new thread, because share downloads the cover bitmap
     * before sending. The Weibo option only shows a toast.
     */
    void initWeixinQQWeiBo() {
        final SharePopupWindow window = new SharePopupWindow(context);
        window.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int id) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网路后重试");
                    return;
                }
                switch (id) {
                    case R.id.rl_weixin: //微信好友
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                share(false);
                            }
                        }).start();
                        break;
                    case R.id.rl_weixin_space: //微信朋友圈
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                share(true);
                            }
                        }).start();
                        break;
                    case R.id.rl_weibo: //微博
                        ToastUtil.show("微博分享");
                        break;
                    case R.id.rl_qq://QQ
                        QQShare();
                        break;
                    case R.id.rl_qq_space://QQ空间
                        QQShareSpace();
                        break;
                }
            }
        });
        window.showPopupWindow(rlHomeNews);
    }

    /**
     * Qzone share. Here the cover image goes in as a one-element list under "imageUrl", while
     * QQShare passes it as a single string.
     */
    private void QQShareSpace() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", linkurl);
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(defaultpicurl);
        params.putStringArrayList("imageUrl", arrayList);
        mTencent.shareToQzone(this, params, new ShareUiListener());
    }


    /**
     * Shares to a QQ chat with title, summary, link, cover URL and app name. Each call creates a
     * new ShareUiListener to receive the result.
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


    // 微信好友和朋友圈分享
    public void share(boolean flag) {
        boolean support = Utils.isWxAppInstalledAndSupported(context);
        if (!support) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        Bitmap thumbBmp;
        Bitmap bit = WechatShareUtil.returnBitMap(defaultpicurl);
        if (bit == null) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, true);
            thumb.recycle();
        } else {
            thumbBmp = Bitmap.createScaledBitmap(bit, 100, 100, true);
            bit.recycle();
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = linkurl;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.description = content;
        msg.thumbData = WechatShareUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.wxapi.sendReq(req);// 向微信发起分享请求
    }

    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        if (weiXin.getType() == 2) {
            switch (weiXin.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝
                    ToastUtil.show("微信分享被拒绝");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消
                    ToastUtil.show("微信分享取消");
                    break;
                case BaseResp.ErrCode.ERR_OK: // 成功
                    shareCountForApp();
                    ToastUtil.show("微信分享成功");
                    break;
            }

        } else if (weiXin.getType() == 3 && weiXin.getErrCode() == 0) {
            Log.i("WXPay", "微信支付成功.....");
        }
    }

    /**
     * Asks the server to count one more share. detailId goes in the URL path and the request sends
     * no parameters. On code 200 the share counter is updated. Failures and other codes are
     * ignored.
     */
    private void shareCountForApp() {
        HashMap<String, Object> params = new HashMap();
        params.put("id", detailId);
        UserModel userModel = new UserModel();
        userModel.registerget(HomeNewsActivity.this, null, "https://api.newsapp.example/content/information/shareCountForApp/" + detailId, new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject jdata = JSON.parseObject(jsonObject.getString("data"));
                    tvLayoutInputShare.setText(jdata.getString("shareCount"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {

            }
        });
    }

    /**
     * The guards run in order: a null view, a fast repeat tap, no network, then no token. Only a
     * logged-in user who passes all of them has the position stored in inext.
     */
    @Override
    public void onMoreClick(View view, int pos) {
        if (view == null) {
            return;
        }
        // 快速点击的判断
        if (AppUtils.isFastClick()) {
            return;
        }
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        }
        if (TextUtils.isEmpty(UserPropertyUtils.getToken(context))) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("anew", 1);
            startActivityForResult(intent, 1);
        } else {
            inext = pos;
        }
    }

    /**
     * Replies to a second-level reply. Here inext is the parameter, not the field: it indexes the
     * top-level comment in mOneAdapter whose id becomes commentId. The tapped reply supplies
     * commentRepayId. Guests go to LoginActivity instead.
     */
    @Override
    public void onItemClick(View view, NewsCommentEntity.RepayEntityListBean repayListBean, int inext) {
        if (TextUtils.isEmpty(UserPropertyUtils.getToken(context))) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("anew", 1);
            startActivityForResult(intent, 1);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("commentId", mOneAdapter.getItem(inext).getId());
            params.put("commentRepayId", repayListBean.getId());
            openInputDialog(params);
        }
    }

    @Override
    public void onLikeClick(View view, NewsCommentEntity.RepayEntityListBean repayListBean, int inext) {
    }

    /**
     * Opens PhotoViewActivity with a one-item list made from the comment's image key, starting at
     * position 0.
     */
    private void initViewImage(String index) {
        ArrayList<String> picurl = new ArrayList<>();
        String url = "http://res.newsapp.example/res/" + index;
        LogUtils.e("图片查看功能" + url);
        picurl.add(url);
        String[] lists = picurl.toArray(new String[picurl.size()]);
        Intent intent2 = new Intent();
        intent2.putStringArrayListExtra("urls", picurl);
        intent2.putExtra("currentPosition", 0);
        intent2.setClass(context, PhotoViewActivity.class);
        context.startActivity(intent2);
    }


    @Override
    public void onLoadMoreRequested() {
    }


    /**
     * Dismisses, cancels and drops the dialog, so the next openInputDialog builds a fresh one. It
     * runs after every successful send and in onDestroy.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) inputTextMsgDialog.dismiss();
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    /**
     * Opens the comment input; with reply params the text is sent as a reply, otherwise as a new
     * comment on the article.
     */
    private void openInputDialog(Map<String, Object> reply) {
        // The send listener is attached once, when the dialog is built, and reads this field at
        // send time. Storing the map here lets a reused dialog post to the most recently chosen
        // target.
        replyParams = reply;
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (replyParams == null) {
                        // A top-level comment carries the article id and the text, with the last
                        // two arguments empty.
                        mCommentPresenter.onOneSaveComment(newsId, msg, "", "");
                    } else {
                        // The text is written into the same map the caller built, next to
                        // commentId and, for nested replies, commentRepayId.
                        replyParams.put("content", msg);
                        mCommentPresenter.onTwoSaveCommentRepay(replyParams);
                    }
                }
            });
        }
        showInputTextMsgDialog();
    }

    /**
     * Expects the list under result.page.list. The whole adapter data is replaced, which matches
     * requests that always ask for page 1. An empty list shows the "no comments" view again.
     */
    @Override
    public void onNewsCommentListSuccess(JSONObject result) {
        mOneList = JSON.parseArray(result.getJSONObject("page").getJSONArray("list").toJSONString(), NewsCommentEntity.class);
        mOneAdapter.setNewData(mOneList);
        rlNoDiscuss.setVisibility(mOneList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewsCommentListError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onLoadCommentRepaySuccess(JSONObject result) {
    }

    @Override
    public void onLoadCommentRepayError(String error) {
    }

    /**
     * Reloads page 1 so the tapped comment shows its new like state and count.
     */
    @Override
    public void onLikeCommentSeccuss(JSONObject result) {
        mCommentPresenter.onNewsCommentList(pageNum, pageSize, newsId);
    }

    @Override
    public void onLikeCommentError(String error) {
        ToastUtil.show(error);
    }

    /**
     * Closes the input, confirms, and reloads page 1 so the new comment appears.
     */
    @Override
    public void onOneSaveCommentSeccuss(JSONObject result) {
        dismissInputDialog();
        ToastUtil.show("评论成功");
        mCommentPresenter.onNewsCommentList(pageNum, pageSize, newsId);
    }

    @Override
    public void onOneSaveCommentError(String error) {
        ToastUtil.show(error);
    }

    /**
     * Same sequence as a new comment: close the dialog, toast, reload page 1.
     */
    @Override
    public void onTwoSaveCommentRepaySeccuss(JSONObject result) {
        dismissInputDialog();
        ToastUtil.show("回复成功");
        mCommentPresenter.onNewsCommentList(pageNum, pageSize, newsId);
    }

    @Override
    public void onTwoSaveCommentRepayError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onSaveCommentRepayLikeSeccuss(JSONObject result) {
    }

    @Override
    public void onSaveCommentRepayLikeError(String error) {
    }

    @Override
    public void onCommentReportSeccuss(JSONObject result) {
    }

    @Override
    public void onCommentReportError(String error) {
    }

    @Override
    public void onNewsLikeSeccuss(JSONObject result) {
    }

    @Override
    public void onNewsLikeError(String error) {
    }


    /**
     * Any exception from the scroll is printed and swallowed.
     */
    public void scrollLocation(int offset1) {
        try {
            rcDown.smoothScrollBy(0, offset1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide's clearDiskCache must run off the main thread, so it gets its own thread. clearMemory
     * must run on the main thread, so it is called directly. The subscriber is then removed from
     * EventBus and any open input dialog is closed.
     */
    @Override
    protected void onDestroy() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(HomeNewsActivity.this).clearDiskCache();
            }
        }).start();
        Glide.get(this).clearMemory();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissInputDialog();
    }


    /**
     * Trims the text before putting it on the clipboard, then confirms with a toast.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUtil.show("复制成功");
    }


    /**
     * Performs a blocking HTTP fetch, so it must not run on the main thread. It returns null on a
     * malformed URL or any IO error. The decoder may also return null when the body is not an
     * image.
     */
    public static final Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            return BitmapFactory.decodeStream(conn.getInputStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps the body with a viewport that disables zoom and a style that sets images to full width
     * with automatic height and removes the body margin. The extra CSS from
     * R.string.html_head_style is appended inside the same style block.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;} body{margin:0px;} " + getResources().getString(R.string.html_head_style) + "</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 腾讯分享回调
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            shareCountForApp();
            ToastUtils.showShort(context, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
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
     * Only request code 5 is handled. The loop stops at the first denied permission, shows one
     * dialog and returns. When the system still allows a rationale, the user can ask again.
     * Otherwise the dialog opens this app's settings page with request code 6. When every entry is
     * granted and the array is non-empty, the share popup opens. An empty array, as from an
     * interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        final CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行分享?");
                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Permission.setPermission(HomeNewsActivity.this);
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort(HomeNewsActivity.this, "不授权将不能进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    } else {
                        final CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行分享?");
                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent2 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent2.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent2, 6);
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort(HomeNewsActivity.this, "不授权将无法进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    }
                    return;
                }
            }
            //说明已经获取到你需要的权限
            if (grantResults.length > 0) {
                initWeixinQQWeiBo();
            }
        }
    }


}
