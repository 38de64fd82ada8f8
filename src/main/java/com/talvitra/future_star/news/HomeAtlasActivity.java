/*
 * Shows one media item: it loads the item whose id arrives in the "newsId" intent extra, fills in
 * the title, date and like and share counts, renders the body text in a WebView, and lists the
 * item's images in a RecyclerView that does not scroll itself and opens PhotoViewActivity on tap.
 * Once the detail response has set detailId and an "Authorization" value is stored, it asks the
 * server whether the user liked the item. The like button posts or deletes a like based on the
 * liked flag and then re-reads that state. Sharing goes through a popup to WeChat or QQ, and a
 * reported success calls shareCountForApp to refresh the shown share count.
 */
package com.talvitra.future_star.news;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.comment.InputTextMsgDialog;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.RecyclerViewUtil;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.widget.SoftKeyBoardListener;
import com.talvitra.future_star.entity.HomeAtlasEntity;
import com.talvitra.future_star.entity.ReportBean;
import com.talvitra.future_star.entity.TowCommentEntity;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.news.adapter.HomeAtlasAdapter;
import com.talvitra.future_star.news.adapter.NewsCommentAdapter;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import java.io.Serializable;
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

public class HomeAtlasActivity extends BaseViewActivity {

    @BindView(R.id.wv_media_detail)
    WebView mWvMediaDetail;
    @BindView(R.id.rl_no_photo_data_atlas)
    LinearLayout rlNoPhotoData;
    @BindView(R.id.iv_no_photo_data_atlas)
    ImageView ivNoPhotoData;
    @BindView(R.id.recyclerView_photo_atlas)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.iv_no_discuss_atlas)
    ImageView ivNoDiscuss;
    @BindView(R.id.rl_no_discuss_atlas)
    LinearLayout rlNoDiscuss;
    @BindView(R.id.lin_bottom_atlas)
    LinearLayout linBottom;
    @BindView(R.id.rc_down_atlas)
    RecyclerView rcDown;
    @BindView(R.id.tv_title_atlas)
    TextView tvTitle;
    @BindView(R.id.tv_inspectTime_atlas)
    TextView tvInspectTime;
    @BindView(R.id.rlCommentList_atlas)
    LinearLayout rlCommentList;
    @BindView(R.id.titleBar_atlas)
    TopTitleBar titleBar;
    @BindView(R.id.prsv_atlas)
    ScrollView prsvAtlas;
    @BindView(R.id.lin_dowm_atlas)
    LinearLayout linDowm;
    @BindView(R.id.tvCommonectNomber_atlas)
    TextView tvCommonectNomber;
    @BindView(R.id.tv_layout_input_send)
    TextView tvLayoutInputSend;
    @BindView(R.id.rl_home_news)
    RelativeLayout rlHomeNews;

    private boolean flag = false;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    private int mCurrNum = 1;

    private BottomSheetDialog bottomSheetDialog;

    private float slideOffset = 0f;
    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * Item id read from the intent in initView, with -1 when the extra is missing. It is appended
     * to the detail URL in getnewsInfo.
     */
    Integer newsId;
    HomeAtlasAdapter mPhotoAdapter;
    /**
     * The list instance handed to HomeAtlasAdapter. getnewsInfo clears and refills this same
     * object and then calls notifyDataSetChanged, so it must not be replaced by a new list.
     */
    List<HomeAtlasEntity.ImgListBean> mBeanList;
    HomeAtlasEntity tamp;
    NewsCommentAdapter mOneAdapter;
    Integer indexOne = -1;
    NewsCommentEntity.RepayEntityListBean twoEntity;
    List<NewsCommentEntity> mOneList;
    NewsCommentEntity mOneEntity;
    List<ReportBean> mReportBeans;
    Integer indexComment = -1;
    List<TowCommentEntity.DataBean> mTwoList;
    TowCommentEntity.CommentBean mTwoEntity;
    TwoNewsCommentAdapter twoAdapter;
    Integer indexCommentTwo = -1;
    private RecyclerViewUtil mRecyclerViewUtil;

    private static final int SAVE_SUCCESS = 0;//保存图片成功
    private static final int SAVE_FAILURE = 1;//保存图片失败
    private static final int SAVE_BEGIN = 2;//开始保存图片


    /**
     * Server id of the loaded item, taken from the detail response. It stays null until
     * getnewsInfo succeeds, and the like query, like post and share-count calls all send it.
     */
    private String detailId;
    private int like;
    /**
     * Last like state returned by getByUserIdAndDetailId. The like click reads it to choose
     * between deleting and posting a like.
     */
    private boolean liked;
    /**
     * Id of the user's like record from the same query. delectcontentLikes appends it to the
     * DELETE URL.
     */
    private String likedid;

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
    String httpUrl;
    String url;
    /**
     * The share payload: linkurl, defaultpicurl and title are filled by getnewsInfo and are null
     * before that request succeeds.
     */
    private String linkurl;
    private String defaultpicurl;
    private String title;
    private String navigationType;
    private WebSettings webSettings;
    SoftKeyBoardListener mKeyBoardListener;
    int inext;
    private Tencent mTencent;//qq对象
    private ShareUiListener mIUiListener;
    private static final String APP_ID = "YOUR_QQ_APP_ID";//QQ 开放平台的 APP_ID
    int statelikeOne;
    int stateCommentTwo;
    int operationTwo;
    /**
     * Preferences file "All_handball". Throughout this class, a non-empty "Authorization" value is
     * the test for being logged in.
     */
    private SharedPreferencesHelper share;
    public int open;
    private int offsetY;
    private static final int REQUEST_CODE = 1024;
    Dialog bottomDialog;
    int sign = 0;
    private boolean isPublishComment = false;
    /**
     * Sent as the summary in both QQ shares and as the description in the WeChat share.
     */
    private String content = "";
    /**
     * One map per image with the single key "url", built in the same order as mBeanList. A tapped
     * adapter position therefore indexes the matching entry when this list is passed to
     * PhotoViewActivity.
     */
    private List<HashMap<String, String>> imageSrcList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_atlas;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("详情");
        titleBar.setIsShowBac(true);
        titleBar.setRightShow(true);

        // navigationType is not used for display. It is sent with every like query and like post.
        navigationType = getIntent().getStringExtra("navigationType");
        share = new SharedPreferencesHelper(this, "All_handball");
        // Subscribes the activity to EventBus so WeiXin share results reach onEventMainThread. On
        // the already-registered branch, all sticky events are removed before the register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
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

        mOneList = new ArrayList<>();
        twoEntity = new NewsCommentEntity.RepayEntityListBean();

        mRecyclerViewUtil = new RecyclerViewUtil();

        // With no "newsId" extra, the default -1 ends up in the request path.
        newsId = getIntent().getIntExtra("newsId", -1);
        mBeanList = new ArrayList<>();

        rcDown.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        //qq
        mTencent = Tencent.createInstance(APP_ID, this);

        // This local variable shares its name with the webSettings field, which this method leaves
        // unassigned.
        WebSettings webSettings = mWvMediaDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);//支持手动缩放
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSaveFormData(true);   //设置webview保存表单数据
        webSettings.setGeolocationEnabled(true);   //启用地理定位
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //设置js可以直接打开窗口，如window.open()
        // The second setLayoutAlgorithm call replaces the first, so SINGLE_COLUMN is the layout
        // that applies.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWvMediaDetail.setVerticalScrollBarEnabled(false);
        mWvMediaDetail.setWebChromeClient(new WebChromeClient());

        // Runs only on SDK levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            mWvMediaDetail.getSettings().setMixedContentMode(0);
        }
        // Network images were blocked at the start of this setup; this line turns them back on, so
        // images in the body load.
        mWvMediaDetail.getSettings().setBlockNetworkImage(false);
    }

    @Override
    protected void initData() {
        // Reads the "report.json" asset and parses it with Gson. The TypeToken carries the generic
        // ArrayList<ReportBean> type that a plain class literal cannot express.
        String json = utils.getJson(context, "report.json");
        Type listType = new TypeToken<ArrayList<ReportBean>>() {
        }.getType();
        mReportBeans = new Gson().fromJson(json, listType);

        //图集
        recyclerViewPhoto.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {//禁止RecyclerView滑动
                return false;
            }
        });


        // The adapter is created before the network check. getnewsInfo's success path
        // and bindListener both use mPhotoAdapter.
        mPhotoAdapter = new HomeAtlasAdapter(mBeanList);
        recyclerViewPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.bindToRecyclerView(recyclerViewPhoto);
        // When there is no connection, a short network-error toast is shown.
        if (NetStatusUtils.isConnected(context)) {

            getnewsInfo();
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
        }
        getnewsInfo();
    }

    private void getnewsInfo() {
        UserModel model = new UserModel();
        // Detail request: GET on the media endpoint with newsId as the last path segment. Success
        // fills the header, body, gallery and share fields.
        model.registerget(this, null, "https://api.sports-app.example/content/media/getDetailForApp/" + newsId, new ViewCallback() {
            @Override
            public void success(Object body) {
                JSONObject jsonObject = JSON.parseObject(body.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // "data" is re-parsed from its string form into a JSONObject before its fields
                    // are read.
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    detailId = jsonObject1.getString("id");
                    tvLayoutInputLike.setText(jsonObject1.getString("likeCount"));
                    title = jsonObject1.getString("mediaTitle");
                    defaultpicurl = "http://res.sports-app.example/res/" + jsonObject1.getString("coverImage");
                    linkurl = jsonObject1.getString("shareUrl");
                    tvLayoutInputShare.setText(jsonObject1.getString("shareCount"));
                    tvTitle.setText(jsonObject1.getString("mediaTitle"));
                    // If the date cannot be parsed, the stack trace is printed and the time view
                    // keeps its previous text.
                    try {
                        String date = Dateconvert.convertISODateToChineseFormat(jsonObject1.getString("createTime"));
                        tvInspectTime.setText(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // An empty or null "mediaText" leaves the WebView untouched.
                    if (!TextUtils.isEmpty(jsonObject1.getString("mediaText"))) {
                        if (StringUtils.isHtmlContent(jsonObject1.getString("mediaText"))) {
                            // HTML text is wrapped with a 30px body font. getHtmlData then wraps
                            // the string again, adding the viewport meta tag and the full-width
                            // image rule.
                            String htmlstring = "<html><head><style>body { font-size: 30px; " +
                                    "line-height: 1.6; }</style></head><body>" + jsonObject1.getString
                                    ("mediaText") + "</body></html>";
                            mWvMediaDetail.loadDataWithBaseURL(null, getHtmlData(htmlstring), "text/html", "utf-8",
                                    null);
                        } else {
                            try {
                                // Non-HTML text is URL-decoded as UTF-8 before wrapping. For
                                // example, "a%20b+c" becomes "a b c", because URLDecoder also
                                // turns "+" into a space.
                                String htmlstring = "<html><head><style>body { font-size: 30px; " +
                                        "line-height: 1.6; }</style></head><body>" + URLDecoder.decode(jsonObject1.getString
                                        ("mediaText"), "UTF-8") + "</body></html>";
                                // No base URL is given, so relative links in the decoded text
                                // do not resolve, as in the HTML branch above.
                                mWvMediaDetail.loadDataWithBaseURL(null, htmlstring, "text/html", "UTF-8", null);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }


                        }


                    }
                    // Both lists are cleared before refilling, so a repeated detail response
                    // replaces the gallery instead of appending to it.
                    mBeanList.clear();
                    imageSrcList.clear();
                    JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("mediaFiles"));
                    // A missing "mediaFiles" is treated as an empty list.
                    if (jsonArray == null) {
                        jsonArray = new JSONArray();
                    }
                    // Each element's "url" is added to both lists at the same index, keeping the
                    // adapter position and the viewer index in step.
                    for (int b = 0; b < jsonArray.size(); b++) {
                        HomeAtlasEntity.ImgListBean qs = new HomeAtlasEntity.ImgListBean();
                        qs.setUrl(jsonArray.getJSONObject(b).getString("url"));
                        mBeanList.add(qs);
                        HashMap<String, String> url = new HashMap<>();
                        url.put("url", jsonArray.getJSONObject(b).getString("url"));
                        imageSrcList.add(url);

                    }
                    mPhotoAdapter.notifyDataSetChanged();
                    // detailId was just set above. This is the first point where the like query
                    // can run, and it runs only for a logged-in user.
                    if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                        getByUserIdAndDetailId();
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void fail(HwMessage objects) {
                ToastUtil.show(objects.result);
            }
        });
    }

    /**
     * 加载网页正文内容，并美化标签显示效果
     *
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // The head adds a viewport locked to the device width with user scaling off, images
        // stretched to 100% width with automatic height, and zero margins. It then appends the
        // html_head_style string resource inside the same style block.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;} " +
                getResources().getString(R.string.html_head_style) + "</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    //查询当前用户是否已点赞
    private void getByUserIdAndDetailId() {
        // The like-state query sends navigationType and detailId as parameters. A 200 response
        // sets liked and likedid and swaps the like icon.
        Map<String, Object> params = new HashMap<>();
        params.put("navigationType", navigationType);
        params.put("detailId", detailId);
        UserModel model = new UserModel();
        model.registerget(this, params, "https://api.sports-app.example/content/contentLikes/getByUserIdAndDetailIdForApp", new ViewCallback() {
            @Override
            public void success(Object objects) {
                JSONObject jsonObject = JSON.parseObject(objects.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    liked = jsonObject1.getBoolean("liked");
                    likedid = jsonObject1.getString("id");
                    // The icon follows the same "liked" value stored in the field just above: like
                    // when true, like_no otherwise.
                    if (jsonObject1.getBoolean("liked") == true) {
                        ivLayoutInputLike.setImageResource(R.mipmap.like);
                    } else {
                        ivLayoutInputLike.setImageResource(R.mipmap.like_no);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage object) {
                ToastUtil.show(object.result);
            }
        });
    }

    private void contentLikes() {
        // The like is posted as a JSON body holding navigationType and detailId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("navigationType", navigationType);
        jsonObject.put("detailId", detailId);

        UserModel model = new UserModel();
        model.registerpostjson(this, jsonObject.toString(), "https://api.sports-app.example/content/contentLikes", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jsonObject = JSON.parseObject(object.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    // The response carries the new counts. The like state is then queried again so
                    // that liked and likedid match the new record and the next tap deletes it.
                    tvLayoutInputLike.setText(jsonObject1.getString("likeCount"));
                    tvLayoutInputShare.setText(jsonObject1.getString("shareCount"));
                    getByUserIdAndDetailId();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage object) {
                ToastUtil.show(object.result);
            }
        });
    }

    public void delectcontentLikes() {
        UserModel model = new UserModel();
        // Removes the like record named by likedid. Like a post, a 200 response updates the counts
        // and then re-reads the like state.
        model.registerdelect(this, null, "https://api.sports-app.example/content/contentLikes/" + likedid, new ViewCallback() {
            @Override
            public void success(Object objects) {
                JSONObject jsonObject = JSON.parseObject(objects.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    tvLayoutInputLike.setText(jsonObject1.getString("likeCount"));
                    tvLayoutInputShare.setText(jsonObject1.getString("shareCount"));
                    getByUserIdAndDetailId();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage object) {
                ToastUtil.show(object.result);
            }
        });
    }

    private void shareCountForApp() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", detailId);
        UserModel model = new UserModel();
        // A GET on the share-count endpoint with detailId in the path. Its "shareCount" replaces
        // the shown value. A non-200 response or a failure leaves the count unchanged and shows no
        // message.
        model.registerget(this, null, "https://api.sports-app.example/content/media/shareCountForApp/" + detailId, new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jsonObject = JSON.parseObject(object.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    tvLayoutInputShare.setText(jsonObject1.getString("shareCount"));
                }
            }

            @Override
            public void fail(HwMessage objects) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the like state on return, for example after LoginActivity. It runs only when
        // logged in and once detailId exists; on the first resume the detail request has usually
        // not returned, so detailId is still null.
        if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
            if (detailId != null && !detailId.equals("")) {
                getByUserIdAndDetailId();
            }
        }
    }

    @Override
    protected void bindListener() {
        // mPhotoAdapter is created in initData; this call assumes it exists.
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomeAtlasActivity.this, PhotoViewActivity.class);
                intent.putExtra("urls", (Serializable) imageSrcList);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar button and the share button in the bottom bar take the same path:
                // the share popup when Permission reports access, otherwise
                // Permission.setPermission. onRequestPermissionsResult then handles the user's
                // answer.
                if (Permission.isPermissionGranted(HomeAtlasActivity.this)) {
                    initWeixinQQWeiBo();
                } else {
                    Permission.setPermission(HomeAtlasActivity.this);
                }

            }
        });
        llInputShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.isPermissionGranted(HomeAtlasActivity.this)) {
                    initWeixinQQWeiBo();
                } else {
                    Permission.setPermission(HomeAtlasActivity.this);
                }

            }
        });
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored Authorization value, the tap opens LoginActivity with "anew"
                // set to 1 and request code 1 instead of changing the like.
                if (!TextUtils.isEmpty(share.getSharedPreference("Authorization", "").toString())) {
                    // liked comes from the last like query. If that query has not returned yet, it
                    // is false and the tap posts a new like.
                    if (liked == true) {
                        delectcontentLikes();
                    } else {
                        contentLikes();
                    }
                } else {
                    Intent intent = new Intent(HomeAtlasActivity.this, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivityForResult(intent, 1);
                }
            }
        });


    }

    private void initViewImage(String url) {
        // Opens the viewer on one image, prefixing the resource base URL. "urls" is a String list
        // here, whereas the gallery click passes a list of maps under the same key.
        ArrayList<String> images = new ArrayList<>();
        images.add("http://res.sports-app.example/res/" + url);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("urls", images);
        intent.putExtra("currentPosition", 0);
        intent.setClass(context, PhotoViewActivity.class);
        context.startActivity(intent);
    }

    private void initWeixinQQWeiBo() {

        SharePopupWindow payItemPopup = new SharePopupWindow(context);
        payItemPopup.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int id) {

                // Every option first checks the connection and returns with a toast when offline.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网路后重试");
                    return;
                }
                switch (id) {
                    case R.id.rl_weixin:
                        // share() builds the thumbnail bitmap from defaultpicurl before sending,
                        // so both WeChat options run it on a new Thread instead of the main
                        // thread. false sends to a chat and true to the timeline.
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
                    // The Weibo option only shows a toast.
                    case R.id.rl_weibo:
                        ToastUtils.showShort(context, "微博分享");
                        break;
                    default:
                        break;
                }
            }
        });
        payItemPopup.showPopupWindow(rlHomeNews);
    }

    /**
     * QQ空间分享
     */
    private void QQShareSpace() {

        LogUtils.e("测试数据" + title + "---" + content + "---" + linkurl);
        // Shares to Qzone with the title, summary, link and cover image. Here the image goes under
        // "imageUrl" as a one-element list, whereas QQShare passes a single string.
        // ShareUiListener refreshes the share count when the share completes.
        final Bundle params = new Bundle();
        //设置分享的类型
        params.putInt("req_type", 0);
        //设置标题
        params.putString("title", title);
        //设置描述
        params.putString("summary", content);
        //设置跳转的链接
        params.putString("targetUrl", linkurl);
        //设置图片
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(defaultpicurl);
        params.putStringArrayList("imageUrl", imgUrlList);
        mTencent.shareToQzone(this, params, new ShareUiListener());
    }

    /**
     * QQ分享
     */
    private void QQShare() {

        // Shares to a QQ chat with the same title, summary, link and cover image, plus an app
        // name. The outcome arrives at ShareUiListener.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);//纯图文
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", linkurl);
        params.putString("imageUrl", defaultpicurl);
        params.putString("appName", "全手球");
        mTencent.shareToQQ(this, params, new ShareUiListener());
    }

    public void share(boolean isFriends) {
        // Returns early with a toast when WeChat is missing or unsupported, so no request is
        // built.
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        final Bitmap bitmap = WechatShareUtil.returnBitMap(defaultpicurl);
        LogUtils.e("测试数据" + title + "---" + content + "---" + linkurl);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkurl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // The thumbnail is scaled to 100x100 and turned into bytes for thumbData, and the source
        // bitmap is recycled afterwards. When no bitmap is returned, the message is sent with no
        // thumbnail.
        if (bitmap != null) {
            msg.thumbData = WechatShareUtil.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 100,
                    100, true), true);
            bitmap.recycle();
        }
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Example: share(true) from the timeline option sets WXSceneTimeline, and share(false)
        // sets WXSceneSession.
        req.scene = isFriends ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The result does not come back here. It arrives later as a WeiXin event of type 2,
        // handled by onEventMainThread.
        MyApplication.wxapi.sendReq(req);
    }

    //定义一个接收EventBus消息的方法
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        // @Subscribe with no threadMode uses EventBus's default POSTING mode, so this runs on
        // whichever thread posts the event; the method name does not change that.
        Log.i("ansen", "收到eventbus请求 type:" + event.getType());
        final int wecitType = event.getType();
        // Type 1 does nothing, type 2 is a WeChat share result, and type 3 only logs when its
        // error code is 0.
        if (wecitType == 1) {//微信支付返回
        } else if (wecitType == 2) {
            int errCode = event.getErrCode();
            switch (errCode) {
                // Only a successful share refreshes the share count. A cancel or a denial shows a
                // toast, and other codes are ignored.
                case BaseResp.ErrCode.ERR_OK:
                    shareCountForApp();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(context, "微信分享取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort(context, "微信分享被拒绝");
                    break;
                default:
                    break;
            }
        } else if (wecitType == 3) {
            int errCode = event.getErrCode();
            switch (errCode) {
                case 0:
                    Log.i("ansen", "微信支付成功.....");
                    break;
            }
        }
    }

    //QQ分享回调
    private class ShareUiListener implements IUiListener {
        /**
         * Listener passed to both QQ share calls. Completion refreshes the share count through the
         * same call as a WeChat success, errors and cancels show toasts, and warnings are ignored.
         */
        @Override
        public void onComplete(Object o) {
            shareCountForApp();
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


    private void dismissInputDialog() {
        // Dismisses the dialog if it is showing, cancels it, and clears the reference, so later
        // calls do nothing until a new dialog is assigned.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        // Assumes inputTextMsgDialog is non-null; a null value throws here.
        inputTextMsgDialog.show();
    }

    public void scrollLocation(int offset) {
        // Smoothly scrolls the comment list vertically by offset pixels, printing any exception
        // instead of throwing it.
        try {
            rcDown.smoothScrollBy(0, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so WeiXin events no longer reach this destroyed activity. Then
        // any open input dialog is closed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissInputDialog();
    }

    private void showSheetDialog(View dialogView, ImageView ivClosed, RecyclerView mRecyclerView) {
        // Closes the input dialog first, then builds a fresh bottom sheet around dialogView.
        dismissInputDialog();
        bottomSheetDialog = new BottomSheetDialog(HomeAtlasActivity.this, R.style.dialog);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        ivClosed.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
        });
        // The behavior is read from dialogView's parent, which exists only after setContentView
        // has placed the view in the sheet. It therefore has to come after that call.
        BottomSheetBehavior<View> mDialogBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // The peek height is the full display height, so the collapsed state already shows the
        // whole sheet.
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden sheet is pushed back to collapsed. If the sheet is settling after the
                // last slide went to -0.28 or lower, meaning it was dragged well below its
                // collapsed position, the dialog is dismissed instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING && slideOffset <= -0.28) {
                    bottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Stores the latest slide offset so onStateChanged can see how far the sheet was
                // dragged.
                HomeAtlasActivity.this.slideOffset = slideOffset;
            }
        });
        // Reset before showing, so an offset left over from an earlier sheet cannot trigger a
        // dismiss.
        slideOffset = 0f;
        bottomSheetDialog.show();
    }

    private int getWindowHeight() {
        // Returns DisplayMetrics.heightPixels, the display height in pixels.
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    //复制评论内容
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the trimmed text to the clipboard and confirms with a toast.
        cmb.setText(content.trim());
        ToastUtils.showShort(context, "复制成功");
    }

    /**
     * 获取网落图片资源
     *
     * @param url
     * @return
     */
    public static final Bitmap returnBitMap(String url) {
        // Opens an HttpURLConnection to url and decodes its stream into a Bitmap. It returns null
        // on a malformed URL, an I/O error, or data that does not decode. The call blocks on the
        // network, so it cannot run on the main thread.
        Bitmap bitmap = null;

        try {
            URL myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            bitmap = BitmapFactory.decodeStream(conn.getInputStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 5; results for other codes are passed to super and then
        // ignored.
        if (requestCode == 5) {
            //遍历授权结果
            for (int i = 0; i < grantResults.length; i++) {
                //当使用没有授权，
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // The first denied permission shows one dialog and returns, so at most one
                    // dialog appears per result. If the system still allows a rationale, "去授权"
                    // asks again through Permission.setPermission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行分享?");

                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                    /*
                       "去授权"监听，重新申请权限
                     */
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Permission.setPermission(HomeAtlasActivity.this);
                                otherLoginDialog.dismiss();
                            }
                        });
                    /*
                       "关闭"监听
                     */
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort(HomeAtlasActivity.this, "不授权将不能进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    } else {//当点击了不在提醒时会跑这里面
                        // This branch runs when no rationale may be shown, for example after the
                        // user chose not to be asked again. "去授权" then opens the app's system
                        // settings page with request code 6, since asking again would not show a
                        // prompt.
                        CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行分享?");

                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                    /*
                       "去授权"监听，也就是跳转系统权限页面
                     */
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, 6);
                                otherLoginDialog.dismiss();
                            }
                        });
                    /*
                       "关闭"监听
                     */
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.showShort(HomeAtlasActivity.this, "不授权将无法进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    }
                    return;
                }
            }
            /**
             * 权限申请成功进行的操作
             */
            if (grantResults.length > 0) {
                initWeixinQQWeiBo();
            }
        }
    }
}
