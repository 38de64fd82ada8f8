/*
 * Shows one certificate order and handles paying for it, cancelling it and asking for a refund.
 * initData asks VipOrderInfoPresenter for the order named by the intent's orderId.
 * onInfoOrderSeccuss parses the reply into mEntity and sets titles, buttons and panels by order
 * status. The pay button either sends a refund request or opens a payment chooser, and
 * PayParsenter then returns pay data that goes to the Alipay SDK on a worker thread or to the
 * WeChat API. Results come back through mHandler or an EventBus MessageEvent; each shows an alert
 * whose dismissal queries the payment, and a successful query, cancel or refund closes the screen.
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
import com.talvitra.future_star.entity.CciwOrderEntity;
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

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 证书订单
 */
public class CertificateOrderActivity extends BaseViewActivity implements VipOrderInfoContract.View, PayContract.View {

    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar mTopTitleBar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.scroll_order)
    ScrollView scrollOrder;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.tv_course_pay_quxiao)
    TextView tvCoursePayQuxiao;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.ll_addes)
    LinearLayout llAddes;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.ll_call_time)
    LinearLayout llCallTime;
    @BindView(R.id.rl_ccie_order)
    RelativeLayout rlCcieOrder;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    /**
     * Order number saved when a method is picked in initPayType; showAlert sends it with the type
     * 2 payment query.
     */
    String wxPayNum;
    @Override
    protected int getLayoutId() {
        // The layout that every @BindView id above is looked up in.
        return R.layout.activity_certificate_order;
    }

    /**
     * Starts as an empty entity so the field is never null, but its order stays unset until
     * onInfoOrderSeccuss replaces it with the parsed server reply.
     */
    CciwOrderEntity mEntity;
    /**
     * Read from shared preferences key "accountId", -1 when absent; sent with refund requests.
     */
    Integer accountId;
    /**
     * Taken from the intent extra "orderId", -1 when the extra is missing; it is the only key used
     * to load the order.
     */
    Integer orderId;
    VipOrderInfoPresenter mPresenter;
    /****
     * 支付状态
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    public  PayParsenter mPayParsenter;
    /**
     * Payment method picked in the chooser; onPaySeccuss and showAlert treat 1 as Alipay and 2 as
     * WeChat, and any other value starts neither a payment nor a query.
     */
    public int type;
    /**
     * Order number from the pay reply's "orderNum" field; showAlert sends it with the type 1
     * payment query.
     */
    String payNum;
    @Override
    protected void initView() {
        mEntity = new CciwOrderEntity();

        // Registration lets onEvent receive WeChat pay results, and onDestroy undoes it; when
        // already registered, sticky events are removed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }


        mPayParsenter = new PayParsenter(this, new PayModel());
        mPresenter = new VipOrderInfoPresenter(this, new VipOrderInfoModel());
        orderId = getIntent().getIntExtra("orderId", -1);
        // The cast assumes the stored value is an Integer, matching the -1 default.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);

        // The cancel label is set here, but the button is made visible only for statuses 1 and 8
        // in onInfoOrderSeccuss.
        tvCoursePayQuxiao.setText("取消支付");

        mTopTitleBar.setIsShowBac(true);

    }

    @Override
    protected void initData() {
        // Until the order loads, only the no-data placeholder shows; onInfoOrderSeccuss swaps
        // these. When offline, no request is sent, the placeholder stays and only a toast appears.
        scrollOrder.setVisibility(View.GONE);
        llOrderPay.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
        if (NetStatusUtils.isConnected(context)) {
            // The progress dialog stays up until onInfoOrderSeccuss or onInfoOrderError closes it.
            LodDialogClass.showCustomCircleProgressDialog(context);
            LogUtils.e("查看证书信息" + orderId);
            mPresenter.onInfoOrder(orderId);
        } else {
            ToastUtil.show("网络错误,请检查网络后重试");
        }
    }

    @Override
    protected void bindListener() {
        tvRefundCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the order number as currently displayed, so it is only meaningful after
                // onInfoOrderSeccuss has filled tvNumbar.
                copy(tvNumbar.getText().toString().trim(),context);
            }
        });
        tvCoursePayQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetStatusUtils.isConnected(context)) {
                    // The network is checked before the confirm dialog opens, not again when the
                    // user confirms.
                    initCancelOrder();
                } else {
                    ToastUtil.show("网络错误,请检查网络后重试");
                }
            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetStatusUtils.isConnected(context)) {
                    // Status 2 (paid) turns this button into a refund request, except when
                    // goodsType is "5". Status 1 and status 8 open the pay chooser. If the order
                    // info never loaded, getOrder() is null here.
                    if (mEntity.getOrder().getStatus() == 2 && !mEntity.getOrder().getGoodsType().equals("5")) {
                        LodDialogClass.showCustomCircleProgressDialog(context);
                        // Refund for the loaded order id and the stored accountId; the answer
                        // arrives in onRefundOrderSeccuss or onRefundOrderError, which close the
                        // progress dialog.
                        mPresenter.onRefundOrder(mEntity.getOrder().getId(), accountId);
                    } else if (mEntity.getOrder().getStatus() == 1 || mEntity.getOrder().getStatus() == 8) {
                        initPayType();
                    }
                } else {
                    ToastUtil.show("网络错误,请检查网络后重试");
                }
            }
        });
        // The listener is attached now, although the right-hand text is only set once the order
        // has loaded.
        mTopTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConsumerHotline();
            }
        });
    }
    /**
     * Confirm dialog for phoning support. On confirm it calls at once if CALL_PHONE is granted;
     * otherwise it requests the permission with request code 1 and leaves the call to
     * onRequestPermissionsResult. The dialog is dismissed in both cases and cannot be closed by
     * touching outside it.
     */
    private void initConsumerHotline() {
        CommonDialog otherLoginDialog = new CommonDialog(context);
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


                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE},
                            1);
                } else {

                    call();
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
     * Reached only after CALL_PHONE was found already granted or was just granted.
     */
    private void call() {
        Utils.callPhone(context,"010 5550 0100");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the CALL_PHONE request from initConsumerHotline, is handled; an
        // empty grantResults counts as denied and only shows a toast.
        if (requestCode == 1){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                call();
            }else{
                Toast.makeText(context,"你禁止了拨打电话的权限",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Puts the trimmed text on the system clipboard and toasts success; content must not be null,
     * since trim is called on it.
     */
    public static void copy(String content, Context context) {
        //得到剪切板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUtils.showShort(context, "复制成功");
    }

    /**
     * Confirm dialog for cancelling the order. When the order number is empty, confirming only
     * shows an error toast and the dialog stays open. Otherwise the number goes to onCancelOrder,
     * the dialog closes, and the outcome arrives in onCancelOrderSeccuss or onCancelOrderError.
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
                String orederNum = mEntity.getOrder().getOrderNum();
                if (TextUtils.isEmpty(orederNum)) {
                    ToastUtils.showShort(context, "订单信息有误,请稍后重试");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onCancelOrder(orederNum);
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
    private void initPayType() {
        // The chooser is labelled with the price, e.g. a price of 99 shows as "¥99".
        String price = "¥" + mEntity.getOrder().getPrice();
        // The popup is anchored to rlCcieOrder when shown below.
        PayItemPopupWindow menuWindow = new PayItemPopupWindow(this, price, null);
        menuWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int one) {
                LogUtils.e("订单数据");
                LodDialogClass.showCustomCircleProgressDialog(context);
                if (TextUtils.isEmpty(mEntity.getOrder().getOrderNum())) {
                    ToastUtils.showShort(context, "订单错误无法支付");
                    return;
                }
                // type and wxPayNum are stored before the request so that onPaySeccuss and
                // showAlert can later pick the SDK and the query number.
                type = one;
                wxPayNum = mEntity.getOrder().getOrderNum();
                // PayParsenter answers in onPaySeccuss or onPayError.
                mPayParsenter.onPay(mEntity.getOrder().getOrderNum(), one);

            }
        });
        menuWindow.showPopupWindow(rlCcieOrder);
    }

    @Override
    public void onInfoOrderSeccuss(JSONObject result) {

        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("证书信息" + result);
        scrollOrder.setVisibility(View.VISIBLE);
        llOrderPay.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
        mTopTitleBar.setRightText("联系客服");
        // Parsed with fastjson and kept in mEntity, which the click handlers read for status, id,
        // order number and price.
        CciwOrderEntity entity = JSON.toJavaObject(result, CciwOrderEntity.class);
        mEntity = entity;

        List<CciwOrderEntity.AddressDTO> addressDTOS = entity.getAddress();
        // Only the first address is shown; empty fields become empty text, and the panel is hidden
        // when the list is null or empty.
        if (addressDTOS != null && entity.getAddress().size() > 0) {
            llAddes.setVisibility(View.VISIBLE);
            tvAddes.setText(TextUtils.isEmpty(entity.getAddress().get(0).getSsx()) ? "" : entity.getAddress().get(0).getSsx());
            tvAddesContent.setText(TextUtils.isEmpty(entity.getAddress().get(0).getAddress()) ? "" : entity.getAddress().get(0).getAddress());
            tvReceiverName.setText(TextUtils.isEmpty(entity.getAddress().get(0).getReceiverName()) ? "" : entity.getAddress().get(0).getReceiverName());
            tvPhone.setText(TextUtils.isEmpty(entity.getAddress().get(0).getPhone()) ? "" : entity.getAddress().get(0).getPhone());
        } else {
            llAddes.setVisibility(View.GONE);
        }


        // Status labels: 1 pending payment, 2 paid, 3 cancelled, 4 refunded, 5 refunding, 6
        // completed, 7 refund failed, 8 certification pending payment. Only 1 and 8 leave the pay
        // bar (shown at the top of this method) visible with a pay label and the cancel button. A
        // status not listed keeps the bar visible and the layout's own texts.
        if (entity.getOrder().getStatus() == 1) {
            llCallTime.setVisibility(View.VISIBLE);
            tvOrderState.setText("待支付");
            mTopTitleBar.setTitle("待支付");
            tvCoursePay.setText("立即支付");
            tvPayStatus.setText(R.string.unpaid);
            tvCoursePayQuxiao.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.GONE);
        } else if (entity.getOrder().getStatus() == 2) {
            mTopTitleBar.setTitle("已支付");
            tvOrderState.setText("已支付");
            tvCoursePay.setText("申请退款");
            tvPayStatus.setText(R.string.payment_completed);
            llOrderPay.setVisibility(View.GONE);
            llCallTime.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.VISIBLE);

            // Pay type "1" shows Alipay and "2" shows WeChat, while "3" and "4" each have their
            // own label; any other value leaves tvPayState unchanged. The same mapping repeats in
            // the branches below.
            if (entity.getOrder().getPayType().equals("1")) {
                tvPayState.setText("支付宝");
            } else if (entity.getOrder().getPayType().equals("2")) {
                tvPayState.setText("微信");
            } else if (entity.getOrder().getPayType().equals("3")) {
                tvPayState.setText("苹果支付");
            } else if (entity.getOrder().getPayType().equals("4")) {
                tvPayState.setText("人民币");
            }
        } else if (entity.getOrder().getStatus() == 3) {
            mTopTitleBar.setTitle("已取消");
            tvOrderState.setText("已取消");
            tvPayStatus.setText(R.string.cancel_payment);
            llOrderPay.setVisibility(View.GONE);
            llCallTime.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.GONE);
        } else if (entity.getOrder().getStatus() == 4) {
            mTopTitleBar.setTitle("已退款");
            tvOrderState.setText("已退款");
            tvPayStatus.setText(R.string.Refund_complete);
            llOrderPay.setVisibility(View.GONE);
            llCallTime.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.VISIBLE);
            if (entity.getOrder().getPayType().equals("1")) {
                tvPayState.setText("支付宝");
            } else if (entity.getOrder().getPayType().equals("2")) {
                tvPayState.setText("微信");
            } else if (entity.getOrder().getPayType().equals("3")) {
                tvPayState.setText("苹果支付");
            } else if (entity.getOrder().getPayType().equals("4")) {
                tvPayState.setText("人民币");
            }
        }
        // This second chain covers statuses 5 to 8; the status is a single value, so at most one
        // branch across both chains runs.
        if (entity.getOrder().getStatus() == 5) {
            mTopTitleBar.setTitle("退款中");
            tvOrderState.setText("退款中");
            tvPayStatus.setText(R.string.Submit_refund);
            llOrderPay.setVisibility(View.GONE);
            llCallTime.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.VISIBLE);
            if (entity.getOrder().getPayType().equals("1")) {
                tvPayState.setText("支付宝");
            } else if (entity.getOrder().getPayType().equals("2")) {
                tvPayState.setText("微信");
            } else if (entity.getOrder().getPayType().equals("3")) {
                tvPayState.setText("苹果支付");
            } else if (entity.getOrder().getPayType().equals("4")) {
                tvPayState.setText("人民币");
            }
        } else if (entity.getOrder().getStatus() == 6) {
            mTopTitleBar.setTitle("已完成");
            tvOrderState.setText("已完成");
            tvPayStatus.setText(R.string.Order_completed);
            llOrderPay.setVisibility(View.GONE);
            llCallTime.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.VISIBLE);
            if (entity.getOrder().getPayType().equals("1")) {
                tvPayState.setText("支付宝");
            } else if (entity.getOrder().getPayType().equals("2")) {
                tvPayState.setText("微信");
            } else if (entity.getOrder().getPayType().equals("3")) {
                tvPayState.setText("苹果支付");
            } else if (entity.getOrder().getPayType().equals("4")) {
                tvPayState.setText("人民币");
            }

        } else if (entity.getOrder().getStatus() == 7) {
            mTopTitleBar.setTitle("退款失败");
            tvOrderState.setText("退款失败");
            tvPayStatus.setText(R.string.Refund_failed);
            llOrderPay.setVisibility(View.GONE);
            llCallTime.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.VISIBLE);
            if (entity.getOrder().getPayType().equals("1")) {
                tvPayState.setText("支付宝");
            } else if (entity.getOrder().getPayType().equals("2")) {
                tvPayState.setText("微信");
            } else if (entity.getOrder().getPayType().equals("3")) {
                tvPayState.setText("苹果支付");
            } else if (entity.getOrder().getPayType().equals("4")) {
                tvPayState.setText("人民币");
            }
        } else if (entity.getOrder().getStatus() == 8) {
            llCallTime.setVisibility(View.VISIBLE);
            tvOrderState.setText("认证待支付");
            mTopTitleBar.setTitle("认证待支付");
            tvCoursePay.setText("立即支付");
            tvPayStatus.setText(R.string.authentication_pending_payment);
            tvCoursePayQuxiao.setVisibility(View.VISIBLE);
            rlPayState.setVisibility(View.GONE);
        }
        // 个人信息
        if (entity.getUser() != null) {
            tvName.setText(TextUtils.isEmpty(entity.getUser().getName()) ? "" : entity.getUser().getName());
            // A sex value of 1 shows male; any other value shows female.
            if (entity.getUser().getSex() == 1) {
                tvSax.setText("男");
            } else {
                tvSax.setText("女");
            }
            tvAge.setText(TextUtils.isEmpty(String.valueOf(entity.getUser().getAge())) ? "" : entity.getUser().getAge() + "岁");
        }
        // 课程信息
        if (entity.getOrder() != null) {
            tvCourseName.setText(TextUtils.isEmpty(entity.getOrder().getTitle()) ? "" : entity.getOrder().getTitle());
            // The one price fills three views: e.g. a price of 99 gives "¥ 99" for the sum, "¥ 99"
            // for the gift sum and "99" for the total.
            tvSum.setText(TextUtils.isEmpty(String.valueOf(entity.getOrder().getPrice())) ? "" : "¥ " + entity.getOrder().getPrice());
            tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(entity.getOrder().getPrice())) ? "" : "¥ " + entity.getOrder().getPrice());
            tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(entity.getOrder().getPrice())) ? "" : String.valueOf(entity.getOrder().getPrice()));
        }
        // 订单信息
        if (entity.getOrder() != null) {
            tvNumbar.setText(TextUtils.isEmpty(String.valueOf(entity.getOrder().getOrderNum())) ? "" : entity.getOrder().getOrderNum());
            tvPlaceTime.setText(TextUtils.isEmpty(entity.getOrder().getCreateTime()) ? "" : entity.getOrder().getCreateTime());
        }
    }

    @Override
    public void onInfoOrderError(String msg) {
        // The views are left as they are, so the no-data placeholder from initData stays visible.
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderSeccuss(JSONObject result) {

        result.getString("msg");
        // A successful cancel closes the screen right away; the progress dialog is also closed.
        finish();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderError(String msg) {
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onRefundOrderSeccuss(JSONObject result) {
        result.getString("msg");
        LodDialogClass.closeCustomCircleProgressDialog();
        // An accepted refund request closes the screen; the caller sees the new state only after
        // reloading.
        finish();
    }

    @Override
    public void onRefundOrderError(String msg) {
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    /**
     * Static, so onDestroy can reach the last alert; showAlert replaces it on every call.
     */
    private static AddRoleDialog dialog;
    @Override
    public void onPaySeccuss(JSONObject result) {

        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("测试订单信息" + result);

        // "orderNum" is kept for the type 1 query and "data" goes to the SDK that matches type;
        // for any other type no payment starts.
        payNum = result.getString("orderNum");

        String payData = result.getString("data");
        if (type == 1) {
            initAlipayPay(payData);
        } else if (type == 2) {
            initWeiXinPay(payNum, payData);

        }


    }

    @Override
    public void onPayError(String msg) {
        // The progress dialog shown by the chooser is closed here when the pay request fails.
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void onPayQuerySeccuss(JSONObject result) {
        // Any successful payment query closes the screen, whichever outcome the alert reported.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + result);
        finish();

    }

    @Override
    public void onPayQueryError(String msg) {
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * AuthTask.authV2 blocks, so it runs on a new thread. Its result map is posted to mHandler
     * under SDK_AUTH_FLAG, so the alert is shown on the main thread.
     */
    private void initAlipayPay(String payData) {
        final String orderInfo = payData;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask alipay = new AuthTask(CertificateOrderActivity.this);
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
     * Stops with a toast when WeChat is missing or unsupported. Otherwise it builds a PayReq from
     * the data keys appid, partnerid, prepayid, package, noncestr, timestamp and sign, and sends
     * it through MyApplication.wxapi; the outcome comes back later as a MessageEvent to onEvent.
     */
    private void initWeiXinPay(String orderNum, String payData) {
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }

        JSONObject object = JSONObject.parseObject(payData);
        //设置请求参数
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
     * ThreadMode.MAIN delivers this on the main thread, so it can show dialogs. "0" means success,
     * "-1" an error and "-2" a cancel; any other message shows no alert and so starts no query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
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
     * Whenever the alert is dismissed, it shows progress and queries the payment with the number
     * for the current type: payNum for 1, wxPayNum for 2. onDestroy clears this listener so that
     * teardown starts no query.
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
    /**
     * Built with the activity on the main thread, so handleMessage runs there and can show dialogs
     * for results posted from the Alipay thread. Status "9000" means success, "6001" cancelled,
     * "4000" failed and "8000" still processing; any other status shows no alert and starts no
     * query.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the SDK result map in PayResult and maps the same four status codes as
                    // the SDK_AUTH_FLAG branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        showAlert(context, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001"代表支付取消

                        showAlert(context, "支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {

                        showAlert(context, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 8000代表还在等待支付结果确认

                        showAlert(context, "订单正在处理中");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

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
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so no MessageEvent reaches a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (dialog != null) {
            // The dismiss listener is cleared before dismissing, so closing the alert here does
            // not start a payment query or show a progress dialog.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
