/*
 * Confirms and pays one shop order, identified by the orderId intent extra. initData loads the
 * order and fills in the address, the total and the first goods line; the pay button opens a popup
 * whose choice is stored in type. Choice 1 fetches Alipay data and runs the SDK call on a new
 * thread, whose result returns to the main thread through mHandler. Choice 2 fetches WeChat
 * parameters and sends a PayReq, and that outcome arrives later as a MessageEvent on EventBus; any
 * other choice opens the offline payment screen. Outcomes are shown by showAlert, and the bus
 * registration made in initView is undone in onDestroy.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.OfflinepaymentActivity;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
import com.talvitra.future_star.pay.mvp.PayParsenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderShoppingActivity extends BaseViewActivity {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_recipient_name)
    TextView tvRecipientName;
    @BindView(R.id.tv_recipient_phone)
    TextView tvRecipientPhone;
    @BindView(R.id.tv_province_city_district)
    TextView tvProvinceCityDistrict;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.ll_addes)
    LinearLayout llAddes;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.radiu_image_shopping)
    RadiuImageView radiuImageShopping;
    @BindView(R.id.tv_shoppomg_title)
    TextView tvShoppomgTitle;
    @BindView(R.id.tv_shopping_money_sign)
    TextView tvShoppingMoneySign;
    @BindView(R.id.tv_shopping_sum)
    TextView tvShoppingSum;
    @BindView(R.id.tv_shopping_quantity)
    TextView tvShoppingQuantity;
    @BindView(R.id.tv_shoppomg_support)
    TextView tvShoppomgSupport;
    @BindView(R.id.tv_shopping_eelivery_name)
    TextView tvShoppingEeliveryName;
    @BindView(R.id.tv_shopping_delivery_method)
    TextView tvShoppingDeliveryMethod;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.ll_refund_pay)
    LinearLayout llRefundPay;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.rl_confirm_order)
    RelativeLayout rlConfirmOrder;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;

    /**
     * Message what codes read by mHandler; initAlipayPay posts its result map with SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String orderId;
    /**
     * Static and replaced on every showAlert call, so it holds only the latest dialog, which
     * onDestroy dismisses.
     */
    private static AddRoleDialog dialog;
    /**
     * Last popup choice, set in onItemClicked before any payment request starts and read again
     * when an alert dialog is dismissed.
     */
    public int type;
    public String wxPayNum, payNum;
    public PayParsenter mPayParsenter;

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("确认订单");
        tvCoursePay.setText("立即支付");
        // Registration is what routes WeChat results to onEvent; if this object is already
        // registered, every sticky event on the default bus is cleared before register is called.
        if (EventBus.getDefault().isRegistered(this)) {
            //黏性
            EventBus.getDefault().removeAllStickyEvents();
            //不黏性
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // orderId feeds the detail request, both pay requests and the offline payment intent; it
        // is null when the caller set no such extra.
        orderId = getIntent().getStringExtra("orderId");
        getInfoForWeb();
    }

    @Override
    protected void bindListener() {
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Returns early whenever AppUtils.isFastClick() reports true, so only taps
                       // it lets through open the payment popup.
                       if (AppUtils.isFastClick()) {
                           return;
                       }
                       initPay();
                   }
               }
        );
    }

    private void getInfoForWeb() {
        Map<String, Object> tagGroup = new HashMap<>();
        tagGroup.put("orderId", orderId);
        UserModel userModel = new UserModel();
        userModel.registerget(this, tagGroup, "https://api.shop-service.example/order/orders/getInfoForApp", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jsonObject = JSON.parseObject(object.toString());
                // The code is unboxed for the comparison, so the response must carry it; any other
                // code only shows msg as a toast.
                if (jsonObject.getInteger("code") == 200) {
                    // data arrives as a string field and is parsed again into an object holding
                    // the contact, address and price fields.
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    tvRecipientPhone.setText(jsonObject1.getString("phone"));
                    tvRecipientName.setText(jsonObject1.getString("receiveName"));
                    // Province, city and county are joined without separators into one line.
                    tvProvinceCityDistrict.setText(jsonObject1.getString("provinceDesc") + jsonObject1.getString("cityDesc") + jsonObject1.getString("countyDesc"));
                    tvTotalAmount.setText(jsonObject1.getString("payPrice"));
                    tvAddesContent.setText(jsonObject1.getString("address"));
                    tvShoppomgTitle.setText(jsonObject1.getString("title"));

                    // Only element 0 of ordersGoodsList is shown, so the list must hold at least
                    // one item or getJSONObject(0) throws; quantity, price and title come from
                    // that item.
                    JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("ordersGoodsList"));
                    JSONObject jsonObject2 = jsonArray.getJSONObject(0);
                    tvShoppingQuantity.setText(jsonObject2.getString("quantity"));
                    tvShoppingSum.setText(jsonObject2.getString("goodsPrice"));
                    tvShoppomgSupport.setText(jsonObject2.getString("title"));
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage m) {
                ToastUtil.show(m.result);
            }
        });
    }

    private void initPay() {
        PayItemPopupWindow mPayItemPopupWindow = new PayItemPopupWindow(this, "", "");
        mPayItemPopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int itemid) {
                // Kept in the field so the dismiss listener in showAlert can read which method was
                // chosen.
                type = itemid;
                if (type == 1) {//支付宝支付
                    alipayapppay();
                } else if (type == 2) {//微信支付
                    wechatapppay();
                } else {//线下支付
                    // Any id other than 1 or 2 hands payment to OfflinepaymentActivity, which gets
                    // the same orderId.
                    Intent intent = new Intent();
                    intent.setClass(ConfirmOrderShoppingActivity.this, OfflinepaymentActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }


            }
        });
        // The popup is anchored to rlConfirmOrder.
        mPayItemPopupWindow.showPopupWindow(rlConfirmOrder);
    }

    public void wechatapppay() {
        Map<String, Object> tagGroup = new HashMap<>();
        tagGroup.put("orderId", orderId);
        UserModel userModel = new UserModel();
        userModel.registerget(this, tagGroup, "https://api.shop-service.example/order/payInfo/wechatAppPay", new ViewCallback() {
            @Override
            public void success(Object model) {
                JSONObject object = JSON.parseObject(model.toString());
                if (object.getInteger("code") == 200) {
                    // data is a JSON string carrying the seven keys that initWeiXinPay copies into
                    // a PayReq.
                    initWeiXinPay(object.getString("data"));
                } else {
                    ToastUtil.show(object.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage m) {
                ToastUtil.show(m.result);
            }
        });
    }

    public void alipayapppay() {
        Map<String, Object> tagGroup = new HashMap<>();
        tagGroup.put("orderId", orderId);
        UserModel userModel = new UserModel();
        userModel.registerget(this, tagGroup, "https://api.shop-service.example/order/payInfo/alipayAppPay", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject object = JSON.parseObject(o.toString());
                if (object.getInteger("code") == 200) {
                    // data is passed on unchanged as the order info string for the Alipay SDK
                    // call.
                    initAlipayPay(object.getString("data"));
                } else {
                    ToastUtil.show(object.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage m) {
                ToastUtil.show(m.result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initAlipayPay(String orderInfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ConfirmOrderShoppingActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(orderInfo, true);
                // The message is built on the worker thread and queued to mHandler, so the alert
                // and any reload run on mHandler's thread, not on this one.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it handles
     * messages on that thread's looper. Each case reads resultStatus from the map in msg.obj: 9000
     * shows the success alert and reloads the order through getInfoForWeb, 6001, 4000 and 8000
     * show the cancel, failure and processing alerts, and any other status shows nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(ConfirmOrderShoppingActivity.this, "支付成功");
                        //刷新
                        getInfoForWeb();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showAlert(ConfirmOrderShoppingActivity.this, "支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        showAlert(ConfirmOrderShoppingActivity.this, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {

                        showAlert(ConfirmOrderShoppingActivity.this, "订单正在处理中");
                    }
                    break;
                }

                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultInfo = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 支付成功
                        showAlert(ConfirmOrderShoppingActivity.this, "支付成功");
                        //刷新
                        getInfoForWeb();
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        showAlert(ConfirmOrderShoppingActivity.this, "支付取消订单");
                    } else if (TextUtils.equals(resultInfo, "4000")) {
                        showAlert(ConfirmOrderShoppingActivity.this, "支付失败");
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        showAlert(ConfirmOrderShoppingActivity.this, "订单正在处理中");
                    }
                    break;
                }
            }
        }
    };

    private void initWeiXinPay(String result) {
        // Returns after a toast when Utils.isWxAppInstalledAndSupported reports false, before
        // result is parsed or any request is sent.
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(result);
        PayReq req = new PayReq();//生成一个请求实体
        // Each PayReq field is copied from the key of the same name in the server's data.
        req.appId = jsonObject.getString("appId");
        req.partnerId = jsonObject.getString("partnerId");
        req.prepayId = jsonObject.getString("prepayId");
        req.packageValue = jsonObject.getString("packageValue");
        req.nonceStr = jsonObject.getString("nonceStr");
        req.timeStamp = jsonObject.getString("timeStamp");
        req.sign = jsonObject.getString("sign");
        // sendReq goes through the app-wide wxapi; the payment outcome is not returned here but
        // reaches onEvent as a MessageEvent.
        MyApplication.wxapi.sendReq(req);//调起微信支付

    }

    /**
     * EventBus回调
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        LogUtils.e("微信支付结果" + messageEvent.getMessage());
        // The message is compared as text: 0 gives the success alert, -1 the error alert and -2
        // the cancel alert, and any other value is only logged. Unlike the Alipay path, success
        // here does not reload the order.
        if (messageEvent.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (messageEvent.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (messageEvent.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }
    }

    private void showAlert(Context context, String msg) {

        // Each call builds a new dialog and overwrites the static field, so an earlier dialog that
        // is still showing is no longer referenced there.
        dialog = new AddRoleDialog(context);
        dialog.setContent(msg);
        dialog.setEnsure("关闭");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                LogUtils.e("请求结果" + payNum);
                if (type == 1) {
                    //支付宝支付
                } else if (type == 2) {
                    //微信支付
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView so the bus stops delivering to this finished
        // activity, then dismisses the last alert dialog if one was created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order_shopping;
    }
}
