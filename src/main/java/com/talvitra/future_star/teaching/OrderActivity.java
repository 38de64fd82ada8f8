/*
 * Shows a confirmation screen for a certificate order and drives its payment. initView reads the
 * account id from shared preferences and the item ids from the launching intent. initData then
 * requests goods info, and onCertificateSeccuss fills the user, address and price views and keeps
 * the result in mEntity. Tapping the pay button submits an apply request once an address exists;
 * onGetOrderCodeSeccuss stores the order number in payNum and opens a payment picker whose choice,
 * kept in type, selects Alipay or WeChat in onPaySeccuss. Both payment channels end in showAlert,
 * whose dismissal queries the payment status and closes the screen when that query succeeds.
 */
package com.talvitra.future_star.teaching;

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
import com.talvitra.future_star.entity.OrderficateEntity;
import com.talvitra.future_star.mine.ccie.mvp.CertificateContract;
import com.talvitra.future_star.mine.ccie.mvp.CertificateModel;
import com.talvitra.future_star.mine.ccie.mvp.CertificatePresenter;
import com.talvitra.future_star.mine.ccie.mvp.GetOrderContract;
import com.talvitra.future_star.mine.ccie.mvp.GetOrderModel;
import com.talvitra.future_star.mine.ccie.mvp.GetOrderPrestenter;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three presenter view contracts, and each presenter calls back into the matching
 * Seccuss/Error pair below. Every one of those callbacks closes the shared circular progress
 * dialog that was opened just before its request.
 */
public class OrderActivity extends BaseViewActivity implements CertificateContract.View,GetOrderContract.View,PayContract.View{

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum_name)
    TextView tvSumName;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_train_pay)
    LinearLayout llTrainPay;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.iv_addes_content)
    ImageView ivAddesContent;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.ll_course_addes)
    LinearLayout llCourseAddes;
    @BindView(R.id.ll_call_time)
    LinearLayout llCallTime;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.rl_get_ccie)
    RelativeLayout rlGetCcie;
    /**
     * Stays null until it is set from the first address in the goods info or from the address
     * picked in DeliveryAddressActivity. The pay button treats any non-null value as a usable
     * address, including the -1 stored when the picker returns no "id" extra.
     */
    Integer addressId;
    Integer certificateId;
    /**
     * Filled from shared preferences with a default of -1, and sent unchanged with both the
     * goods-info and apply requests.
     */
    Integer accountId;
    private GetOrderPrestenter getOrderPrestenter;
    CertificatePresenter mCciePresenter;
    /**
     * belongId, category and registerId come from the launching intent, each -1 when its extra is
     * missing, and go unchanged into both requests.
     */
    Integer belongId;
    Integer category;
    Integer registerId;
    /**
     * Stays null until goods info arrives; the pay button returns early while it is null.
     */
    OrderficateEntity mEntity;
    /**
     * Order number from the apply response. initPay, onPaySeccuss's WeChat branch and the status
     * query after each result alert all reuse it.
     */
    public String payNum;
    /**
     * Message codes that mHandler switches on; initAlipayPay posts its result with SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Payment channel chosen in the popup. A value of 1 leads to Alipay and 2 to WeChat, both in
     * onPaySeccuss and in the status query on alert dismissal; any other value does neither.
     */
    public int type;
    public PayParsenter mPayParsenter;
    /**
     * Static, so it holds the latest result alert across instances; onDestroy uses it to detach
     * the dismiss listener before dismissing.
     */
    private static AddRoleDialog dialog;
    @Override
    protected void initView() {
        // Registration lets onEvent receive payment results on the main thread; when already
        // registered, all sticky events are removed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        toolbar.setIsShowBac(true);
        toolbar.setTitle("确认订单");
        mCciePresenter=new CertificatePresenter(this,new CertificateModel());
        mPayParsenter = new PayParsenter(this, new PayModel());
        getOrderPrestenter = new GetOrderPrestenter(this, new GetOrderModel());
        // The cast assumes the stored preference is an Integer; a missing key gives -1.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        Intent intent = getIntent();
        certificateId = intent.getIntExtra("certificateId", -1);
        belongId=getIntent().getIntExtra("belongId",-1);
        category=getIntent().getIntExtra("category",-1);
        registerId=getIntent().getIntExtra("registerId",-1);
        tvCoursePay.setText("立即支付");
    }
    @Override
    protected void initData() {
        // With no network only a toast appears and no request is sent, so mEntity stays null and
        // the pay button will not submit.
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        } else {
            // Closed again by onCertificateSeccuss or onCertificateError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            Map<String, Object> map = new HashMap<>();
            map.put("category",category);
            map.put("belongId",belongId);
            map.put("registerId", registerId);
            map.put("accountId", accountId);
            mCciePresenter.onCertificate("https://apis.example/future_star_member_web/certificateRecord/certificateGoodsInfo",map);
        }
    }
    @Override
    protected void bindListener() {
        // Opens the address picker with request code 1. onActivityResult handles the reply without
        // checking the request or result code.
        llCourseAddes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OrderActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("course",1);
                startActivityForResult(intent,1);
            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交订单
                if (NetStatusUtils.isConnected(context)) {
                    // mEntity is only set once the certificate goods request succeeds. If the user
                    // taps before that, or after that request failed, nothing is submitted.
                    if (mEntity == null) {
                        return;
                    }
                    if ((mEntity.getAddress() != null && mEntity.getAddress().size()>0) || addressId != null) {
                        LodDialogClass.showCustomCircleProgressDialog(context);
                        Map<String, Object> map = new HashMap<>();
                        map.put("category", category);
                        map.put("belongId", belongId);
                        map.put("registerId", registerId);
                        map.put("addressId", addressId);
                        map.put("accountId", accountId);
                        // A reply arrives in onGetOrderCodeSeccuss or onGetOrderCodeError, and
                        // both close the progress dialog.
                        getOrderPrestenter.onGetOrderCode("https://apis.example/future_star_member_web/certificateRecord/apply", map);
                    }else {
                        initAddAddress();
                    }
                }else {
                    ToastUtils.showShort(context,"无法支付，请检查网络");
                }
            }
        });
    }
    /**
     * Asks the user to add an address. Confirming dismisses the dialog and opens the same picker,
     * with the same request code, as the address row; cancelling only dismisses it.
     */
    private void initAddAddress(){
        CommonDialog dialog = new CommonDialog(context);
        dialog.setContent("请先添加地址");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent=new Intent(OrderActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("course",1);
                startActivityForResult(intent,1);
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

    /**
     * mEntity is non-null here because the pay button only submits after goods info arrived. For
     * example, a price of 99 gives the label "¥99".
     */
    private void initPay(String orderNum) {
        String price = "¥" + mEntity.getPrice();

        PayItemPopupWindow window = new PayItemPopupWindow(this, price, "00");
        window.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int value) {
                // The chosen channel must be stored before the pay request, because onPaySeccuss
                // and the later status query both branch on it.
                type = value;
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPayParsenter.onPay(orderNum, type);
            }
        });
        // The popup is anchored to rlGetCcie.
        window.showPopupWindow(rlGetCcie);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String address = data.getStringExtra("address");
            String ssx = data.getStringExtra("ssx");
            // The picked address replaces the one taken from goods info; a reply without "id"
            // stores -1.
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

    @Override
    public void onPaySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("订单支付信息" + object);
        LodDialogClass.closeCustomCircleProgressDialog();
        String data = object.getString("data");
        if (type == 1) {
            initAlipayPay(data);
        } else if (type == 2) {
            initWeiXinPay(payNum, data);
        }
    }

    @Override
    public void onPayError(String message) {
        // The progress dialog is closed after the toast so the screen never stays blocked after a
        // failed pay request.
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPayQuerySeccuss(JSONObject object) {
        // A successful status query ends the flow by finishing the activity.
        LodDialogClass.closeCustomCircleProgressDialog();
        this.finish();
    }

    @Override
    public void onPayQueryError(String message) {
        // On a failed query the toast shows the message and the screen stays open, so the user can
        // still dismiss another alert or pay again.
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Builds a WeChat PayReq from the lower-case keys of the server reply and sends it through the
     * application's shared API object. If WeChat is missing or unsupported, only a toast is shown
     * and nothing is sent.
     */
    private void initWeiXinPay(String orderNum, String dataObject) {
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        JSONObject object = JSONObject.parseObject(dataObject);
        PayReq request = new PayReq();
        request.appId = object.getString("appid");
        request.partnerId = object.getString("partnerid");
        request.prepayId = object.getString("prepayid");
        request.packageValue = object.getString("package");
        request.nonceStr = object.getString("noncestr");
        request.timeStamp = object.getString("timestamp");
        request.sign = object.getString("sign");
        MyApplication.wxapi.sendReq(request);
    }

    /**
     * 微信支付结果
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the messages "0", "-1" and "-2" show an alert. Any other message shows nothing, so
        // no status query follows.
        LogUtils.e("微信支付结果" + event.getMessage());
        if (event.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (event.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (event.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }
    }

    /**
     * The Alipay SDK call blocks, so it runs on a new thread. Its result map is posted to mHandler
     * as SDK_AUTH_FLAG so that the alert is shown on the main thread.
     */
    private void initAlipayPay(String data) {
        final String orderInfo = data;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask alipay = new AuthTask(OrderActivity.this);
                Map<String, String> result = alipay.authV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during construction of the activity, so the no-argument Handler binds to the main
     * looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A status other than the four listed shows no alert, so no status query runs for
                // it.
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(OrderActivity.this, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "支付取消"
                        showAlert(OrderActivity.this, "支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // "支付失败"
                        showAlert(OrderActivity.this, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "订单正在处理中"
                        showAlert(OrderActivity.this, "订单正在处理中");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Reads the same kind of result map, posted by initAlipayPay, through
                    // AuthResult.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(OrderActivity.this, "支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // "支付取消"
                            showAlert(OrderActivity.this, "支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            // "支付失败"
                            showAlert(OrderActivity.this, "支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            // "订单正在处理中"
                            showAlert(OrderActivity.this, "订单正在处理中");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Replaces the shared dialog with a new alert. Closing it shows the progress dialog and
     * queries the status of payNum when type is 1 or 2; query success finishes the activity and an
     * error shows a toast.
     */
    private void showAlert(Context ctx, String info) {
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(info);
        dialog.setEnsure("关闭");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                LogUtils.e("请求结果" + payNum);
                if (type == 1) {
                    mPayParsenter.onPayQuery(type, payNum);
                } else if (type == 2) {
                    mPayParsenter.onPayQuery(type, payNum);
                }
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }


    @Override
    public void onCertificateSeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        OrderficateEntity json = JSON.toJavaObject(jsonObject, OrderficateEntity.class);
        mEntity = json;
        if (mEntity.getAddress() != null && mEntity.getAddress().size()>0) {
            tvAddes.setVisibility(View.VISIBLE);
            tvReceiverName.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
        }else {
            // With no address the detail view stays visible to show the "请添加地址" prompt, while the
            // other three address views are hidden.
            tvAddes.setVisibility(View.GONE);
            tvAddesContent.setText("请添加地址");
            tvReceiverName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }
        List<OrderficateEntity.AddressBean> address = mEntity.getAddress();
        OrderficateEntity.UserBean user = mEntity.getUser();
        if (user != null) {
            tvName.setText(TextUtils.isEmpty(mEntity.getUser().getName()) ? "" : mEntity.getUser().getName());
            int age = mEntity.getUser().getAge();
            // String.valueOf of an int is never empty, so the suffix is always added; an age of 0
            // shows "0岁".
            tvAge.setText(TextUtils.isEmpty(String.valueOf(age)) ? "" : age + "岁");
            if (mEntity.getUser().getSex() == 1) {
                tvSax.setText("男");
            } else {
                tvSax.setText("女");
            }
        }
        if (address != null && address.size() > 0) {
            tvAddes.setText(TextUtils.isEmpty(address.get(0).getSsx()) ? "" : address.get(0).getSsx());
            tvAddesContent.setText(TextUtils.isEmpty(address.get(0).getAddress()) ? "" : address.get(0).getAddress());
            String phone = address.get(0).getPhone();
            // substring(3,7) needs a phone of at least seven characters; a shorter one throws
            // StringIndexOutOfBoundsException, and a null phone throws NullPointerException.
            String phone1 = phone.substring(3,7);
            String newPhone = address.get(0).getPhone().replace(phone1,"****");
            tvPhone.setText(TextUtils.isEmpty(address.get(0).getPhone()) ? "" : address.get(0).getPhone());
            tvReceiverName.setText(TextUtils.isEmpty(address.get(0).getReceiver_name()) ? "" : address.get(0).getReceiver_name());
            // Taking the first address's id lets the user pay without opening the picker.
            addressId = address.get(0).getId();
        }
        if (mEntity!=null && mEntity.getName()!=null){
            tvCourseName.setText(TextUtils.isEmpty(mEntity.getName()) ? "" : mEntity.getName());
        }
        // String.valueOf never returns an empty string, so the price text is always set. A price
        // of 120 shows "¥ 120" in the two name views and "120" in the total and second sum views.
        tvSumName.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : "¥ " + mEntity.getPrice());
        tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : "¥ " + mEntity.getPrice());
        tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? "" : String.valueOf(mEntity.getPrice()));
        tvYinggai.setVisibility(View.VISIBLE);
        rlSum2.setVisibility(View.VISIBLE);
        tvSum2.setText(!TextUtils.isEmpty(String.valueOf(mEntity.getPrice())) ? String.valueOf(mEntity.getPrice()) : "");
    }

    @Override
    public void onCertificateError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetOrderCodeSeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        Boolean success = jsonObject.getBoolean("success");
        if (success) {
            // Must be stored before initPay, because the later status query reads payNum and not
            // the popup's argument.
            payNum = jsonObject.getString("orderNum");
            initPay(payNum);
        }
    }

    @Override
    public void onGetOrderCodeError(String msg) {
        // The toast shows the server or network message and the progress dialog closes, so the
        // user may tap pay again.
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    private void initConfirmOrder(){

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_order;
    }

}
