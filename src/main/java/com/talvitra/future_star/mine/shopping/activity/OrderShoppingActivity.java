/*
 * Shows one shop order, fetched by the orderId passed in the launching Intent, and lets the user
 * pay, cancel, request a refund, copy the tracking number or call support from it. getInfoForApp
 * fills every view from the server response. It runs on start and again after each action that
 * changes the order: a cancel, a successful Alipay or WeChat payment, or a child screen that
 * reports success. Alipay results come back through mHandler on the main thread. WeChat results
 * arrive as an EventBus MessageEvent handled by onEvent. Each of these refresh paths also posts a
 * Paytype event for other subscribers.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.talvitra.future_star.Eventbus.Paytype;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.OfflinepaymentActivity;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.shopping.entity.ShoppingOrderEntity;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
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

public class OrderShoppingActivity extends BaseViewActivity {


    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    //支付宝
    private static final int SDK_PAY_FLAG = 1;
    /**
     * What values mHandler can receive: SDK_PAY_FLAG is read as a PayResult and SDK_AUTH_FLAG as
     * an AuthResult. initAlipayPay sends SDK_AUTH_FLAG.
     */
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.view_delivery_number_copy)
    View viewDeliveryNumberCopy;
    @BindView(R.id.tv_eelivery_number)
    TextView tvEeliveryNumber;
    @BindView(R.id.tv_eelivery_number_name)
    TextView tvEeliveryNumberName;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rl_delivery_number_copy)
    RelativeLayout rlDeliveryNumberCopy;
    @BindView(R.id.tv_shopping_delivery_method)
    TextView tvShoppingDeliveryMethod;
    @BindView(R.id.tv_shopping_eelivery_name)
    TextView tvShoppingEeliveryName;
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
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.radiu_image_shopping)
    RadiuImageView radiuImageShopping;
    @BindView(R.id.tv_shoppomg_title)
    TextView tvShoppomgTitle;
    @BindView(R.id.tv_shoppomg_support)
    TextView tvShoppomgSupport;
    @BindView(R.id.tv_shopping_money_sign)
    TextView tvShoppingMoneySign;
    @BindView(R.id.tv_shopping_sum)
    TextView tvShoppingSum;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.tv_shopping_quantity)
    TextView tvShoppingQuantity;
    @BindView(R.id.rl_order_shopping)
    RelativeLayout rlOrderShopping;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_shopping_refund)
    TextView tvShoppingRefund;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    @BindView(R.id.tv_course_pay_quxiao)
    TextView tvCoursePayQuxiao;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.rl_eelivery_method)
    RelativeLayout rlEeliveryMethod;
    @BindView(R.id.tv_eelivery_methodt)
    TextView tvEeliveryMethodt;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNoData;
    /**
     * Static, so it is shared by every instance of this screen. It holds the most recent alert
     * from showAlert so that onDestroy can dismiss it.
     */
    private static AddRoleDialog dialog;
    /**
     * The order id from the Intent, kept as a String. It is sent as-is in the query and JSON
     * parameters and converted to an Integer only for the refund screen.
     */
    private String orderId;
    /**
     * The option picked in the payment popup: 1 starts Alipay, 2 starts WeChat, and any other
     * value opens the offline payment screen. showAlert's dismiss listener reads it later.
     */
    public int type;
    /**
     * Read from shared preferences in initView and falls back to -1 when no account id has been
     * stored.
     */
    Integer accountId;
    ShoppingOrderEntity mEntity;
    String payNum;
    String wxPayNum;
    @BindView(R.id.rela_payTime)
    RelativeLayout rela_payTime;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.rela_payType)
    RelativeLayout rela_payType;
    @BindView(R.id.tv_payType)
    TextView tv_payType;
    /**
     * Holds the tracking number shown in the delivery section; the copy button reads its text
     * rather than the original response.
     */
    @BindView(R.id.expressNumber)
    TextView expressNumber;
    @BindView(R.id.rela_expressNumber)
    RelativeLayout rela_expressNumber;

    /**
     * Layout that ButterKnife binds the annotated view fields against.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_shopping;
    }


    /**
     * Sets up the title bar and EventBus, then reads the order id. initData and every request read
     * that id, so this setup has to complete before them.
     */
    @Override
    protected void initView() {
        toolbar.setTitle("");
        toolbar.setIsShowBac(true);
        toolbar.setRightImage(R.mipmap.service_icon);
        // Registering on EventBus is what lets onEvent receive WeChat payment results; onDestroy
        // unregisters.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        toolbar.setIsShowBac(true);
        // Every request on this screen sends this value. If the extra is absent it stays null.
        orderId = getIntent().getStringExtra("orderId");
        LogUtils.e("看看结果" + orderId);
        // SharedPreferencesUtils.get returns an Object, so the -1 default also fixes the type that
        // is cast to Integer here.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
    }

    @Override
    protected void initData() {
        scrollView.setVisibility(View.GONE);
        llOrderPay.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
        getInfoForApp();
    }

    /**
     * Sends a GET with orderId and, on code 200, overwrites all order views from the response.
     * cancelOrder, both payment success paths and onActivityResult call it again, so the screen
     * redraws from the server after each state change instead of patching views locally.
     */
    public void getInfoForApp() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderId", orderId);
        UserModel model = new UserModel();
        model.registerget(this, paramMap, "https://api.store.example/order/orders/getInfoForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                // The response is an envelope with code, msg and data, and data is parsed a second
                // time as its own JSON object, jsonObject1.
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    scrollView.setVisibility(View.VISIBLE);
                    llOrderPay.setVisibility(View.VISIBLE);
                    rlNoData.setVisibility(View.GONE);
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    // Optional fields follow one pattern: a null or empty string hides the whole
                    // row, and any other value shows the row and fills it.
                    if (jsonObject1.getString("payTime") != null && !jsonObject1.getString("payTime").equals("")) {
                        rela_payTime.setVisibility(View.VISIBLE);
                        tv_payTime.setText(jsonObject1.getString("payTime"));
                    } else {
                        rela_payTime.setVisibility(View.GONE);
                    }

                    // Presence is tested on the string form, then the value is read as an integer
                    // and picked from ten carrier labels. For example, an expressType of "3"
                    // selects the third label. A number outside 1–10 shows the row but leaves its
                    // previous text.
                    if (jsonObject1.getString("expressType") != null && !jsonObject1.getString("expressType").equals("")) {
                        rlEeliveryMethod.setVisibility(View.VISIBLE);
                        if (jsonObject1.getInteger("expressType") == 1) {
                            tvEeliveryMethodt.setText("顺丰速运");
                        } else if (jsonObject1.getInteger("expressType") == 2) {
                            tvEeliveryMethodt.setText("邮政EMS");
                        } else if (jsonObject1.getInteger("expressType") == 3) {
                            tvEeliveryMethodt.setText("京东快递");
                        } else if (jsonObject1.getInteger("expressType") == 4) {
                            tvEeliveryMethodt.setText("德邦快递");
                        } else if (jsonObject1.getInteger("expressType") == 5) {
                            tvEeliveryMethodt.setText("圆通快递");
                        } else if (jsonObject1.getInteger("expressType") == 6) {
                            tvEeliveryMethodt.setText("申通快递");
                        } else if (jsonObject1.getInteger("expressType") == 7) {
                            tvEeliveryMethodt.setText("韵达快递");
                        } else if (jsonObject1.getInteger("expressType") == 8) {
                            tvEeliveryMethodt.setText("百世汇通");
                        } else if (jsonObject1.getInteger("expressType") == 9) {
                            tvEeliveryMethodt.setText("中通快递");
                        } else if (jsonObject1.getInteger("expressType") == 10) {
                            tvEeliveryMethodt.setText("天天快递");
                        }
                    } else {
                        rlEeliveryMethod.setVisibility(View.GONE);
                    }

                    // Shows the tracking number row only when one exists. The copy button in
                    // bindListener later reads the number from this TextView.
                    if (jsonObject1.getString("expressNumber") != null && !jsonObject1.getString("expressNumber").equals("")) {
                        rela_expressNumber.setVisibility(View.VISIBLE);
                        expressNumber.setText(jsonObject1.getString("expressNumber"));
                    } else {
                        rela_expressNumber.setVisibility(View.GONE);
                    }

                    // 1 is labelled as WeChat, 2 as Alipay and 3 as offline payment, matching the
                    // options users pick in initPay. Any other number shows the row without
                    // changing its text.
                    if (jsonObject1.getString("payType") != null && !jsonObject1.getString("payType").equals("")) {
                        rela_payType.setVisibility(View.VISIBLE);
                        if (jsonObject1.getInteger("payType") == 3) {
                            tv_payType.setText("线下支付");
                        } else if (jsonObject1.getInteger("payType") == 2) {
                            tv_payType.setText("支付宝支付");
                        } else if (jsonObject1.getInteger("payType") == 1) {
                            tv_payType.setText("微信支付");
                        }
                        // Fills the payment time again inside the payType branch, using the same
                        // field as the payTime block above.
                        tv_payTime.setText(jsonObject1.getString("payTime"));
                    } else {
                        rela_payType.setVisibility(View.GONE);
                    }
                    // Only the first entry of ordersGoodsList is displayed. The order's own title
                    // goes to tvShoppomgTitle, and the goods entry supplies the second title, the
                    // unit price and the quantity.
                    JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("ordersGoodsList"));
                    JSONObject object = JSON.parseObject(jsonArray.getString(0));
                    tvShoppomgTitle.setText(jsonObject1.getString("title"));
                    tvShoppomgSupport.setText(object.getString("title"));
                    tvShoppingSum.setText(object.getString("goodsPrice"));
                    tvShoppingQuantity.setText(object.getString("quantity"));
                    // The address block is shown only for goodsType "3"; "1" and "2" hide it. Any
                    // other value leaves the block as it was.
                    if (jsonObject1.getString("goodsType").equals("2")) {
                        llAddes.setVisibility(View.GONE);
                    } else if (jsonObject1.getString("goodsType").equals("3")) {
                        llAddes.setVisibility(View.VISIBLE);
                    } else if (jsonObject1.getString("goodsType").equals("1")) {
                        llAddes.setVisibility(View.GONE);
                    }
                    // Each orderStatus value sets the title, state text and description, and
                    // toggles the action buttons. Only status 1 shows both pay and cancel, and
                    // only status 2 shows the refund button and the rlPayState row. A status with
                    // no branch, such as 4, leaves the views from the previous load unchanged.
                    if (jsonObject1.getInteger("orderStatus") == 0) {
                        toolbar.setTitle("已取消");
                        tvOrderState.setText("已取消");
                        tvOrderShuoming.setText("该订单已取消");
                        tvCoursePayQuxiao.setVisibility(View.GONE);
                        rlPayState.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                        tvShoppingRefund.setVisibility(View.GONE);
                    } else if (jsonObject1.getInteger("orderStatus") == 1) {
                        toolbar.setTitle("待支付");
                        tvOrderState.setText("待支付");
                        tvOrderShuoming.setText(R.string.unpaid);
                        tvCoursePayQuxiao.setVisibility(View.VISIBLE);
                        rlPayState.setVisibility(View.GONE);
                        tvShoppingRefund.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.VISIBLE);
                    } else if (jsonObject1.getInteger("orderStatus") == 2) {
                        toolbar.setTitle("已支付");
                        tvOrderState.setText("已支付");
                        tvOrderShuoming.setText(R.string.payment_completed);
                        tvShoppingRefund.setVisibility(View.VISIBLE);
                        rlPayState.setVisibility(View.VISIBLE);
                        // For a paid order the whole bottom pay bar is hidden, even though the
                        // content above it was made visible earlier in this callback.
                        llOrderPay.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                    } else if (jsonObject1.getInteger("orderStatus") == 3) {
                        toolbar.setTitle("退款中");
                        tvOrderState.setText("退款中");
                        tvShoppingRefund.setVisibility(View.GONE);
                        tvOrderShuoming.setText("该订单退款中");
                        tvCoursePayQuxiao.setVisibility(View.GONE);
                        rlPayState.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                    } else if (jsonObject1.getInteger("orderStatus") == 5) {
                        toolbar.setTitle("已退款");
                        tvOrderState.setText("已退款");
                        tvOrderShuoming.setText("该订单已退款");
                        tvCoursePayQuxiao.setVisibility(View.GONE);
                        rlPayState.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                        tvShoppingRefund.setVisibility(View.GONE);
                    } else if (jsonObject1.getInteger("orderStatus") == 6) {
                        toolbar.setTitle("已完成");
                        tvOrderState.setText("已完成");
                        tvOrderShuoming.setText("该订单已完成");
                        tvCoursePayQuxiao.setVisibility(View.GONE);
                        rlPayState.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                        tvShoppingRefund.setVisibility(View.GONE);
                    } else if (jsonObject1.getInteger("orderStatus") == 7) {
                        toolbar.setTitle("退款审核中");
                        tvOrderState.setText("退款审核中");
                        tvOrderShuoming.setText("该订单退款审核中");
                        tvCoursePayQuxiao.setVisibility(View.GONE);
                        rlPayState.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                        tvShoppingRefund.setVisibility(View.GONE);
                    } else if (jsonObject1.getInteger("orderStatus") == 8) {
                        toolbar.setTitle("线下支付待审核");
                        tvOrderState.setText("线下支付待审核");
                        tvOrderShuoming.setText("该订单线下支付待审核");
                        tvCoursePayQuxiao.setVisibility(View.GONE);
                        rlPayState.setVisibility(View.GONE);
                        tvCoursePay.setVisibility(View.GONE);
                        tvShoppingRefund.setVisibility(View.GONE);
                    }
                    // Joins the region fields with no separator, so "A", "B" and "C" display as
                    // "ABC". A missing field is appended as the text "null".
                    tvProvinceCityDistrict.setText(jsonObject1.getString("provinceDesc") + jsonObject1.getString("cityDesc") + jsonObject1.getString("countyDesc"));
                    tvAddesContent.setText(jsonObject1.getString("address"));
                    tvRecipientName.setText(jsonObject1.getString("receiveName"));
                    tvRecipientPhone.setText(jsonObject1.getString("phone"));
                    tvTotalAmount.setText(jsonObject1.getString("payPrice"));
                    tvNumbar.setText(jsonObject1.getString("orderNum"));
                    tvPlaceTime.setText(jsonObject1.getString("createTime"));
                } else {
                    // A non-200 code only shows the server message; the views stay as initData or
                    // the last successful load left them.
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                // Transport failures show the HwMessage result text.
                ToastUtil.show(message.result);
            }
        });
    }


    @Override
    protected void bindListener() {
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early on a rapid second tap, so only one support dialog opens at a time.
                if (AppUtils.isFastClick()) {
                    return;
                }
                initConsumerHotline();
            }
        });

        tvShoppingRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(OrderShoppingActivity.this, RequestRefundActivity.class);
                // The order id is sent as an Integer. Request code 3 is the code onActivityResult
                // checks, and the offline payment screen uses the same code.
                intent.putExtra("orderId", Integer.valueOf(orderId));
                intent.putExtra("course", 3);
                startActivityForResult(intent, 3);
            }
        });
//        去支付
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup decides which payment path runs; see initPay.
                initPay();
            }
        });
//        取消订单
        tvCoursePayQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Connectivity is checked before the confirmation dialog opens, so the user is
                // never asked to confirm a cancel that cannot be sent.
                if (NetStatusUtils.isConnected(context)) {
                    initCancelOrder();
                } else {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                }
            }
        });
//        配送单号复制
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the tracking number view shows, trimmed. An empty view gives a
                // toast instead.
                String trim = expressNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    copy(trim, context);
                } else {
                    ToastUtil.show("没有可复制的配送单号   ");
                }
            }
        });
    }

    /**
     * 复制
     */
    public static void copy(String content, Context context) {
        //得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the plain-text setter of ClipboardManager, which replaces the current clipboard
        // contents with the trimmed text.
        cmb.setText(content.trim());
        ToastUtils.showShort(context, "复制成功");
    }


    /**
     * Asks for confirmation before calling support, in a dialog that a back press or an outside
     * tap cannot close. On confirm, it either requests CALL_PHONE with request code 1, which
     * onRequestPermissionsResult handles by dialling, or dials at once if the permission is
     * already granted. The dialog closes in either case.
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
                if (ContextCompat.checkSelfPermission(OrderShoppingActivity.this.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 here has to match the case in onRequestPermissionsResult, or
                    // the call would never be placed after the permission is granted.
                    ActivityCompat.requestPermissions((Activity) OrderShoppingActivity.this.context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(OrderShoppingActivity.this.context, "010 5550 0100");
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
     * Posts a JSON body of the form {"orderId": id}. On code 200 it reloads the order, so the
     * cancelled state and hidden buttons come from the server, and posts Paytype to notify
     * subscribers. Other codes only show the server message.
     */
    private void cancelOrder(String orderid) {
        com.alibaba.fastjson.JSONObject paramMap = new com.alibaba.fastjson.JSONObject();
        paramMap.put("orderId", orderid);
        UserModel model = new UserModel();
        model.registerpostjson(this, paramMap.toString(), "https://api.store.example/order/orders/cancelOrder", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    getInfoForApp();
                    EventBus.getDefault().post(new Paytype());
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }


    /**
     * Confirmation step for cancelling. The dialog cannot be dismissed by a back press or an
     * outside tap, so the user must choose one of its two buttons; only the ensure button calls
     * cancelOrder.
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
                // Sends the cancel request first, then closes the dialog; the result arrives later
                // in cancelOrder's callback.
                cancelOrder(orderId);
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
     * Opens the payment method popup anchored to the order block and stores the choice in type
     * before acting on it. For example, which = 2 sets type to 2 and starts wechatapppay, and
     * which = 3 opens the offline payment screen with request code 3.
     */
    private void initPay() {
        PayItemPopupWindow itemPopupWindow = new PayItemPopupWindow(this, "price", null);
        itemPopupWindow.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int which) {
                // Stored in the field rather than kept local because showAlert's dismiss listener
                // reads type after the payment result comes back.
                type = which;
                if (type == 1) {
                    alipayapppay();
                } else if (type == 2) {
                    wechatapppay();
                } else {
                    Intent p = new Intent(OrderShoppingActivity.this, OfflinepaymentActivity.class);
                    p.putExtra("orderId", orderId);
                    p.putExtra("course", 3);
                    startActivityForResult(p, 3);
                }
                LogUtils.e("订单数据");
            }
        });
        itemPopupWindow.showPopupWindow(rlOrderShopping);
    }

    /**
     * Asks the server for WeChat prepay parameters for this order and passes the data string on to
     * initWeiXinPay. A non-200 code only shows the message.
     */
    public void wechatapppay() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderId", orderId);
        UserModel model = new UserModel();
        model.registerget(this, paramMap, "https://api.store.example/order/payInfo/wechatAppPay", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    initWeiXinPay(jsonObject.getString("data"));
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }


    /**
     * Asks the server for the Alipay order string for this order and passes it on to
     * initAlipayPay. A non-200 code only shows the message.
     */
    public void alipayapppay() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderId", orderId);
        UserModel model = new UserModel();
        model.registerget(this, paramMap, "https://api.store.example/order/payInfo/alipayAppPay", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    initAlipayPay(jsonObject.getString("data"));
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });

    }


    /**
     * AuthTask.authV2 blocks until the Alipay flow returns, so it runs on a new thread. The result
     * map is then wrapped in a Message tagged SDK_AUTH_FLAG and handed to mHandler, which updates
     * the UI on the main thread.
     */
    private void initAlipayPay(String orderInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(OrderShoppingActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(orderInfo, true);
                // Message.obj carries the raw result map; the handler casts it back to Map<String,
                // String>, so the type placed here must stay a Map.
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
     * Created with the no-argument constructor while the activity is being constructed, so it runs
     * on that thread's looper, the main one, and may touch views. Both cases read resultStatus the
     * same way. "9000" shows success, reloads the order and posts Paytype. "6001", "4000" and
     * "8000" only show their alert texts. Any other status does nothing.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read from the PayResult but not used later in this case.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(context, "支付成功");
                        getInfoForApp();
                        EventBus.getDefault().post(new Paytype());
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
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(context, "支付成功");
                        getInfoForApp();
                        EventBus.getDefault().post(new Paytype());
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
     * 微信支付
     */
    private void initWeiXinPay(String data) {
        // Stops with a toast before parsing anything when WeChat is not installed or not
        // supported, so no PayReq is built.
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
            return;
        }
        // Copies the server's prepay fields one to one into a PayReq, then sends it through the
        // app-wide WeChat API held in MyApplication. The outcome does not return here; it comes
        // back later as a MessageEvent handled in onEvent.
        JSONObject jsonObject = JSONObject.parseObject(data);
        PayReq req = new PayReq();
        req.appId = jsonObject.getString("appId");
        req.partnerId = jsonObject.getString("partnerId");
        req.prepayId = jsonObject.getString("prepayId");
        req.packageValue = jsonObject.getString("packageValue");
        req.nonceStr = jsonObject.getString("nonceStr");
        req.timeStamp = jsonObject.getString("timeStamp");
        req.sign = jsonObject.getString("sign");
        MyApplication.wxapi.sendReq(req);
    }

    // Called on the main thread when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so it can show dialogs and reload
        // views. "0" is treated as success, which reloads the order and posts Paytype; "-1" and
        // "-2" only show alerts. Any other message is only logged.
        LogUtils.e("微信支付结果" + event.getMessage());
        if (event.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
            getInfoForApp();
            EventBus.getDefault().post(new Paytype());
        } else if (event.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (event.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }

    }


    /**
     * Builds a fresh alert on every call and stores it in the static dialog field, replacing the
     * previous reference. The dismiss listener branches on type, but neither branch does anything.
     */
    private void showAlert(Context context, String info) {
        dialog = new AddRoleDialog(context);
        dialog.setContent(info);
        dialog.setEnsure("关闭");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (type == 1) {
                } else if (type == 2) {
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
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 获得了电话的权限，拨打电话
                    Utils.callPhone(this.context, "010 5550 0100");
                } else {
                    // 禁止了拨打电话的权限，提示用户
                    Toast.makeText(this.context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && data != null) {
            int idBack = data.getIntExtra("idBack", -1);
            if (idBack == 1) {
                getInfoForApp();
                EventBus.getDefault().post(new Paytype());
            }
        }
    }
}
