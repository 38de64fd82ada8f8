/*
 * Loads one order by the id passed in the intent, shows it in a layout that changes with the order
 * status, and lets the user copy the order number, call support, cancel, refund or pay through
 * Alipay or WeChat. initView builds the two presenters and reads the ids. initData asks for the
 * details, and onInfoOrderSeccuss parses them into mEntity, which every later button handler
 * reads. A payment goes from the popup choice stored in type, to onPay, to onPaySeccuss, to the
 * SDK, then back through mHandler or onEvent to showAlert, whose dismissal queries the result and
 * finishes the screen on success.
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

import androidx.annotation.NonNull;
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
import com.talvitra.future_star.entity.MyOrderOtheEntity;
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
 * 我的订单
 */
public class MyOrderOtheActivity extends BaseViewActivity implements VipOrderInfoContract.View, PayContract.View {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar mTopTitleBar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_addsss)
    TextView tvAddsss;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.tv_course_pay_quxiao)
    TextView tvCoursePayQuxiao;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.scroll_order)
    ScrollView scrollOrder;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    @BindView(R.id.rl_order_othe)
    RelativeLayout rlOrderOthe;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    /**
     * Holds the order number, and the copy button reads its displayed text rather than the entity.
     */
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;

    /**
     * Presenter for order details, cancel and refund; it calls back into the on*Order* methods of
     * this view.
     */
    VipOrderInfoPresenter mPresenter;
    /**
     * Presenter that requests payment parameters and queries results, answering through
     * onPaySeccuss and onPayQuery*.
     */
    public PayParsenter mPayParsenter;
    /**
     * Starts as an empty entity and is replaced by the parsed response in onInfoOrderSeccuss; the
     * action handlers dereference its order and data.
     */
    MyOrderOtheEntity mEntity;
    Integer accountId;
    Integer orderId;
    /**
     * Order number returned by the payment request; showAlert uses it for the Alipay result query.
     */
    String payNum;
    /**
     * Order number copied from the entity when WeChat or Alipay is chosen; showAlert uses it for
     * the WeChat result query.
     */
    String wxPayNum;
    /**
     * Index chosen in the payment popup; 1 takes the Alipay path and 2 the WeChat path both in
     * onPaySeccuss and in showAlert, and any other value starts no SDK.
     */
    public int type;
    /**
     * What values mHandler switches on; initAlipayPay posts only SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Static so onDestroy can reach the last result dialog; one field is shared by every instance
     * of this activity.
     */
    private static AddRoleDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_othe;
    }

    @Override
    protected void initView() {
        // Registration lets onEvent receive the WeChat result messages, and onDestroy undoes it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        mEntity = new MyOrderOtheEntity();
        mTopTitleBar.setIsShowBac(true);
        mPayParsenter = new PayParsenter(this, new PayModel());
        mPresenter = new VipOrderInfoPresenter(this, new VipOrderInfoModel());
        // Defaults to -1 when the caller put no "orderId" extra, and that value is still sent to
        // the presenter.
        orderId = getIntent().getIntExtra("orderId", -1);
        // The account id stored in preferences, -1 if none, is sent only with the refund request.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        tvCoursePayQuxiao.setText("取消支付");
    }

    @Override
    protected void initData() {
        //数据返回前先显示无数据布局
        scrollOrder.setVisibility(View.GONE);
        // The details and the pay bar stay hidden until a successful response makes them visible;
        // while offline only the no-data layout and the toast remain.
        llOrderPay.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
        //请求前先判断网络
        if (NetStatusUtils.isConnected(context)) {
            // The progress dialog opened here is closed by either onInfoOrderSeccuss or
            // onInfoOrderError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onInfoOrder(orderId);
        } else {
            ToastUtil.show("网络错误,请检查网络后重试");
        }
    }

    @Override
    protected void bindListener() {
        tvRefundCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the number as shown on screen, so it is an empty string until the details
                // have loaded.
                copy(tvNumbar.getText().toString().trim(),context);
            }
        });

        tvCoursePayQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetStatusUtils.isConnected(context)) {
                    initCancelOrder();
                } else {
                    ToastUtil.show("网络错误,请检查网络后重试");
                }
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetStatusUtils.isConnected(context)) {
                    initRefund();
                } else {
                    ToastUtil.show("网络错误,请检查网络后重试");
                }

            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetStatusUtils.isConnected(context)) {
                    //status返回值  1未支付  2已支付 3 已取消 4 已退款 5 退款中 6 已完成 7退款失败  8认证待支付
                    //仅未支付状态发起支付
                    if ((mEntity.getOrder().getStatus() != 2 || mEntity.getOrder().getGoodsType().equals("5"))
                            && (mEntity.getOrder().getStatus() == 1 || mEntity.getOrder().getStatus() == 8)) {
                        initPayType();
                    }

                } else {
                    ToastUtil.show("网络错误,请检查网络后重试");
                }
            }
        });
        mTopTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right title text "联系客服" appears only after the details load, but the
                // listener is attached at once.
                initConsumerHotline();
            }
        });
    }

    /**
     * 消费者热线
     */
    private void initConsumerHotline() {
        // Shows the hotline and, on confirm, either dials it or first asks for the call
        // permission.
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
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 matches the case in onRequestPermissionsResult, which places
                    // the call once the user grants the permission.
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(context, "010 5550 0100");
                }
                // The dialog closes whether or not permission was already held, so the call may
                // happen after it is gone.
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }


    /**
     * 退款
     */
    private void initRefund() {
        // Confirms the refund, then sends the order's numeric id with the stored account id;
        // success closes the screen.
        CommonDialog otherLoginDialog = new CommonDialog(this);
        otherLoginDialog.setContent("是否退款?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("退款");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onRefundOrder(mEntity.getOrder().getId(), accountId);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    /**
     * 取消订单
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
            public void onClick(View view) {
                // This local orderId is the order number string from the response and hides the
                // integer field of the same name.
                String orderId=mEntity.getOrder().getOrderNum();
                if (TextUtils.isEmpty(orderId)) {
                    // The dialog stays open in this case, so the user can only press cancel.
                    ToastUtils.showShort(context, "订单信息有误,请稍后重试");
                }else{
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    mPresenter.onCancelOrder(orderId);
                    otherLoginDialog.dismiss();
                }
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    /**
     * 调用支付方式弹框
     */
    private void initPayType() {
        // Price label for the popup, e.g. a price of 99 gives "￥99".
        String price = "￥" + mEntity.getData().getPrice();
        PayItemPopupWindow window1 = new PayItemPopupWindow(this, price, null);
        window1.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int index) {
                LogUtils.e("订单数据");
                if (TextUtils.isEmpty(mEntity.getOrder().getOrderNum())) {
                    ToastUtils.showShort(context, "订单错误无法支付");
                } else {
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    // The index is saved before the request because onPaySeccuss and showAlert
                    // read type later to choose the SDK and the query.
                    type = index;
                    wxPayNum = mEntity.getOrder().getOrderNum();
                    // Sends the order number and the chosen index; the response comes back in
                    // onPaySeccuss or onPayError.
                    mPayParsenter.onPay(mEntity.getOrder().getOrderNum(), index);
                }

            }
        });
        window1.showPopupWindow(rlOrderOthe);
    }


    /**
     * 订单详情请求成功
     *
     * @param object
     */
    @Override
    public void onInfoOrderSeccuss(JSONObject object) {
        LogUtils.e("我的培训订单" + object);
        // The dialog is closed before the null check, so a null body leaves the no-data layout in
        // place with no spinner.
        LodDialogClass.closeCustomCircleProgressDialog();
        if (object == null) {
            return;
        }
        scrollOrder.setVisibility(View.VISIBLE);
        llOrderPay.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
        mTopTitleBar.setRightText("联系客服");
        // The parsed entity replaces mEntity, so from now on the pay, cancel and refund handlers
        // work on this response.
        MyOrderOtheEntity entity = JSON.toJavaObject(object, MyOrderOtheEntity.class);
        mEntity = entity;
        MyOrderOtheEntity.DataBean data = entity.getData();
        // When data is absent no status text or user fields are set, but the order number and time
        // below are still filled in if the order object exists.
        if (data != null) {
            // Statuses 1 and 8 keep the pay bar visible with pay and cancel, while statuses 2 to 7
            // hide the pay bar and show the payment method row.
            if (entity.getOrder().getStatus() == 1) {  //未支付
                tvOrderShuoming.setVisibility(View.VISIBLE);
                tvOrderState.setText("待支付");
                mTopTitleBar.setTitle("待支付");
                tvCoursePay.setText("立即支付");
                tvOrderShuoming.setText(R.string.unpaid);
                tvCoursePayQuxiao.setVisibility(View.VISIBLE);
                rlPayState.setVisibility(View.GONE);
            } else if (entity.getOrder().getStatus() == 2) {//已支付
                mTopTitleBar.setTitle("已支付");
                tvOrderState.setText("已支付");
                tvOrderShuoming.setText(R.string.payment_completed);
                // Only the paid state shows the refund button; no branch here hides it again.
                tvRefund.setVisibility(View.VISIBLE);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                //支付方式  1支付宝支付 2 微信支付  3苹果支付 4人民币
                if (entity.getOrder().getPayType() == 1) {
                    tvPayState.setText("支付宝");
                } else if (entity.getOrder().getPayType() == 2) {
                    tvPayState.setText("微信");
                } else if (entity.getOrder().getPayType() == 3) {
                    tvPayState.setText("苹果支付");
                } else if (entity.getOrder().getPayType() == 4) {
                    tvPayState.setText("人民币");
                }
            } else if (entity.getOrder().getStatus() == 3) {//3 已取消
                mTopTitleBar.setTitle("已取消");
                tvOrderState.setText("已取消");
                tvOrderShuoming.setText(R.string.cancel_payment);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.GONE);

            } else if (entity.getOrder().getStatus() == 4) {//4 已退款
                mTopTitleBar.setTitle("已退款");
                tvOrderState.setText("已退款");
                tvOrderShuoming.setText(R.string.Refund_complete);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                //支付方式  1支付宝支付 2 微信支付  3苹果支付 4人民币
                if (entity.getOrder().getPayType() == 1) {
                    tvPayState.setText("支付宝");
                } else if (entity.getOrder().getPayType() == 2) {
                    tvPayState.setText("微信");
                } else if (entity.getOrder().getPayType() == 3) {
                    tvPayState.setText("苹果支付");
                } else if (entity.getOrder().getPayType() == 4) {
                    tvPayState.setText("人民币");
                }
            }
            // This starts a second if chain, but statuses are single values, so at most one branch
            // across both chains runs; e.g. status 5 skips every branch above and runs this one.
            if (entity.getOrder().getStatus() == 5) { //5 退款中
                mTopTitleBar.setTitle("退款中");
                tvOrderState.setText("退款中");
                tvOrderShuoming.setText(R.string.Submit_refund);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                //支付方式  1支付宝支付 2 微信支付  3苹果支付 4人民币
                if (entity.getOrder().getPayType() == 1) {
                    tvPayState.setText("支付宝");
                } else if (entity.getOrder().getPayType() == 2) {
                    tvPayState.setText("微信");
                } else if (entity.getOrder().getPayType() == 3) {
                    tvPayState.setText("苹果支付");
                } else if (entity.getOrder().getPayType() == 4) {
                    tvPayState.setText("人民币");
                }
            } else if (entity.getOrder().getStatus() == 6) { //6 已完成
                mTopTitleBar.setTitle("已完成");
                tvOrderState.setText("已完成");
                tvOrderShuoming.setText(R.string.Order_completed);
                tvCoursePayQuxiao.setVisibility(View.GONE);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                //支付方式  1支付宝支付 2 微信支付  3苹果支付 4人民币
                if (entity.getOrder().getPayType() == 1) {
                    tvPayState.setText("支付宝");
                } else if (entity.getOrder().getPayType() == 2) {
                    tvPayState.setText("微信");
                } else if (entity.getOrder().getPayType() == 3) {
                    tvPayState.setText("苹果支付");
                } else if (entity.getOrder().getPayType() == 4) {
                    tvPayState.setText("人民币");
                }
            } else if (entity.getOrder().getStatus() == 7) { //7 退款失败
                mTopTitleBar.setTitle("退款失败");
                tvOrderState.setText("退款失败");
                tvOrderShuoming.setText(R.string.Refund_failed);
                llOrderPay.setVisibility(View.GONE);
                rlPayState.setVisibility(View.VISIBLE);
                //支付方式  1支付宝支付 2 微信支付  3苹果支付 4人民币
                if (entity.getOrder().getPayType() == 1) {
                    tvPayState.setText("支付宝");
                } else if (entity.getOrder().getPayType() == 2) {
                    tvPayState.setText("微信");
                } else if (entity.getOrder().getPayType() == 3) {
                    tvPayState.setText("苹果支付");
                } else if (entity.getOrder().getPayType() == 4) {
                    tvPayState.setText("人民币");
                }
            } else if (entity.getOrder().getStatus() == 8) { //8认证待支付
                tvOrderShuoming.setVisibility(View.VISIBLE);
                tvOrderState.setText("认证待支付");
                mTopTitleBar.setTitle("认证待支付");
                tvCoursePay.setText("立即支付");
                tvOrderShuoming.setText(R.string.authentication_pending_payment);
                tvCoursePayQuxiao.setVisibility(View.VISIBLE);
                rlPayState.setVisibility(View.GONE);
            }
            // Empty or null names become "", so the view never shows "null".
            tvName.setText(TextUtils.isEmpty(entity.getData().getUser().getName()) ? "" : entity.getData().getUser().getName());
            // Any sex value other than 1, including 0, is shown as "女".
            if (entity.getData().getUser().getSex() == 1) {
                tvSax.setText("男");
            } else {
                tvSax.setText("女");
            }
            tvCourseName.setText(TextUtils.isEmpty(entity.getData().getName()) ? "" : entity.getData().getName());
            // The age is written with the "岁" suffix, e.g. age 8 gives "8岁".
            tvAge.setText(TextUtils.isEmpty(String.valueOf(entity.getData().getUser().getAge())) ? "" : entity.getData().getUser().getAge() + "岁");//年龄
            tvClubName.setText(TextUtils.isEmpty(entity.getData().getName()) ? "" : entity.getData().getName());
            tvCourseContent.setText((TextUtils.isEmpty(entity.getData().getStartDate()) ? "" : entity.getData().getStartDate())
                    + " - " + (TextUtils.isEmpty(entity.getData().getEndDate()) ? "" : entity.getData().getEndDate()));
            tvClubName.setText(TextUtils.isEmpty(String.valueOf(entity.getData().getPlace())) ? "" : entity.getData().getPlace());
            // For a price of 99, tvSum and tvGiftSum show "¥ 99" and tvTotalAmount shows "99".
            tvSum.setText(TextUtils.isEmpty(String.valueOf(entity.getData().getPrice())) ? "" : "¥ " + entity.getData().getPrice());
            tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(entity.getData().getPrice())) ? "" : "¥ " + entity.getData().getPrice());
            tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(entity.getData().getPrice())) ? "" : String.valueOf(entity.getData().getPrice()));
        }
        // The order number and creation time are filled in on their own, because the copy button
        // reads tvNumbar.
        if (entity.getOrder() != null) {
            tvNumbar.setText(TextUtils.isEmpty(entity.getOrder().getOrderNum()) ? "" : entity.getOrder().getOrderNum());
            tvPlaceTime.setText(TextUtils.isEmpty(entity.getOrder().getCreateTime()) ? "" : entity.getOrder().getCreateTime());
        }
    }

    /**
     * 请求出错
     *
     * @param errorMessage
     */
    @Override
    public void onInfoOrderError(String errorMessage) {
        // The progress dialog is closed and the no-data layout set by initData stays visible.
        ToastUtils.showShort(context, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * 取消订单
     *
     * @param object
     */
    @Override
    public void onCancelOrderSeccuss(JSONObject object) {
        object.getString("msg");
        // Closes the screen on success without showing the server message.
        finish();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCancelOrderError(String errorMessage) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, errorMessage);
    }

    /**
     * 退款订单
     *
     * @param object
     */
    @Override
    public void onRefundOrderSeccuss(JSONObject object) {
        // The screen closes after a refund succeeds; the caller sees nothing more.
        object.getString("msg");
        LodDialogClass.closeCustomCircleProgressDialog();
        finish();
    }

    @Override
    public void onRefundOrderError(String errorMessage) {
        ToastUtils.showShort(context, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    /**
     * 复制公用方法
     *
     * @param text
     */
    public static void copy(String text, Context context) {
        // Puts the trimmed text on the clipboard as plain text and confirms with a toast; the
        // method is static, so callers pass their own context.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text.trim());
        ToastUtils.showShort(context, "复制成功");
    }

    /**
     * 调用支付
     *
     * @param object
     */
    @Override
    public void onPaySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("测试订单信息" + object);
        // The order number from this response is kept for the Alipay result query; the WeChat
        // query uses wxPayNum instead.
        payNum = object.getString("orderNum");
        // "data" carries the SDK payload: an Alipay parameter string for type 1, or JSON with the
        // WeChat request fields for type 2.
        String data = object.getString("data");
        if (type == 1) {   //支付宝
            initAlipayPay(data);
        } else if (type == 2) {  //微信
            initWeiXinPay(payNum, data);
        }
    }

    /**
     * 支付错误
     *
     * @param errorMessage
     */
    @Override
    public void onPayError(String errorMessage) {
        ToastUtils.showShort(context, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    /**
     * 查询支付结果
     *
     * @param object
     */
    @Override
    public void onPayQuerySeccuss(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + object);
        // A successful query closes the screen whatever the result body contains.
        finish();
    }

    @Override
    public void onPayQueryError(String errorMessage) {
        // On failure the screen stays open, so the user can try paying again.
        ToastUtils.showShort(context, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    /**
     * 支付宝支付
     *
     * @param data
     */
    private void initAlipayPay(final String data) {
        // authV2 blocks until the Alipay flow ends, so it runs on this worker thread and its
        // result map is passed to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(MyOrderOtheActivity.this);
                Map<String, String> result = authTask.authV2(data, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Posting through mHandler moves the result back to the thread the handler was
                // created on, the main thread here, where the dialogs may be shown.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Maps SDK result codes to the alert texts, e.g. "9000" shows "支付成功" and "6001" shows
     * "支付取消订单"; any other code shows no alert, so no result query follows.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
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
                case SDK_AUTH_FLAG: {
                    // The boolean asks AuthResult to handle the map as the authV2 result returned
                    // by initAlipayPay.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 根据resultStatus提示结果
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

    /**
     * 微信支付
     *
     * @param orderNum
     * @param data
     */
    private void initWeiXinPay(String orderNum, String data) {
        // Without a usable WeChat app no request is sent, and type stays set to 2 with no alert.
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        // 解析json
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(data);
        PayReq req = new PayReq();
        // Each PayReq field comes from the key of the same meaning in the server JSON; a missing
        // key leaves that field null.
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        // Sends the request through the application-wide WeChat API object; the outcome is
        // expected back as a MessageEvent in onEvent.
        MyApplication.wxapi.sendReq(req);
    }

    /**
     * 根据收到的支付回调消息，提示支付结果成功或者失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {    //MessageEvent为事件类
        //事件处理
        LogUtils.e("微信支付结果" + event.getMessage());
        // Messages "0", "-1" and "-2" show success, error and cancel alerts; any other message
        // shows nothing and starts no query.
        if (event.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (event.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (event.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }
    }

    /**
     * 显示支付结果弹框
     *
     * @param ctx
     * @param message
     */
    private void showAlert(Context ctx, String message) {
        // Each alert replaces the static dialog reference, so onDestroy can reach only the most
        // recent one.
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(message);
        dialog.setEnsure("关闭");
        // Closing the alert, by button or any other dismissal, shows the progress dialog and
        // queries the result for the current type; onPayQuerySeccuss then finishes the screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭弹框后查询支付结果
                LodDialogClass.showCustomCircleProgressDialog(ctx);
                // For a type other than 1 or 2 the progress dialog opened above is never closed by
                // a query callback.
                if (type == 1) {   //支付宝
                    mPayParsenter.onPayQuery(type, payNum);
                } else if (type == 2) {  //微信
                    mPayParsenter.onPayQuery(type, wxPayNum);
                }

            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering WeChat results to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            // The listener is removed before dismissing, so tearing the screen down does not start
            // a payment query or show a progress dialog on a dead context.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array means the request was interrupted, and it is treated
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Utils.callPhone(context, "010 5550 0100");
                } else {
                    Toast.makeText(context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }
}
