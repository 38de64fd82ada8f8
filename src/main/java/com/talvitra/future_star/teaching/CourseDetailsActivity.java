/*
 * Shows one course, loaded by the id passed in the launching intent, and lets the user share it,
 * phone for advice or sign up for it. initView registers with EventBus and builds the teach and
 * order presenters. Each onResume, when online and given an id, reloads the course through
 * TeachPresenter. onTeachInfoSuccess stores the result in mEntitiy, derives the share title, link,
 * summary and picture from it, and builds the two tab fragments. A sign-up tap goes through
 * OrderPresenter, and onOrderSuccess routes on the returned check code to a dialog or another
 * screen; QQ share results return through ShareUiListener, WeChat results as WeiXin bus events.
 */
package com.talvitra.future_star.teaching;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.VerifiedLoginRegisterActivity;
import com.talvitra.future_star.adapter.ViewPagerAdapter;
import com.talvitra.future_star.club.ClubActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.SharePopupWindow;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.entity.TachingEntitiy;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.mine.order.MyOrderInfoActivity;
import com.talvitra.future_star.mine.order.RefundActivity;
import com.talvitra.future_star.mine.order.mvp.OrderContract;
import com.talvitra.future_star.mine.order.mvp.OrderModel;
import com.talvitra.future_star.mine.order.mvp.OrderPresenter;
import com.talvitra.future_star.mine.role.AddRoleActivity;
import com.talvitra.future_star.mine.role.CertificationPayActivity;
import com.talvitra.future_star.mine.role.CoachActivity;
import com.talvitra.future_star.mine.role.EvaluationAndSkillActivity;
import com.talvitra.future_star.mine.role.RefereeCertificationActivity;
import com.talvitra.future_star.teaching.mvp.TeachContract;
import com.talvitra.future_star.teaching.mvp.TeachModel;
import com.talvitra.future_star.teaching.mvp.TeachPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.utils.WechatShareUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseViewActivity implements TeachContract.View, OrderContract.View {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_kecheng_name)
    TextView tvKechengName;
    @BindView(R.id.tv_xiehui_name)
    TextView tvXiehuiName;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_richang)
    TextView tvRichang;
    @BindView(R.id.tv_jichu)
    TextView tvJichu;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    /**
     * Created once in initView; used by both QQ share methods and by onActivityResult, which
     * forwards results to the QQ SDK.
     */
    private Tencent mTencent;
    /**
     * Passed to Tencent.onActivityResultData in onActivityResult; the share calls themselves each
     * pass a new ShareUiListener.
     */
    private ShareUiListener mIUiListener;
    /**
     * Key given to Tencent.createInstance in initView for QQ sharing.
     */
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    @BindView(R.id.tv_course_sum)
    TextView tvCourseSum;
    @BindView(R.id.tv_course_false_price)
    TextView tvCourseFalsePrice;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;

    /**
     * Read from the intent extra "courseId" with -1 when absent; onResume skips the load for -1,
     * and the value is handed to both tab fragments.
     */
    int courseId;
    private TeachPresenter mPresenter;
    private AddRoleDialog dialog;
    /**
     * Account id from SharedPreferences key "accountId", -1 when absent; -1 or 0 makes the pay tap
     * show RoleDialog instead of starting an order check.
     */
    private int accountId;
    private OrderPresenter mOrderPresenter;
    /**
     * Course type copied from mEntitiy on each load; initStatus compares it with "1" to "4" to
     * choose the screen that grants training eligibility.
     */
    String type;
    /**
     * Null until the first onTeachInfoSuccess, then replaced by each successful load; the pay,
     * consult, call and order handlers all read it.
     */
    TachingEntitiy mEntitiy;
    /**
     * Emptied by each onResume and filled with the two tab fragments in onTeachInfoSuccess.
     */
    ArrayList<Fragment> mFragments;
    String[] mStrings = {"课程详情", "课程大纲"};
    /**
     * A new popup is built on every tap of the share icon; the WeChat share branch of
     * onEventMainThread dismisses the latest one.
     */
    SharePopupWindow popupWindow;
    @BindView(R.id.appbarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ctl_home)
    CollapsingToolbarLayout ctlHome;
    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;
    /**
     * linkurl, title, content and defaultpicurl are set in onTeachInfoSuccess and read by the
     * WeChat and QQ share methods, which turn null or empty values into "".
     */
    private String linkurl;
    private String title;
    private String content = "";
    private String defaultpicurl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // When this instance is already registered, all sticky events on the default bus are
        // removed first; both branches then register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        toolbar.setTitle("课程详情");
        toolbar.setIsShowBac(true);
        toolbar.setRightImage(R.mipmap.participation);
        // -1 marks a missing id; onResume checks for it before loading.
        courseId = getIntent().getIntExtra("courseId", -1);
        mPresenter = new TeachPresenter(this, new TeachModel());
        accountId = (int) SharedPreferencesUtils.get(context, "accountId", -1);
        mOrderPresenter = new OrderPresenter(this, new OrderModel());
        tvCourseFalsePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Anti-aliasing on the same paint keeps the struck-through original price smooth.
        tvCourseFalsePrice.getPaint().setAntiAlias(true);
        // Guard so the QQ SDK instance is made only once for this activity.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(APP_ID, this);//腾讯QQ分享
        }
        // Single dialog shared by RoleDialog and closed by a type-4 WeiXin event; the other
        // prompts build their own dialogs.
        dialog = new AddRoleDialog(this);
    }

    @Override
    protected void bindListener() {
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh popup on each tap, anchored to rlDetails, with every option routed
                // through the listener below.
                popupWindow = new SharePopupWindow(context);
                //分享
                popupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
                    @Override
                    public void onItemClicked(int id) {
                        // Connectivity is checked once for all share options, so no share is
                        // attempted offline.
                        if (!NetStatusUtils.isConnected(context)) {
                            ToastUtils.showShort(context, "网络错误,请检查网络稍后重试");
                        } else {
                            switch (id) {
                                // WeChat chat sharing runs on a new thread because share() fetches
                                // the thumbnail from defaultpicurl through
                                // WechatShareUtil.returnBitMap before sending.
                                case R.id.rl_weixin:
                                    Thread sharethread = new Thread() {
                                        @Override
                                        public void run() {
                                            share(false);
                                        }
                                    };
                                    sharethread.start();
                                    break;
                                // Same as the chat case, but share(true) selects the Moments
                                // scene, WXSceneTimeline.
                                case R.id.rl_weixin_space:
                                    Thread spacethread = new Thread() {
                                        @Override
                                        public void run() {
                                            share(true);
                                        }
                                    };
                                    spacethread.start();
                                    break;
                                case R.id.rl_weibo://微博分享
                                    // Weibo only shows a toast; no share request is sent.
                                    ToastUtil.show("微博分享");
                                    break;
                                case R.id.rl_qq://QQ分享
                                    QQShare();
                                    break;
                                case R.id.rl_qq_space://QQ空间分享
                                    QQShareSpace();
                                    ToastUtil.show("qq空间分享");
                                    break;
                            }
                        }
                    }
                });
                popupWindow.showPopupWindow(rlDetails);
            }
        });
    }

    private void QQShareSpace() {
        // Builds the Qzone request; empty title, summary and link become "", and the picture is
        // wrapped in a one-element list because this call takes imageUrl as a string list.
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", TextUtils.isEmpty(title) ? "" : title);
        params.putString("summary",  TextUtils.isEmpty(content) ? "" : content);
        params.putString("targetUrl", TextUtils.isEmpty(linkurl) ? "" : linkurl);
        ArrayList<String> imageUrl = new ArrayList<String>();
       imageUrl.add(!TextUtils.isEmpty(defaultpicurl) ? defaultpicurl : "");
        params.putStringArrayList("imageUrl", imageUrl);
        // The result reaches a new ShareUiListener once onActivityResult forwards the SDK's
        // activity result.
        mTencent.shareToQzone(CourseDetailsActivity.this, params, new ShareUiListener());
    }

    private void QQShare() {
        // Same fields as QQShareSpace, except imageUrl is a single string here and appName is
        // added.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", TextUtils.isEmpty(title) ? "" : title);
        params.putString("summary", TextUtils.isEmpty(content) ? "" : content);
        params.putString("targetUrl", TextUtils.isEmpty(linkurl) ? "" : linkurl);
        params.putString("imageUrl", !TextUtils.isEmpty(defaultpicurl) ? defaultpicurl : "");
        params.putString("appName", "全手球");
        mTencent.shareToQQ(CourseDetailsActivity.this, params, new ShareUiListener());
    }
    /**
     * QQ 分享回调
     */
    private class ShareUiListener implements IUiListener {
        /**
         * Each QQ callback only shows a toast for success, error or cancel; onWarning does
         * nothing.
         */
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
     * Sends the course link to WeChat chat when isWeiCircle is false or to Moments when true. It
     * checks that WeChat is installed and supported, builds a 100 by 100 thumbnail, wraps linkurl,
     * title and content in a webpage message and sends it through MyApplication.wxapi. The outcome
     * is handled as a type-2 WeiXin event in onEventMainThread.
     */
    public void share(boolean isWeiCircle) {
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtil.show("未发现微信,不能进行分享");
            return;
        }
        Bitmap bitmap = WechatShareUtil.returnBitMap(defaultpicurl);
        // A failed download falls back to the app logo for the thumbnail.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // The scaled copy is made before recycle(), since the source bitmap cannot be used once
        // recycled; only the 100 by 100 copy goes into thumbData.
        Bitmap sbitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = TextUtils.isEmpty(linkurl) ? "" : linkurl;
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        localWXMediaMessage.title = TextUtils.isEmpty(title) ? "" : title;
        // The description is content, or "" when the title is empty.
        localWXMediaMessage.description = TextUtils.isEmpty(title) ? "" : content;
        localWXMediaMessage.thumbData = WechatShareUtil.bmpToByteArray(sbitmap, true);
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // Transaction id is the current time in milliseconds as text; String.valueOf of a long is
        // never empty, so the time branch is always taken.
        localReq.transaction = !TextUtils.isEmpty(String.valueOf(System.currentTimeMillis()))
                ? String.valueOf(System.currentTimeMillis()) : "";
        localReq.message = localWXMediaMessage;
        localReq.scene = isWeiCircle ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;//发送到聊天界面——WXSceneSession， 发送到朋友圈——WXSceneTimeline
        MyApplication.wxapi.sendReq(localReq);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so a login or profile finished from this screen counts.
        accountId = (int) SharedPreferencesUtils.get(context, "accountId", -1);
        // The progress dialog shown here is closed by onTeachInfoSuccess or onTeachInfoError.
        if (NetStatusUtils.isConnected(context)) {
            if (courseId != -1) {
                LodDialogClass.showCustomCircleProgressDialog(CourseDetailsActivity.this);
                mPresenter.onTeachInfo(courseId);
            }
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后退出重试进入");
        }
        // Drops views the pager is still animating out before the next load installs a new
        // adapter.
        viewpager.clearDisappearingChildren();
        // A fresh list, so fragments from an earlier load are not kept alongside the new pair.
        mFragments = new ArrayList<>();
        // The pay and consult listeners are set on every resume because both read mEntitiy; before
        // the first successful load it is null: the pay tap then does nothing and a consult tap
        // would fail.
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetStatusUtils.isConnected(context)) {
                    // A null or empty token opens LoginActivity with extra "anew" set to 1 instead
                    // of ordering.
                    if (UserPropertyUtils.getToken(context) == null || UserPropertyUtils.getToken(context).equals("")) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("anew",1);
                        startActivity(intent);
                    } else {
                        // A missing profile (account id -1 or 0) prompts for one; otherwise the
                        // order check for this course and account is sent, and its answer arrives
                        // in onOrderSuccess.
                        if (accountId == -1 || accountId == 0) {
                            RoleDialog();
                        } else if (mEntitiy != null) {
                            LodDialogClass.showCustomCircleProgressDialog(CourseDetailsActivity.this.context);
                            mOrderPresenter.Order(mEntitiy.getId(), accountId);
                        }
                    }
                } else {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                }
            }
        });
        tvZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty telephone opens the call dialog; otherwise a toast says no consult
                // number exists.
                if (!TextUtils.isEmpty(mEntitiy.getTelephone())) {
                    initConsumerHotline();
                } else {
                    Toast.makeText(CourseDetailsActivity.this, "暂无咨询电话", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化拨打客服电话dialog
     */
    private void initConsumerHotline() {
        // Non-cancelable dialog showing the phone number and service time; only its two buttons
        // close it.
        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContentTextSize(16.0F);
        otherLoginDialog.setHint("服务时间:  " + mEntitiy.getServiceTime());
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContent(TextUtils.isEmpty(mEntitiy.getTelephone()) ? "" : mEntitiy.getTelephone());
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE, an explanation is shown and the permission is requested
                // later with code 1, finishing in onRequestPermissionsResult; with it, the number
                // is dialled at once.
                if (ContextCompat.checkSelfPermission( CourseDetailsActivity.this.context,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    final NiftyDialogBuilder instance = NiftyDialogBuilder.getInstance(CourseDetailsActivity.this.context);
                    instance.isCancelableOnTouchOutside(false);
                    instance.withMessage("需要获取拨打电话权限，用于联系客服");
                    instance.setButtonContainerVisibility(View.GONE);
                    instance.show();
                    // The Handler is created in a click callback on the main thread, so after 3000
                    // ms handleMessage runs there, closes the explanation and makes the request.
                    new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            instance.dismiss();
                            ActivityCompat.requestPermissions(CourseDetailsActivity.this.context,
                                    new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }.sendEmptyMessageDelayed(1, 3000);
                } else {
                    Utils.callPhone(CourseDetailsActivity.this.context, mEntitiy.getTelephone());
                }
                // The call dialog closes right away, before the delayed permission request fires.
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

    //完善个人资料
    public void RoleDialog() {
        // Reuses the dialog field, so each call replaces its ensure listener; the ensure tap opens
        // AddRoleActivity and closes the dialog.
        dialog.setContent("尚未完善个人资料");
        dialog.setEnsure("完善资料");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CourseDetailsActivity.this, AddRoleActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onTeachInfoSuccess(JSONObject jsonObject) {
        // The progress dialog from onResume or the pay tap is closed first.
        LodDialogClass.closeCustomCircleProgressDialog();
        // The course sits under "data" and is mapped by fastjson into TachingEntitiy; a response
        // without it leaves mData null.
        JSONObject mData = jsonObject.getJSONObject("data");
        LogUtils.e("课程详情" + mData);
        mEntitiy = JSON.toJavaObject(mData, TachingEntitiy.class);
        // The content is also saved under "teachcontent" in SharedPreferences, besides going to
        // the fragments in the bundle.
        SharedPreferencesUtils.put(this, "teachcontent", mEntitiy.getContent());
        type = mEntitiy.getType();
        // The header image and defaultpicurl are both a fixed resource prefix followed by picUrl;
        // with no picUrl, only the prefix remains.
        ImageUtils.loadshowBigNormalImage(this, "http://res.assets-host.example/res/" + (TextUtils.isEmpty(mEntitiy.getPicUrl()) ? "" : mEntitiy.getPicUrl()), ivPhone);
        tvKechengName.setText(TextUtils.isEmpty(mEntitiy.getName()) ? "" : mEntitiy.getName());
        tvXiehuiName.setText(TextUtils.isEmpty(mEntitiy.getClubName()) ? "" : mEntitiy.getClubName());
        tvRichang.setText(TextUtils.isEmpty(mEntitiy.getType()) ? "" : mEntitiy.getType());
        // Share fields are refreshed here so the share popup always uses the latest load; empty
        // values become "".
        title = TextUtils.isEmpty(mEntitiy.getName()) ? "" : mEntitiy.getName();
        linkurl = TextUtils.isEmpty(mEntitiy.getShareUrl()) ? "" : mEntitiy.getShareUrl();
        content = TextUtils.isEmpty(mEntitiy.getInstruction()) ? "" : mEntitiy.getInstruction();
        LogUtils.e("简介图片" + mEntitiy.getPicUrl());
        defaultpicurl = "http://res.assets-host.example/res/" + (TextUtils.isEmpty(mEntitiy.getPicUrl()) ? "" : mEntitiy.getPicUrl());
        // The instruction is shown only when non-empty; the same text is used as the share
        // summary.
        if (TextUtils.isEmpty(mEntitiy.getInstruction())) {
            tvJichu.setVisibility(View.GONE);
        } else {
            tvJichu.setVisibility(View.VISIBLE);
            tvJichu.setText(mEntitiy.getInstruction());
        }
        // Fixed layout for this screen: tvYinggai and tvSum2 are hidden, and rlSum and the consult
        // button are shown.
        tvYinggai.setVisibility(View.GONE);
        tvSum2.setVisibility(View.GONE);
        rlSum.setVisibility(View.VISIBLE);
        tvZixun.setVisibility(View.VISIBLE);
        // The price is written to both tvCourseSum and tvSum.
        tvCourseSum.setText(TextUtils.isEmpty(String.valueOf(mEntitiy.getPrice())) ? "" : String.valueOf(mEntitiy.getPrice()));
        // A null or empty original price hides its view; otherwise it shows with a ￥ prefix,
        // struck through by the paint flag set in initView.
        if (mEntitiy.getFalsePrice() == null || mEntitiy.getFalsePrice().isEmpty()) {
            tvCourseFalsePrice.setVisibility(View.GONE);
        } else {
            tvCourseFalsePrice.setVisibility(View.VISIBLE);
            tvCourseFalsePrice.setText("￥" + mEntitiy.getFalsePrice());
        }
        tvSum.setText(TextUtils.isEmpty(String.valueOf(mEntitiy.getPrice())) ? "" : String.valueOf(mEntitiy.getPrice()));
        // Both fragments get the same Bundle, holding the course content and courseId.
        CourseDescriptionFragment fragment1 = new CourseDescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teachcontent", mEntitiy.getContent());
        bundle.putInt("courseId", courseId);
        fragment1.setArguments(bundle);
        CourseOutlineFragment fragment2 = new CourseOutlineFragment();
        fragment2.setArguments(bundle);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        // A new adapter over the fresh mFragments list is installed on every successful load.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, mFragments);
        viewpager.setAdapter(viewPagerAdapter);
        // Links pager and tabs both ways: a swipe selects the tab and a tab tap moves the pager.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
    }

    @Override
    public void onTeachInfoError(String msg) {
        ToastUtils.showShort(this, msg);
        // The progress dialog is closed after the error toast.
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * The list, outline and train callbacks are required by TeachContract.View; this screen
     * ignores their results.
     */
    @Override
    public void onTeachListSuccess(JSONObject result) {

    }

    @Override
    public void onTeachListError(String message) {

    }

    @Override
    public void onOutlineSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onOutlineError(String msg) {

    }

    @Override
    public void onTrainSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onTrainError(String msg) {

    }

    /**
     * 报名校验结果
     *
     * @param jsonObject check: 0未填写资料 1非付费会员 2未实名认证 3不具备培训资格 4允许报名 5未加入会员单位 6已报名 7已报名但未支付 8课程已结束
     */
    @Override
    public void onOrderSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // check is compared by unboxing; codes 0 to 8 each have one branch, and any other value
        // does nothing.
        Integer integer = jsonObject.getInteger("check");
        if (integer == 0) {
            RoleDialog();
        } else if (integer == 1) {
            initVip();
        } else if (integer == 2) {
            initAutonym();
        } else if (integer == 3) {
            initStatus();
        } else if (integer == 4) {
            // Code 4 opens RefundActivity with the course id and order set to 1, only when online.
            if (!NetStatusUtils.isConnected(this)) {
                ToastUtil.show("网络错误,请检查网络后重试");
            } else {
                Intent intent = new Intent(this, RefundActivity.class);
                intent.putExtra("courseId", mEntitiy.getId());
                intent.putExtra("order", 1);
                startActivity(intent);
            }
        } else if (integer == 5) {
            initClub();
        } else if (integer == 6) {
            ToastUtils.showShort(context, "已报名成功");
        } else if (integer == 7) {
            if (!NetStatusUtils.isConnected(this)) {
                ToastUtil.show("网络错误,请检查网络后重试");
            } else {
                // Code 7 also reads orderId from the same response and opens that order in
                // MyOrderInfoActivity.
                int orderId = jsonObject.getInteger("orderId");
                Intent intent = new Intent(this, MyOrderInfoActivity.class);
                intent.putExtra("courseId", mEntitiy.getId());
                intent.putExtra("order", 1);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        } else if (integer == 8) {
            ToastUtils.showShort(context, "该课程已结束，无法报名");
        }
    }

    @Override
    public void onOrderError(String msg) {
        ToastUtils.showShort(context, msg);
        // The order check's progress dialog is closed after the error toast.
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    //未加入会员单位
    private void initClub() {
        // A local dialog separate from the dialog field, so a type-4 WeiXin event does not close
        // it; the same holds for initStatus, initVip and initAutonym.
        AddRoleDialog dialog = new AddRoleDialog(context);
        dialog.setContent("你还未加入任何会员单位");
        dialog.setEnsure("加入会员单位");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClubActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    //暂不具备培训资格
    private void initStatus() {
        AddRoleDialog dialog = new AddRoleDialog(context);
        dialog.setContent("暂不具备培训资格");
        dialog.setEnsure("获取培训资格");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" opens CoachActivity and "2" RefereeCertificationActivity; "3" and "4"
                // open EvaluationAndSkillActivity with type extra 2 and 1. Only one branch can
                // match a given value, and any other type opens nothing.
                if (type.equals("1")) {
                    Intent intent = new Intent(context, CoachActivity.class);
                    startActivity(intent);
                } else if (type.equals("2")) {
                    Intent intent = new Intent(context, RefereeCertificationActivity.class);
                    startActivity(intent);
                }
                if (type.equals("3")) {
                    Intent intent = new Intent(context, EvaluationAndSkillActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else if (type.equals("4")) {
                    Intent intent = new Intent(context, EvaluationAndSkillActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    //非付费会员
    private void initVip() {
        // The ensure tap opens CertificationPayActivity for becoming a paid member.
        AddRoleDialog dialog = new AddRoleDialog(context);
        dialog.setContent("你还不是付费会员");
        dialog.setEnsure("成为会员");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CertificationPayActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    //未实名认证
    private void initAutonym() {
        // The ensure tap opens VerifiedLoginRegisterActivity for real-name verification.
        AddRoleDialog dialog = new AddRoleDialog(context);
        dialog.setContent("暂未实名认证");
        dialog.setEnsure("实名认证");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VerifiedLoginRegisterActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void initOrder() {

    }

    /**
     * OrderContract save callbacks are required by the interface; this screen ignores them.
     */
    @Override
    public void onsaveOrderSuccess(JSONObject jsonObject) {
    }

    @Override
    public void saveOrderError(String msg) {

    }

    /**
     * 微信返回参数
     *
     * @param event 微信返回参数
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        // Type 1 is ignored; type 2 carries WeChat share results and dismisses the popup on
        // denied, success or cancel; type 3 only logs a successful payment; type 4 closes the role
        // dialog.
        Log.i("wxevent", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 1) {

        } else if (event.getType() == 2) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtil.show("微信分享被拒绝");
                    popupWindow.dismiss();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtil.show("微信分享成功");
                    popupWindow.dismiss();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.show("微信分享取消");
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        } else if (event.getType() == 3) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("wxevent", "微信支付成功.....");
                    break;
            }
        } else if (event.getType() == 4) {
            // The null and showing checks let type 4 arrive while the dialog is closed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in initConsumerHotline; granted dials mEntitiy's
        // telephone, denied explains why and offers the settings page.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhone(context, mEntitiy.getTelephone());
            } else {
                final NiftyDialogBuilder instance = NiftyDialogBuilder.getInstance(CourseDetailsActivity.this);
                instance.isCancelableOnTouchOutside(false);
                instance.withMessage("您禁止了拨打电话的权限，将无法拨打电话");
                instance.setButtonContainerVisibility(View.VISIBLE);
                instance.withButton2Text("取消").withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                instance.dismiss();
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //打开应用设置页面
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Opens this app's details page in system settings with request
                                // code 6; onActivityResult forwards that code to the QQ SDK like
                                // any other.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                instance.dismiss();
                                startActivityForResult(intent, 6);
                            }
                        }).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView so the bus drops this activity after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share results arrive as activity results; forwarding them lets
        // Tencent.onActivityResultData deliver the outcome.
        if (null != mTencent) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

}
