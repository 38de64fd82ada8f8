/*
 * Shows one course order, loaded by the orderId intent extra, and lets the user cancel it, request
 * a refund, pay with Alipay or WeChat, copy its order number or call support. initView creates the
 * two presenters, and initData asks for the order details. onInfoOrderSeccuss stores the parsed
 * order in mEntity and sets up the views for its status. Every button handler reads mEntity
 * afterwards. A payment goes through initPay, then onPaySeccuss, then either the Alipay thread and
 * mHandler or the WeChat request answered through onEvent, then showAlert, whose dismissal queries
 * the server with type and payNum or wxPayNum.
 */
package com.talvitra.future_star.mine.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.talvitra.future_star.coorlib.ui.view.MyOrderPopupWindowOrder;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyOrderInfoEntity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters. Order detail, cancel and refund results come back through
 * the VipOrderInfoContract callbacks, and payment and payment-query results through the
 * PayContract callbacks.
 */
public class MyOrderInfoActivity extends BaseViewActivity implements VipOrderInfoContract.View, PayContract.View {


    /**
     * what codes for messages sent to mHandler. Only SDK_AUTH_FLAG is posted here, by the thread
     * that initAlipayPay starts.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    /**
     * Created in initView. Its callbacks are the on*Seccuss and on*Error methods, and each one
     * closes the progress dialog.
     */
    VipOrderInfoPresenter mPresenter;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_addes)
    LinearLayout llAddes;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_sum_pay)
    TextView tvSumPay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_pay_deal)
    LinearLayout llPayDeal;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.scroll_order)
    ScrollView scrollOrder;
    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.tv_course_pay_quxiao)
    TextView tvCoursePayQuxiao;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.register_cb_showPwd)
    CheckBox registerCbShowPwd;
    /**
     * -1 when the intent has no "orderId" extra. It is passed to onInfoOrder unchanged.
     */
    int orderId;
    public PayParsenter mPayParsenter;
    /**
     * Null until onInfoOrderSeccuss parses a response. The click handlers and dialogs dereference
     * it, so they need the details to have loaded first.
     */
    MyOrderInfoEntity mEntity;
    /**
     * Read from preferences with -1 as the default. The cast needs the stored value to be an
     * Integer. It is sent with every refund request.
     */
    Integer accountId;
    /**
     * The channel picked in the pay popup: 1 for Alipay, 2 for WeChat. It stays null until
     * initPay's listener sets it. onPaySeccuss and the alert's dismiss listener compare it with an
     * int, which unboxes it.
     */
    public Integer type;
    /**
     * Order number taken from the pay response. It is used for the payment query when type is 1.
     */
    public String payNum;
    /**
     * Order number taken from mEntity when a channel is chosen. It is used for the payment query
     * when type is 2.
     */
    public String wxPayNum;
    /**
     * Holds the payment alert most recently shown by showAlert, so onDestroy can detach its
     * listener and close it.
     */
    private static AddRoleDialog dialog;

    @Override
    protected void initView() {
        // Registration is needed for onEvent to receive the WeChat pay result. onDestroy
        // unregisters.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        toolbar.setIsShowBac(true);
        mPresenter = new VipOrderInfoPresenter(this, new VipOrderInfoModel());
        orderId = getIntent().getIntExtra("orderId", -1);
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        mPayParsenter = new PayParsenter(this, new PayModel());
    }

    @Override
    protected void initData() {
        // The no-data layout stays in place until a response parses successfully. Offline, or on a
        // request error, the screen keeps showing it.
        scrollOrder.setVisibility(View.GONE);
        llOrderPay.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
        if (NetStatusUtils.isConnected(context)) {
            // Either onInfoOrderSeccuss or onInfoOrderError closes this progress dialog.
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onInfoOrder(orderId);
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_info;
    }

    @Override
    protected void bindListener() {
        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets a copy of the gift list and the course price with a yen prefix.
                // For example, a price of 199 is shown as "¥199".
                if (mEntity.getGifts() != null && mEntity.getGifts().size() > 0) {
                    List<MyOrderInfoEntity.GiftsBean> list = new ArrayList<>();
                    list.addAll(mEntity.getGifts());
                    String price = "¥" + mEntity.getData().getPrice();
                    MyOrderPopupWindowOrder kk = new MyOrderPopupWindowOrder(MyOrderInfoActivity.this, list, price);
                    kk.showPopupWindow(rlOrder);
                } else {
                    ToastUtil.show("暂无礼品");
                }
            }
        });
        tvRefundCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvNumbar holds the order number written by onInfoOrderSeccuss, so this copies
                // the order number.
                copy(tvNumbar.getText().toString().trim(), context);
            }
        });
        tvCoursePayQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetStatusUtils.isConnected(context)) {
                    initCancelOrder();
                } else {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                }
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetStatusUtils.isConnected(context)) {
                    initRefund();
                } else {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                }
            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetStatusUtils.isConnected(context)) {
                    // This one button serves two states. When paid (2), it requests a refund
                    // unless goodsType is "5". When awaiting payment (1 or 8), it opens the pay
                    // chooser. For any other state a tap does nothing. mEntity is null until the
                    // order details have loaded, so a tap before then throws.
                    if (mEntity.getOrder().getStatus() == 2 && !mEntity.getOrder().getGoodsType().equals("5")) {
                        // Unlike initRefund, this path sends the refund straight away, with no
                        // confirmation dialog or progress dialog. The refund callbacks handle the
                        // result the same way.
                        mPresenter.onRefundOrder(mEntity.getOrder().getId(), accountId);
                    } else if (mEntity.getOrder().getStatus() == 1 || mEntity.getOrder().getStatus() == 8) {
                        initPay();
                    }
                } else {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                }
            }
        });
        // The right-hand toolbar text appears only after the details load. The listener is
        // attached from the start, though.
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConsumerHotline();
            }
        });
    }

    /**
     * Asks for confirmation before calling support. If CALL_PHONE is not yet granted, it requests
     * the permission, and onRequestPermissionsResult dials once the user answers. If it is
     * granted, it dials straight away. The dialog closes in both cases.
     */
    private void initConsumerHotline() {
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5555 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the value matched by case 1 in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(context, "010 5555 0100");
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
     * Confirmation dialog for tvRefund, which is shown only for paid orders. Confirming shows
     * progress and sends the order id with accountId. onRefundOrderSeccuss then finishes the
     * screen, and onRefundOrderError shows a toast.
     */
    private void initRefund() {
        CommonDialog otherLoginDialog = new CommonDialog(this);
        otherLoginDialog.setContent("是否退款?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("退款");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onRefundOrder(mEntity.getOrder().getId(), accountId);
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
     * Confirmation dialog for cancelling. Confirming sends the order number. A successful cancel
     * finishes the activity.
     */
    private void initCancelOrder() {
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("确定要取消订单吗?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("确定");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderNum = mEntity.getOrder().getOrderNum();
                // The early return skips dismiss(), so with an empty order number the dialog stays
                // open and only a toast appears.
                if (TextUtils.isEmpty(orderNum)) {
                    ToastUtils.showShort(context, "订单信息有误,请稍后重试");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onCancelOrder(orderNum);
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
     * Closes the progress dialog before the null checks so that an early return still closes it. A
     * null JSON, or one that fastjson cannot map to an entity, leaves the no-data layout in place
     * and mEntity unchanged.
     */
    @Override
    public void onInfoOrderSeccuss(JSONObject jsonObject) {
        LogUtils.e("课程订单" + jsonObject);
        LodDialogClass.closeCustomCircleProgressDialog();
        if (jsonObject == null) return;
        // Set before parsing, so the support entry appears whenever the server answered, even if
        // parsing then fails.
        toolbar.setRightText("联系客服");
        MyOrderInfoEntity exchangeMoneyEntity = JSON.toJavaObject(jsonObject, MyOrderInfoEntity.class);
        if (exchangeMoneyEntity == null) return;
        scrollOrder.setVisibility(View.VISIBLE);
        llOrderPay.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
        // mEntity is assigned only after a non-null parse. From here the click handlers have data
        // to read.
        mEntity = exchangeMoneyEntity;
        // Each status sets the title, state text, explanation and which bars are visible. Statuses
        // 1 and 8 keep llOrderPay (made visible above) and show the cancel button. Statuses 2 to 7
        // hide llOrderPay and show rlPayState, except status 3, which hides it. A status outside 1
        // to 8 changes none of these.
        if (exchangeMoneyEntity.getOrder().getStatus() == 1) {
            toolbar.setTitle("待支付");
            tvOrderState.setText("待支付");
            tvOrderShuoming.setText(R.string.unpaid);
            tvCoursePayQuxiao.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.GONE);
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 2) {
            toolbar.setTitle("已支付");
            tvOrderState.setText("已支付");
            tvOrderShuoming.setText(R.string.payment_completed);
            llPayDeal.setVisibility(View.GONE);
            tvRefund.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.VISIBLE);
            llOrderPay.setVisibility(View.GONE);
            // payType 1 to 4 map to Alipay, WeChat, Apple Pay and RMB labels. Any other value
            // leaves tvPayment with its layout text. For example, status 4 with payType 2 shows
            // "已退款" with "微信".
            if (exchangeMoneyEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 3) {
            toolbar.setTitle("已取消");
            tvOrderState.setText("已取消");
            tvOrderShuoming.setText(R.string.cancel_payment);
            llPayDeal.setVisibility(View.GONE);
            llOrderPay.setVisibility(View.GONE);
            rlPayState.setVisibility(View.GONE);
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 4) {
            toolbar.setTitle("已退款");
            tvOrderState.setText("已退款");
            tvOrderShuoming.setText(R.string.Refund_complete);
            llOrderPay.setVisibility(View.GONE);
            llPayDeal.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (exchangeMoneyEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 5) {
            toolbar.setTitle("退款中");
            tvOrderState.setText("退款中");
            tvOrderShuoming.setText(R.string.Submit_refund);
            llOrderPay.setVisibility(View.GONE);
            llPayDeal.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (exchangeMoneyEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 6) {
            toolbar.setTitle("已完成");
            tvOrderState.setText("已完成");
            tvOrderShuoming.setText(R.string.Order_completed);
            llOrderPay.setVisibility(View.GONE);
            llPayDeal.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (exchangeMoneyEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 7) {
            toolbar.setTitle("退款失败");
            tvOrderState.setText("退款失败");
            tvOrderShuoming.setText(R.string.Refund_failed);
            llOrderPay.setVisibility(View.GONE);
            llPayDeal.setVisibility(View.GONE);
            rlPayState.setVisibility(View.VISIBLE);
            if (exchangeMoneyEntity.getOrder().getPayType() == 1) {
                tvPayment.setText("支付宝");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 2) {
                tvPayment.setText("微信");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 3) {
                tvPayment.setText("苹果支付");
            } else if (exchangeMoneyEntity.getOrder().getPayType() == 4) {
                tvPayment.setText("人民币");
            }
        } else if (exchangeMoneyEntity.getOrder().getStatus() == 8) {
            toolbar.setTitle("认证待支付");
            tvOrderState.setText("认证待支付");
            tvOrderShuoming.setText(R.string.authentication_pending_payment);
            tvCoursePayQuxiao.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.GONE);
        }
        // A sex value of 1 gives "男". Every other value, including 0, gives "女".
        tvName.setText(TextUtils.isEmpty(exchangeMoneyEntity.getData().getUser().getName()) ? "" : exchangeMoneyEntity.getData().getUser().getName());
        if (exchangeMoneyEntity.getData().getUser().getSex() == 1) {
            tvSax.setText("男");
        } else {
            tvSax.setText("女");
        }
        tvAge.setText(TextUtils.isEmpty(String.valueOf(exchangeMoneyEntity.getData().getUser().getAge())) ? "" : exchangeMoneyEntity.getData().getUser().getAge() + "岁");
        tvCourseName.setText(TextUtils.isEmpty(exchangeMoneyEntity.getData().getName()) ? "" : exchangeMoneyEntity.getData().getName());
        // Only the first address in the list is displayed. A null or empty list hides the address
        // block.
        if (exchangeMoneyEntity.getAddress() == null || exchangeMoneyEntity.getAddress().size() <= 0) {
            llAddes.setVisibility(View.GONE);
        } else {
            llAddes.setVisibility(View.VISIBLE);
            tvAddes.setText(TextUtils.isEmpty(exchangeMoneyEntity.getAddress().get(0).getSsx()) ? "" : exchangeMoneyEntity.getAddress().get(0).getSsx());
            tvAddesContent.setText(TextUtils.isEmpty(exchangeMoneyEntity.getAddress().get(0).getAddress()) ? "" : exchangeMoneyEntity.getAddress().get(0).getAddress());
            tvReceiverName.setText(TextUtils.isEmpty(exchangeMoneyEntity.getAddress().get(0).getReceiver_name()) ? "" : exchangeMoneyEntity.getAddress().get(0).getReceiver_name());
            tvPhone.setText(TextUtils.isEmpty(exchangeMoneyEntity.getAddress().get(0).getPhone()) ? "" : exchangeMoneyEntity.getAddress().get(0).getPhone());
        }
        tvFangshi.setText(TextUtils.isEmpty(exchangeMoneyEntity.getData().getTypeName()) ? "" : exchangeMoneyEntity.getData().getTypeName());
        tvCourseName.setText(TextUtils.isEmpty(exchangeMoneyEntity.getData().getName()) ? "" : exchangeMoneyEntity.getData().getName());
        tvCourseContent.setText(TextUtils.isEmpty(exchangeMoneyEntity.getData().getInstruction()) ? "" : exchangeMoneyEntity.getData().getInstruction());
        tvClubName.setText(TextUtils.isEmpty(exchangeMoneyEntity.getData().getClubName()) ? "" : exchangeMoneyEntity.getData().getClubName());

        // The same price feeds three views. tvSumPay and tvGiftSum show "¥" plus the price.
        // tvTotalAmount shows the bare value, so a price of 199 gives "¥199", "¥199" and "199".
        tvSumPay.setText(TextUtils.isEmpty(String.valueOf(exchangeMoneyEntity.getData().getPrice())) ? "" : "¥" + exchangeMoneyEntity.getData().getPrice());
        tvHour.setText(TextUtils.isEmpty(String.valueOf(exchangeMoneyEntity.getData().getClassHour())) ? "" : "共" + exchangeMoneyEntity.getData().getClassHour() + "课时");
        // The label counts the gifts, so three gifts give "教材福利X3". With no gifts, tvGiftContent
        // keeps its layout text.
        if (exchangeMoneyEntity.getGifts() != null && exchangeMoneyEntity.getGifts().size() > 0) {
            tvGiftContent.setText(TextUtils.isEmpty(String.valueOf(exchangeMoneyEntity.getGifts().size())) ? "" : "教材福利X" + exchangeMoneyEntity.getGifts().size());
        }
        tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(exchangeMoneyEntity.getData().getPrice())) ? "" : "¥" + exchangeMoneyEntity.getData().getPrice());
        tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(exchangeMoneyEntity.getData().getPrice())) ? "" : String.valueOf(exchangeMoneyEntity.getData().getPrice()));

        tvNumbar.setText(TextUtils.isEmpty(exchangeMoneyEntity.getOrder().getOrderNum()) ? "" : exchangeMoneyEntity.getOrder().getOrderNum());
        tvPlaceTime.setText(TextUtils.isEmpty(exchangeMoneyEntity.getOrder().getCreateTime()) ? "" : exchangeMoneyEntity.getOrder().getCreateTime());

    }


    /**
     * Leaves the screen in the no-data state that initData set. The message comes from the
     * presenter.
     */
    @Override
    public void onInfoOrderError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * A successful cancel closes the screen rather than reloading it. The response body is not
     * read.
     */
    @Override
    public void onCancelOrderSeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }

    @Override
    public void onCancelOrderError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    /**
     * Shows a fixed confirmation text, then closes the screen. getString is called on jsonObject,
     * so it has to be non-null.
     */
    @Override
    public void onRefundOrderSeccuss(JSONObject jsonObject) {
        String msg = jsonObject.getString("msg");
        ToastUtils.showShort(context, "已提交退款申请   ");
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }

    @Override
    public void onRefundOrderError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Static, so it takes the Context to reach the clipboard service. It trims the text again
     * before copying.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUtils.showShort(context, "复制成功");
    }

    /**
     * The popup shows the price with a full-width yen sign. Choosing a channel records type and
     * wxPayNum, then calls onPay. onPaySeccuss or onPayError closes the progress dialog shown
     * here.
     */
    private void initPay() {
        String payH = "￥" + mEntity.getData().getPrice();
        PayItemPopupWindow kk = new PayItemPopupWindow(MyOrderInfoActivity.this, payH, null);
        kk.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int payType) {
                LogUtils.e("订单数据");
                //1支付宝 2微信支付
                if (TextUtils.isEmpty(mEntity.getOrder().getOrderNum())) {
                    ToastUtils.showShort(context, "订单错误无法支付");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(context);
                type = payType;
                wxPayNum = mEntity.getOrder().getOrderNum();
                mPayParsenter.onPay(mEntity.getOrder().getOrderNum(), payType);
            }
        });
        kk.showPopupWindow(rlOrder);
    }

    /**
     * The response's "data" string is handed to the SDK that matches type. A type other than 1 or
     * 2 only closes the progress dialog and stores payNum. type must already have been set by
     * initPay.
     */
    @Override
    public void onPaySeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        String orderNum = jsonObject.getString("orderNum");
        payNum = orderNum;
        if (type == 1) {
            String mpayData = jsonObject.getString("data");
            initAlipayPay(mpayData);
        } else if (type == 2) {
            String mpayData1 = jsonObject.getString("data");
            initWeiXinPay(payNum, mpayData1);
        }
    }

    @Override
    public void onPayError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Finishes the screen whatever the query returned. Any further status handling is left to the
     * server side.
     */
    @Override
    public void onPayQuerySeccuss(JSONObject jsonObject) {
        LogUtils.e("测试数据" + jsonObject);
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }

    @Override
    public void onPayQueryError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Runs authTask.authV2 on a new thread, as the SDK requires, because it blocks. The result map
     * goes to mHandler as an SDK_AUTH_FLAG message. mHandler was created with the activity, so its
     * handleMessage runs on the main thread.
     */
    private void initAlipayPay(String payData) {
        String payInfo = payData;

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(MyOrderInfoActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(payInfo, true);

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
     * If WeChat is missing or unsupported, the method returns with a toast. Nothing is queried,
     * and the progress dialog is already closed. Otherwise seven fields are copied from the "data"
     * JSON into a PayReq, and a key absent from the JSON leaves that field null. The outcome
     * arrives later as a MessageEvent in onEvent.
     */
    private void initWeiXinPay(String orderNum, String payData) {
        boolean isWxInstalledAndSupported = Utils.isWxAppInstalledAndSupported(context);
        if (!isWxInstalledAndSupported) {
            ToastUtils.showShort(context, "未发现微信,请安装后再行支付");
            return;
        }
        JSONObject weixinPayJsonBoject = JSONObject.parseObject(payData);
        final PayReq req = new PayReq();
        req.appId = weixinPayJsonBoject.getString("appid");
        req.partnerId = weixinPayJsonBoject.getString("partnerid");
        req.prepayId = weixinPayJsonBoject.getString("prepayid");
        req.packageValue = weixinPayJsonBoject.getString("package");
        req.nonceStr = weixinPayJsonBoject.getString("noncestr");
        req.timeStamp = weixinPayJsonBoject.getString("timestamp");
        req.sign = weixinPayJsonBoject.getString("sign");
        MyApplication.wxapi.sendReq(req);
    }

    /**
     * Runs on the main thread. Messages "0", "-1" and "-2" show success, error and cancel alerts,
     * and closing any of them starts the payment query. Any other message shows no alert, so no
     * query is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent result) {
        LogUtils.e("微信支付结果" + result.getMessage());
        if (result.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (result.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (result.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }
    }

    /**
     * Turns the Alipay result map into an alert. Status 9000 shows success, and 6001, 4000 and
     * 8000 show cancelled, failed and processing. Any other status shows nothing, so no query
     * follows. The SDK_PAY_FLAG branch applies the same mapping to a PayResult.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showAlert(context, "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showAlert(context, "支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showAlert(context, "支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(context, "订单正在处理中");
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(context, "支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showAlert(context, "支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showAlert(context, "支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(context, "订单正在处理中");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Replaces the static dialog with a new alert. However it is dismissed, the listener shows
     * progress and queries the server. It uses type 1 with payNum from the pay response, or type 2
     * with wxPayNum saved when the channel was chosen. onPayQuerySeccuss then finishes the screen.
     */
    private void showAlert(Context ctx, String content) {
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(content);
        dialog.setEnsure("关闭");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                if (type == 1) {
                    mPayParsenter.onPayQuery(type, payNum);
                } else if (type == 2) {
                    mPayParsenter.onPayQuery(type, wxPayNum);
                }
            }
        });


        dialog.show();
    }

    /**
     * The dismiss listener is removed before dismissing so that closing the dialog here does not
     * start a payment query after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    /**
     * Case 1 matches the CALL_PHONE request from initConsumerHotline. An empty grantResults, as
     * when the request is interrupted, falls into the denial toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Utils.callPhone(context, "010 5555 0100");
                } else {
                    Toast.makeText(context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
