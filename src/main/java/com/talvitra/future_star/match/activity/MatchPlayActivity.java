/*
 * Plays one match's video inside a portrait page with tabs below it, and can switch to full
 * screen, change quality, toggle bullet comments and share the match. initView reads the intent
 * extras, registers for EventBus and creates the Tencent instance. initData then fetches the
 * fight's live details, and the JSON reply chooses one of three screens: a not-started panel, a
 * live HLS stream, or playback with three resolutions. It also fills the title, summary and link
 * that the share methods read later. The media controller calls back into this class for full
 * screen, quality, bullet comments and sharing. fullScreen saves the player size in mOldWidth and
 * mOldHeight, and setPortraitParams restores it, so fullScreen must run before that restore.
 */
package com.talvitra.future_star.match.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.receiver.NetworkConnectChangedReceiver;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.entity.MatchPlayentity;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.fragment.mvp.MacthPresenter;
import com.talvitra.future_star.match.adapter.FragmentPagerWithTitleAdapter;
import com.talvitra.future_star.match.bean.MatchBean;
import com.talvitra.future_star.match.fragment.MatchLiaoQiuFragment;
import com.talvitra.future_star.match.fragment.MatchLineUpFragment;
import com.talvitra.future_star.match.fragment.MatchOtherFragment;
import com.talvitra.future_star.match.fragment.MatchOutsFragment;
import com.talvitra.future_star.match.fragment.MatchPlayerFragment;
import com.talvitra.future_star.match.fragment.MatchReportFragment;
import com.talvitra.future_star.match.fragment.MatchReviewFragment;
import com.talvitra.future_star.match.fragment.MatchTeamFragment;
import com.talvitra.future_star.match.view.MediaController;
import com.talvitra.future_star.utils.Permission;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.utils.WechatShareUtil;
import com.talvitra.future_star.utils.compresshelper.StringUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the player's prepared, completion and error listener, the controller's listener and
 * the Wi-Fi change listener, so the player, controller and network receiver all call into this one
 * object.
 */
public class MatchPlayActivity extends BaseViewActivity implements PLOnPreparedListener, PLOnCompletionListener, PLOnErrorListener, MediaController.OnMediaControllerListener, Handler.Callback, NetworkConnectChangedReceiver.NetWifiChangeInterface {
    private Intent intent;
    private String groupNo;
    private String matchId;
    private boolean mWifi;

    private String mRoomId = "111";
    private int mScreenHeight;
    private int mScreenWidth;

    /**
     * Default source for the player and the fallback in selectQulity. For live matches it and the
     * 480 and 720 paths hold the same HLS URL; for playback it holds the 1080 URL.
     */
    private String mVideoPath;
    private String mVideoPath480;
    private String mVideoPath720;
    /**
     * Player size captured by fullScreen just before it enlarges the view; setPortraitParams
     * writes these back to the player and to the controller. Both stay 0 until the first
     * fullScreen call.
     */
    private int mOldWidth;
    private int mOldHeight;
    private DanmakuContext mDanmaContext;
    private BaseDanmakuParser mParser;
    private List<MatchPlayentity.ListBean> mList;
    private MatchBean mMatchBean;
    private String fieldSequence;
    int matchInfoId;
    int teamFightId;
    private String matchNo;
    private String coverUrl;
    private String fightId;
    private ImmersionBar mImmersionBar;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private FragmentPagerWithTitleAdapter mAdapter;
    /**
     * 标题
     */
    private String[] titles = new String[]{"回顾", "聊球", "球员", "球队", "阵容", "赛况", "数据", "报表"};
    private MatchPlayentity.ListBean mListBean;
    private AVOptions mAVOptions;
    private Tencent mTencent;
    private ShareUiListener mIUiListener;
    private String linkurl;
    private String content = "";
    private int mIsFollow;
    private String defaultpicurl = "";
    private String title = "";
    MacthPresenter mPresenter;
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    public static final int GAME_STATUS_NOSTART = 0;//比赛状态 没有开始
    public static final int GAME_STATUS_LIVING = 1;//比赛状态 正在进行中
    public static final int GAME_STATUS_END = 2;//比赛状态 比赛完成

    /**
     * 直播源还未开播
     */
    public static final int LIVE_TYPE_DNO = 0;

    /**
     * 直播源状态 进行中
     */
    public static final int LIVE_TYPE_ALL = 1;

    /**
     * 直播源状态 已有直播且没有回放源
     */
    public static final int LIVE_TYPE_LIVE_AND_NOQ = 2;

    /**
     * 直播源状态 无直播源且有回放源
     */
    public static final int LIVE_TYPE_NOLIVE_AND_Q = 3;

    /**
     * 直播源状态 无直播源也无回放源
     */
    public static final int LIVE_TYPE_OUTLIVE_AND_NOQ = 4;

    /**
     * 直播源状态 已有直播也有回放源
     */
    public static final int LIVE_TYPE_OUTLIVE_AND_Q = 5;

    public static  final int TYPE_STATUS_LIVING = 0; //状态 直播进行中
    public static  final int TYPE_STATUS_VIDEO = 1;  //状态 播放视频源
    public static  final int TYPE_STATUS_NOTSTART = 2; //状态 直播未开始
    public static  final int TYPE_STATUS_WIFI = 3; //状态 无wifi
    public static final int TYPE_STATUS_NOTSOURCE = 4; //状态 直播源还未开播

    int isComplete;
    int isSource;

    /**
     * Passed to every controller notifyStatus call and checked against 2 in onPrepared. It starts
     * at 0, and the only assignment in this class is to GAME_STATUS_LIVING in the playback branch
     * of the details reply.
     */
    private int mPlayStatus;//直播状态
    /**
     * Set to true each time a share target is tapped after the connectivity check passes.
     */
    private boolean isClickShare;
    /**
     * Overlay that covers the player while the match has not started or Wi-Fi is off; wifiChanged,
     * setNotStartData, setHasLiveSource and the no-Wi-Fi click all toggle it.
     */
    @BindView(R.id.layout_activityMatchLive_notStartOrWifi)
    View layoutActivityMatchLiveNoStartOrWiFi;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_withoutWifi)
    TextView tvLayoutMediaPlayerNotStartWithoutWifi;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_withoutWifiHint)
    TextView tvLayoutMediaPlayerNotStartWithoutWifiHint;
    @BindView(R.id.view_layout_mediaPlayerNotStart)
    View viewlayoutActivityMatchLiveNoStart;
    @BindView(R.id.iv_layout_mediaPlayerNotStart)
    ImageView ivLayoutMediaPlayerNotStart;
    /**
     * Group shown only when wifiChanged reports no Wi-Fi; setNotStartData and setHasLiveSource
     * hide it again.
     */
    @BindView(R.id.gp_layout_mediaPlayerNotStart_noWifi)
    Group gpLayoutMediaPlayerNotStartNoWifi;
    @BindView(R.id.gp_layout_mediaPlayerNotStart_openLayout)
    Group gpLayoutMediaPlayerNotStartOpenLayout;
    @BindView(R.id.fake_statusbar_view)
    View fake_statusbar_view;
    @BindView(R.id.iv_layout_mediaPlayerNotStart_back)
    ImageView ivLayoutMediaPlayerNotStartBack;
    @BindView(R.id.iv_layout_mediaPlayerNotStart_share)
    ImageView ivLayoutMediaPlayerNotStartShare;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_title)
    TextView tvLayoutMediaPlayerNotStartTitle;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_matchTitle)
    TextView tvLayoutMediaPlayerNotStartMatchTitle;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_teamAName)
    TextView tvLayoutMediaPlayerNotStartTeamAName;
    @BindView(R.id.iv_layout_mediaPlayerNotStart_teamAImage)
    ImageView ivLayoutMediaPlayerNotStartTeamAImage;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_vs)
    TextView tvLayoutMediaPlayerNotStartVs;
    @BindView(R.id.iv_layout_mediaPlayerNotStart_teamBImage)
    ImageView ivLayoutMediaPlayerNotStartTeamBImage;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_teamBName)
    TextView tvLayoutMediaPlayerNotStartTeamBName;
    @BindView(R.id.iv_layout_mediaPlayerNotStart_subscribe)
    ImageView ivLayoutMediaPlayerNotStartSubscribe;
    @BindView(R.id.iv_layout_mediaPlayerNotStart_subscribe2)
    ImageView ivLayoutMediaPlayerNotStartSubscribe2;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_openTitle1)
    TextView tvLayoutMediaPlayerNotStartOpenTitle1;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_openTitle2)
    TextView tvLayoutMediaPlayerNotStartOpenTitle2;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_openTime)
    TextView tvLayoutMediaPlayerNotStartOpenTime;
    @BindView(R.id.tv_layout_mediaPlayerNotStart_time)
    TextView tvLayoutMediaPlayerNotStartTime;
    /**
     * Bullet-comment layer: hidden in initData and in setPortraitParams, and shown in fullScreen
     * only if the controller reports bullet comments as on.
     */
    @BindView(R.id.dv_activityMatchLive)
    DanmakuView dvActivityMatchLive;
    @BindView(R.id.proBar_activityMatchLive_loading)
    ProgressBar mProgressBar;
    @BindView(R.id.mc_activityMatchLive)
    MediaController mcActivityMatchLive;
    @BindView(R.id.tb_activityMatchLive)
    XTabLayout tbActivityMatchLive;
    @BindView(R.id.vp_activityMatchLive)
    ViewPager vpActivityMatchLive;
    /**
     * Video surface that receives its options in initMedia and its source in the details reply or
     * selectQulity; onDestroy stops it and sets it to null.
     */
    @BindView(R.id.pv_activityMatchLive)
    PLVideoView pvActivityMatchLive;
    @BindView(R.id.constraint_layout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.cLayout_mediaPlayerNotStart_notStart)
    ConstraintLayout cLayoutMediaPlayerNotStartNotStart;

    /**
     * Besides returning the layout, this sets the window's system UI visibility and keeps the
     * screen on for as long as the activity's window is shown, so the display does not dim during
     * playback.
     */
    @Override
    protected int getLayoutId() {
        getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_match_play;
    }

    @Override
    protected void bindListener() {

    }

    /**
     * Extras must be read here, before initData runs, because GetTeamFightDetails sends fightId
     * and builds the share link from matchId, fieldSequence and groupNo.
     */
    @Override
    protected void initView() {
        intent = getIntent();
        groupNo = intent.getStringExtra("groupNo");
        matchId = intent.getStringExtra("matchId");
        fieldSequence = intent.getStringExtra("fieldSequence");
        matchInfoId = 398;
        teamFightId = 3873;
        matchNo= intent.getStringExtra("matchNo");
        coverUrl= intent.getStringExtra("coverUrl");
        fightId= intent.getStringExtra("fightId");

        // Gives the not-started header view a height tied to the status bar, so the back and share
        // icons sit below it.
        ScreenUtils.setLayoutHeightStatusHeight(this, viewlayoutActivityMatchLiveNoStart);
        mImmersionBar = ImmersionBar.with(this);
        // Portrait mode keeps the system bars visible; fullScreen switches to FLAG_HIDE_BAR and
        // setPortraitParams switches back.
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        // Screen size is read once here in portrait orientation; fullScreen and setPortraitParams
        // derive every size and ratio from these two values.
        mScreenWidth = ScreenUtils.getScreenWidth(this);
        mScreenHeight = ScreenUtils.getScreenHeight(this);

        mWifi = NetStatusUtils.isWifi(this);

        // Applies the current network state once, so the no-Wi-Fi overlay is correct before the
        // details reply arrives.
        wifiChanged(mWifi);
        // The controller stays unclickable until the details reply succeeds or the player reports
        // it is prepared.
        mcActivityMatchLive.setClickable(false);

        //初始化EventBus
        if (EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }

        // Created once and reused by QQShare, QQShareSpace and onActivityResult.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(APP_ID, this);
        }

        // The fake status bar spacer shows only on notch screens; setPortraitParams repeats the
        // same check when leaving full screen.
        if (com.talvitra.future_star.utils.Utils.checkNotchScreen(this)) {
            fake_statusbar_view.setVisibility(View.VISIBLE);
        } else {
            fake_statusbar_view.setVisibility(View.GONE);
        }
    }

    /**
     * The details request is asynchronous, so the controller set-up below runs before the reply.
     * notifyStatus therefore sees mPlayStatus still at 0 here, and the reply updates the
     * controller later.
     */
    @Override
    protected void initData() {
        GetTeamFightDetails();
       mcActivityMatchLive.setPLVideoView(pvActivityMatchLive);
       mcActivityMatchLive.setMediaControllerListener(this);
       mcActivityMatchLive.hide();
       mcActivityMatchLive.notifyStatus(mPlayStatus, 3);
       dvActivityMatchLive.hide();
    }

    /**
     * Sends fightId to the live-details endpoint. On code 200 it fills the share fields, sets up
     * the player for the reported liveStatus and builds the tabs. Any other code or a network
     * failure shows the server's message in a toast and leaves the controller unclickable.
     */
    private void GetTeamFightDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("fightId", fightId);
        UserModel userModel = new UserModel();
        userModel.registerget(this, map, "https://api.example/competition/competitionLive/getCompetitionFightLiveForApp", new ViewCallback() {
            @Override
            public void success(Object response) {
                // The reply is a JSON envelope whose code field marks success and whose data field
                // holds the fight details as a JSON string, so it is parsed twice.
                JSONObject json1 = JSON.parseObject(response.toString());
                if (json1.getInteger("code") == 200) {
                    JSONObject jsonData = JSON.parseObject(json1.getString("data"));
                    // Share link query, e.g. matchId 12, fightId 34, fieldSequence 2 and groupNo A
                    // give "?matchId=12&teamFightId=34&mMatchNo=2&matchNo=A" after the page path.
                    linkurl = "https://share.example/#/matchlive"+"?matchId="+matchId+"&teamFightId="+jsonData.getString("fightId")+"&mMatchNo="+fieldSequence+"&matchNo="+groupNo;
                    // Team names are joined with no spaces, e.g. "Lions" and "Tigers" become
                    // "LionsVSTigers"; this is the title used by every share target.
                    title = jsonData.getString("teamNameA") + "VS" + jsonData.getString("teamNameB");
                        content = jsonData.getString("liveName");

                    // liveStatus "1" shows the not-started panel with no video source set, "2"
                    // plays the live stream, and any other value is treated as playback.
                    if (jsonData.getString("liveStatus").equals("1")) {

                        initMedia(0);
                        setNotStartData(jsonData);
                        // 直播未开始显示
                    } else if (jsonData.getString("liveStatus").equals("2")) {
                        // 直播进行中显示
                        mVideoPath = jsonData.getString("streamPullHls");
                        // A live stream has one URL, so all three quality slots share it and
                        // selectQulity reloads the same stream whatever index is picked.
                        mVideoPath480 = jsonData.getString("streamPullHls");
                        mVideoPath720 = jsonData.getString("streamPullHls");
                        initMedia(1);
                        pvActivityMatchLive.setVideoPath(mVideoPath);
                        setHasLiveSource();

                    } else {
                        // 回放视频显示
                        mVideoPath = jsonData.getString("playbackUrlDpi1080");
                        mVideoPath480 = jsonData.getString("playbackUrlDpi480");
                        mVideoPath720 = jsonData.getString("playbackUrlDpi720");
                        // Playback marks the page as GAME_STATUS_LIVING; onPrepared updates the
                        // controller's progress bar only when this value is 2.
                        mPlayStatus = GAME_STATUS_LIVING;
                        initMedia(0);
                        pvActivityMatchLive.setVideoPath(mVideoPath);
                        setHasLiveSource();
                    }
                    // Runs for all three liveStatus branches, so the controller and tabs are built
                    // even when no video source was set.
                    mcActivityMatchLive.setClickable(true);
                    mcActivityMatchLive.notifyData(jsonData);
                    initFragment(jsonData);

                } else {
                    ToastUtil.show(json1.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }


    /**
     * Called once from initView and again whenever the receiver reports a network change. Losing
     * Wi-Fi pauses playback only if it is running and shows the no-Wi-Fi overlay. Gaining Wi-Fi
     * hides the overlay and both groups without restarting playback, which also hides a
     * not-started panel shown earlier by setNotStartData.
     */
    @Override
    public void wifiChanged(boolean isWifi) {
        if (!isWifi) {
            if (pvActivityMatchLive.isPlaying()) {
                pvActivityMatchLive.pause();
            }
            layoutActivityMatchLiveNoStartOrWiFi.setVisibility(View.VISIBLE);
            cLayoutMediaPlayerNotStartNotStart.setVisibility(View.GONE);
            // 没wifi情况
            gpLayoutMediaPlayerNotStartNoWifi.setVisibility(View.VISIBLE);
        } else {
            layoutActivityMatchLiveNoStartOrWiFi.setVisibility(View.GONE);
            cLayoutMediaPlayerNotStartNotStart.setVisibility(View.GONE);
            gpLayoutMediaPlayerNotStartNoWifi.setVisibility(View.GONE);
        }
    }

    /**
     * Every fragment gets the same Bundle, holding the details JSON as a string plus matchId,
     * groupNo and fieldSequence. Titles come from the matchFragmentTitles1 array, and only
     * matchOtherFragment and then matchReportFragment go into the list handed to the adapter.
     */
    private void initFragment(JSONObject data) {
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("data",  data.toString());
        bundle.putString("matchId",  matchId);
        bundle.putString("groupNo",  groupNo);
        bundle.putString("fieldSequence",  fieldSequence);
        //静态加载数组
            mTitles = Arrays.asList(getResources().getStringArray(R.array.matchFragmentTitles1));

            MatchReviewFragment matchReviewFragment = new MatchReviewFragment();
            MatchLiaoQiuFragment matchLiaoQiuFragment = new MatchLiaoQiuFragment();
            MatchPlayerFragment matchPlayerFragment = new MatchPlayerFragment();
            MatchTeamFragment matchTeamFragment = new MatchTeamFragment();
            MatchLineUpFragment matchLineUpFragment = new MatchLineUpFragment();
            MatchOutsFragment matchOutsFragment = new MatchOutsFragment();
            MatchOtherFragment matchOtherFragment = new MatchOtherFragment();
            MatchReportFragment matchReportFragment = new MatchReportFragment();
            matchReviewFragment.setArguments(bundle);
            matchLiaoQiuFragment.setArguments(bundle);
            matchPlayerFragment.setArguments(bundle);
            matchTeamFragment.setArguments(bundle);
            matchLineUpFragment.setArguments(bundle);
            matchOutsFragment.setArguments(bundle);
            matchOtherFragment.setArguments(bundle);
            matchReportFragment.setArguments(bundle);
            // The order of adds sets the tab order, so the titles array must list its entries in
            // the same order.
            mFragments.add(matchOtherFragment);
            mFragments.add(matchReportFragment);

        mAdapter = new FragmentPagerWithTitleAdapter(getSupportFragmentManager(), mFragments, mTitles);
       vpActivityMatchLive.setAdapter(mAdapter);
       tbActivityMatchLive.setupWithViewPager(vpActivityMatchLive);
       // A limit of 7 pages on each side keeps every page here alive, so switching tabs does not
       // rebuild the fragments.
       vpActivityMatchLive.setOffscreenPageLimit(7);
        // Runs after the reply has set mPlayStatus, giving the controller the state for the source
        // just chosen.
        mcActivityMatchLive.notifyStatus(mPlayStatus, 3);
    }

    /**
     * Hides the overlay and both of its groups so the video surface shows once a live or playback
     * source is set.
     */
    private void setHasLiveSource() {
        layoutActivityMatchLiveNoStartOrWiFi.setVisibility(View.GONE);
        gpLayoutMediaPlayerNotStartOpenLayout.setVisibility(View.GONE);
        cLayoutMediaPlayerNotStartNotStart.setVisibility(View.GONE);
        gpLayoutMediaPlayerNotStartNoWifi.setVisibility(View.GONE);
        // 文字显示
        tvLayoutMediaPlayerNotStartTeamAName.setVisibility(View.GONE);
        tvLayoutMediaPlayerNotStartTeamAName.setVisibility(View.GONE);
    }
    /**
     * Shows the not-started panel with the two team names, the live name as its title and the
     * fixed "无直播源" text. A logo that starts with "http" is used as is, another non-empty value is
     * appended to the resource base URL (e.g. "logo/a.png" becomes base + "logo/a.png"), and an
     * empty or missing logo falls back to the medal image.
     */
    private void setNotStartData(JSONObject jsonData) {
        layoutActivityMatchLiveNoStartOrWiFi.setVisibility(View.VISIBLE);
        tvLayoutMediaPlayerNotStartTime.setText("无直播源");

        cLayoutMediaPlayerNotStartNotStart.setVisibility(View.VISIBLE);
        gpLayoutMediaPlayerNotStartNoWifi.setVisibility(View.GONE);
        gpLayoutMediaPlayerNotStartOpenLayout.setVisibility(View.GONE);
        tvLayoutMediaPlayerNotStartTeamAName.setVisibility(View.VISIBLE);
        tvLayoutMediaPlayerNotStartTeamAName.setVisibility(View.VISIBLE);
        tvLayoutMediaPlayerNotStartTeamAName.setText( jsonData.getString("teamNameA"));//球队1
        tvLayoutMediaPlayerNotStartTeamBName.setText( jsonData.getString("teamNameB"));//球队2
        if (!TextUtils.isEmpty( jsonData.getString("teamLogoA"))) {
            if ( jsonData.getString("teamLogoA").startsWith("http")){
                ImageUtils.loadCircleImage(this,  jsonData.getString("teamLogoA"), ivLayoutMediaPlayerNotStartTeamAImage, true);

            }else{
                ImageUtils.loadCircleImage(this, "http://res.example/res/" + jsonData.getString("teamLogoA"), ivLayoutMediaPlayerNotStartTeamAImage, true);
            }
        } else {
            ImageUtils.loadCircleImage(this, R.mipmap.medal, ivLayoutMediaPlayerNotStartTeamAImage, true);
        }
        if (!TextUtils.isEmpty(jsonData.getString("teamLogoB"))) {
            if ( jsonData.getString("teamLogoB").startsWith("http")){
                ImageUtils.loadCircleImage(this,  jsonData.getString("teamLogoB"), ivLayoutMediaPlayerNotStartTeamBImage, true);

            }else{
                ImageUtils.loadCircleImage(this, "http://res.example/res/" + jsonData.getString("teamLogoB"), ivLayoutMediaPlayerNotStartTeamBImage, true);
            }
        } else {
            ImageUtils.loadCircleImage(this, R.mipmap.medal, ivLayoutMediaPlayerNotStartTeamBImage, true);        }
        tvLayoutMediaPlayerNotStartTitle.setText(jsonData.getString("liveName"));
    }

    /**
     * isLive is 1 only for the live-stream branch and 0 otherwise; it is passed straight to the
     * "live-streaming" option and also turns looping on when 0. It must run before setVideoPath in
     * the reply, so the options and listeners are in place when the source loads.
     */
    private void initMedia(int isLive) {
        Log.e("MatchPlay", isLive+"==");
        pvActivityMatchLive.setDisplayAspectRatio(1);

        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        // The player gets its connect timeout of 10,000 ms from the option set just above, and
        // keeps a 500 ms starting buffer below the 4,000 ms maximum set on the next lines.
        options.setInteger("live-streaming", isLive);
        // 非直播时循环播放
        if (isLive == 0){
            pvActivityMatchLive.setLooping(true);
        }
        options.setInteger("cache-buffer-duration", 500);
        // 最大缓存时长和最小缓存时长的作用让画面看起来更流畅自然，不会明显快放
        options.setInteger("max-cache-buffer-duration", 4 * 1000);
        options.setInteger("mediacodec", 2);
        options.setInteger("fast-open", 1);
        pvActivityMatchLive.setAVOptions(options);

        // Set some listeners
        pvActivityMatchLive.setOnPreparedListener(this);
        pvActivityMatchLive.setOnCompletionListener(this);
        pvActivityMatchLive.setOnErrorListener(this);
        // No cover view is set, and the progress bar becomes the player's buffering indicator,
        // which the player shows and hides as it buffers.
        pvActivityMatchLive.setCoverView(null);
        pvActivityMatchLive.setBufferingIndicator(mProgressBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Playback stops before the view reference is dropped, and EventBus is unregistered before
     * super.onDestroy, so no WeChat event reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        // Stop playback
        pvActivityMatchLive.stopPlayback();
        pvActivityMatchLive = null;
        if (mcActivityMatchLive != null) {
            mcActivityMatchLive.onDestroy();
        }
        if (dvActivityMatchLive != null) {
            dvActivityMatchLive.release();
            dvActivityMatchLive = null;
        }

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void clickBack() {
        onBackPressed();
    }

    /**
     * Back handling runs in order: a locked controller just reappears and consumes the press; next
     * the controller may consume it itself; next landscape returns to portrait; only then does the
     * activity close.
     */
    @Override
    public void onBackPressed() {
        if (mcActivityMatchLive.isLocked()) {
            mcActivityMatchLive.show();
            return;
        }
        if (mcActivityMatchLive.onBackPress()) return;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setPortraitParams();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Controller callback that follows the bullet-comment toggle directly, in any orientation.
     */
    @Override
    public void hideShowDanMu(boolean isShow) {
        if (isShow) {
            dvActivityMatchLive.show();
        } else {
            dvActivityMatchLive.hide();
        }
    }

    /**
     * Shares only when the permission check passes; otherwise it asks for the permission, and the
     * answer comes back through onRequestPermissionsResult, which reopens shareVideo only for
     * request code 5 with every entry granted.
     */
    @Override
    public void share() {
        if (Permission.isPermissionGranted(MatchPlayActivity.this)) {
            shareVideo();
        } else {
            Permission.setPermission(this);
        }
    }

    /**
     * Builds a new share popup on each call and centres it over the root layout. Each tap
     * re-checks connectivity first. Both WeChat targets run on new threads because WeiXiShare
     * fetches a thumbnail bitmap from a URL before sending, while the QQ targets run directly on
     * the calling thread.
     */
    private void shareVideo() {
        final SharePopupWindow sharePopupWindow = new SharePopupWindow(context);
        sharePopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int id) {
                if (!NetStatusUtils.isConnected(MatchPlayActivity.this.context)) {
                    ToastUtils.showShort(MatchPlayActivity.this.context, "网路错误,请检查网路后重试");
                    return;
                }
                isClickShare = true;
                switch (id) {
                    case R.id.rl_weixin:
                        //微信分享
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WeiXiShare(false);
                            }
                        }).start();
                        break;
                    case R.id.rl_weixin_space:
                        //微信朋友圈分享
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WeiXiShare(true);
                            }
                        }).start();
                        break;
                    // Weibo shows a toast and sends nothing.
                    case R.id.rl_weibo:
                        //微博分享
                        ToastUtils.showShort(MatchPlayActivity.this.context, "微博分享");
                        break;
                    case R.id.rl_qq:
                        // QQ分享
                        QQShare();
                        break;
                    case R.id.rl_qq_space:
                        // QQ空间分享
                        QQShareSpace();
                        break;
                }

            }
        });
        //显示PopupWindow,在指定容器中心
        sharePopupWindow.showPopupWindow(mConstraintLayout);
    }
    /**
     * Shares to QQ zone with req_type 0; null or empty title, summary and link become empty
     * strings. The image list always has exactly one entry, which is empty when defaultpicurl is
     * empty.
     */
    private void QQShareSpace() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);// 设置分享的类型，必须指定
        params.putString("title", TextUtils.isEmpty(title) ? "" : title);// 标题
        params.putString("summary", TextUtils.isEmpty(content) ? "" : content);// 摘要
        params.putString("targetUrl", TextUtils.isEmpty(linkurl) ? "" : linkurl);// 内容地址
        ArrayList<String> imgUrls = new ArrayList();
        imgUrls.add(!TextUtils.isEmpty(defaultpicurl) ? defaultpicurl : "");
        params.putStringArrayList("imageUrl", imgUrls);// 图片地址，这个是网络图片地址，可以为空
        mTencent.shareToQzone(this, params, new ShareUiListener());

    }

    /**
     * Shares to QQ with req_type 1 and the same fallbacks as QQShareSpace. The Tencent SDK reports
     * the outcome to the ShareUiListener created here.
     */
    private void QQShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1); // 设置分享的类型
        params.putString("title", TextUtils.isEmpty(title) ? "" : title);
        params.putString("summary", TextUtils.isEmpty(content) ? "" : content);
        params.putString("targetUrl", TextUtils.isEmpty(linkurl) ? "" : linkurl);
        params.putString("imageUrl", !TextUtils.isEmpty(defaultpicurl) ? defaultpicurl : "");
        params.putString("appName", "全手球");// 必填

        mTencent.shareToQQ(this, params, new ShareUiListener());
    }

    /**
     * Stops with a toast if WeChat is missing or unsupported. The thumbnail comes from
     * defaultpicurl, or the app logo when that fetch returns null. It is scaled to 100 by 100 and
     * the source bitmap is recycled right after scaling. The result arrives later as a WeiXin
     * event of type 2 in onEventMainThread.
     */
    private void WeiXiShare(boolean isFriendCircle) {
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        Bitmap bitmap = WechatShareUtil.returnBitMap(defaultpicurl);
        Bitmap thumb;
        if (bitmap == null) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            thumb = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            bmp.recycle();
        } else {
            thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            bitmap.recycle();
        }

        //初始化WXWebpageObject和WXMediaMessage对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = TextUtils.isEmpty(linkurl) ? "" : linkurl; // 设置URL
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = TextUtils.isEmpty(title) ? "" : title;
        msg.description = (TextUtils.isEmpty(title) ? "" : content);
        msg.thumbData = WechatShareUtil.bmpToByteArray(thumb, true);  // 设置缩略图


        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, serves as the request id, so two shares
        // sent in the same millisecond would share an id.
        req.transaction = !TextUtils.isEmpty(String.valueOf(System.currentTimeMillis())) ? String.valueOf(System.currentTimeMillis()) : "";  // transaction字段用于唯一标识一个请求
        req.message = msg;
        // true sends to the WeChat timeline (friend circle) and false to a single chat.
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        MyApplication.wxapi.sendReq(req);

    }

    /**
     * Swaps to landscape by giving the player the portrait screen's height as its width and the
     * width as its height, e.g. 1080 by 2160 gives a 2160 wide, 1080 high player with
     * dimensionRatio "0.5" (1080 / 2160). The controller gets 95 percent of each, 2052 by 1026.
     * The tabs and pager are hidden so the video fills the window.
     */
    @Override
    public void fullScreen() {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pvActivityMatchLive.getLayoutParams();
        float ratio = (float) mScreenWidth * 1.0f / (float) mScreenHeight;
        params.dimensionRatio = ratio + "";
        ViewGroup.LayoutParams mediaControllerLayoutParams = mcActivityMatchLive.getLayoutParams();
        // Saved before the sizes are overwritten; setPortraitParams depends on these values to
        // undo this change.
        mOldWidth = params.width;
        mOldHeight = params.height;
        params.height = mScreenWidth;
        params.width = mScreenHeight;
        mediaControllerLayoutParams.height = (int) (mScreenWidth * 0.95);
        mediaControllerLayoutParams.width = (int) (mScreenHeight * 0.95f);

        tbActivityMatchLive.setVisibility(View.GONE);
        vpActivityMatchLive.setVisibility(View.GONE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fake_statusbar_view.setVisibility(View.GONE);
        pvActivityMatchLive.setLayoutParams(params);
        mcActivityMatchLive.setLayoutParams(mediaControllerLayoutParams);
        // The second argument is 2 in full screen and 3 in every portrait call.
        mcActivityMatchLive.notifyStatus(mPlayStatus, 2);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        if (mcActivityMatchLive.isShowDanMu()) {
            dvActivityMatchLive.show();
        } else {
            dvActivityMatchLive.hide();
        }
    }

    /**
     * Index 0 picks the default path, 1 the 720 path and 2 the 480 path. An unknown index or an
     * empty path falls back to the default path. The player is paused, given the new source and
     * started again, and the progress bar is shown straight away while the new source loads.
     */
    @Override
    public void selectQulity(int mQulityIndex) {
        String videoPath = "";
        switch (mQulityIndex) {
            case 0:
                videoPath = mVideoPath;
                break;
            case 1:
                videoPath = mVideoPath720;
                break;
            case 2:
                videoPath = mVideoPath480;
                break;
            default:
                break;
        }
        if (StringUtil.isEmpty(videoPath)) {
            videoPath = mVideoPath;
        }
        Log.e("MatchPlay", videoPath);
        pvActivityMatchLive.pause();
        pvActivityMatchLive.setVideoPath(videoPath);
        mcActivityMatchLive.setClickable(true);
        pvActivityMatchLive.start();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Non-live sources loop, as set in initMedia.
     */
    @Override
    public void onCompletion() {
        ToastUtils.showShort(BaseApplication.getInstance(), "播放完成");
    }

    /**
     * Codes -2 and -3 show the progress bar and every other code does nothing; true is returned
     * for every code, so the player treats each error as handled.
     */
    @Override
    public boolean onError(int errorCode) {
        switch (errorCode) {
            case -3:
            case -2:
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Re-enables the controller and re-attaches the view after each source prepares, including
     * after a quality change. The progress bar is updated only when mPlayStatus is 2, and the
     * pause and play button is refreshed every time.
     */
    @Override
    public void onPrepared(int preparedTime) {
        mcActivityMatchLive.setClickable(true);
        mcActivityMatchLive.setPLVideoView(pvActivityMatchLive);
        if (mPlayStatus == 2){
            mcActivityMatchLive.updateProgressBar();
        }
        mcActivityMatchLive.updatePausePlay();
    }

    /**
     * Returns false for every message, so none is treated as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * One new instance per QQ share shows a toast for success, error or cancel; warnings are
     * ignored.
     */
    private class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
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
     * Undoes fullScreen: it restores the saved size on both the player and the controller and
     * shows the tabs again. It sets dimensionRatio from the portrait screen, e.g. 2160 * 0.85 /
     * 1080 gives "1.7". Bullet comments are always hidden in portrait mode, whatever the
     * controller's toggle says.
     */
    private void setPortraitParams() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pvActivityMatchLive.getLayoutParams();
        params.width = mOldWidth;
        //noinspection SuspiciousNameCombination
        params.height = mOldHeight;
        float ratio = mScreenHeight * 0.85f / mScreenWidth;
        params.dimensionRatio = ratio + "";
        ViewGroup.LayoutParams mediaControllerLayoutParams = mcActivityMatchLive.getLayoutParams();
        mediaControllerLayoutParams.height = mOldHeight;
        mediaControllerLayoutParams.width = mOldWidth;

        tbActivityMatchLive.setVisibility(View.VISIBLE);
        vpActivityMatchLive.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        pvActivityMatchLive.setLayoutParams(params);
        mcActivityMatchLive.setLayoutParams(mediaControllerLayoutParams);
        mcActivityMatchLive.notifyStatus(mPlayStatus, 3);
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        dvActivityMatchLive.hide();
        if (com.talvitra.future_star.utils.Utils.checkNotchScreen(this)) {
            fake_statusbar_view.setVisibility(View.VISIBLE);
        } else {
            fake_statusbar_view.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the user play without Wi-Fi: it starts the player and hides the overlay, and leaves
     * mWifi unchanged. A later change to no Wi-Fi pauses playback again.
     */
    @OnClick(R.id.tv_layout_mediaPlayerNotStart_withoutWifi)
    public void onViewClickedWithoutWifi() {
        pvActivityMatchLive.start();

        layoutActivityMatchLiveNoStartOrWiFi.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_layout_mediaPlayerNotStart_share)
    public void onViewClickedShare() {
        share();
    }

    @OnClick(R.id.iv_layout_mediaPlayerNotStart_back)
    public void onViewClickedBack() {
        onBackPressed();
    }

    /**
     * Type 1 does nothing, type 2 shows a toast for a WeChat share result and stays silent on
     * unlisted error codes, and type 3 only logs a payment success.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        Log.i("WxShare", "收到eventbus请求 type:" + weiXin.getType());
        //微信登录
        if (weiXin.getType() == 1) {
        } else if (weiXin.getType() == 2) {
            //微信分享
            switch (weiXin.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShort(context, "微信分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(context, "微信分享取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort(context, "微信分享被拒绝");
                    break;
            }
        } else if (weiXin.getType() == 3) {
            // 微信支付结果
            if (weiXin.getErrCode() == 0) {
                Log.i("WxShare", "微信支付成功.....");
            }
        }
    }

    /**
     * Hands the result to the Tencent SDK with mIUiListener so QQ share results can be delivered.
     * Request code 6 is the app-settings page opened from the permission dialog, and returning
     * from it asks for the permission again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        if (requestCode == 6) {
            Permission.setPermission(context);
        }
    }

    /**
     * Only request code 5 is handled. The first denied entry shows a dialog and ends the method.
     * If the system still allows a rationale, that dialog asks again. Otherwise it opens the app
     * settings page with request code 6, which onActivityResult picks up.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5) {
            // Entries are checked in order, so only the first denied permission gets a dialog,
            // even when several were denied.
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
                            public void onClick(View v) {
                                Permission.setPermission(context);
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort(context, "不授权将不能进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                        return;
                    } else {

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
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 6);

                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort(context, "不授权将无法进行分享");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                        return;
                    }

                }
            }
            // Runs once after the loop, when every entry was granted.
            if (grantResults.length > 0) {
                shareVideo();
            }
        }
    }


    /**
     * Controller callback with an empty body, so sending a message from the controller has no
     * effect here.
     */
    @Override
    public void clickSendMessage() {

    }

}
