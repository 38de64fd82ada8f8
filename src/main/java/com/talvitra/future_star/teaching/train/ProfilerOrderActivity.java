/*
 * Shows an evaluation order for confirmation and takes its payment through Alipay or WeChat.
 * initData asks the profiler presenter to check the order, and onCheckOrderSuccess stores the
 * entity and fills the views. The pay button opens a method picker, and the choice is kept in
 * type. The order is then saved, its number goes to the pay presenter, and onPaySeccuss hands the
 * returned data to the chosen SDK. Alipay results come back through mHandler and WeChat results
 * through an EventBus MessageEvent; both end in showAlert, whose dismiss starts a payment query
 * whose success finishes the activity.
 */
package com.talvitra.future_star.teaching.train;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.ProfilerDetailsEntity;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
import com.talvitra.future_star.pay.mvp.PayContract;
import com.talvitra.future_star.pay.mvp.PayModel;
import com.talvitra.future_star.pay.mvp.PayParsenter;
import com.talvitra.future_star.teaching.mvp.ProfilerContract;
import com.talvitra.future_star.teaching.mvp.ProfilerModel;
import com.talvitra.future_star.teaching.mvp.ProfilerPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfilerOrderActivity extends BaseViewActivity implements ProfilerContract.View, PayContract.View {
    /**
     * These are values for Message.what. initAlipayPay posts SDK_AUTH_FLAG, and mHandler also has
     * a branch for SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.ll_call_time)
    LinearLayout llCallTime;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_sum_evaluation)
    TextView tvSumEvaluation;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_addsss)
    TextView tvAddsss;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.rl_proiler_order)
    RelativeLayout rlProilerOrder;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    /**
     * The pay presenter reports onPay and onPayQuery results back through the PayContract.View
     * callbacks below.
     */
    PayParsenter mPayParsenter;
    /**
     * Evaluation id from the launching intent, or -1 when the extra is absent; it is sent with
     * accountId to both onCheckOrder and onSaveOrder.
     */
    int evaluatingId;
    int accountId;
    ProfilerPresenter mPresenter;
    ProfilerDetailsEntity mEntity;
    /**
     * Order number read from "orderNum" in onPaySeccuss; it is the number queried after an Alipay
     * result.
     */
    public String payNum;
    private boolean flag = false;

    int pageNum = 1;
    /**
     * Payment method picked in the popup: 1 routes to Alipay and 2 to WeChat, both in onPaySeccuss
     * and in the dismiss handler of showAlert.
     */
    public int type;
    /**
     * Holds the "data" string of a successful save-order response; it is the number queried after
     * a WeChat result.
     */
    public String wxPayNum;
    /**
     * Static so onDestroy can reach the last alert shown; each showAlert call replaces it.
     */
    private static AddRoleDialog dialog;

    /**
     * Built on the main thread as a field initializer, so handleMessage runs there and can show
     * dialogs for results produced on the Alipay worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    // Each listed status opens an alert; any other status shows none, so no
                    // payment query follows.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showAlert(ProfilerOrderActivity.this,"支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showAlert(ProfilerOrderActivity.this,"支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        showAlert(ProfilerOrderActivity.this,"支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showAlert(ProfilerOrderActivity.this,"订单正在处理中");

                    }
                    break;
                }
                // This is the branch initAlipayPay posts to, with msg.obj holding the map returned
                // by authV2.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Same mapping as the pay branch: a listed status opens showAlert, and any
                    // other status leaves the screen unchanged.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(ProfilerOrderActivity.this,"支付成功");
                    } else {
                        // 其他状态值则为授权失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showAlert(ProfilerOrderActivity.this,"支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showAlert(ProfilerOrderActivity.this,"支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(ProfilerOrderActivity.this,"订单正在处理中");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Sticky events are removed only when this instance is already registered; both branches
        // register, so onEvent can receive WeChat results.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);

        } else {

            EventBus.getDefault().register(this);
        }

        topBarActivityAllMember.setTitle("确认订单");
        topBarActivityAllMember.setIsShowBac(true);

        // Both presenters take this activity as their view, so their results arrive in the
        // callbacks below.
        mPresenter = new ProfilerPresenter(this, new ProfilerModel());
        mPayParsenter = new PayParsenter(this, new PayModel());
        evaluatingId = getIntent().getIntExtra("evaluatingId", -1);
        // Saved account id, or -1 when none is stored; the cast expects the stored value to be an
        // Integer.
        accountId = (int) SharedPreferencesUtils.get(this, "accountId", -1);
        tvCoursePay.setText("立即支付");
    }

    @Override
    protected void initData() {
        // onCheckOrderSuccess or onCheckOrderError closes this progress dialog.
        LodDialogClass.showCustomCircleProgressDialog(this);
        mPresenter.onCheckOrder(evaluatingId, accountId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profiler_order;
    }

    @Override
    protected void bindListener() {

        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection only a toast appears and no popup opens.
                if (NetStatusUtils.isConnected(context)) {

                    initPay();
                } else {

                    ToastUtils.showShort(context, "网络错误,请检查网络");
                }


            }
        });
    }

    private void initPay() {
        // mEntity is set only in onCheckOrderSuccess. Pressing pay before the check returns, or
        // after it failed, does nothing.
        if (mEntity == null || mEntity.getData() == null) {
            return;
        }
        // Example: a price of 99 gives "￥99" as the amount shown in the popup, and the end date is
        // passed as text.
        String money = "￥" + mEntity.getData().getPrice();
        String day = String.valueOf(mEntity.getData().getEndDate());
        PayItemPopupWindow payItemPopupWindow = new PayItemPopupWindow(this, money, day);
        payItemPopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int type) {
                // This dialog stays open until onSaveOrdeSuccess or onSaveOrdeError closes it.
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onSaveOrder(evaluatingId, accountId);
                // onPaySeccuss and showAlert both read this value once the save and pay requests
                // return.
                ProfilerOrderActivity.this.type = type;

            }
        });

        payItemPopupWindow.showPopupWindow(rlProilerOrder);
    }

    @Override
    public void onCoursewareSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onCoursewareError(String msg) {

    }

    @Override
    public void onListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onListError(String msg) {

    }

    @Override
    public void onInfoSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onInfoError(String msg) {

    }

    @Override
    public void onOutlineSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onOutlineError(String msg) {

    }


    @Override
    public void onCheckOrderSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // initPay later checks the entity parsed here. The rest of this method expects data and
        // its user to be present.
        mEntity = JSON.toJavaObject(jsonObject, ProfilerDetailsEntity.class);
        tvName.setText(mEntity.getData().getUser().getName());
        // Only the exact string "1" selects the male label; any other value shows the female
        // label.
        if (mEntity.getData().getUser().getSex().equals("1")) {

            tvSax.setText("男");
        } else
            tvSax.setText("女");
        tvAge.setText(mEntity.getData().getUser().getAge());
        tvCourseName.setText(mEntity.getData().getName());

        tvSumEvaluation.setText("￥ " + mEntity.getData().getPrice());
        time.setText("评测时间:");
        tvCourseContent.setText(mEntity.getData().getStartDate() + " - " + mEntity.getData().getEndDate());


        tvAddsss.setText("评测地点:");
        tvClubName.setText(mEntity.getData().getPlace());

        // The same price fills four views. With a price of 199, tvSumEvaluation and tvGiftSum read
        // "￥ 199", and tvTotalAmount and tvSum2 read "199".
        tvGiftSum.setText("￥ " + mEntity.getData().getPrice());

        tvTotalAmount.setText("" + mEntity.getData().getPrice());
        tvSum2.setText(String.valueOf(mEntity.getData().getPrice()));
        // These two views are made visible only after order details have loaded.
        tvYinggai.setVisibility(View.VISIBLE);
        rlSum2.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCheckOrderError(String errorStr) {
        ToastUtils.showShort(this, errorStr);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onSendApplySuccess(JSONObject jsonObject) {

    }

    @Override
    public void onSendApplyError(String errorStr) {

    }

    @Override
    public void onSaveOrdeSuccess(JSONObject jsonObject) {
        // When success is false or missing, the progress dialog opened in initPay is closed and a
        // toast is shown.
        LodDialogClass.closeCustomCircleProgressDialog();
        if (!Boolean.TRUE.equals(jsonObject.getBoolean("success"))) {
            ToastUtils.showShort(this, "下单失败");
        } else {
            // The save response's data field is the order number; it is kept in wxPayNum and
            // passed with type to onPay.
            String data = jsonObject.getString("data");
            wxPayNum = data;
            String number = jsonObject.getString("data");
            // Reopened for the pay request; onPaySeccuss or onPayError closes it.
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPayParsenter.onPay(number, type);


        }
    }

    @Override
    public void onSaveOrdeError(String msg) {
        // This closes the dialog opened when a payment method was picked, so the user can try
        // again.
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPaySeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();

        // payNum comes from this response, while wxPayNum came from the save response.
        payNum = jsonObject.getString("orderNum");
        String data = jsonObject.getString("data");
        // With a type other than 1 or 2, nothing is launched after the dialog closes.
        if (type == 1)
            initAlipayPay(data);
        else if (type == 2)
            initWeiXinPay(payNum, data);
    }

    @Override
    public void onPayError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * The activity finishes only on a successful query, and the response is only logged.
     */
    @Override
    public void onPayQuerySeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + jsonObject);
        finish();
    }

    /**
     * On a failed query the activity stays open and only a toast is shown.
     */
    @Override
    public void onPayQueryError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    private void initAlipayPay(String data) {
        final String orderInfo = data;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ProfilerOrderActivity.this);
                // 调用授权接口，获取结果
                Map<String, String> result = authTask.authV2(orderInfo, true);
                // Posting to mHandler moves the result from this worker thread back to the main
                // thread.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;

                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void initWeiXinPay(String code, String data) {
        // When WeChat is missing or unsupported, only a toast appears and no request is sent.
        if (!(Utils.isWxAppInstalledAndSupported(context))) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        // data must be a JSON object string. Each PayReq field is copied from the key with the
        // matching name, and a missing key leaves that field null.
        JSONObject json = JSONObject.parseObject(data);
        PayReq request = new PayReq();
        String appid = json.getString("appid");
        String partnerid = json.getString("partnerid");
        String prepayid = json.getString("prepayid");
        String packageValue = json.getString("package");
        String noncestr = json.getString("noncestr");
        String timestamp = json.getString("timestamp");
        String sign = json.getString("sign");
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageValue;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        // The outcome does not come back here; it arrives later as a MessageEvent in onEvent.
        MyApplication.wxapi.sendReq(request);

    }


    /**
     * Runs on the main thread whatever thread posted the event, so showAlert can build its dialog
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        LogUtils.e("微信支付结果" + event.getMessage());
        // The messages "0", "-1" and "-2" each open an alert; any other message shows nothing and
        // so starts no payment query.
        if (event.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");

        } else if (event.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (event.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }


    }

    /**
     * 对话框提示
     */
    private void showAlert(Context cxt, String msg) {
        // Only the latest dialog is kept in the static field, which onDestroy uses.
        dialog = new AddRoleDialog(cxt);
        dialog.setContent(msg);
        dialog.setEnsure("关闭");
        // Closing the alert is what starts the payment query. Type 1 queries payNum, type 2
        // queries wxPayNum, and onPayQuerySeccuss then finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Shown until onPayQuerySeccuss or onPayQueryError closes it.
                LodDialogClass.showCustomCircleProgressDialog(cxt);
                if (type == 1)
                    mPayParsenter.onPayQuery(type, payNum);
                else if (type == 2)
                    mPayParsenter.onPayQuery(type, wxPayNum);
            }
        });
        dialog.show();
    }

    private void showAlert(Context cxt, String msg, DialogInterface.OnDismissListener listener) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops onEvent from receiving WeChat results once the activity is
            // destroyed.
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            // The listener is cleared before dismissing, so closing the dialog here does not start
            // a payment query.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
