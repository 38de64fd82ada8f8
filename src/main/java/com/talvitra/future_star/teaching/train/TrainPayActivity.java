/*
 * Shows a training order for confirmation and takes the user through paying for it with Alipay or
 * WeChat. initData asks TrainScorePresenter to check the order, and onCheckOrderSuccess stores the
 * reply in entity and fills the views. The pay button opens a popup whose choice sets type and
 * places the order through onTrainOder. The order number from that call goes to
 * PayParsenter.onPay, and the returned "data" string goes to an Alipay AuthTask on a worker thread
 * or becomes a WeChat PayReq. Results come back through mHandler or an EventBus MessageEvent.
 * Dismissing the result dialog queries the payment, and both query callbacks finish the activity.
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
import com.talvitra.future_star.entity.ConfirmOrder;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
import com.talvitra.future_star.pay.mvp.PayContract;
import com.talvitra.future_star.pay.mvp.PayModel;
import com.talvitra.future_star.pay.mvp.PayParsenter;
import com.talvitra.future_star.teaching.mvp.TrainResultsContract;
import com.talvitra.future_star.teaching.mvp.TrainScoreModel;
import com.talvitra.future_star.teaching.mvp.TrainScorePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainPayActivity extends BaseViewActivity implements TrainResultsContract.View, PayContract.View {
    /**
     * 请求码
     */
    private static final int REQUEST_CODE_ASK_WRITE_SETTINGS = 1000;
    /**
     * 支付结果提示框
     */
    private static AddRoleDialog dialog;
    /**
     * Message.what values that mHandler switches on. initAlipayPay posts SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_sum_name)
    TextView tvNameSum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_addsss)
    TextView tvAddsss;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_train_pay)
    LinearLayout llTrainPay;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.ll_call_time)
    LinearLayout llCallTime;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.rl_train_pay)
    RelativeLayout rlTrainPay;
    //id
    int trainingId;
    /**
     * Read from shared preferences and -1 when no account is stored. It is sent with both the
     * order check and the order placement.
     */
    int accountId;
    TrainScorePresenter mPresenter;
    /**
     * Stays null until onCheckOrderSuccess parses the reply, and initPayTypes does nothing while
     * it is null.
     */
    ConfirmOrder entity;
    /**
     * Boxed from the "isStay" extra, or -1 if absent, and passed unchanged to onTrainOder.
     */
    private Integer isStay;
    public PayParsenter mPayParsenter;
    // 1 : 支付宝  2 ：微信
    public int type;
    /**
     * 支付接口返回的订单号，用于查询支付结果
     */
    public String payNum;
    /**
     * Set from the order-placement reply. The WeChat query uses this value, while the Alipay query
     * uses payNum from the onPay reply.
     */
    public String wxPayNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_pay;
    }

    @Override
    protected void initView() {
        // Both branches register this activity. The already-registered branch first removes every
        // sticky event held by the default bus, not only the events meant for this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }


        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("确认订单");

        // 初始化P层
        mPresenter = new TrainScorePresenter(this, new TrainScoreModel());
        mPayParsenter = new PayParsenter(this, new PayModel());

        // 训战场详情id
        trainingId = getIntent().getIntExtra("trainingId", -1);
        isStay = getIntent().getIntExtra("isStay", -1);
        // 用户id
        accountId = (int) SharedPreferencesUtils.get(context,
                "accountId", -1);
    }

    @Override
    protected void initData() {
        // 确认订单
        LodDialogClass.showCustomCircleProgressDialog(TrainPayActivity.this);

        mPresenter.onCheckOrder(trainingId, accountId);

        tvCoursePay.setText("立即支付");


    }

    @Override
    protected void bindListener() {

        // The pay button is live before onCheckOrderSuccess has set entity, and initPayTypes does
        // nothing until entity is set.
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A connectivity check comes before anything is shown. When offline, only a toast
                // appears and no popup.
                if (NetStatusUtils.isConnected(context)) {
                    // 下单
                    initPayTypes();
                } else {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                }
            }
        });

    }

    private void initPayTypes() {
        if (entity == null) {
            return;
        }
        // 支付弹窗
        String money = "¥ " + entity.getPrice();
        String date = String.valueOf(entity.getTime());
        PayItemPopupWindow mPayItemPopupWindow = new PayItemPopupWindow(this, money, date);
        mPayItemPopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int view) {
                // The popup's choice becomes type, where 1 means Alipay and 2 means WeChat. Any
                // other value still places the order, but onPaySeccuss then starts no payment.
                type = view;
                initDefray();
            }
        });
        mPayItemPopupWindow.showPopupWindow(rlTrainPay);
    }

    private void initDefray() {
        // This progress dialog is closed by onTrainOderSuccess or onTrainOderError.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onTrainOder(trainingId, accountId, isStay);
    }

    /**
     * 确认订单信息返回
     *
     * @param dataJson
     */
    @Override
    public void onCheckOrderSuccess(JSONObject dataJson) {
        LogUtils.e("训战之确认订单" + dataJson);
        LodDialogClass.closeCustomCircleProgressDialog();
        // The reply's "data" object is mapped onto ConfirmOrder. The code below expects getUser()
        // and its sex to be non-null.
        JSONObject data = dataJson.getJSONObject("data");
        entity = JSON.toJavaObject(data, ConfirmOrder.class);

        // 基本信息
        if (!TextUtils.isEmpty(entity.getUser().getName()))
            tvName.setText(entity.getUser().getName());
        // 性别
        if (entity.getUser().getSex().equals("1")) {
            tvSax.setText("男");
        } else {
            tvSax.setText("女");
        }
        // 年龄
        tvAge.setText(entity.getUser().getAge());
        // 名称
        tvCourseName.setText(entity.getName());
        // 消费金额头部
        tvNameSum.setText("¥ " + entity.getPrice());
        // 培训时间
        time.setText("培训时间:");
        tvCourseContent.setText(entity.getTime());
        tvAddsss.setText("培训地点:");
        // 地点
        tvClubName.setText(entity.getPlace());
        // 订单信息
        tvGiftSum.setText("¥ " + entity.getPrice());
        // 实付款
        tvTotalAmount.setText(String.valueOf(entity.getPrice()));
        // 应付
        tvYinggai.setVisibility(View.VISIBLE);
        rlSum2.setVisibility(View.VISIBLE);
        tvSum2.setText(String.valueOf(entity.getPrice()));


    }

    @Override
    public void onCheckOrderError(String message) {
        ToastUtils.showShort(this, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onTrainOderSuccess(JSONObject dataJson) {
        // fastjson returns a Boolean here, so a reply without "success" fails on unboxing before
        // either branch runs.
        boolean issuccess = dataJson.getBoolean("success");
        // When success is false, the progress dialog is closed and a short message is shown.
        if (issuccess) {
            LodDialogClass.closeCustomCircleProgressDialog();
            // 获取到订单号
            wxPayNum = dataJson.getString("data");
            // 支付

            mPayParsenter.onPay(wxPayNum, type);


        } else {
            LodDialogClass.closeCustomCircleProgressDialog();
            ToastUtils.showShort(context, "下单失败");
        }
    }

    @Override
    public void onTrainOderError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPaySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("测试订单信息" + object);

        // "orderNum" is kept for the Alipay query. For Alipay, "data" is the sign string passed to
        // authV2. For WeChat it is a JSON object string with the fields that initWeiXinPay reads.
        payNum = object.getString("orderNum");

        String mSign = object.getString("data");
        if (type == 1) {
            initAlipayPay(mSign);
        } else if (type == 2) {
            initWeiXinPay(payNum, mSign);
        }

    }

    @Override
    public void onPayError(String message) {
        LogUtils.e("支付失败");
        ToastUtils.showShort(context, message);
    }

    @Override
    public void onPayQuerySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + object);
        // The activity closes whatever the query reply says.
        finish();
    }

    @Override
    public void onPayQueryError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
        // A failed query also closes the activity, after the toast.
        finish();
    }

    private void initAlipayPay(final String data) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // authV2 blocks, so it runs on this worker thread. Its result map reaches the main
                // thread through mHandler as SDK_AUTH_FLAG.
                AuthTask authTask = new AuthTask(TrainPayActivity.this);
                Map<String, String> result = authTask.authV2(data, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 微信支付
     */
    private void initWeiXinPay(String payNum, String data) {

        // 微信未安装提示
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        // Every PayReq field is read as a string from the reply's JSON, including timestamp.
        com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(data);

        PayReq payReq = new PayReq();

        payReq.appId = json.getString("appid");
        payReq.partnerId = json.getString("partnerid");
        payReq.prepayId = json.getString("prepayid");
        payReq.packageValue = json.getString("package");
        payReq.nonceStr = json.getString("noncestr");
        payReq.timeStamp = json.getString("timestamp");
        payReq.sign = json.getString("sign");
        // The outcome does not come back here; it arrives later as a MessageEvent in onEvent.
        MyApplication.wxapi.sendReq(payReq);

    }

    // 微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent mEvent) {
        LogUtils.e("微信支付结果" + mEvent.getMessage());

        // "0" means success, "-1" an error and "-2" a cancel; any other code shows no alert. The
        // message must be non-null, or equals fails.
        if (mEvent.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (mEvent.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (mEvent.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");

        }

    }

    private void showAlert(final Context ctx, String info) {
        // The static dialog is replaced on each call, so onDestroy can only dismiss the most
        // recent one.
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(info);
        dialog.setEnsure("关闭");

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissing any result alert, including a cancel or a failure, queries the
                // payment by type. Type 1 uses payNum and type 2 uses wxPayNum, and either query
                // callback then finishes the activity.
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                LogUtils.e("请求结果" + payNum);
                if (type == 1) {
                    mPayParsenter.onPayQuery(type, payNum);
                } else if (type == 2) {
                    mPayParsenter.onPayQuery(type, wxPayNum);

                }

            }
        });

        dialog.show();

    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On "9000" the query starts at once, and the alert's dismiss listener
                        // sends it again when the user closes the alert.
                        LodDialogClass.showCustomCircleProgressDialog(context);
                        mPayParsenter.onPayQuery(1, payNum);
                        showAlert(TrainPayActivity.this, "支付成功");

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单取消
                        showAlert(TrainPayActivity.this, "支付取消订单");

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // 该笔订单支付失败
                        showAlert(TrainPayActivity.this, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 正在处理中
                        showAlert(TrainPayActivity.this, "订单正在处理中");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        LodDialogClass.showCustomCircleProgressDialog(context);
                        mPayParsenter.onPayQuery(1, payNum);
                        showAlert(TrainPayActivity.this, "支付成功");

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单取消
                        showAlert(TrainPayActivity.this, "支付取消订单");

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // 该笔订单支付失败
                        showAlert(TrainPayActivity.this, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 正在处理中
                        showAlert(TrainPayActivity.this, "订单正在处理中");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The four TrainResultsContract callbacks from here on are left empty, because this screen
     * only uses the order check and order placement.
     */
    @Override
    public void onTrainInfoSuccess(JSONObject object) {

    }

    @Override
    public void onTrainInfoError(String message) {

    }

    @Override
    public void onScoreListSuccess(JSONObject object) {

    }

    @Override
    public void onScoreListError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for an activity the bus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            // The listener is removed before dismiss, so closing the dialog here does not show a
            // progress dialog or send a query after the activity is gone.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

}
