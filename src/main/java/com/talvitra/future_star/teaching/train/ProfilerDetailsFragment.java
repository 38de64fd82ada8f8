/*
 * Shows one evaluation's details for the id passed in the fragment arguments: an HTML description
 * in a WebView, the price, a sign-up button and a customer-service button. Each onResume asks
 * ProfilerPresenter for the details, and onInfoSuccess fills the page. Tapping sign-up checks the
 * network, the login token and the stored account, then requests an order check.
 * onCheckOrderSuccess maps the returned check code to a dialog or an activity, and those dialogs
 * call the club, membership or real-name presenters, whose callbacks navigate or show a toast.
 * Every request opens the shared circular progress dialog first, and the matching success or error
 * callback closes it.
 */
package com.talvitra.future_star.teaching.train;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.activity.VerifiedLoginRegisterActivity;
import com.talvitra.future_star.club.ClubActivity;
import com.talvitra.future_star.club.mvp.ClubContract;
import com.talvitra.future_star.club.mvp.ClubModel;
import com.talvitra.future_star.club.mvp.ClubPresenter;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.LOG;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.entity.ProfilerDetailsEntity;
import com.talvitra.future_star.mine.order.MyOrderOtheActivity;
import com.talvitra.future_star.mine.role.AddRoleActivity;
import com.talvitra.future_star.mine.role.CertificationPayActivity;
import com.talvitra.future_star.mine.role.mvp.IdentitiesContract;
import com.talvitra.future_star.mine.role.mvp.IdentitiesModel;
import com.talvitra.future_star.mine.role.mvp.IdentitiesPresenter;
import com.talvitra.future_star.teaching.mvp.ProfilerContract;
import com.talvitra.future_star.teaching.mvp.ProfilerModel;
import com.talvitra.future_star.teaching.mvp.ProfilerPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Implements three presenter View contracts so one fragment receives callbacks from
 * ProfilerPresenter, IdentitiesPresenter and ClubPresenter; the callbacks this screen does not use
 * have empty bodies.
 */
public class ProfilerDetailsFragment extends BaseLazyFragmentPlus implements ProfilerContract.View, IdentitiesContract.View, ClubContract.View {


    @BindView(R.id.wv_train_that)
    WebView webView;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_train_pay)
    LinearLayout llTrainPay;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.scroll)
    ScrollView scroll;
    Unbinder unbinder;
    /**
     * Created in initView and used from onResume and the dialog handlers, so initView must have
     * run before any of those calls.
     */
    ProfilerPresenter mPresenter;
    IdentitiesPresenter mIdentitiesPresenter;
    ClubPresenter mClubPresenter;
    private WebSettings webSettings;

    /**
     * Read from the arguments and only shown as text in tvSum; it stays null when no arguments
     * were passed, and tvSum then shows "null".
     */
    Double price;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    /**
     * Identifies the evaluation for onInfo and onCheckOrder, and is forwarded as an extra to the
     * order activities; it stays 0 when the fragment has no arguments.
     */
    int evaluatingId;
    /**
     * Re-read on every onResume, so an account created on another screen is picked up on return;
     * -1 means none is stored, and the sign-up button then opens the profile dialog instead of
     * checking the order.
     */
    int accountId;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    /**
     * Filled from each order-check response; only its check code drives the branching in
     * onCheckOrderSuccess.
     */
    ProfilerDetailsEntity mEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profiler_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getDouble and getInt return 0 when the key is missing, so an absent key gives
            // price 0.0 and evaluatingId 0 rather than null.
            price = bundle.getDouble("price");
            evaluatingId = bundle.getInt("evaluatingId");
        }
    }

    @Override
    protected void initView(View view) {

        initwebView();
        // Starts in the empty state with the pay bar and content hidden and the no-data layout
        // shown; onInfoSuccess swaps these, and onInfoError restores them.
        llTrainPay.setVisibility(View.GONE);
        scroll.setVisibility(View.GONE);
        rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
        // The model is created here and handed to the presenter, which reports back through the
        // callbacks below.
        mPresenter = new ProfilerPresenter(this, new ProfilerModel());
        mIdentitiesPresenter = new IdentitiesPresenter(this, new IdentitiesModel());
        mClubPresenter = new ClubPresenter(this, new ClubModel());
    }

    private void initwebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        // Network images are blocked here and unblocked again near the end of this method, so the
        // final setting loads them.
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSaveFormData(true);//保存表单数据
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The second setLayoutAlgorithm call replaces the first, so SINGLE_COLUMN is the layout in
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link inside this WebView instead of handing the URL
                // to another app.
                return false;
            }
        });
        webView.setVerticalScrollBarEnabled(false);     //隐藏垂直滚动条
        webView.setWebChromeClient(new WebChromeClient());
        // setMixedContentMode needs API 21, but the strict greater-than comparison applies it only
        // from API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled for this WebView only, in addition to the process-wide
        // setAcceptCookie above.
        mCookieManager.setAcceptThirdPartyCookies(webView, true);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The stored value comes back as an Object and is cast to int; -1 is the default when the
        // key is missing.
        accountId = (int) SharedPreferencesUtils.get(mContext, "accountId", -1);
        // Because onResume runs on every return to the screen, the details are fetched and the
        // WebView reloaded each time; onInfoSuccess or onInfoError closes this progress dialog.
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        mPresenter.onInfo(evaluatingId);

        // The listeners are re-registered on each resume, and each call replaces the previous
        // listener, so a tap still runs only one handler.
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 未登录时点击报名先跳转登录页
                if (!NetStatusUtils.isConnected(mContext)) { // 是否联网
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                    return;
                } else {
                    // An empty token counts as logged out, and LoginActivity is opened with anew=1
                    // instead of starting the order check.
                    if (UserPropertyUtils.getToken(mContext).equals("") || UserPropertyUtils.getToken(mContext) == null) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("anew", 1);
                        startActivity(intent);
                        return;
                    } else {
                        if (NetStatusUtils.isConnected(mContext)) {
                            // With an account, the order check decides the next step in
                            // onCheckOrderSuccess; without one, the profile dialog is shown
                            // directly.
                            if (accountId != -1) {
                                LodDialogClass.showCustomCircleProgressDialog(mContext);
                                mPresenter.onCheckOrder(evaluatingId, accountId);
                            } else {
                                initRole();
                            }
                        } else {
                            ToastUtils.showShort(mContext, "网络错误,请检查网络");
                        }
                    }
                }
            }
        });

        tvZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initConsumerHotline();
            }
        });
    }

    /**
     * 客服
     */
    private void initConsumerHotline() {
        // Confirming either places the call or, if CALL_PHONE is not granted, requests it with
        // request code 1 so onRequestPermissionsResult can place the call after a grant; the
        // dialog is dismissed in both cases.
        CommonDialog otherLoginDialog = new CommonDialog(mContext);
        otherLoginDialog.setContent("010-5550 0199");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16f);
        // Back-press and outside taps are disabled, so the dialog closes only through its two
        // buttons.
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(mContext, "010 5550 0199");
                }
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }


    /**
     * Wraps body HTML in a full page whose viewport fixes the width to the device and disables
     * user scaling, whose CSS stretches images to the column width and removes margins, and whose
     * extra style comes from the html_head_style string resource. For example, "<p>x</p>" becomes
     * "<html><head>…</head><body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String css = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}" + getResources().getString(R.string.html_head_style) + "</style></head>";
        return "<html>" + css + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onInfoSuccess(JSONObject info) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Reveals the content and hides the no-data layout before parsing, so the content stays
        // visible even if decoding fails below.
        llTrainPay.setVisibility(View.VISIBLE);
        scroll.setVisibility(View.VISIBLE);
        rlLayoutNoDataRootLayout.setVisibility(View.GONE);
        tvZixun.setVisibility(View.VISIBLE);
        rlSum.setVisibility(View.VISIBLE);
        tvSum.setText(String.valueOf(price));
        // The data field holds URL-encoded HTML; for example, "%3Cp%3Ehi%3C%2Fp%3E" decodes to
        // "<p>hi</p>", and a '+' decodes to a space.
        String tex = info.getString("data");
        //是否可点击
        boolean status = info.getBoolean("status");
        // The server's status flag controls both the look and the clickability of the sign-up
        // button, so a false status makes taps do nothing.
        if (status) {
            tvCoursePay.setBackgroundResource(R.mipmap.hongse_tuoyuan);
            tvCoursePay.setClickable(true);
        } else {
            tvCoursePay.setBackgroundResource(R.drawable.specification_next_shappe_false);
            tvCoursePay.setClickable(false);
        }
        try {
            String decode = URLDecoder.decode(tex, "UTF-8");
            String htmlData = getHtmlData(decode);

            // A null base URL loads the page with no origin of its own, so relative links in the
            // HTML have nothing to resolve against.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInfoError(String error) {
        // Returns to the empty state, so a failed reload hides content that an earlier success had
        // shown.
        llTrainPay.setVisibility(View.GONE);
        scroll.setVisibility(View.GONE);
        rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
        ToastUtils.showShort(mContext, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onListSuccess(JSONObject info) {

    }

    @Override
    public void onListError(String error) {

    }

    @Override
    public void onSaveOrdeSuccess(JSONObject info) {

    }

    @Override
    public void onSaveOrdeError(String error) {

    }

    @Override
    public void onOutlineSuccess(JSONObject info) {

    }

    @Override
    public void onOutlineError(String error) {

    }

    @Override
    public void onCoursewareSuccess(JSONObject info) {

    }

    @Override
    public void onCoursewareError(String error) {

    }

    @Override
    public void onCheckOrderSuccess(JSONObject info) {
        LogUtils.e("评测信息" + info);
        LodDialogClass.closeCustomCircleProgressDialog();
        mEntity = JSON.toJavaObject(info, ProfilerDetailsEntity.class);
        LogUtils.e("培训订单" + mEntity.getCheck());
        if (mEntity != null) {
            String check = mEntity.getCheck();
            if (check.equals("0")) {
                initRole();
            } else if (check.equals("1")) {
                // 会员
                initMember();
            } else if (check.equals("2")) {
                // 实名
                initAutonym();
            } else if (check.equals("4")) {
                Intent intent = new Intent(mContext, ProfilerOrderActivity.class);
                intent.putExtra("evaluatingId", evaluatingId);
                startActivity(intent);
            } else if (check.equals("5")) {
                initClub();
            } else if (check.equals("6")) {
                ToastUtils.showShort(mContext, "已报名成功");
            } else if (check.equals("7")) {
                // orderId is read from the raw response rather than from mEntity; the course id
                // passed alongside it is the evaluation id, with order=1.
                int orderId = info.getInteger("orderId");
                //约课
                Intent intent = new Intent(mContext, MyOrderOtheActivity.class);
                intent.putExtra("courseId", evaluatingId);
                intent.putExtra("order", 1);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            } else if (check.equals("8")) {
                ToastUtils.showShort(mContext, "该评测已结束，无法报名");
            }
        }
    }

    /**
     * Confirming asks ClubPresenter for the account's club status, and onJoinClubStatusSerssecc
     * decides whether to open ClubActivity.
     */
    private void initClub() {
        CommonDialog otherLoginDialog = new CommonDialog(mContext);
        otherLoginDialog.setContent("进行评测必须加入会员单位");
        otherLoginDialog.setCancel("暂不加入会员单位");
        otherLoginDialog.setEnsure("确定,加入会员单位");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LodDialogClass.showCustomCircleProgressDialog(getContext());
                mClubPresenter.onJoinClubStatus(accountId);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    /**
     * Confirming sends a membership application for the account, and onSendApplySuccess continues
     * to the payment screen.
     */
    private void initMember() {
        CommonDialog otherLoginDialog = new CommonDialog(mContext);
        otherLoginDialog.setContent("进行评测必须为付费会员");
        otherLoginDialog.setCancel("暂不成为会员");
        otherLoginDialog.setEnsure("确定成为会员");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LodDialogClass.showCustomCircleProgressDialog(getContext());
                mPresenter.sendApply(accountId);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    @Override
    public void onCheckOrderError(String error) {
        ToastUtils.showShort(mContext, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onSendApplySuccess(JSONObject info) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LodDialogClass.closeCustomCircleProgressDialog();
        String orderNum = info.getString("orderNum");
        // The order number from the application response is forwarded with roleId 9, the same role
        // id that initAutonym passes to onRealName.
        Intent intent = new Intent(getContext(), CertificationPayActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("roleId", 9);
        startActivity(intent);
    }

    @Override
    public void onSendApplyError(String error) {
        ToastUtils.showShort(getContext(), error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class inflates the layout; the returned unbinder is
        // released in onDestroyView so the fields no longer reference the destroyed views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onIdentitiesSuccess(JSONObject info) {

    }

    @Override
    public void onIdentitiesError(String error) {

    }


    @Override
    public void onRealNameSuccess(JSONObject info) {
        LodDialogClass.closeCustomCircleProgressDialog();
        JSONObject data = info.getJSONObject("data");
        int inspectStatus = data.getInteger("inspect_status");
        if (inspectStatus == 0 || inspectStatus == 2) {
            Intent intent = new Intent(getContext(), VerifiedLoginRegisterActivity.class);
            intent.putExtra("userId", 2);
            startActivity(intent);
        } else if (inspectStatus == 1) {
            ToastUtils.showShort(getContext(), "实名认证审核中,请耐心等待...");
        } else if (inspectStatus == 3) {
            ToastUtils.showShort(getContext(), "实名认证成功");
        }
    }

    @Override
    public void RealNameError(String error) {
        ToastUtils.showShort(mContext, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onJoinClubStatusSerssecc(JSONObject info) {
        LodDialogClass.closeCustomCircleProgressDialog();
        Integer inspectStatus = info.getInteger("inspectStatus");
        if (inspectStatus == 0 || inspectStatus == 2) {
            Intent intent = new Intent(getContext(), ClubActivity.class);
            startActivity(intent);
        } else if (inspectStatus == 1) {
            ToastUtils.showShort(getContext(), "会员单位审核中,请耐心等待...");
        } else if (inspectStatus == 3) {
            ToastUtils.showShort(getContext(), "会员单位审核通过");
        }
    }

    @Override
    public void onJoinClubStatusError(String error) {
        ToastUtils.showShort(getContext(), error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Reached when no account is stored or the check code is "0"; the dialog has only a confirm
     * button, which opens AddRoleActivity with userId 1.
     */
    private void initRole() {
        AddRoleDialog dialog = new AddRoleDialog(getContext());
        dialog.setContent("尚未完善个人资料");
        dialog.setEnsure("完善");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddRoleActivity.class);
                intent.putExtra("userId", 1);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirming requests the real-name status for role 9, and onRealNameSuccess decides whether
     * to open the verification screen.
     */
    private void initAutonym() {
        AddRoleDialog dialog = new AddRoleDialog(getContext());
        dialog.setContent("暂未实名认证");
        dialog.setEnsure("实名认证");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LodDialogClass.showCustomCircleProgressDialog(mContext);
                mIdentitiesPresenter.onRealName(accountId, 9);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public void goHtml5(String[] params) {
            LOG.e("返回的H5数据=====" + params);
            if (params.length == 3) {
                String action = params[0];
                String imgPositon = params[1];
                String imgList = params[2];
                if (action.equals("showImage")) {
                    Intent intent = new Intent(getContext(), PhotoViewActivity.class);
                    int currentPosition = Integer.parseInt(imgPositon);
                    String[] imgs = imgList.split(",");
                    intent.putExtra("currentPosition", currentPosition);
                    intent.putExtra("urls", imgs);
                    startActivity(intent);
                }
            }
        }
    }

    private class AndroidJavaScript {

        Context mContxt;

        //是能够被js调用的方法必须使用JavascriptInterface注解，
        // 4.2之前是addJavascriptInterface漏洞的。
        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }

        @JavascriptInterface
        public void returnAndroid(final String result) {
            if (result.isEmpty() || result.equals("")) {
                return;
            }
            Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 拨打电话权限申请结果的回调，被拒绝时用Toast提示
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the CALL_PHONE request made from the customer-service dialog; an
        // empty grantResults array, which comes from an interrupted request, is treated as a
        // denial and shows the toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhone(getContext(), "010 5550 0199");
            } else {
                Toast.makeText(getContext(), "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void checkIdentity(int roleId) {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        mPresenter.onCheckOrder(evaluatingId, roleId);
    }

    private void initRealName(int accountId, int roleId) {
        if (NetStatusUtils.isConnected(getContext())) {
            if (accountId != -1 && roleId != -1) {
                LodDialogClass.showCustomCircleProgressDialog(getContext());
                mIdentitiesPresenter.onRealName(accountId, roleId);
            }
        } else {
            ToastUtils.showShort(getContext(), "确认订单失败，请检查网络");
        }
    }

}
