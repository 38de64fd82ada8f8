/*
 * Shows one sales course and takes a seller through buying it for a client, all on this screen.
 * initData loads the course through SellClientPresenter, and onCeientListSuccess fills the header
 * and builds a two-page pager linked to the tabs. A ClientListBean arriving over EventBus starts
 * the purchase chain: role list, then a direct buy or a discount list, then share or pay, payment
 * method, confirmation and finally a QR code. Each step is a PopupWindow that dims the window, the
 * presenter callbacks move the flow on, and the fields requestType, roleBean, discBean and type
 * carry choices between steps. While the QR popup is up, an RxJava interval polls the payment
 * status.
 */
package com.talvitra.future_star.sell.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.ViewPagerAdapter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.sell.bean.ClientListBean;
import com.talvitra.future_star.sell.bean.CourseInfoBean;
import com.talvitra.future_star.sell.bean.DiscountBean;
import com.talvitra.future_star.sell.bean.RoleBean;
import com.talvitra.future_star.sell.fragment.SellCourseIntroFragment;
import com.talvitra.future_star.sell.fragment.SellCourseListFragment;
import com.talvitra.future_star.sell.http.SellClientListContract;
import com.talvitra.future_star.sell.http.SellClientListModel;
import com.talvitra.future_star.sell.http.SellClientPresenter;
import com.talvitra.future_star.utils.GetAgeByBirthday;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.QRCodeUtil;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述： 销售课程信息
 */

public class SellCourseDetailsActivity extends BaseViewActivity
        implements SellClientListContract.View {

    String[]          mStrings   = {"课程详情", "课程大纲"};
    @BindView(R.id.toolbar)
    TopTitleBar       toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout      appBarLayout;
    @BindView(R.id.cllt_layout_home)
    CollapsingToolbarLayout  ctlHome;
    @BindView(R.id.iv_course_phone)
    ImageView         ivPhone;
    @BindView(R.id.tab_layout_course)
    TabLayout         tabLayout;
    @BindView(R.id.view_pager_course)
    ViewPager         viewpager;
    @BindView(R.id.tv_course_title)
    TextView          tvCourseTitile;
    @BindView(R.id.tv_course_sum)
    TextView          tvCourseSum;
    @BindView(R.id.tv_intro)
    TextView          tvIntro;
    @BindView(R.id.tv_unit_name)
    TextView          tvXiehuiName;
    @BindView(R.id.tv_course_type)
    TextView          tvCourseType;
    @BindView(R.id.tv_course_pay)
    TextView          tvCoursePay;
    @BindView(R.id.tv_course_false_price)
    TextView          tvCourseFalsePrice;
    @BindView(R.id.rl_course_sum)
    RelativeLayout    rlCourseSum;
    @BindView(R.id.rl_details_course)
    RelativeLayout    rlDetails;
    @BindView(R.id.tv_mney_sum)
    TextView          tvMneySum;
    @BindView(R.id.cdl_content)
    CoordinatorLayout clContent;
    /**
     * 业务回调
     */
    SellClientPresenter mPresenter;
    /**
     * 课程ID
     */
    int courseId;
    /**
     * 需要网络请求的参数
     */
    Map<String, Object>       mMap;
    /**
     * Course detail parsed in onCeientListSuccess; it stays null until that response arrives, and
     * showRoleList reads its status to choose between a direct buy and the discount list.
     */
    CourseInfoBean            mBean;
    ArrayList<Fragment>       mFragments;
    /**
     * Views of the phone-and-code popup built by getMobile; they stay null until that popup has
     * been inflated, which is why the countdown callbacks check tvVerificationCode first.
     */
    TextView                  tvVerificationCode;
    EditText                  edtLoginPhone, edt_verification_code;
    /**
     * Role picked in showRoleList; the discount click and the confirmation dialog both send its
     * id, so it must be set before either runs.
     */
    RoleBean                  roleBean;
    PopupWindow               popupWindow = null;
    /**
     * popupRole is reused for both the role list and the discount list, popuppay is kept so
     * onBuySuccess can close the payment-method popup, and popupQRCode is what onPayQuerySuccess
     * checks before it starts polling.
     */
    PopupWindow popupRole = null, popuppay = null, popupQRCode = null;
    private String customerId;
    /**
     * Filled from each onBuySuccess response; QRCode is both the text copied by the share button
     * and the content drawn as the QR bitmap.
     */
    private String QRCode;
    private String mPrice;
    private String mTitle;
    /**
     * Order number from the last buy response, sent with every payment query.
     */
    private String orderNum;
    private int    status;
    /**
     * Polling subscription for the payment status; it is disposed on a paid result, on a query
     * error, when the QR popup closes and in onDestroy.
     */
    Disposable intervalObservable;
    int           requestType = 1; //1 选择分享或支付  2 显示支付二维码
    /**
     * Client details taken from the EventBus event and shown later in the confirmation dialog.
     */
    private String mName, mSchool, mSex, mAge, mClassInfo;
    int        type     = -1;// 1支付宝  2 微信
    /**
     * Discount chosen in showDiscountList; it stays null on the direct-buy path.
     */
    DiscountBean discBean;

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {

        toolbar.setTitle("课程详情");
        toolbar.setIsShowBac(true);
        // -1 is the missing-extra default, and requestData then sends no request at all.
        courseId = getIntent().getIntExtra("courseId", -1);
        mPresenter = new SellClientPresenter(this,
                new SellClientListModel());
        mMap = new HashMap<>();
        viewpager.clearDisappearingChildren();
        mFragments = new ArrayList<>();
        // Registration is what lets onEventMainThread receive the ClientListBean that starts the
        // purchase chain.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        // The pay button opens the client list screen; the chosen client comes back as an EventBus
        // event, not as an activity result.
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SellCourseDetailsActivity.this, UserInfoListAcitivty.class);
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                startActivity(intent);
            }
        });

        // Strike-through marks the original price shown next to the selling price.
        tvCourseFalsePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvCourseFalsePrice.getPaint().setAntiAlias(true);


    }

    /**
     * Starts polling only when no live subscription exists, so repeated query successes never
     * stack several intervals.
     */
    public void startIntervalObservable() {
        if (intervalObservable != null && !intervalObservable.isDisposed()) {
            return;
        }

        // interval waits one full period before its first tick, so queries run 3, 6, 9 seconds
        // after the call, each on the main thread, and each reply comes back through
        // onPayQuerySuccess.
        intervalObservable = Observable.interval(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mPresenter.onPayQuery("https://api.sample-host.example/future_star_member_web/app/pay/query", orderNum);
                }, e -> {
                    e.printStackTrace();
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_course_details;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        requestData();

    }

    @Override
    protected void bindListener() {

    }
    /**
     * Offline shows a toast; with no course id nothing is sent and no dialog opens, so neither
     * callback runs.
     */
    private void requestData() {
        if (NetStatusUtils.isConnected(context)) {//网络链接状态
            if (courseId != -1) {
                // The progress dialog is closed by onCeientListSuccess or onCeientListError.
                LodDialogClass.showCustomCircleProgressDialog(this);
                mMap.put("courseId", courseId);
                mPresenter.onCeientList(mMap, "https://api.sample-host.example/future_star_member_web/app/saleCourse/api/info");
            }
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后退出重试进入");
        }
    }




    /**
     * 销售课程详情数据
     *
     * @param obj
     */
    @Override
    public void onCeientListSuccess(JSONObject obj) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("销售课程" + obj);
        // Fields are read from the "data" object of the reply; the price is written to two views,
        // the header sum and the money sum.
        mBean = JSON.toJavaObject(obj.getJSONObject("data"), CourseInfoBean.class);
        ImageUtils.loadshowBigNormalImage(this, "http://res.sample-host.example/res/" + (TextUtils.isEmpty(mBean.getPicUrl()) ? "" : mBean.getPicUrl()), ivPhone);
        tvCourseTitile.setText(TextUtils.isEmpty(mBean.getName()) ? "" : mBean.getName());
        tvCourseSum.setText(TextUtils.isEmpty(String.valueOf(mBean.getPrice())) ? "" : String.valueOf(mBean.getPrice()));
        // The original price is shown only when present, with a yuan sign in front, so "199"
        // becomes "￥199"; otherwise its view is hidden.
        if(mBean.getFalsePrice()!=null && !mBean.getFalsePrice().isEmpty()){
            tvCourseFalsePrice.setVisibility(View.VISIBLE);
            tvCourseFalsePrice.setText("￥"+mBean.getFalsePrice());
        }else{
            tvCourseFalsePrice.setVisibility(View.GONE);
        }
        tvIntro.setText(TextUtils.isEmpty(mBean.getInstruction()) ? "" : mBean.getInstruction());
        tvXiehuiName.setText(TextUtils.isEmpty(mBean.getClubName()) ? "" : mBean.getClubName());
        tvCourseType.setText(TextUtils.isEmpty(mBean.getType()) ? "" : mBean.getType());
        tvMneySum.setText(TextUtils.isEmpty(String.valueOf(mBean.getPrice())) ? "" : String.valueOf(mBean.getPrice()));
        // One bundle with the course content and id feeds both fragments, so the intro page and
        // the outline page see the same course.
        SellCourseIntroFragment fargment = new SellCourseIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teachcontent", mBean.getContent());//课程介绍
        bundle.putInt("courseId", courseId);//课程ID
        fargment.setArguments(bundle);
        SellCourseListFragment sellCourseListFragment = new SellCourseListFragment();
        sellCourseListFragment.setArguments(bundle);
        mFragments.add(fargment);
        mFragments.add(sellCourseListFragment);
        // The two listeners tie the pager and the tabs both ways: swiping selects the tab and
        // tapping a tab moves the pager.
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, mFragments);
        viewpager.setAdapter(vpAdapter);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));

    }

    @Override
    public void onCeientListError(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * 获取验证码
     *
     * @param object
     */

    @Override
    public void onGetMobileSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The countdown starts only after the server accepts the send-code request.
        startCountDownTimer();
    }

    @Override
    public void onGetMobileError(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetRoleSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The "data" array becomes RoleBean objects; a null parse result shows no popup.
        List<RoleBean> roleBeans = JSONArray.parseArray(object.getJSONArray("data").toJSONString(),
                RoleBean.class);
        if (roleBeans != null) {
            showRoleList(roleBeans);
        }
    }

    @Override
    public void onGetRoleError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onBuySuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Closes the payment-method popup if one was kept; the confirmation dialog has already
        // dismissed itself by then.
        if (popuppay != null) {
            popuppay.dismiss();
        }
        // All reply fields are stored before branching, because both the share/pay popup and the
        // QR popup read them later.
        QRCode = object.getString("data");
        mPrice = object.getString("price");
        mTitle = object.getString("title");
        orderNum = object.getString("orderNum");
        status = (int) object.getInteger("status");
        // requestType 1 means the reply came from the role or discount step; status 2 then only
        // shows a purchase-success toast and ends the flow, and any other status offers sharing or
        // paying. requestType 2 means the confirmation step and shows the QR code.
        if (requestType == 1) {
            //获取状态,是否允许分享和支付
            if(status == 2){
                Toast.makeText(this,"购买成功",Toast.LENGTH_SHORT).show();

            }else{
                selectShareOrPay(roleBean);
            }

        } else {
            showQRCodeDialog();
        }

    }

    @Override
    public void onBuyError(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPayQuerySuccess(JSONObject object) {
        // The interval starts only while the QR popup is showing, and this call is a no-op once
        // the poll is running. The first query comes from showQRCodeDialog, and this call is what
        // starts the interval.
        if (popupQRCode != null && popupQRCode.isShowing()) {
            startIntervalObservable();
        }
        // This local status is the payment state of the query reply and hides the buy status
        // field; only the string "1" counts as paid.
        String status = object.getString("status");
        if ("1".equals(status)) {
            ToastUtils.showShort(this, "支付成功");
            // On a paid reply the QR popup closes, and its dismiss listener also disposes the
            // interval; the explicit dispose covers the same case directly.
            popupQRCode.dismiss();
            if (intervalObservable != null && !intervalObservable.isDisposed()) {
                intervalObservable.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling and drops the EventBus registration so no tick or event reaches a
        // destroyed activity.
        if (intervalObservable != null && !intervalObservable.isDisposed()) {
            intervalObservable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPayQueryError(String errorMsg) {
        // A failed query ends polling for good; no retry runs until a new QR popup triggers a new
        // successful query.
        if (intervalObservable != null && !intervalObservable.isDisposed()) {
            intervalObservable.dispose();
        }
    }

    /**
     * 获取价目表
     * @param object
     */
    @Override
    public void onDiscountListSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The "data" array becomes DiscountBean objects and each one becomes a clickable row.
        List<DiscountBean> discountBeans = JSONArray.parseArray(object.getJSONArray("data").toJSONString(),
                DiscountBean.class);
        if (discountBeans != null) {
            showDiscountList(discountBeans);
        }
    }
    /**
     * Reuses the role-list layout and the popupRole field, with the title changed to ask for a
     * discount price.
     */
    private void showDiscountList(List<DiscountBean> discountBeans) {
        View contentView = getLayoutInflater().inflate(R.layout.layout_pay_role_list, null);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        title.setText("请选择优惠价格");
        popupRole = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupRole.setAnimationStyle(R.style.dialog_tran);
        ColorDrawable dw = new ColorDrawable(0);
        popupRole.setBackgroundDrawable(dw);
        setApla(SellCourseDetailsActivity.this, .5f);
        popupRole.setOutsideTouchable(false);
        popupRole.setTouchable(true);
        popupRole.setFocusable(true);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.list_item);
        // The layout's rows are cleared before adding one inflated row per discount, so the list
        // shows only this reply's items.
        layout.removeAllViews();
        for (int i = 0; i < discountBeans.size(); i++) {
            final DiscountBean discountBean = discountBeans.get(i);
            View view = getLayoutInflater().inflate(R.layout.layout_discount_price, null);
            TextView name = (TextView) view.findViewById(R.id.tv_name);
            TextView price = (TextView) view.findViewById(R.id.tv_price);
            if (!TextUtils.isEmpty(discountBean.getName())) {
                name.setText(discountBean.getName());
            }
            if (!TextUtils.isEmpty(discountBean.getDiscount())) {
                price.setText(discountBean.getDiscount());
            }
            layout.addView(view);
            RelativeLayout btn = (RelativeLayout) view.findViewById(R.id.item_01);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores rapid repeat taps so a double tap cannot send two buy requests.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    popupRole.dismiss();
                    // Seller id from preferences, -1 when none is stored.
                    int userId = (int) SharedPreferencesUtils.get(SellCourseDetailsActivity.this, "userId", -1);
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    // requestType 1 sends the reply into the share-or-pay branch of onBuySuccess;
                    // type is still whatever was last set, -1 unless an earlier selectPay changed
                    // it, because the payment method is chosen only after this step.
                    requestType = 1;
                    discBean = discountBean;
                    LogUtils.e("");
                    mPresenter.onBuy(roleBean.getId(), courseId, userId, type, discountBean.getId(), "https://api.sample-host.example/future_star_member_web//app/saleCourse/buyCourseShare");
                }
            });
        }
        popupRole.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each popup restores full window opacity on dismiss, undoing the 0.5 dimming
                // applied when it opened.
                setApla(SellCourseDetailsActivity.this, 1f);
            }
        });
        // Shown centred over the details layout, which must already be bound.
        if (popupRole != null && rlDetails != null) {
            popupRole.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
        }
    }
    @Override
    public void onDiscountListError(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * 返回会员信息
     *
     * @param bean
     */
    @Subscribe
    public void onEventMainThread(ClientListBean bean) {
        // Stores the client's fields for the confirmation dialog, then asks for the client's
        // roles, whose reply opens showRoleList.
        customerId = bean.getId() + "";
        mName = bean.getName();
        mSchool = bean.getSchool();
        mSex = bean.getSex();
        mAge = getAge(bean);
        mClassInfo = bean.getClassInfo();
        if (bean != null) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onGetRole(customerId, "https://api.sample-host.example/future_star_member_web/app/saleCourse/selectRole");
        }
    }

    /**
     * Sets the alpha of the whole activity window; popups pass 0.5 when they open and 1 on
     * dismiss.
     */
    private void setApla(Activity activity, float x) {
        WindowManager.LayoutParams params;
        params = activity.getWindow().getAttributes();
        params.alpha = x;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 输入手机号
     */
    private void getMobile() {
        // Popup asking for a phone number and a code; its send button calls sendEmail, and the
        // next button only checks that both fields are filled, showing a toast for the first empty
        // one.
        View contentView = getLayoutInflater().inflate(R.layout.layout_pay_get_mobile, null);
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.dialog_tran);
        popupWindow.setBackgroundDrawable(dw);
        setApla(SellCourseDetailsActivity.this, .5f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        edtLoginPhone = (EditText) contentView.findViewById(R.id.edt_login_phone);
        edt_verification_code = (EditText) contentView.findViewById(R.id.edt_verification_code);
        tvVerificationCode = (TextView) contentView.findViewById(R.id.tv_verification_code);//获取验证码
        TextView tvCencel = (TextView) contentView.findViewById(R.id.next);
        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendEmail(); // 发送短信
            }
        });
        tvCencel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (TextUtils.isEmpty(edtLoginPhone.getText().toString())) {
                    ToastUtils.showShort(SellCourseDetailsActivity.this, "输入手机号");
                } else if (TextUtils.isEmpty(edt_verification_code.getText().toString())) {
                    ToastUtils.showShort(SellCourseDetailsActivity.this, "输入验证码");
                }
            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setApla(SellCourseDetailsActivity.this, 1f);
            }
        });
    }

    /**
     * 点击发送验证码
     */
    private void sendEmail() {
        // The number is trimmed and must pass the mobile-number pattern before any network check
        // or request.
        String editPhone = edtLoginPhone.getText().toString().trim();
        if (!RegexUtils.isMobilePhoneNumber(editPhone)) {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (NetStatusUtils.isConnected(context)) {//网络链接状态
            LodDialogClass.showCustomCircleProgressDialog(context);
            // Success arrives in onGetMobileSuccess, which starts the 60-second countdown.
            mPresenter.onGetMobile(editPhone, "https://api.sample-host.example/future_star_member_web/app/saleCourse/sendCode");
        } else {
            ToastUtils.showShort(context, "验证码发送失败，请检查网络");
        }
    }

    /**
     * 发送成功后开始倒计时
     */
    private void startCountDownTimer() {
        // The count runs for 60 seconds with a 1-second tick, and the button stays unclickable
        // until onFinish. Each tick writes the seconds left that CountDownTimerUtils hands on
        // before " 秒", for example "59 秒".
        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(60 * 1000, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive before the popup has created the button, so a null view is
                // skipped rather than updated.
                if (tvVerificationCode == null) {
                    return;
                }
                tvVerificationCode.setText(millisUntilFinished + " " + "秒");
                tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                tvVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (tvVerificationCode == null) {
                    return;
                }
                tvVerificationCode.setText("获取验证码");
                tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                // Only onFinish makes the button clickable again, so a new code can be requested
                // after the full minute.
                tvVerificationCode.setClickable(true);
            }
        });
        mCountDownTimerUtils.start();
    }

    /**
     * Uses the first 10 characters of the birthday as yyyy-MM-dd, so "2015-06-01 00:00:00" is
     * parsed as "2015-06-01"; a negative age is clamped to 0, and the result reads like "8岁". An
     * empty birthday gives "".
     */
    private String getAge(ClientListBean bean) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String age = "";
        if (!TextUtils.isEmpty(bean.getBirthday())) {
            String itemDate = bean.getBirthday().toString();
            String date = itemDate.substring(0, 10);
            LogUtils.e("年龄大小" + date);
            Date bithdayDate = null;
            try {
                bithdayDate = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int ageInt = GetAgeByBirthday.getAgeByBirth(bithdayDate);
            if (ageInt < 0) {
                ageInt = 0;
            }
            age = ageInt + "岁";
        }
        return age;
    }


    /**
     * 获取角色信息
     *
     * @param roleBeans
     */
    private void showRoleList(final List<RoleBean> roleBeans) {
        // Builds one row per role with name, sex and, when present, a round avatar; picking a row
        // closes the popup and sends the next request.
        View contentView = getLayoutInflater().inflate(R.layout.layout_pay_role_list, null);
        popupRole = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupRole.setAnimationStyle(R.style.dialog_tran);
        ColorDrawable dw = new ColorDrawable(0);
        popupRole.setBackgroundDrawable(dw);
        setApla(SellCourseDetailsActivity.this, .5f);
        popupRole.setOutsideTouchable(false);
        popupRole.setTouchable(true);
        popupRole.setFocusable(true);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.list_item);
        layout.removeAllViews();
        for (int i = 0; i < roleBeans.size(); i++) {
            final RoleBean bean = roleBeans.get(i);
            View view = getLayoutInflater().inflate(R.layout.layout_pay_role_list_item, null);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView sex = (TextView) view.findViewById(R.id.sex);
            name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // Sex 1 shows male; any other value shows female.
            if (bean.getSex() == 1) {
                sex.setText("男");
            } else {
                sex.setText("女");
            }
            if (!TextUtils.isEmpty(bean.getHeadPortrait())) {
                ImageUtils.loadCircleImage(this, "http://res.sample-host.example/res/" + bean.getHeadPortrait(), icon, false);
            }
            layout.addView(view);
            RelativeLayout btn = (RelativeLayout) view.findViewById(R.id.item_01);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    popupRole.dismiss();

                    int userId = (int) SharedPreferencesUtils.get(SellCourseDetailsActivity.this, "userId", -1);
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    // Setting requestType 1 and storing the role before the request lets
                    // onBuySuccess and later popups use this choice.
                    requestType = 1;
                    roleBean = bean;
                    if(mBean ==null){
                        return;
                    }
                    // A course status containing "2" buys at once with no payment type and no
                    // discount; any other status asks for the discount list first.
                    if(mBean.getStatus().contains("2")){
                        mPresenter.onBuy(bean.getId(),
                                courseId, userId,
                                null, null,
                                "https://api.sample-host.example/future_star_member_web/app/saleCourse/buyCourse");
                    }else{
                        mPresenter.onDiscountList(courseId,
                                userId,
                                "https://api.sample-host.example/future_star_member_web/app/saleCourse/discountList");
                    }
                }
            });
        }
        popupRole.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setApla(SellCourseDetailsActivity.this, 1f);
            }
        });
        if (popupRole != null && rlDetails != null) {
            popupRole.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 是否需要分享
     *
     * @param bean
     */
    private void selectShareOrPay(RoleBean bean) {
        // Two-button popup: share copies the buy response's QRCode text to the clipboard, and pay
        // goes on to choose a payment method for the same role.
        View view = getLayoutInflater().inflate(R.layout.layout_select_dialog_info, null);
        TextView share = (TextView) view.findViewById(R.id.share);
        TextView pay = (TextView) view.findViewById(R.id.pay);

        // Unlike the list popups, this one closes on an outside touch and then restores opacity
        // through its dismiss listener.
        final PopupWindow popupWindow = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.dialog_tran);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        setApla(SellCourseDetailsActivity.this, .5f);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(QRCode, SellCourseDetailsActivity.this);
                popupWindow.dismiss();
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                selectPay(bean);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setApla(SellCourseDetailsActivity.this, 1f);
            }
        });
        popupWindow.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
    }


    /**
     * Static helper that writes the trimmed text to the system clipboard and confirms with a
     * toast.
     */
    public static void copy(String content, Context context) {
// 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUtil.show("复制成功");
    }


    /**
     * 选择支付方式
     *
     * @param bean
     */
    private void selectPay(RoleBean bean) {
        // Each option sets type before opening the confirmation dialog, so the buy request sent
        // from there carries the chosen method.
        View view = getLayoutInflater().inflate(R.layout.layout_pay_select, null);
        final PopupWindow mPopuppay;
        mPopuppay = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopuppay.setAnimationStyle(R.style.dialog_tran);
        ColorDrawable dw = new ColorDrawable(0);
        mPopuppay.setBackgroundDrawable(dw);
        setApla(SellCourseDetailsActivity.this, .5f);
        mPopuppay.setOutsideTouchable(false);
        mPopuppay.setTouchable(true);
        mPopuppay.setFocusable(true);
        RelativeLayout zhifubao = (RelativeLayout) view.findViewById(R.id.rl_zhifubao);
        RelativeLayout weixin = (RelativeLayout) view.findViewById(R.id.rl_weixin);
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                mPopuppay.dismiss();
                showInfoDialog();
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                mPopuppay.dismiss();
                showInfoDialog();
            }
        });
        mPopuppay.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setApla(SellCourseDetailsActivity.this, 1f);
            }
        });
        mPopuppay.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
        // Kept in the field so onBuySuccess can close it if it is still showing.
        popuppay = mPopuppay;
    }


    /**
     * Confirmation dialog showing the stored client details; sex "1" shows male, anything else
     * female, and empty fields show as blank.
     */
    private void showInfoDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_pay_dialog_info, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView school = (TextView) view.findViewById(R.id.school);
        TextView sex = (TextView) view.findViewById(R.id.sex);
        TextView age = (TextView) view.findViewById(R.id.age);
        TextView group = (TextView) view.findViewById(R.id.clbum);

        name.setText(TextUtils.isEmpty(mName) ? "" : mName);
        school.setText(TextUtils.isEmpty(mSchool) ? "" : mSchool);
        if ("1".equals(mSex)) {
            sex.setText("男");
        } else {
            sex.setText("女");
        }
        age.setText(TextUtils.isEmpty(mAge) ? "" : mAge);
        group.setText(TextUtils.isEmpty(mClassInfo) ? "" : mClassInfo);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        final PopupWindow popupWindow = new PopupWindow(view,
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.dialog_tran);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        setApla(SellCourseDetailsActivity.this, .5f);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                int userId = (int) SharedPreferencesUtils.get(SellCourseDetailsActivity.this, "userId", -1);
                LodDialogClass.showCustomCircleProgressDialog(context);
                // requestType 2 makes onBuySuccess open the QR popup instead of the share-or-pay
                // choice.
                requestType = 2;
                // roleBean and discBean come from earlier popups. discBean is set only on the
                // discount path, so after a direct buy through the status "2" route it can still
                // be null here, and then no discount id is sent.
                mPresenter.onBuy(roleBean.getId(), courseId, userId, type, discBean == null ? null : discBean.getId(),
                        "https://api.sample-host.example/future_star_member_web/app/saleCourse/buyCourse");
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setApla(SellCourseDetailsActivity.this, 1f);
            }
        });
        popupWindow.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
    }

    /**
     * Draws the QRCode text as a 480 by 480 bitmap with the title and price from the buy reply.
     */
    private void showQRCodeDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_pay_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView money = (TextView) view.findViewById(R.id.money);
        ImageView qrcode = (ImageView) view.findViewById(R.id.qr_code);

        title.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        money.setText(TextUtils.isEmpty(mPrice) ? "" : mPrice);
        qrcode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(QRCode, 480, 480));

        popupQRCode = new PopupWindow(view,
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupQRCode.setAnimationStyle(R.style.dialog_tran);
        popupQRCode.setBackgroundDrawable(new BitmapDrawable());
        popupQRCode.setOutsideTouchable(true);
        setApla(SellCourseDetailsActivity.this, .5f);

        // Closing the popup, by a paid result or an outside touch, also stops polling.
        popupQRCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setApla(SellCourseDetailsActivity.this, 1f);
                if (intervalObservable != null && !intervalObservable.isDisposed()) {
                    intervalObservable.dispose();
                }
            }
        });
        popupQRCode.showAtLocation(rlDetails, Gravity.CENTER, 0, 0);
        // One immediate query; its success starts the 3-second interval because this popup is
        // showing by then.
        mPresenter.onPayQuery("https://api.sample-host.example/future_star_member_web/app/pay/query", orderNum);

    }


    /**
     * Required by SellClientListContract.View; this screen sends no client search, so both
     * callbacks do nothing.
     */
    @Override
    public void onSearchCeientSuccess(JSONObject object) {

    }

    @Override
    public void onSearchCeientError(String errorMsg) {

    }
}
