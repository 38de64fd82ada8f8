/*
 * Drives an order confirmation screen for a certificate. On start it asks CciePresenter to check
 * the order for the stored account and the certificate id from the launching intent, then fills
 * the user, address, course and price views from the returned CertificateEntity. The pay button
 * saves the order once an address is known, shows a PayItemPopupWindow and sends the chosen pay
 * type to PayParsenter. The returned payment data goes to Alipay's AuthTask on a worker thread,
 * with its result coming back through mHandler, or to the WeChat SDK, with its result coming back
 * as an EventBus MessageEvent. Each result opens a dialog whose dismissal asks PayParsenter to
 * query the payment, and a successful query closes the screen, with type and payNum carrying the
 * channel and order number across these callbacks.
 */
package com.talvitra.future_star.mine.ccie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.CertificateEntity;
import com.talvitra.future_star.mine.ccie.mvp.CcieContract;
import com.talvitra.future_star.mine.ccie.mvp.CcieModel;
import com.talvitra.future_star.mine.ccie.mvp.CciePresenter;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
import com.talvitra.future_star.pay.mvp.PayContract;
import com.talvitra.future_star.pay.mvp.PayModel;
import com.talvitra.future_star.pay.mvp.PayParsenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe 确认订单页面
 */
public class GetCcieActivity extends BaseViewActivity implements CcieContract.View, PayContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.ll_course_addes)
    LinearLayout llCourseAddes;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.rl_get_ccie)
    RelativeLayout rlGetCcie;
    @BindView(R.id.tv_sum_name)
    TextView tvSumName;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.ll_train_pay)
    LinearLayout llTrainPay;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.ll_call_time)
    LinearLayout llCallTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.iv_addes_content)
    ImageView ivAddesContent;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_addsss)
    TextView tvAddsss;


    /**
     * Receives the Alipay result map posted from the worker thread in initAlipayPay and shows it
     * on the UI thread; it is created in initView, so no payment may start before initView has
     * run.
     */
    private Handler mHandler;
    /**
     * Message.what codes that choose which branch of mHandler parses msg.obj and which result
     * class wraps the map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    CciePresenter mCciePresenter;
    public PayParsenter mPayParsenter;

    /**
     * Read from SharedPreferences in initView, falling back to -1 when no account id is stored; it
     * is sent with both the check-order and save-order requests.
     */
    Integer accountId;
    /**
     * Taken from the launching intent, or -1 when the extra is absent.
     */
    Integer certificateId;
    /**
     * Stays null until the check-order response lists an address or DeliveryAddressActivity
     * returns one; onActivityResult stores -1 when the returned intent has no "id" extra.
     */
    Integer addressId;
    /**
     * Index picked in the pay popup; per the code's own comments 1 means Alipay and 2 means
     * WeChat, and onPaySeccuss and showAlert do nothing channel-specific for other values.
     */
    public int type;
    /**
     * Null until onCciecheckOrderSeccuss parses the response; the pay button and initPay both
     * depend on it.
     */
    CertificateEntity mEntity;
    /**
     * Order number returned by the save-order call, reused for the payment query after a result
     * dialog is dismissed.
     */
    public String payNum;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_ccie;
    }

    /**
     * Registers with EventBus so the WeChat result can reach onEvent, clearing sticky events first
     * when already registered, then sets up the title bar, both presenters, the ids and the Alipay
     * handler.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void initView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        toolbar.setIsShowBac(true);
        toolbar.setTitle("确认订单");
        mCciePresenter = new CciePresenter(this, new CcieModel());
        mPayParsenter = new PayParsenter(this, new PayModel());

        // The stored value is cast to Integer, so the preference must have been saved as an
        // Integer.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);

        certificateId = getIntent().getIntExtra("certificateId", -1);
        tvCoursePay.setText("立即支付");

        // A Handler built here binds to the main looper, so handleMessage runs on the UI thread,
        // where showAlert can create a dialog.
        mHandler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The map is wrapped as a PayResult; only the four status codes below raise a
                    // dialog, and any other status leaves the screen unchanged, so no payment
                    // query follows.
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        com.talvitra.future_star.pay.alipay.PayResult payResult = new com.talvitra.future_star.pay.alipay.PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showAlert(GetCcieActivity.this, "支付成功");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            showAlert(GetCcieActivity.this, "支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showAlert(GetCcieActivity.this, "支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(GetCcieActivity.this, "订单正在处理中");
                        }
                        break;
                    }
                    // This is the branch initAlipayPay posts to: the map is wrapped as an
                    // AuthResult and mapped to the same four messages as the pay branch.
                    case SDK_AUTH_FLAG: {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();

                        if (TextUtils.equals(resultStatus, "9000")) {
                            showAlert(GetCcieActivity.this, "支付成功");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            showAlert(GetCcieActivity.this, "支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showAlert(GetCcieActivity.this, "支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(GetCcieActivity.this, "订单正在处理中");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }


        };
    }

    /**
     * Offline it only shows a toast; otherwise it shows the progress dialog, which
     * onCciecheckOrderSeccuss or onCciecheckOrderError closes. The pay button also calls it again
     * while mEntity is still null.
     */
    @Override
    protected void initData() {
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        }
        LodDialogClass.showCustomCircleProgressDialog(context);
        mCciePresenter.onCciecheckOrder(accountId, certificateId);
    }

    /**
     * Both the address row and the add-address dialog open DeliveryAddressActivity with "course"
     * set to 1 and request code 1, so onActivityResult receives the picked address in the same
     * way.
     */
    @Override
    protected void bindListener() {
        //添加地址点击
        llCourseAddes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetCcieActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("course", 1);
                startActivityForResult(intent, 1);
            }
        });

        //立即支付
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断网络信号
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "无法支付，请检查网络");
                    return;
                }
                // A null entity means the check-order response has not arrived or failed, so the
                // tap refetches instead of saving an order.
                if (mEntity == null) {
                    initData();
                    return;
                }

                // 判断是否有收货地址，如果没有，弹窗提示去添加，如果已经添加了，创建订单调去支付
                if (addressId != null || (mEntity.getAddress() != null && mEntity.getAddress().size() > 0)) {
                    //有收货地址，直接弹出支付
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    // When the response listed addresses, addressId already holds the first one's
                    // id, so the save call carries the address shown on screen.
                    mCciePresenter.onCciesaveOrder(accountId, certificateId, addressId);
                } else {
                    initAddAddress();
                    //没有收货地址就提示添加收货地址
                }
            }
        });
    }

    /**
     * Shown when no address is known: confirming opens the address picker, while cancelling just
     * closes the dialog without saving any order.
     */
    private void initAddAddress() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setContent("请先添加地址");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(GetCcieActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("course", 1);
                startActivityForResult(intent, 1);
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initConfirmOrder() {

    }

    /**
     * Needs a loaded mEntity whose getDate().getDateTime() has at least 10 characters; for a
     * "yyyy-MM-dd HH:mm:ss" string the popup gets only the "yyyy-MM-dd" part and the price
     * prefixed with "¥".
     */
    private void initPay(String orderNum) {
        String price = "¥" + mEntity.getPrice();
        String courseDate = String.valueOf(mEntity.getDate().getDateTime().substring(0, 10));

        PayItemPopupWindow window = new PayItemPopupWindow(this, price, courseDate);
        window.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int groupPosition) {
                // The choice is stored before onPay so that onPaySeccuss and showAlert later know
                // which channel's response and query to use.
                type = groupPosition;
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPayParsenter.onPay(orderNum, type);
            }
        });

        // The popup is anchored to rlGetCcie.
        window.showPopupWindow(rlGetCcie);
    }

    /**
     * Turns the response into a CertificateEntity with fastjson, toggles the address views by
     * whether any address exists, and then fills the user, first address, course and price views.
     */
    @Override
    public void onCciecheckOrderSeccuss(JSONObject obj) {
        LodDialogClass.closeCustomCircleProgressDialog();
        mEntity = JSON.toJavaObject(obj, CertificateEntity.class);
        if (mEntity.getAddress() != null && mEntity.getAddress().size() > 0) {
            //地址不为空说明填写了地址
            tvAddes.setVisibility(View.VISIBLE);
            tvReceiverName.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            tvAddes.setVisibility(View.GONE);
            tvAddesContent.setText("请添加地址");
            tvReceiverName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }

        List<CertificateEntity.AddressBean> addressEntities = mEntity.getAddress();//地址
        if (mEntity.getUser() != null) {
            tvName.setText(TextUtils.isEmpty(mEntity.getUser().getName()) ? "" : mEntity.getUser().getName());
            tvAge.setText(TextUtils.isEmpty(String.valueOf(mEntity.getUser().getAge())) ? "" : mEntity.getUser().getAge() + "岁");
            // A sex value of 1 shows male; every other value, including 0, shows female.
            if (mEntity.getUser().getSex() == 1) {
                tvSax.setText("男");
            } else {
                tvSax.setText("女");
            }
        }
        // Only the first address is displayed, and its id becomes addressId for the next
        // save-order call.
        if (addressEntities != null && addressEntities.size() > 0) {
            tvAddes.setText(TextUtils.isEmpty(addressEntities.get(0).getSsx()) ? "" : addressEntities.get(0).getSsx());
            tvAddesContent.setText(TextUtils.isEmpty(addressEntities.get(0).getAddress()) ? "" : addressEntities.get(0).getAddress());
            String phoneNum = addressEntities.get(0).getPhone().substring(3, 7);
            String phone = addressEntities.get(0).getPhone().replace(phoneNum, "****");
            tvPhone.setText(TextUtils.isEmpty(addressEntities.get(0).getPhone()) ? "" : addressEntities.get(0).getPhone());
            tvReceiverName.setText(TextUtils.isEmpty(addressEntities.get(0).getReceiver_name()) ? "" : addressEntities.get(0).getReceiver_name());
            addressId = addressEntities.get(0).getId();
        }

        if (mEntity.getDate().getName() != null) {
            tvCourseName.setText(TextUtils.isEmpty(mEntity.getDate().getName()) ? "" : mEntity.getDate().getName());//名称
        }
        // The period is shown only when both ends are non-empty; each end is cut to its first 10
        // characters and they are joined with " - ".
        if (!TextUtils.isEmpty(mEntity.getDate().getStartDate()) && !TextUtils.isEmpty(mEntity.getDate().getEndDate())) {
            tvCourseContent.setVisibility(View.VISIBLE);
            tvCourseContent.setText(mEntity.getDate().getStartDate().substring(0, 10) + " - " + mEntity.getDate().getEndDate().substring(0, 10));//时间
        } else {
            tvCourseContent.setVisibility(View.GONE);
        }
        // The same price fills four views: two get a "¥ " prefix and the total and tvSum2 show the
        // bare number.
        tvSumName.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : "¥ " + mEntity.getPrice());
        tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : "¥ " + mEntity.getPrice());
        tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : mEntity.getPrice() + "");
        tvYinggai.setVisibility(View.VISIBLE);
        rlSum2.setVisibility(View.VISIBLE);
        tvSum2.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : String.valueOf(mEntity.getPrice()));
        tvClubName.setText(TextUtils.isEmpty(mEntity.getDate().getPlace()) ? "" : mEntity.getDate().getPlace());

    }

    /**
     * Like the other error callbacks, it shows the server tip and closes the progress dialog
     * opened before the request.
     */
    @Override
    public void onCciecheckOrderError(String tip) {
        ToastUtils.showShort(context, tip);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Only a response whose "success" is true opens the pay popup, with "data" taken as the order
     * number; otherwise only the progress dialog is closed.
     */
    @Override
    public void onCciesaveOrderSeccuss(JSONObject obj) {
        LodDialogClass.closeCustomCircleProgressDialog();
        if (obj.getBoolean("success")) {
            payNum = obj.getString("data");

            initPay(payNum);
        }
    }

    @Override
    public void onCciesaveOrderError(String tip) {
        ToastUtils.showShort(context, tip);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetCcieListSeccuss(JSONObject obj) {

    }

    @Override
    public void onGetCcieListError(String tip) {

    }

    /**
     * requestCode and resultCode are not checked, so any result with data is treated as a picked
     * address: the address views are shown, empty extras become empty text, and addressId is
     * replaced.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String address = data.getStringExtra("address");
            String ssx = data.getStringExtra("ssx");
            addressId = data.getIntExtra("id", -1);
            tvPhone.setVisibility(View.VISIBLE);
            tvReceiverName.setVisibility(View.VISIBLE);
            tvAddes.setVisibility(View.VISIBLE);
            tvAddesContent.setVisibility(View.VISIBLE);
            tvAddes.setText(TextUtils.isEmpty(ssx) ? "" : ssx);
            tvPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
            tvReceiverName.setText(TextUtils.isEmpty(name) ? "" : name);
            tvAddesContent.setText(TextUtils.isEmpty(address) ? "" : address);
        }

    }

    /**
     * The "data" string is used according to the stored type: with 1 it goes straight to Alipay,
     * with 2 it is parsed as WeChat pay parameters, and with any other type nothing starts.
     */
    @Override
    public void onPaySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("订单支付信息" + object);
        LodDialogClass.closeCustomCircleProgressDialog();
        String data = object.getString("data");
        if (type == 1) {//支付宝
            initAlipayPay(data);
        } else if (type == 2) {//微信
            initWeiXinPay(payNum, data);
        }
    }

    @Override
    public void onPayError(String tip) {
        ToastUtils.showShort(context, tip);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Any successful query finishes the activity, whatever payment state obj reports.
     */
    @Override
    public void onPayQuerySeccuss(JSONObject obj) {
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }

    @Override
    public void onPayQueryError(String tip) {
        ToastUtils.showShort(context, tip);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    //微信支付
    private void initWeiXinPay(String orderNo, String data) {
        // Without a WeChat app that supports payment, the user gets a toast and no request is
        // sent.
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        // data must be a JSON object string; its keys are copied verbatim into the PayReq fields.
        JSONObject jsonData = JSONObject.parseObject(data);
        //微信支付
        PayReq request = new PayReq();
        request.appId = jsonData.getString("appid");
        request.partnerId = jsonData.getString("partnerid");
        request.prepayId = jsonData.getString("prepayid");
        request.packageValue = jsonData.getString("package");
        request.nonceStr = jsonData.getString("noncestr");
        request.timeStamp = jsonData.getString("timestamp");
        request.sign = jsonData.getString("sign");
        // Sent through the shared IWXAPI held by MyApplication; the outcome does not return here
        // but arrives later as a MessageEvent in onEvent.
        MyApplication.wxapi.sendReq(request);

    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Messages "0", "-1" and "-2" map to
     * success, error and cancel; any other string shows no dialog and so starts no query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        LogUtils.e("微信支付结果" + event.getMessage());
        if (event.getMessage().equals("0")) {
            //显示支付成功
            showAlert(context, "微信支付成功！");
        } else if (event.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (event.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }
    }

    /**
     * authV2 blocks until Alipay returns, so it runs on a new thread, and the result map is posted
     * to mHandler as SDK_AUTH_FLAG to get back onto the UI thread.
     */
    private void initAlipayPay(String data) {
        final Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(GetCcieActivity.this);
                Map<String, String> result = authTask.authV2(data, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Static, so the latest alert is shared across instances of this activity; onDestroy uses it
     * to detach the listener and dismiss the dialog.
     */
    private static AddRoleDialog dialog;
    private static AddRoleDialog wxDialog;

    /**
     * Each result dialog, for either channel, becomes the payment query trigger: dismissing it
     * shows the progress dialog and, for type 1 or 2, asks PayParsenter to query payNum, and a
     * successful query finishes the screen.
     */
    private void showAlert(Context ctx, String content) {
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(content);
        dialog.setEnsure("关闭");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                LogUtils.e("请求结果" + payNum);
                if (type == 1) {//支付宝
                    mPayParsenter.onPayQuery(type, payNum);
                } else if (type == 2) {//微信
                    mPayParsenter.onPayQuery(type, payNum);
                }
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops WeChat results from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            // The listener is cleared before dismissing so that closing the dialog here does not
            // start a payment query.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
