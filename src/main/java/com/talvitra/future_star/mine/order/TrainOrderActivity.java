/*
 * Shows one training-course order, fetched by its id, and lets the user pay, cancel or refund it,
 * or copy its order number. initView builds the two presenters and reads orderId from the intent
 * and accountId from shared preferences. initData then asks VipOrderInfoPresenter for the order,
 * and onInfoOrderSeccuss stores the parsed TrainOrderEntity in mEntity and lays out the screen by
 * order status. Payment goes through PayParsenter.onPay, whose reply is routed by the chosen type
 * either to an Alipay task on a background thread or to a WeChat PayReq. Each outcome ends in
 * showAlert, whose dismissal starts a pay query, and a successful query closes the screen.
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
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.TrainOrderEntity;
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

public class TrainOrderActivity extends BaseViewActivity implements VipOrderInfoContract.View, PayContract.View {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_addsss)
    TextView tvAddsss;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_sum)
    TextView tvSum;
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
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.tv_course_pay_quxiao)
    TextView tvCoursePayQuxiao;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.rl_train_order)
    RelativeLayout rlTrainOrder;
    /**
     * Loads, cancels and refunds the order; its results come back through the
     * VipOrderInfoContract.View callbacks further down.
     */
    VipOrderInfoPresenter mPresenter;
    /**
     * Starts a payment and later queries its outcome; replies arrive in onPaySeccuss/onPayError
     * and onPayQuerySeccuss/onPayQueryError.
     */
    public PayParsenter mPayParsenter;

    /**
     * Holds an empty entity from initView until a successful load replaces it, and every click
     * handler reads getOrder() or getData() from whatever it holds at that moment.
     */
    TrainOrderEntity mEntity;
    /**
     * Is -1 when the launching intent carries no "orderId" extra; the value is passed unchanged to
     * onInfoOrder.
     */
    Integer orderId;
    /**
     * Defaults to -1 when the preference is missing, and is sent along with each refund request.
     */
    Integer accountId;
    @BindView(R.id.scroll_order)
    ScrollView scrollOrder;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    /**
     * Holds the position picked in the pay popup. A 1 routes to Alipay and a 2 to WeChat, both in
     * onPaySeccuss and in showAlert's pay query; any other value takes neither branch.
     */
    public int type;
    /**
     * These are the what codes mHandler switches on; initAlipayPay posts its result under
     * SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Holds the orderNum from the pay reply, which is used to query an Alipay (type 1) result.
     */
    String payNum;
    /**
     * Holds the loaded order's number, saved when a pay option is picked, and is used to query a
     * WeChat (type 2) result.
     */
    String wxPayNum;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Either branch maps the SDK status to an alert: 9000 success, 6001 cancelled, 4000
            // failed, 8000 processing. Any other status shows no alert, so the follow-up pay query
            // in showAlert is never started for it.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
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
                // Same status table as the pay branch, built on AuthResult because initAlipayPay
                // runs authV2 and posts its map here.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_order;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember.setIsShowBac(true);
        // When this instance is already registered, sticky events are cleared from the bus before
        // register is called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        // Gives mEntity a non-null value so it is never null itself, although its inner order and
        // data stay empty until the load completes.
        mEntity = new TrainOrderEntity();
        mPayParsenter = new PayParsenter(this, new PayModel());
        mPresenter = new VipOrderInfoPresenter(this, new VipOrderInfoModel());
        orderId = getIntent().getIntExtra("orderId", -1);
        // The cast requires the stored "accountId" preference to be an Integer (or absent, giving
        // -1).
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        tvCoursePayQuxiao.setText("取消支付");
        topBarActivityAllMember.setRightText("联系客服");
    }

    @Override
    protected void initData() {
        scrollOrder.setVisibility(View.GONE);
        llOrderPay.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
        if (NetStatusUtils.isConnected(context)) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onInfoOrder(orderId);
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络");
        }
    }

    @Override
    protected void bindListener() {
        tvRefundCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tvNumbar shows, which is empty text until the order number has
                // been loaded.
                copy(tvNumbar.getText().toString().trim(), context);
            }
        });
        tvCoursePayQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes before the confirm dialog, so offline users never see
                // it.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                initCancelOrder();
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                initRefund();
            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                // The same button pays or refunds, depending on the loaded order. Status 2 (paid)
                // refunds unless goodsType is "5". Status 1 and status 8 open the pay chooser.
                // mEntity stays an empty entity until the order loads, so getOrder() may be null before then.
                if (mEntity.getOrder().getStatus() == 2 && !mEntity.getOrder().getGoodsType().equals("5")) {
                    // Unlike tvRefund, this path refunds at once with no confirm dialog. For
                    // example, status 2 with goodsType "3" refunds, status 2 with goodsType "5"
                    // does nothing, and status 1 opens the pay popup.
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    mPresenter.onRefundOrder(mEntity.getOrder().getId(), accountId);
                } else if (mEntity.getOrder().getStatus() == 1 || mEntity.getOrder().getStatus() == 8) {
                    initPayType();
                }
            }
        });
        topBarActivityAllMember.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConsumerHotline();
            }
        });
    }

    /**
     * The dialog is not cancelable and ignores outside touches, so only its two buttons close it.
     */
    private void initConsumerHotline() {
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-0000 0000");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE the permission is requested with request code 1, and
                // onRequestPermissionsResult dials once it is granted. The dialog is dismissed in
                // both cases.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//先判断有没有权限 ，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    //说明已经获取到拨打电话的权限了 直接拨打
                    Utils.callPhone(context, "010 0000 0000");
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
     * Asks for confirmation, then refunds the loaded order's id on behalf of accountId; a
     * successful refund finishes the activity.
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
     * Static so it needs only a context; the text is trimmed again here, so callers passing padded
     * text still copy the bare number.
     */
    public static void copy(String ordernumber, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(ordernumber.trim());
        ToastUtils.showShort(context, "复制成功");
    }

    /**
     * Cancels by order number rather than by id.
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
                String orderNumber = mEntity.getOrder().getOrderNum();
                // An empty number shows a toast and returns before dismiss, so the confirm dialog
                // stays open for another try.
                if (TextUtils.isEmpty(orderNumber)) {
                    ToastUtils.showShort(context, "订单信息有误,请稍后重试");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onCancelOrder(orderNumber);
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

    //    订单支付方式
    private void initPayType() {
        String money = "￥" + mEntity.getData().getPrice();
        PayItemPopupWindow payItemPopupWindow = new PayItemPopupWindow(this, money, null);
        payItemPopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int position) {
                LogUtils.e("订单数据");
                LodDialogClass.showCustomCircleProgressDialog(context);
                if (TextUtils.isEmpty(mEntity.getOrder().getOrderNum())) {
                    ToastUtils.showShort(context, "订单错误无法支付");
                } else {
                    // type and wxPayNum are set before onPay so that onPaySeccuss and the later
                    // pay query know which channel and which number to use; picking position 2,
                    // for example, leads to the WeChat path.
                    type = position;
                    wxPayNum = mEntity.getOrder().getOrderNum();
                    mPayParsenter.onPay(mEntity.getOrder().getOrderNum(), position);
                }
            }
        });
        payItemPopupWindow.showPopupWindow(rlTrainOrder);
    }

    @Override
    public void onInfoOrderSeccuss(JSONObject object) {
        LogUtils.e("我的培训订单" + object);
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("我的培训订单" + object);
        if (object == null) {
            return;
        }
        // The content and pay bar become visible before the status is read, and the status
        // branches below then hide the pay bar for every status except 1 and 8.
        scrollOrder.setVisibility(View.VISIBLE);
        llOrderPay.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
        TrainOrderEntity mData = JSON.toJavaObject(object, TrainOrderEntity.class);
        mEntity = mData;
        TrainOrderEntity.DataBean data = mData.getData();
        // Status-specific layout and the user/course fields are filled only when data is present.
        // Statuses 1 and 8 show the pay and cancel buttons; 2 shows the refund link and pay type;
        // 3 hides both; 4 to 7 show only the pay type.
        if (data != null) {
            if (mData.getOrder().getStatus() == 1) {
                topBarActivityAllMember.setTitle("待支付");
                tvOrderState.setText("待支付");
                tvCoursePay.setText("立即支付");
                tvOrderShuoming.setText(R.string.unpaid);
                tvCoursePayQuxiao.setVisibility(View.VISIBLE);
                rlPayState.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                llOrderPay.setVisibility(View.VISIBLE);
            } else if (mData.getOrder().getStatus() == 2) {
                topBarActivityAllMember.setTitle("已支付");
                tvOrderState.setText("已支付");
                tvOrderShuoming.setText(R.string.payment_completed);
                tvRefund.setVisibility(View.VISIBLE);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                // Pay type "1" shows Alipay, "2" WeChat and "3" Apple Pay; any other code leaves
                // tvPayState with its previous text.
                if (mData.getOrder().getPayType().equals("1")) {
                    tvPayState.setText("支付宝");
                } else if (mData.getOrder().getPayType().equals("2")) {
                    tvPayState.setText("微信");
                } else if (mData.getOrder().getPayType().equals("3")) {
                    tvPayState.setText("苹果支付");
                }
            } else if (mData.getOrder().getStatus() == 3) {
                topBarActivityAllMember.setTitle("已取消");
                tvOrderState.setText("已取消");
                tvOrderShuoming.setText(R.string.cancel_payment);
                tvRefund.setVisibility(View.GONE);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.GONE);
            } else if (mData.getOrder().getStatus() == 4) {
                topBarActivityAllMember.setTitle("已退款");
                tvOrderState.setText("已退款");
                tvOrderShuoming.setText(R.string.Refund_complete);
                llOrderPay.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                if (mData.getOrder().getPayType().equals("1")) {
                    tvPayState.setText("支付宝");
                } else if (mData.getOrder().getPayType().equals("2")) {
                    tvPayState.setText("微信");
                } else if (mData.getOrder().getPayType().equals("3")) {
                    tvPayState.setText("苹果支付");
                }
            } else if (mData.getOrder().getStatus() == 5) {
                topBarActivityAllMember.setTitle("退款中");
                tvOrderState.setText("退款中");
                tvOrderShuoming.setText(R.string.Submit_refund);
                tvRefund.setVisibility(View.GONE);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                if (mData.getOrder().getPayType().equals("1")) {
                    tvPayState.setText("支付宝");
                } else if (mData.getOrder().getPayType().equals("2")) {
                    tvPayState.setText("微信");
                } else if (mData.getOrder().getPayType().equals("3")) {
                    tvPayState.setText("苹果支付");
                }
                tvRefund.setVisibility(View.GONE);
            } else if (mData.getOrder().getStatus() == 6) {
                topBarActivityAllMember.setTitle("已完成");
                tvOrderState.setText("已完成");
                tvOrderShuoming.setText(R.string.Order_completed);
                llOrderPay.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                if (mData.getOrder().getPayType().equals("1")) {
                    tvPayState.setText("支付宝");
                } else if (mData.getOrder().getPayType().equals("2")) {
                    tvPayState.setText("微信");
                } else if (mData.getOrder().getPayType().equals("3")) {
                    tvPayState.setText("苹果支付");
                }
            } else if (mData.getOrder().getStatus() == 7) {
                topBarActivityAllMember.setTitle("退款失败");
                tvOrderState.setText("退款失败");
                tvOrderShuoming.setText(R.string.Refund_failed);
                tvRefund.setVisibility(View.GONE);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                if (mData.getOrder().getPayType().equals("1")) {
                    tvPayState.setText("支付宝");
                } else if (mData.getOrder().getPayType().equals("2")) {
                    tvPayState.setText("微信");
                } else if (mData.getOrder().getPayType().equals("3")) {
                    tvPayState.setText("苹果支付");
                } else if (mData.getOrder().getPayType().equals("4")) {
                    tvPayState.setText("人民币");
                }
            } else if (mData.getOrder().getStatus() == 8) {
                topBarActivityAllMember.setTitle("认证待支付");
                tvOrderState.setText("认证待支付");
                tvCoursePay.setText("立即支付");
                tvOrderShuoming.setText(R.string.authentication_pending_payment);
                tvCoursePayQuxiao.setVisibility(View.VISIBLE);
                rlPayState.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);
                llOrderPay.setVisibility(View.VISIBLE);
            }
            tvName.setText(TextUtils.isEmpty(mData.getData().getUser().getName()) ? "" : mData.getData().getUser().getName());
            // A sex value of 1 shows male, and any other value, including 0, shows female.
            if (mData.getData().getUser().getSex() == 1) {
                tvSax.setText("男");
            } else {
                tvSax.setText("女");
            }
            tvCourseName.setText(TextUtils.isEmpty(mData.getData().getName()) ? "" : mData.getData().getName());
            tvAge.setText(TextUtils.isEmpty(String.valueOf(mData.getData().getUser().getAge())) ? "" : mData.getData().getUser().getAge() + "岁");
            tvClubName.setText(TextUtils.isEmpty(mData.getData().getName()) ? "" : mData.getData().getName());
            tvCourseContent.setText(TextUtils.isEmpty(mData.getData().getTime()) ? "" : mData.getData().getTime());
            tvClubName.setText(TextUtils.isEmpty(mData.getData().getPlace()) ? "" : mData.getData().getPlace());
            // The sum and gift sum both show the price with a "¥ " prefix, while the total shows
            // the bare price.
            tvSum.setText(TextUtils.isEmpty(String.valueOf(mData.getData().getPrice())) ? "" : "¥ " + mData.getData().getPrice());
            tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(mData.getData().getPrice())) ? "" : "¥ " + mData.getData().getPrice());
            tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(mData.getData().getPrice())) ? "" : String.valueOf(mData.getData().getPrice()));
        }
        // Order number and creation time are filled whenever the order is present, even if data
        // was null and the status layout was skipped.
        if (mData.getOrder() != null) {
            tvNumbar.setText(TextUtils.isEmpty(mData.getOrder().getOrderNum()) ? "" : mData.getOrder().getOrderNum());
            tvPlaceTime.setText(TextUtils.isEmpty(mData.getOrder().getCreateTime()) ? "" : mData.getOrder().getCreateTime());
        }
    }

    @Override
    public void onInfoOrderError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderSeccuss(JSONObject object) {
        String message = object.getString("msg");
        finish();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderError(String message) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, message);

    }

    @Override
    public void onRefundOrderSeccuss(JSONObject object) {
        String message = object.getString("msg");
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }

    @Override
    public void onRefundOrderError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPaySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("测试订单信息" + object);
        payNum = object.getString("orderNum");
        String data = object.getString("data");
        if (type == 1) {
            initAlipayPay(data);
        } else if (type == 2) {
            initWeiXinPay(payNum, data);
        }
    }

    @Override
    public void onPayError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPayQuerySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + object);
        finish();
    }

    @Override
    public void onPayQueryError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    private void initAlipayPay(final String data) {
        // The SDK call blocks, so it runs on a new thread and posts its result map through
        // mHandler back to the main thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(TrainOrderActivity.this);
                // 调用授权接口，获取授权结果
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

    private void initWeiXinPay(String out_trade_no, String result) {
        // When WeChat is missing or unsupported, the method returns before sending, so no alert
        // appears and no pay query follows.
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        // The keys read here must match the server's JSON in these lowercase spellings; a missing
        // key leaves that request field null.
        JSONObject mData = JSONObject.parseObject(result);
        PayReq req = new PayReq();
        req.appId = mData.getString("appid");
        //商户号
        req.partnerId = mData.getString("partnerid");
        //预支付码
        req.prepayId = mData.getString("prepayid");
        //包
        req.packageValue = mData.getString("package");
        //随机码
        req.nonceStr = mData.getString("noncestr");
        //时间戳
        req.timeStamp = mData.getString("timestamp");
        //签名
        req.sign = mData.getString("sign");
        // The WeChat result arrives later as a MessageEvent handled by onEvent.
        MyApplication.wxapi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        LogUtils.e("微信支付结果" + messageEvent.getMessage());
        if (messageEvent.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (messageEvent.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (messageEvent.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }
    }

    /**
     * Holds the most recent alert so onDestroy can detach and dismiss it; each showAlert call
     * overwrites it.
     */
    private static AddRoleDialog dialog;

    /**
     * The onDismiss listener shows progress and queries the result by type. Type 1 queries with
     * payNum from the pay reply and type 2 with wxPayNum from the loaded order.
     */
    private void showAlert(Context ctx, String info) {
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(info);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhone(context, "010 0000 0000");
            } else {
                //拒绝了权限
                Toast.makeText(context,"你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
