/*
 * Shows one VIP order, loaded by the id in the launching intent, and lets the user pay for it with
 * Alipay or WeChat, cancel it, copy its order number or call support. initView registers with
 * EventBus, reads the id and builds two presenters. initData asks the order-info presenter for the
 * order, and its callbacks either fill the views by order status or leave the placeholder shown.
 * Paying runs in a chain: the pay popup sets type, onPaySeccuss hands the server data to the
 * chosen SDK, and the result comes back through mHandler (Alipay) or onEvent (WeChat) as an alert.
 * Closing that alert starts a pay query, and both query callbacks close the screen; type, payNum,
 * wxPayNum, mEntity and the static dialog carry state between these steps.
 */
package com.talvitra.future_star.mine.order;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.VipOrderEntity;
import com.talvitra.future_star.mine.order.mvp.VipOrderInfoContract;
import com.talvitra.future_star.mine.order.mvp.VipOrderInfoModel;
import com.talvitra.future_star.mine.order.mvp.VipOrderInfoPresenter;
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

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: VipOrderInfoPresenter loads and cancels the order, and
 * PayParsenter starts and queries payments. Each presenter reports back through the matching
 * Seccuss or Error method below.
 */
public class VipOrderInfoActivity extends BaseViewActivity implements VipOrderInfoContract.View, PayContract.View {

    /**
     * ButterKnife fills each BindView field with the view of that id. Together they make up the
     * order details, the pay bar (llPay), the pay-method row (rlPayState) and the empty-data
     * placeholder.
     */
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_ivp_status)
    LinearLayout llIvpStatus;
    @BindView(R.id.tv_ivp_status)
    TextView tvIvpStatus;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    /**
     * Used as the anchor view when initPay shows the payment popup.
     */
    @BindView(R.id.rl_order_vip)
    RelativeLayout rlOrderVip;
    @BindView(R.id.tv_course_pay_quxiao)
    TextView tvCoursePayQuxiao;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_layout_no_data)
    RelativeLayout rlLayoutNoData;
    /**
     * Shown by initData before any data arrives, and hidden only once a response parses in
     * onInfoOrderSeccuss.
     */
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_pay_status)
    LinearLayout llPayStatus;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;

    /**
     * Holds -1 when the intent carries no orderId extra; it is passed unchanged to onInfoOrder.
     */
    Integer orderId;
    /**
     * Starts as an empty entity from initView and is replaced by the parsed response. initPay and
     * the cancel dialog read getOrder() from it.
     */
    VipOrderEntity mEntity;
    /**
     * Order number returned by the pay request. The dismiss listener in showAlert uses it to query
     * an Alipay payment.
     */
    String payNum;
    VipOrderInfoPresenter mPresenter;
    public PayParsenter mPayParsenter;
    /**
     * Set when a pay method is picked and read by onPaySeccuss and the dismiss listener in
     * showAlert. It is 0 until then, and values other than 1 or 2 match neither branch.
     */
    public int type;//1：支付宝，2：微信
    /**
     * Order number taken from mEntity when the user picks a method; used to query a WeChat
     * payment.
     */
    String wxPayNum;
    /**
     * Values for Message.what that tell handleMessage which Alipay result type msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Static so that onDestroy can reach the last alert; each call to showAlert replaces it.
     */
    private static AddRoleDialog dialog;

    /**
     * Built with the no-argument constructor while the activity is created, so it runs on that
     * thread's looper, and the Alipay result from the worker thread in initAlipayPay is shown from
     * there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Converts the raw result map to a PayResult and shows an alert for the four known
                // status codes.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status 6001 shows the cancel alert, 4000 the failure alert and 8000 the
                    // processing alert. Any other status shows nothing, so no query follows,
                    // because queries start only when an alert is closed.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showAlert(context, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(context, "支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(context, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(context, "订单正在处理中");
                    }
                    break;
                }
                // Handles the map posted by initAlipayPay after authV2 returns, wrapped in an
                // AuthResult.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Uses the same code-to-alert mapping as the pay branch. For example, "6001"
                    // shows 支付取消订单, and closing that alert runs onPayQuery with type 1.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(context, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showAlert(context, "支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        showAlert(context, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showAlert(context, "订单正在处理中");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // Layout that holds every BindView id above.
        return R.layout.activity_vip_order_info;
    }

    @Override
    protected void initView() {
        // Both branches register the activity; the already-registered branch first removes every
        // sticky event held by the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        // The -1 default stands for a missing id; no check is made before it reaches the
        // presenter.
        orderId = getIntent().getIntExtra("orderId", -1);
        topBarActivityAllMember.setIsShowBac(true);
        // Keeps mEntity non-null before the response arrives.
        mEntity = new VipOrderEntity();
        mPresenter = new VipOrderInfoPresenter(this, new VipOrderInfoModel());
        mPayParsenter = new PayParsenter(this, new PayModel());
    }

    @Override
    protected void initData() {
        // Starts in placeholder state, with the pay bar and order details hidden until
        // onInfoOrderSeccuss shows them.
        rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
        llPay.setVisibility(View.GONE);
        llOrder.setVisibility(View.GONE);
        // When offline, only a toast is shown: no request is made and the placeholder stays.
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
        } else {
            // The progress dialog is closed by onInfoOrderSeccuss or onInfoOrderError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onInfoOrder(orderId);
        }
    }

    @Override
    protected void bindListener() {
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPay();
            }
        });
        tvRefundCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number as shown in tvNumbar, which onInfoOrderSeccuss filled,
                // rather than reading mEntity.
                copy(tvNumbar.getText().toString().trim(), context);
            }
        });
        tvCoursePayQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCancelOrder();
            }
        });
        // The right-hand title text that leads here is set only after a successful load.
        topBarActivityAllMember.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConsumerHotline();
            }
        });
    }

    /**
     * Asks for confirmation before calling support. The dialog can't be cancelled by back or by an
     * outside touch, so only its two buttons close it.
     */
    private void initConsumerHotline() {
        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5550 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE permission it asks for it with request code 1, and
                // onRequestPermissionsResult makes the call once it is granted. The dialog is
                // dismissed in both branches.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE) != PackageManager
                        .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(context, "010 5550 0100");
                }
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
     * Asks for confirmation before cancelling. As with the hotline dialog, only the buttons close
     * it.
     */
    private void initCancelOrder() {
        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("确定要取消订单吗?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("确定");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only for status 1 with an order number. For status 8
                // the cancel button is visible, but this click only dismisses the dialog.
                if (mEntity.getOrder().getStatus() == 1
                        && mEntity.getOrder().getOrderNum() != null
                        ) {
                    // The progress dialog is closed by onCancelOrderSeccuss or onCancelOrderError.
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    mPresenter.onCancelOrder(mEntity.getOrder().getOrderNum());
                }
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
     * Shows the payment popup with the order's total price. For example, a total of 98 is shown as
     * ¥98.
     */
    private void initPay() {
        String price = "¥" + mEntity.getOrder().getTotalPrice();
        PayItemPopupWindow payItemPopupWindow = new PayItemPopupWindow(this, price, "");
        payItemPopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int type) {
                LogUtils.e("订单数据");
                // The progress dialog opens before the order number is checked; onPaySeccuss or
                // onPayError closes it.
                LodDialogClass.showCustomCircleProgressDialog(context);
                if (TextUtils.isEmpty(mEntity.getOrder().getOrderNum())) {
                    ToastUtils.showShort(context, "订单错误无法支付");
                } else {
                    // The method and order number are stored before the request so that
                    // onPaySeccuss can pick the SDK and showAlert can query with the right number.
                    VipOrderInfoActivity.this.type = type;
                    wxPayNum = mEntity.getOrder().getOrderNum();
                    mPayParsenter.onPay(mEntity.getOrder().getOrderNum(), type);
                }
            }
        });
        payItemPopupWindow.showPopupWindow(rlOrderVip);
    }

    /**
     * Parses the response into a VipOrderEntity and fills the screen. The visible sections depend
     * on the order status, and the pay-method text on payType.
     */
    @Override
    public void onInfoOrderSeccuss(JSONObject result) {
        LogUtils.e("教练认证" + result);
        LodDialogClass.closeCustomCircleProgressDialog();
        // The layout is switched to content only once the response has parsed.
        VipOrderEntity mVipOrderEntity = JSON.toJavaObject(result, VipOrderEntity.class);
        if (null == mVipOrderEntity) {
            return;
        }
        rlLayoutNoDataRootLayout.setVisibility(View.GONE);
        llPay.setVisibility(View.VISIBLE);
        llOrder.setVisibility(View.VISIBLE);
        topBarActivityAllMember.setRightText("联系客服");
        mEntity = mVipOrderEntity;
        // The user row appears only when accountStatus is 1. Without a user object the row is
        // still shown, with its texts left as they were.
        if (mVipOrderEntity.getAccountStatus() == 1) {
            llIvpStatus.setVisibility(View.VISIBLE);
            if (mEntity.getUser() != null) {
                tvName.setText(TextUtils.isEmpty(mEntity.getUser().getName()) ? "" : mEntity.getUser().getName());
                // Sex 1 shows 男 and 2 shows 女; any other value leaves the text as it was.
                if (mEntity.getUser().getSex() == 1) {
                    tvSax.setText("男");
                } else if (mEntity.getUser().getSex() == 2) {
                    tvSax.setText("女");
                }
                // The age gets the 岁 suffix, so an age of 7 shows as 7岁.
                tvAge.setText(TextUtils.isEmpty(String.valueOf(mEntity.getUser().getAge())) ? "" : mEntity.getUser().getAge() + "岁");
            }
        } else {
            llIvpStatus.setVisibility(View.GONE);
        }
        // Statuses 1 and 8 keep the pay bar shown by the code above and show the cancel button.
        // Statuses 2, 4, 5, 6 and 7 hide the pay bar and show the pay method, and 3 hides both.
        // Any other status leaves the titles unset and the pay bar visible.
        if (mVipOrderEntity.getOrder().getStatus() == 1) {
            topBarActivityAllMember.setTitle("待支付");
            tvOrderState.setText("待支付");
            tvIvpStatus.setText(R.string.unpaid);
            rlPayState.setVisibility(View.GONE);
            tvCoursePayQuxiao.setVisibility(View.VISIBLE);
        } else if (mVipOrderEntity.getOrder().getStatus() == 2) {
            topBarActivityAllMember.setTitle("已支付");
            tvOrderState.setText("已支付");
            tvIvpStatus.setText(R.string.payment_completed);
            llPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            // PayType 1 to 4 shows Alipay, WeChat, Apple Pay or RMB; any other value leaves
            // tvPayment unchanged.
            if (mVipOrderEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (mVipOrderEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (mVipOrderEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (mVipOrderEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (mVipOrderEntity.getOrder().getStatus() == 3) {
            topBarActivityAllMember.setTitle("已取消");
            tvOrderState.setText("已取消");
            tvIvpStatus.setText(R.string.cancel_payment);
            llPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.GONE);
        } else if (mVipOrderEntity.getOrder().getStatus() == 4) {
            topBarActivityAllMember.setTitle("已退款");
            tvOrderState.setText("已退款");
            tvIvpStatus.setText(R.string.Refund_complete);
            llPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (mVipOrderEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (mVipOrderEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (mVipOrderEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (mVipOrderEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (mVipOrderEntity.getOrder().getStatus() == 5) {
            topBarActivityAllMember.setTitle("退款中");
            tvOrderState.setText("退款中");
            tvIvpStatus.setText(R.string.Submit_refund);
            llPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (mVipOrderEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (mVipOrderEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (mVipOrderEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (mVipOrderEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (mVipOrderEntity.getOrder().getStatus() == 6) {
            topBarActivityAllMember.setTitle("已完成");
            tvOrderState.setText("已完成");
            tvIvpStatus.setText(R.string.Order_completed);
            llPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (mVipOrderEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (mVipOrderEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (mVipOrderEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (mVipOrderEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (mVipOrderEntity.getOrder().getStatus() == 7) {
            topBarActivityAllMember.setTitle("退款失败");
            tvOrderState.setText("退款失败");
            tvIvpStatus.setText(R.string.Refund_failed);
            llPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (mVipOrderEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (mVipOrderEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (mVipOrderEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (mVipOrderEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (mVipOrderEntity.getOrder().getStatus() == 8) {
            topBarActivityAllMember.setTitle("认证待支付");
            tvOrderState.setText("认证待支付");
            tvIvpStatus.setText(R.string.authentication_pending_payment);
            rlPayState.setVisibility(View.GONE);
            tvCoursePayQuxiao.setVisibility(View.VISIBLE);
        }
        // These fields are filled for every status.
        tvCourseName.setText(TextUtils.isEmpty(mVipOrderEntity.getOrder().getTitle()) ? "" : mVipOrderEntity.getOrder().getTitle());
        // tvSum and tvGiftSum both show getPrice() with a "¥ " prefix, and tvTotalAmount shows it
        // bare, so a price of 100 shows as "¥ 100" twice and "100" once.
        tvSum.setText(TextUtils.isEmpty(String.valueOf(mVipOrderEntity.getOrder().getPrice())) ? "" : "¥ " + mVipOrderEntity.getOrder().getPrice());
        tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(mVipOrderEntity.getOrder().getPrice())) ? "" : "¥ " + mVipOrderEntity.getOrder().getPrice());
        tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(mVipOrderEntity.getOrder().getPrice())) ? "" : String.valueOf(mVipOrderEntity.getOrder().getPrice()));
        // The copy button reads this text.
        tvNumbar.setText(TextUtils.isEmpty(mVipOrderEntity.getOrder().getOrderNum()) ? "" : mVipOrderEntity.getOrder().getOrderNum());
        tvPlaceTime.setText(TextUtils.isEmpty(mVipOrderEntity.getOrder().getCreateTime()) ? "" : mVipOrderEntity.getOrder().getCreateTime());
    }

    @Override
    public void onInfoOrderError(String result) {
        ToastUtils.showShort(context, result);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderSeccuss(JSONObject result) {
        String msg = result.getString("msg");
        ToastUtils.showShort(context, msg);
        LogUtils.e("看看结果" + result);
        finish();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderError(String result) {
        ToastUtils.showShort(context, result);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onRefundOrderSeccuss(JSONObject result) {

    }

    @Override
    public void onRefundOrderError(String result) {

    }

    /**
     * Static helper that puts the trimmed text on the clipboard through the system clipboard
     * service and confirms with a toast.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUtils.showShort(context, "复制成功");
    }


    @Override
    public void onPaySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("测试订单信息" + object);
        payNum = object.getString("orderNum");
        String data = object.getString("data");
        if (type == 1) {// 支付宝
            initAlipayPay(data);
        } else if (type == 2) {// 微信
            initWeiXinPay(payNum, data);
        }
    }

    @Override
    public void onPayError(String result) {
        ToastUtils.showShort(context, result);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPayQuerySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + object);
        finish();
    }

    @Override
    public void onPayQueryError(String result) {
        ToastUtils.showShort(context, result);
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }


    /**
     * 支付宝支付
     */
    private void initAlipayPay(final String data) {
        // authV2 blocks until the Alipay flow returns, so it runs on a new thread and hands its
        // result map to mHandler as SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(VipOrderInfoActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(data, true);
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
     * 微信支付
     */
    private void initWeiXinPay(String orderNum, String data) {
        // Without a supported WeChat app installed, only a toast is shown and no request is sent.
        boolean isSuccsess = Utils.isWxAppInstalledAndSupported(context);
        if (!isSuccsess) { //未安装微信
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
        } else {
            // Copies the keys appid, partnerid, prepayid, package, noncestr, timestamp and sign
            // from data into a PayReq. The app-wide WeChat API sends it, and the result comes back
            // later through onEvent.
            JSONObject parse = JSONObject.parseObject(data);
            PayReq req = new PayReq();
            req.appId = parse.getString("appid");
            req.partnerId = parse.getString("partnerid");
            req.prepayId = parse.getString("prepayid");
            req.packageValue = parse.getString("package");
            req.nonceStr = parse.getString("noncestr");
            req.timeStamp = parse.getString("timestamp");
            req.sign = parse.getString("sign");
            MyApplication.wxapi.sendReq(req);
        }
    }

    // 接收微信支付结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Messages "0", "-1" and "-2" show the success, error and cancelled alerts. Any other
        // message shows nothing, and so starts no query.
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
     * Shows a result alert and stores it in the static dialog. Closing the alert shows a progress
     * dialog and queries the payment, and the query callbacks close both the progress dialog and
     * the screen.
     */
    private void showAlert(Context ctx, String info) {
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(info);
        dialog.setEnsure("关闭");
        // The listener runs when the dialog is closed. onDestroy removes it before dismissing, so
        // no query starts as the activity is going away.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                // Alipay is queried with payNum from the pay response and WeChat with wxPayNum
                // taken when the method was picked.
                if (type == 1) {
                    mPayParsenter.onPayQuery(type, payNum);
                } else if (type == 2) {
                    mPayParsenter.onPayQuery(type, wxPayNum);
                }
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that WeChat results no longer reach a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the code used by the hotline dialog; the call is made only when the
        // first result is a grant.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhone(context, "010 5550 0100");
            } else {
                Toast.makeText(context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
