/*
 * Drives the user's profile page: each time the page is resumed or shown, it checks the
 * Authorization token cached in the "All_handball" preferences. With no token it shows a
 * logged-out placeholder; otherwise initUser fetches the user record, caches profile fields back
 * into the same preferences, and chains getAuthenticationDetail to load the real-name, coach,
 * player and referee review statuses. onClick routes each tapped row to a screen through one of
 * three gates: the token, accountId > 0, or those cached status strings. EventBus registration in
 * initView is paired with unregistration in onDestroy, and club lookups go out through
 * MineClubPresenter and come back through onMyClubSuccess or onMyClubError.
 */
package com.talvitra.future_star.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.MyTrainingActivity;
import com.talvitra.future_star.activity.PlayerActivity;
import com.talvitra.future_star.activity.RefereeauthenticationActivity;
import com.talvitra.future_star.activity.UserMessageActivity;
import com.talvitra.future_star.activity.VerifiedLoginRegisterActivity;
import com.talvitra.future_star.activity.module.AccountInfoPresenter;
import com.talvitra.future_star.club.ClubDetailsActivity;
import com.talvitra.future_star.club.MyClubActivity;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.BaseMainFragmnet;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.AccountInfoEntity;
import com.talvitra.future_star.fragment.mvp.MineClubContract;
import com.talvitra.future_star.fragment.mvp.MineClubModel;
import com.talvitra.future_star.fragment.mvp.MineClubPresenter;
import com.talvitra.future_star.fragment.mvp.MinePresenter;
import com.talvitra.future_star.invoice.MainInvoiceActivity;
import com.talvitra.future_star.mine.ccie.CcieActivity;
import com.talvitra.future_star.mine.medal.MedalActivity;
import com.talvitra.future_star.mine.message.MessageActivity;
import com.talvitra.future_star.mine.order.OrderActivity;
import com.talvitra.future_star.mine.record.CurriculumVitaeActivity;
import com.talvitra.future_star.mine.role.AddRoleActivity;
import com.talvitra.future_star.mine.role.CoachActivity;
import com.talvitra.future_star.mine.role.GetMoreIdentitiesActivity;
import com.talvitra.future_star.mine.role.mvp.IdentitiesPresenter;
import com.talvitra.future_star.mine.setting.SettingActivity;
import com.talvitra.future_star.teaching.MyApplyActivity;
import com.talvitra.future_star.teaching.MyCoursesActivity;
import com.talvitra.future_star.teaching.MyEvaluatingActivity;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class MineFragment extends BaseMainFragmnet implements MineClubContract.View {
    @BindView(R.id.rl_main_top)
    RelativeLayout rlMainTop;
    @BindView(R.id.iv_mine_icon)
    CircleImageView ivMineIcon;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_mine_grade)
    TextView tvMineGrade;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_mine_member)
    TextView tvMineMember;
    @BindView(R.id.tv_equity)
    TextView tvEquity;
    @BindView(R.id.ll_main_vip)
    LinearLayout llMainVip;
    @BindView(R.id.ll_main_value)
    LinearLayout llMainValue;
    @BindView(R.id.ll_my_pay)
    LinearLayout llMyPay;
    @BindView(R.id.tv_mine_renew)
    TextView tvMineRenew;
    @BindView(R.id.tv_mine_tutor_vlaue)
    TextView tvMineTutorVlaue;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_mine_sparetime)
    TextView tvMineSparetime;
    @BindView(R.id.tv_mine_sparetime_value)
    TextView tvMineSparetimeValue;
    @BindView(R.id.tv_mine_tutor)
    TextView tvMineTutor;
    @BindView(R.id.tv_mine_tutto)
    TextView tvMineTutto;
    @BindView(R.id.tv_mine_tutto_value)
    TextView tvMineTuttoValue;
    @BindView(R.id.tv_mine_identity)
    TextView tvMineIdentity;
    @BindView(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @BindView(R.id.tv_mine_id)
    TextView tvMineId;
    @BindView(R.id.tv_mine_validity)
    TextView tvMineValidity;
    @BindView(R.id.rl_mine_personal_details)
    RelativeLayout rlMinePersonalDetails;
    @BindView(R.id.tv_mine_curriculum)
    LinearLayout tvMineCurriculum;
    @BindView(R.id.ll_mine_apply)
    LinearLayout llMineApply;
    @BindView(R.id.ll_mine_cultivate)
    LinearLayout llMineCultivate;
    @BindView(R.id.ll_mine_evaluation)
    LinearLayout llMineEvaluation;
    @BindView(R.id.rl_iv_mine_icon)
    RelativeLayout rlIvMineIcon;
    @BindView(R.id.tv_bianji)
    ImageView tvBianji;
    Unbinder unbinder;
    @BindView(R.id.swipe_container)
    LinearLayout mLinearLayout;
    MinePresenter mPresenter;
    MineClubPresenter mClubPresenter;
    IdentitiesPresenter mIdentitiesPresenter;
    @BindView(R.id.rl_main_setting)
    RelativeLayout rlMainSetting;
    @BindView(R.id.rl_main_club)
    RelativeLayout rlMainClub;
    @BindView(R.id.rl_main_medal)
    RelativeLayout rlMainMedal;
    @BindView(R.id.rl_main_certificate)
    RelativeLayout rlMainCertificate;
    @BindView(R.id.rl_main_order)
    RelativeLayout rlMainOrder;
    @BindView(R.id.rl_main_invoice)
    RelativeLayout rlMainInvoice;
    @BindView(R.id.rl_main_message)
    RelativeLayout rlMainMessage;
    @BindView(R.id.linearrefereeInspect)
    LinearLayout linearrefereeInspect;

    View swipe_container;
    @BindView(R.id.ptrsv_main)
    PullToRefreshScrollView ptrsvMain;
    AccountInfoPresenter mInfoPresenter;
    AccountInfoEntity.UserInfoBean userInfo;
    @BindView(R.id.isPersonageMember)
    TextView isPersonageMember;
    String roleUrl;
    String roleName;
    Integer roleSex;
    @BindView(R.id.rl_main_name)
    RelativeLayout rlMainName;

    /**
     * Created in initView, so every read in onResume, onHiddenChanged and onClick depends on
     * initView having run first; an empty stored "Authorization" value is treated as logged out
     * everywhere in this class.
     */
    private SharedPreferencesHelper share;
    /**
     * Stays 0 until initUser or a LOGINOUT event copies it from SharedPreferencesUtils, where a
     * missing key yields -1; every entry gated on accountId > 0 therefore opens RoleDialog before
     * the first load.
     */
    int accountId;

    /**
     * Besides returning the layout, this makes the host activity's status bar transparent and
     * passes false to the light-status-bar helper before the view is inflated.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTransparentForWindow(getActivity());
        StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(), false);
        return R.layout.fragment_mine;
    }

    /**
     * Registers with EventBus so onMessageEvent receives posts, builds the preference helper that
     * later lifecycle methods read, and creates the club presenter with this fragment as its view
     * so club results come back to onMyClubSuccess or onMyClubError.
     */
    @Override
    protected void initView() {

        // A second register call on the same subscriber makes EventBus throw, so this must stay
        // paired one-to-one with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        share = new SharedPreferencesHelper(getActivity(), "All_handball");
        mClubPresenter = new MineClubPresenter(this, new MineClubModel());
        yinCang();
    }

    /**
     * The personal-details row stays GONE after this, so its click branch in onClick cannot be
     * reached until the row is shown again.
     */
    private void yinCang() {
        rlMinePersonalDetails.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // Only a pull down from the top triggers a refresh. The listener reruns initUser, and both
        // of its callbacks call onRefreshComplete to release the indicator.
        ptrsvMain.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrsvMain.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUser();
            }
        });
    }

    /**
     * Re-reads accountId, then issues a request with no parameters. The response's "code" selects
     * one of three branches: 200 fills the header and caches profile fields, 401 resets to the
     * logged-out state, and any other code only shows the server's msg. Only the 200 branch goes
     * on to getAuthenticationDetail.
     */
    private void initUser() {
        // The cast assumes the stored value is an Integer; when the key is absent the default -1
        // is returned and the accountId gates fail.
        accountId = (int) SharedPreferencesUtils.get(getContext(), "accountId", -1);
        new UserModel().registerget(getActivity(), null, "https://api.sports-app.example/system/user/getInfo", new ViewCallback() {
            @Override
            public void success(Object obj) {
                // Called before any parsing, so the pull-to-refresh indicator is released whatever
                // code the response carries.
                ptrsvMain.onRefreshComplete();
                isPersonageMember.setVisibility(View.VISIBLE);
                Log.e("caicai", obj.toString());
                JSONObject json = JSON.parseObject(obj.toString());
                if (json.getInteger("code") == 200) {
                    // "user" is a nested object that is re-parsed from its string form; nickName,
                    // avatar, userType and phonenumber are read from it, while the two membership
                    // flags come from the top level.
                    JSONObject userMessage = JSON.parseObject(json.getString("user"));
                    tvMineName.setText(userMessage.getString("nickName"));
                    // A non-empty avatar name is appended to the fixed resource base and loaded as
                    // a circular image. A null or empty name clears the cached avatar and shows
                    // the bundled default head image instead.
                    if (userMessage.getString("avatar") != null && !userMessage.getString("avatar").equals("")) {
                        ImageUtils.loadCircleImage(getContext(), "http://res.sports-app.example/res/" + userMessage.getString("avatar"), ivMineIcon, false);
                        share.put("avatar", userMessage.getString("avatar"));
                    } else {
                        share.put("avatar", "");
                        ivMineIcon.setImageResource(R.mipmap.genyintouxiang);
                    }
                    // These cached copies outlive the response. Calling getAuthenticationDetail
                    // only after the caching means the status labels are always loaded after a
                    // successful user fetch, never after a 401.
                    share.put("isPersonageMember", json.getString("isPersonageMember"));
                    share.put("isUnitMember", json.getString("isUnitMember"));
                    share.put("userType", userMessage.getString("userType"));
                    share.put("phonenumber", userMessage.getString("phonenumber"));
                    share.put("nickName", userMessage.getString("nickName"));
                    getAuthenticationDetail();
                } else if (json.getInteger("code") == 401) {
                    tvMineName.setText("点击登录");
                    ivSex.setVisibility(View.GONE);
                    tvMineGrade.setVisibility(View.GONE);
                    ivMineIcon.setImageResource(R.mipmap.genyintouxiang);
                    tvMineMember.setText("开通会员,获取更多身份");
                    tvEquity.setVisibility(View.VISIBLE);
                    tvMineId.setText("");
                    tvMineId.setVisibility(View.GONE);
                    tvMineValidity.setVisibility(View.GONE);
                    // "一" is the placeholder shown in each of the three role status fields while
                    // logged out.
                    tvMineSparetimeValue.setText("一");
                    tvMineTutorVlaue.setText("一");
                    tvMineTuttoValue.setText("一");
                    tvMineRenew.setText("立即开通");
                    ivVip.setVisibility(View.GONE);
                    share.put("Authorization", "");
                    share.put("isPersonageMember", "");
                    share.put("isUnitMember", "");
                    share.put("userType", "");
                    share.put("avatar", "");
                    share.put("phonenumber", "");
                    share.put("nickName", "");
                    isPersonageMember.setVisibility(View.VISIBLE);
                    ToastUtil.show(json.getString("msg"));
                } else {
                    ToastUtil.show(json.getString("msg"));
                }
            }

            // A transport failure only stops the refresh and shows msg.result; the header and
            // cached preferences keep their previous values.
            @Override
            public void fail(HwMessage msg) {
                ptrsvMain.onRefreshComplete();
                ToastUtil.show(msg.result);
            }
        });

    }

    /**
     * Delivered on the main thread, so the view updates are allowed here. Only the "LOGINOUT"
     * message is handled, and calling equals on the literal makes a null message fall through
     * silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("LOGINOUT".equals(event.getMessage())) {
            // Hides the pay and club rows and restores the three role titles. It then re-reads
            // accountId so the > 0 gates reflect whatever value the logout left in preferences.
            llMyPay.setVisibility(View.GONE);
            rlMainClub.setVisibility(View.GONE);
            tvMineSparetime.setText("运动员");
            tvMineTutor.setText("教练员");
            tvMineTutto.setText("裁判员");
            accountId = (int) SharedPreferencesUtils.get(getContext(), "accountId", -1);
        }
    }

    /**
     * Holds the real-name status as the server's string code and stays "" until
     * getAuthenticationDetail sets it. With "" the three role entries in onClick match neither "0"
     * nor "2" and show the under-review toast, while rela_isPersonageMember, whose only check is
     * != "1", opens AddRoleActivity.
     */
    private String basicInformationInspectStatus = "";


    /**
     * Fires when the host shows or hides this fragment without recreating it. Only the shown case
     * acts: it applies the logged-out reset and returns early when the token is empty, and
     * otherwise reloads through initUser.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                tvMineName.setText("点击登录");
                ivSex.setVisibility(View.GONE);
                tvMineGrade.setVisibility(View.GONE);
                ivMineIcon.setImageResource(R.mipmap.genyintouxiang);
                tvMineMember.setText("开通会员,获取更多身份");
                tvEquity.setVisibility(View.VISIBLE);
                tvMineId.setText("");
                tvMineId.setVisibility(View.GONE);
                tvMineValidity.setVisibility(View.GONE);
                tvMineSparetimeValue.setText("一");
                tvMineTutorVlaue.setText("一");
                tvMineTuttoValue.setText("一");
                tvMineRenew.setText("立即开通");
                ivVip.setVisibility(View.GONE);
                // The badge is hidden in the logged-out state here and in onResume, but the 401
                // branch of initUser sets it visible.
                isPersonageMember.setVisibility(View.GONE);
                return;
            }
            initUser();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("caicai", "start");
    }

    /**
     * Runs on first display and on each return from another activity, so a login or profile edit
     * done elsewhere is picked up here. The token check and reset mirror onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(9216);
        if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
            tvMineName.setText("点击登录");
            ivSex.setVisibility(View.GONE);
            tvMineGrade.setVisibility(View.GONE);
            ivMineIcon.setImageResource(R.mipmap.genyintouxiang);
            tvMineMember.setText("开通会员,获取更多身份");
            tvEquity.setVisibility(View.VISIBLE);
            tvMineId.setText("");
            tvMineId.setVisibility(View.GONE);
            tvMineValidity.setVisibility(View.GONE);
            tvMineSparetimeValue.setText("一");
            tvMineTutorVlaue.setText("一");
            tvMineTuttoValue.setText("一");
            tvMineRenew.setText("立即开通");
            ivVip.setVisibility(View.GONE);
            isPersonageMember.setVisibility(View.GONE);
        } else {
            initUser();
        }
    }

    /**
     * ButterKnife sends every listed id here. Entries are gated either on the token (opening
     * LoginActivity with "anew" = 1) or on accountId > 0 (opening RoleDialog). The certificate,
     * invoice and message rows open without any gate.
     */
    @OnClick({R.id.iv_mine_icon, R.id.tv_mine_renew, R.id.ll_mine_apply, R.id.tv_mine_curriculum, R.id.ll_mine_evaluation, R.id.tv_mine_identity, R.id.ll_name, R.id.linearrefereeInspect, R.id.linear_coach, R.id.rela_isPersonageMember, R.id.linear_player,
            R.id.rl_main_setting, R.id.rl_main_club, R.id.rl_main_medal, R.id.rl_main_certificate, R.id.rl_main_order, R.id.rl_main_invoice, R.id.rl_main_message, R.id.rl_mytrain,
            R.id.rl_mine_personal_details})
    public void onClick(View view) {
        // Reused by the cases that need extras; the other cases build their intents inline.
        Intent intent = null;
        switch (view.getId()) {
            // A logged-out tap opens the login screen; a logged-in tap opens UserMessageActivity
            // for a result with request code 1.
            case R.id.iv_mine_icon:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                startActivityForResult(new Intent(getContext(), UserMessageActivity.class), 1);
                break;
            case R.id.ll_name:
                // isFastClick makes rapid repeat taps return at once. After the login check, a
                // logged-in tap only logs and takes no other action.
                if (AppUtils.isFastClick()) {
                    return;
                }
                Log.e("caicai", (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) + "");
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                break;
            case R.id.ll_mine_apply:
                // These entries are gated on a positive accountId rather than on the token.
                // accountId is read from prefs when the user loads (default -1); a value of 0 or
                // less leads to RoleDialog.
                if (accountId > 0) {
                    startActivity(new Intent(getContext(), MyApplyActivity.class));
                } else {
                    RoleDialog();
                }
                break;
            case R.id.ll_mine_evaluation:
                if (accountId > 0) {
                    startActivity(new Intent(getContext(), MyEvaluatingActivity.class));
                } else {
                    RoleDialog();
                }
                break;
            case R.id.tv_mine_identity:
                if (accountId > 0) {
                    startActivity(new Intent(getContext(), GetMoreIdentitiesActivity.class));
                } else {
                    RoleDialog();
                }
                break;
            case R.id.tv_mine_curriculum:
                if (accountId > 0) {
                    startActivity(new Intent(getContext(), MyCoursesActivity.class));
                } else {
                    RoleDialog();
                }
                break;
            // The branch is chosen by inspect_status: 0 or 2 opens RealnameLog, 1 shows an
            // under-review toast, and 3 sends an apply request for accountId and makes the name
            // non-clickable. Any other value, including the initial -1, does nothing.
            case R.id.tv_mine_renew:
                if (accountId > 0) {
                    if (inspect_status == 0 || inspect_status == 2) {
                        RealnameLog();
                    } else if (inspect_status == 1) {
                        ToastUtils.showShort(getContext(), "实名认证正在审核中,请耐心等待...");
                    } else if (inspect_status == 3) {
                        mPresenter.sendApply(accountId);
                        tvMineName.setClickable(false);
                    }
                } else {
                    RoleDialog();
                }
                break;
            case R.id.rl_mytrain:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                startActivity(new Intent(getContext(), MyTrainingActivity.class));
                break;
            case R.id.rl_main_order:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                startActivity(new Intent(getContext(), OrderActivity.class));
                break;
            // No screen opens here directly: the presenter looks up the user's club, and
            // onMyClubSuccess picks the destination from the reply.
            case R.id.rl_main_club:
                if (accountId > 0) {
                    mClubPresenter.onMyClub(accountId);
                } else {
                    RoleDialog();
                }
                break;
            case R.id.rl_main_medal:
                if (accountId > 0) {
                    startActivity(new Intent(getContext(), MedalActivity.class));
                } else {
                    RoleDialog();
                }
                break;
            // The certificate, invoice and message screens open without a token or accountId
            // check.
            case R.id.rl_main_certificate:
                startActivity(new Intent(getContext(), CcieActivity.class));
                break;
            case R.id.rl_main_invoice:
                startActivity(new Intent(getContext(), MainInvoiceActivity.class));
                break;
            case R.id.rl_main_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.rl_main_setting:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.rl_mine_personal_details:
                if (accountId > 0) {
                    startActivity(new Intent(getContext(), CurriculumVitaeActivity.class));
                } else {
                    RoleDialog();
                }
                break;
            // After the token check, a basic status of "0" opens RoleDialog. "2" opens
            // CoachActivity with the coach status as an extra, but only when that status is "0" or
            // "3", so "1" or "2" does nothing. Any other basic status, including "", "1" and "3",
            // shows the under-review toast. For example, basic "2" with coach "3" opens the screen
            // again so the user can resubmit.
            case R.id.linear_coach:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                if (basicInformationInspectStatus.equals("0")) { //未实名身份认证
                    RoleDialog();
                } else if (basicInformationInspectStatus.equals("2")) {
                    if (coachInspectStatus.equals("0") || coachInspectStatus.equals("3")) {//判断是否已经认证
                        intent = new Intent();
                        intent.setClass(getActivity(), CoachActivity.class);
                        intent.putExtra("coachInspectStatus", coachInspectStatus);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show("实名认证审核中");
                }
                break;
            // Follows the same gate order as the coach entry, using playerInspectStatus and
            // PlayerActivity.
            case R.id.linear_player:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                if (basicInformationInspectStatus.equals("0")) {//未实名身份验证
                    RoleDialog();
                } else if (basicInformationInspectStatus.equals("2")) {
                    if (playerInspectStatus.equals("0") || playerInspectStatus.equals("3")) {//判断是否已经 认证
                        intent = new Intent();
                        intent.setClass(getActivity(), PlayerActivity.class);
                        intent.putExtra("playerInspectStatus", playerInspectStatus);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show("实名认证审核中");
                }
                break;
            // Follows the same gate order as the coach entry, using refereeInspectStatus and
            // RefereeauthenticationActivity.
            case R.id.linearrefereeInspect:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                if (basicInformationInspectStatus.equals("0")) {//未实名身份验证
                    RoleDialog();
                } else if (basicInformationInspectStatus.equals("2")) {
                    if (refereeInspectStatus.equals("0") || refereeInspectStatus.equals("3")) {//判断是否已经 认证
                        intent = new Intent();
                        intent.setClass(getActivity(), RefereeauthenticationActivity.class);
                        intent.putExtra("refereeInspectStatus", refereeInspectStatus);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show("实名认证审核中");
                }
                break;
            // Every basic status except "1" (under review), including "" before the status has
            // loaded, opens AddRoleActivity for a result with request code 1, passing the current
            // status along.
            case R.id.rela_isPersonageMember:
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    break;
                }
                if (!basicInformationInspectStatus.equals("1")) {  //1 为审核中
                    intent = new Intent(getContext(), AddRoleActivity.class);
                    intent.putExtra("basicInformationInspectStatus", basicInformationInspectStatus);
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtil.show("实名认证审核中");
                }
                break;
        }
    }


    /**
     * Called only from the 200 branch of initUser. Each of the four status fields in "data" is
     * handled on its own: a field that is missing or empty keeps its previous string and label.
     * Each present field is stored as a string for onClick and then compared as an integer: 2 is
     * verified, 1 is pending, 3 is failed, and any other number is unverified. For example,
     * coachInspectStatus "1" is stored as "1" and shown as "待审核".
     */
    private void getAuthenticationDetail() {//获取身份验证信息状态
        new UserModel().registerget(getActivity(), null, "https://api.sports-app.example/system/user/getAuthenticationDetail", new ViewCallback() {
            @Override
            public void success(Object obj) {
                JSONObject json = JSON.parseObject(obj.toString());
                if (json.getInteger("code") == 200) {
                    JSONObject data = JSON.parseObject(json.getString("data"));
                    if (data.getString("basicInformationInspectStatus") != null && !data.getString("basicInformationInspectStatus").equals("")) {
                        // The raw string is stored before the integer compare, so onClick's string
                        // comparisons see exactly what the server sent, for example "2" rather
                        // than 2.
                        basicInformationInspectStatus = data.getString("basicInformationInspectStatus");//获取基本信息认证进度
                        if (data.getInteger("basicInformationInspectStatus") == 2) {
                            isPersonageMember.setText("已认证");
                            // Only the verified state uses red text with a red stroke; the other
                            // three states share grey text and a grey stroke.
                            isPersonageMember.setTextColor(Color.parseColor("#E74C3C"));
                            isPersonageMember.setBackground(getResources().getDrawable(R.drawable.radius_strokee74c3c_12));
                        } else if (data.getInteger("basicInformationInspectStatus") == 1) {
                            isPersonageMember.setText("审核中");
                            isPersonageMember.setTextColor(Color.parseColor("#666666"));
                            isPersonageMember.setBackground(getResources().getDrawable(R.drawable.radius_stroke666666_12));
                        } else if (data.getInteger("basicInformationInspectStatus") == 3) {
                            isPersonageMember.setText("认证失败");
                            isPersonageMember.setTextColor(Color.parseColor("#666666"));
                            isPersonageMember.setBackground(getResources().getDrawable(R.drawable.radius_stroke666666_12));
                        } else {
                            isPersonageMember.setText("未认证");
                            isPersonageMember.setTextColor(Color.parseColor("#666666"));
                            isPersonageMember.setBackground(getResources().getDrawable(R.drawable.radius_stroke666666_12));
                        }
                    }
                    // Coach status drives tvMineTutorVlaue, player status drives
                    // tvMineSparetimeValue, and referee status drives tvMineTuttoValue; this
                    // matches the titles restored on LOGINOUT.
                    if (data.getString("coachInspectStatus") != null && !data.getString("coachInspectStatus").equals("")) {
                        coachInspectStatus = data.getString("coachInspectStatus");
                        if (data.getInteger("coachInspectStatus") == 2) {
                            tvMineTutorVlaue.setText("已认证");
                        } else if (data.getInteger("coachInspectStatus") == 1) {
                            tvMineTutorVlaue.setText("待审核");
                        } else if (data.getInteger("coachInspectStatus") == 3) {
                            tvMineTutorVlaue.setText("认证失败");
                        } else {
                            tvMineTutorVlaue.setText("未认证");
                        }
                    }
                    if (data.getString("playerInspectStatus") != null && !data.getString("playerInspectStatus").equals("")) {
                        playerInspectStatus = data.getString("playerInspectStatus");
                        if (data.getInteger("playerInspectStatus") == 2) {
                            tvMineSparetimeValue.setText("已认证");
                        } else if (data.getInteger("playerInspectStatus") == 1) {
                            tvMineSparetimeValue.setText("待审核");
                        } else if (data.getInteger("playerInspectStatus") == 3) {
                            tvMineSparetimeValue.setText("认证失败");
                        } else {
                            tvMineSparetimeValue.setText("未认证");
                        }
                    }
                    if (data.getString("refereeInspectStatus") != null && !data.getString("refereeInspectStatus").equals("")) {
                        refereeInspectStatus = data.getString("refereeInspectStatus");
                        if (data.getInteger("refereeInspectStatus") == 2) {
                            tvMineTuttoValue.setText("已认证");
                        } else if (data.getInteger("refereeInspectStatus") == 1) {
                            tvMineTuttoValue.setText("待审核");
                        } else if (data.getInteger("refereeInspectStatus") == 3) {
                            tvMineTuttoValue.setText("认证失败");
                        } else {
                            tvMineTuttoValue.setText("未认证");
                        }
                    }
                }
            }

            // On failure only a toast is shown; all four status strings keep their earlier values,
            // "" on the first load.
            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });
    }


    /**
     * All three role strings stay "" until getAuthenticationDetail stores them, and onClick
     * forwards them as intent extras.
     */
    private String coachInspectStatus = "";//教练员
    private String refereeInspectStatus = "";//裁判员
    private String playerInspectStatus = "";
    /**
     * Prompts for an incomplete profile. Turning off both back-press cancel and outside-touch
     * cancel means only the two buttons can close the dialog. The confirm button opens
     * AddRoleActivity for a result with request code 1 and the current basic status, then
     * dismisses; the cancel button only dismisses.
     */
    public void RoleDialog() {  //未完善个人资料的弹窗
        final CommonDialog otherLoginDialog = new CommonDialog(getContext());
        otherLoginDialog.setContent("尚未完善个人资料");
        otherLoginDialog.setCancel("关闭");
        otherLoginDialog.setEnsure("完善");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddRoleActivity.class);
                intent.putExtra("basicInformationInspectStatus", basicInformationInspectStatus);
                startActivityForResult(intent, 1);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();

    }

    /**
     * Starts at -1, which matches none of the branches in the tv_mine_renew case.
     */
    Integer inspect_status = -1;

    /**
     * Built the same way as RoleDialog, but its confirm button starts
     * VerifiedLoginRegisterActivity as a plain activity rather than for a result.
     */
    public void RealnameLog() {  //未实名认证的弹窗
        final CommonDialog otherLoginDialog = new CommonDialog(getContext());
        otherLoginDialog.setContent("暂未实名认证?");
        otherLoginDialog.setCancel("暂不认证");
        otherLoginDialog.setEnsure("立即实名");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VerifiedLoginRegisterActivity.class);
                startActivity(intent);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();

    }

    @Override
    public void onMyClubSuccess(JSONObject jsonObject) {
        // A club in "data" opens its details; no club opens the screen for a user with no club.
        JSONObject data = jsonObject.getJSONObject("data");
        Intent intent = new Intent(getContext(), data != null ? ClubDetailsActivity.class : MyClubActivity.class);
        if (data != null) {
            // getIntValue returns 0 when unitBasicInformationId is absent, so ClubDetailsActivity
            // would then receive clubId 0.
            intent.putExtra("clubId", data.getIntValue("unitBasicInformationId"));
        }
        startActivity(intent);
    }

    @Override
    public void onMyClubError(String error) {
        ToastUtil.show(error);
    }

    /**
     * The unregister here pairs with the register in initView, so events posted after destruction
     * no longer reach this fragment's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
