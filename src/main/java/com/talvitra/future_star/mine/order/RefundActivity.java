/*
 * Loads a course order for the account and course named in the launch intent, then fills the page
 * in either its pending-payment or its refund-in-progress layout. Paying runs as a chain of
 * callbacks: initConfirmOrder checks the network, an address and the agreement box, then either
 * asks for a pay type (status 1) or saves the order at once (status 2). A successful save asks the
 * pay presenter for payment data, which goes to the Alipay SDK on a worker thread or to the WeChat
 * SDK. Results come back through mHandler or an EventBus MessageEvent and end in showAlert, whose
 * dismissal queries the payment or closes the page. The fields status, type, payNum, wxPayNum,
 * addressId, accountId and mEntity carry state between these steps.
 */
package com.talvitra.future_star.mine.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindowOrder;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.ToggleRoleDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.DateUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.AddressEntity;
import com.talvitra.future_star.entity.CourseEntity;
import com.talvitra.future_star.entity.ScoreEvent;
import com.talvitra.future_star.mine.order.mvp.OrderContract;
import com.talvitra.future_star.mine.order.mvp.OrderModel;
import com.talvitra.future_star.mine.order.mvp.OrderPresenter;
import com.talvitra.future_star.mine.role.SwitchStudentActivity;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
import com.talvitra.future_star.pay.mvp.PayContract;
import com.talvitra.future_star.pay.mvp.PayModel;
import com.talvitra.future_star.pay.mvp.PayParsenter;
import com.talvitra.future_star.teaching.CourseProtocolActivity;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view of both the order presenter and the pay presenter, so the load, save, pay and
 * pay-query callbacks all arrive on this class.
 */
public class RefundActivity extends BaseViewActivity implements OrderContract.View, PayContract.View {
    private static final int REQUEST_CODE_ASK_WRITE_SETTINGS = 1000;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.tv_yingq)
    TextView tvYingq;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_refund_copy)
    TextView tvRefundCopy;
    /**
     * Static, so one reference is shared by every instance of this activity. showAlert overwrites
     * it and onDestroy clears its dismiss listener, so that closing it during teardown neither
     * starts a pay query nor calls finish.
     */
    private static AddRoleDialog dialog,wxDialog;
    @BindView(R.id.ll_course_order)
    LinearLayout llCourseOrder;
    @BindView(R.id.register_cb_showPwd)
    CheckBox registerCbShowPwd;
    @BindView(R.id.tv_course_protocol)
    TextView tvCourseProtocol;
    @BindView(R.id.tv_course_pay)
    TextView tvCoursePay;
    /**
     * Both presenters are created in initView, which must run before bindListener sends the first
     * order request.
     */
    OrderPresenter mPresenter;
    public PayParsenter mPayParsenter;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.iv_addes_content)
    ImageView ivAddesContent;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.ll_course_addes)
    LinearLayout llCourseAddes;
    @BindView(R.id.pullTo_refreshServer)
    PullToRefreshScrollView pullToRefreshServer;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_sum_course)
    TextView tvSumCourse;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.tv_yingq2)
    TextView tvYingq2;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.rl_sum2)
    RelativeLayout rlSum2;
    /**
     * Passed unchanged to PullfreshIndicator.initIndicator each time an order response has been
     * handled.
     */
    private boolean flag = false;
    @BindView(R.id.rl_sum)
    RelativeLayout rlSum;
    @BindView(R.id.tv_select_students)
    TextView tvSelectStudents;
    @BindView(R.id.tv_course_false_price)
    TextView tvCourseFalsePrice;
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    /**
     * Read from preferences with -1 as the default. A confirmed student choice in onActivityResult
     * replaces it, and both Order and saveOrder send it.
     */
    Integer accountId;
    //地址id
    Integer addressId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.ll_call_time)
    LinearLayout llCallTime;
    @BindView(R.id.tv_numbar)
    TextView tvNumbar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_order_refund)
    RelativeLayout llOrderRefund;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_yinggai)
    TextView tvYinggai;
    @BindView(R.id.tv_qianf)
    TextView tvQianf;
    @BindView(R.id.ll_refund_pay)
    LinearLayout llRefundPay;
    @BindView(R.id.tv_order_shuoming)
    TextView tvOrderShuoming;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    private int isDelete = 0;
    int pageNum = 1;
    /**
     * Null until onOrderSuccess converts the response. The gift popup checks for null, but initPay
     * and the student confirm dialog read it directly.
     */
    CourseEntity mEntity;
    AddressEntity mAddressEntity;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    int courseId;
    /**
     * Launch extra that picks the layout in onOrderSuccess: 1 gives the pending-payment layout,
     * and any other value, including the default -1, gives the refund layout.
     */
    int order;
    /**
     * Taken from the top-level "status" key of the order response. It stays 0 until an order
     * loads, so initConfirmOrder takes neither branch before that, and showAlert uses it to choose
     * between a pay query and finish.
     */
    int status;
    private IWXAPI wxapi;

    /**
     * Reads the launch extras and the stored account, sets the title bar and creates the
     * presenters. The order request itself is sent later, from bindListener.
     */
    @Override
    protected void initView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        llCourseOrder.setVisibility(View.GONE);
        // A missing extra gives -1, which onOrderSuccess renders as the refund-in-progress layout.
        order=getIntent().getIntExtra("order",-1);
        courseId = getIntent().getIntExtra("courseId", -1);
        // SharedPreferencesUtils returns the -1 default when no account is stored, and
        // bindListener then refuses to load the order.
        accountId = (Integer) SharedPreferencesUtils.get(this, "accountId", -1);
        topBarActivityAllMember.setTitle("确认订单");
        topBarActivityAllMember.setIsShowBac(true);
        mPresenter = new OrderPresenter(this, new OrderModel());
        mPayParsenter = new PayParsenter(this, new PayModel());
        pullToRefreshServer.onRefreshComplete();
        tvCoursePay.setText("立即支付");

    }

    @Override
    protected void initData() {
        // The strike-through applies to the crossed-out original price, which onOrderSuccess shows
        // only when falsePrice is non-empty.
        tvCourseFalsePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);/*中间加划线*/
        tvCourseFalsePrice.getPaint().setAntiAlias(true);
    }

    @Subscribe
    public void ChangeAddress(ScoreEvent result) {
        if (result.getData().equals("成功")) {
        }
    }

    /**
     * 初始化bindListener()
     */
    @Override
    protected void bindListener() {

        // Example: launching without a "courseId" extra leaves courseId at -1, so only the toast
        // appears, no request is sent and mEntity stays null.
        if (courseId == -1 || accountId == -1) {
            ToastUtils.showShort(context, "请先完善个人资料");
        } else {
            if (NetStatusUtils.isConnected(context)) {
                // The progress dialog opened here is closed by either onOrderSuccess or
                // onOrderError.
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.Order(courseId, accountId);
            } else {
                ToastUtils.showShort(context, "网络错误，请检查网络");
            }
        }
        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CourseEntity.GiftsBean> giftList = new ArrayList<>();
                // mEntity is only set after onOrderSuccess. A tap before the order loads, or after
                // it failed, shows the no-gift message.
                if (mEntity != null && mEntity.getGifts() != null && mEntity.getGifts().size() > 0) {
                    giftList.addAll(mEntity.getGifts());
                    // The popup gets a copy of the gift list and is anchored on the refund row.
                    MultiItemPopupWindowOrder window = new MultiItemPopupWindowOrder(RefundActivity.this, giftList,null);
                    window.showPopupWindow(llOrderRefund);
                } else {
                    ToastUtil.show("暂无礼品");
                }
            }
        });
        tvCourseProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps so that the protocol page opens only once.
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(RefundActivity.this, CourseProtocolActivity.class);
                startActivity(intent);
            }
        });
        tvCoursePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConfirmOrder();
            }
        });
        //选择地址
        llCourseAddes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(RefundActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("course", 1);
                // Request code 1 returns to onActivityResult case 1, which fills the address views
                // and replaces addressId.
                startActivityForResult(intent, 1);
            }
        });
        //选择学员
        tvSelectStudents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(RefundActivity.this, SwitchStudentActivity.class);
                intent.putExtra("course", 2);
                // Request code 2 returns to onActivityResult case 2, which asks for confirmation
                // before switching the student.
                startActivityForResult(intent, 2);
            }
        });
    }

    /**
     * 支付订单
     */
    private void initConfirmOrder() {
        // The checks run in a fixed order: network first, then a positive addressId, then the
        // agreement checkbox, and only then the order status. A null addressId, or -1 from an
        // address result without an id, opens the add-address dialog.
        if (NetStatusUtils.isConnected(context)) {
            if (addressId != null && addressId > 0) {
                if (!registerCbShowPwd.isChecked()) {
                    ToastUtils.showShort(context, "请阅读并同意《示例体育培训服务合同》");
                } else {
                    // Status 1 goes through the pay-type popup, so type is set before the save.
                    // Status 2 saves directly and leaves type unchanged.
                    if (status == 1) {//跳转支付
                        initPay();
                    } else if (status == 2) {
                        LodDialogClass.showCustomCircleProgressDialog(context);
                        mPresenter.saveOrder(courseId, accountId, addressId);
                    }
                }
            } else {
                initAddAddress();
            }
        } else {
            ToastUtils.showShort(context, "无法支付，请检查网络");
        }
    }

    /**
     * Confirming opens the address list with request code 1, the same route as tapping the address
     * row, plus an extra "id" flag. The returned address reaches onActivityResult case 1.
     */
    private void initAddAddress() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setContent("请先添加地址");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(RefundActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("id", 1);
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

    /**
     * Shows the price and the order's creation date in the pay popup. Picking an option stores its
     * type before saveOrder is called, because onsaveOrderSuccess passes that type to onPay and
     * onPaySeccuss branches on it.
     */
    private void initPay() {
        String s = "¥" + mEntity.getData().getPrice();
        String date = String.valueOf(mEntity.getData().getCreateDate());
        PayItemPopupWindow mpay = new PayItemPopupWindow(RefundActivity.this, s,date);
        mpay.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(int type) {
                RefundActivity.this.type = type;
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.saveOrder(courseId, accountId, addressId);
            }
        });
        mpay.showPopupWindow(llOrderRefund);
    }

    /**
     * 获取订单信息
     **/
    @Override
    public void onOrderSuccess(JSONObject data) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Status is read from the raw JSON before the object conversion and decides how the pay
        // button behaves later.
        status = data.getInteger("status");
        mEntity = JSON.toJavaObject(data, CourseEntity.class);
        // With no saved address, the region, receiver and phone views are hidden and the content
        // line asks the user to add one.
        if (mEntity.getAddress() != null && mEntity.getAddress().size() > 0) {
            tvAddes.setVisibility(View.VISIBLE);
            tvReceiverName.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            tvAddes.setVisibility(View.GONE);
            tvAddesContent.setText("请添加地址");
            tvReceiverName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }
        // The list is kept here and applied after the order block. Its first entry becomes the
        // default address.
        List<CourseEntity.AddressBean> addressList = mEntity.getAddress();
        if (mEntity.getData() != null) {
            //订单信息
            if (mEntity.getData().getUser() != null) {
                String name = mEntity.getData().getUser().getName();
                tvName.setText(TextUtils.isEmpty(name) ? "" : name);
                int age = mEntity.getData().getUser().getAge();
                tvAge.setText(TextUtils.isEmpty(String.valueOf(age)) ? "" : age + "岁");
                // Only 1 is shown as male, so any other value, 0 included, is shown as female.
                if (mEntity.getData().getUser().getSex() == 1) {
                    tvSax.setText("男");
                } else {
                    tvSax.setText("女");
                }
            }
            // The gift row appears only when the response has at least one gift, which matches the
            // check in the gift click handler.
            if (mEntity.getGifts() != null && mEntity.getGifts().size() > 0) {
                rlGift.setVisibility(View.VISIBLE);
            } else {
                rlGift.setVisibility(View.GONE);
            }
            tvFangshi.setText(TextUtils.isEmpty(mEntity.getData().getTypeName()) ? "" : mEntity.getData().getTypeName());
            //课时
            tvHour.setText(TextUtils.isEmpty(String.valueOf(mEntity.getData().getClassHour())) ? "" : "共" + mEntity.getData().getClassHour() + "课时");
            //教材福利
            tvGiftContent.setText(mEntity.getGifts() == null ? "" : "教材福利×" + mEntity.getGifts().size());
            //教材福利金额
            tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(mEntity.getData().getPrice())) ? "" : "¥ " + mEntity.getData().getPrice());
            //总额
            tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(mEntity.getData().getPrice())) ? "" : String.valueOf(mEntity.getData().getPrice()));
            // The pending-payment branch shows the second amount row, the call-time row and the
            // to-pay badge. The else branch shows the consult text, the explanation and the order
            // info with the refund badge.
            if (order == 1) {//待付款
                tvYinggai.setVisibility(View.VISIBLE);
                rlSum.setVisibility(View.VISIBLE);
                tvZixun.setVisibility(View.GONE);
                rlSum.setVisibility(View.GONE);
                rlSum2.setVisibility(View.VISIBLE);

                tvSum2.setText(TextUtils.isEmpty(String.valueOf(mEntity.getData().getPrice())) ? "" : String.valueOf(mEntity.getData().getPrice()));
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.daifukuan, null)
                        , null, null, null);
                tvOrderState.setText("待付款");
                llCallTime.setVisibility(View.VISIBLE);
                tvOrderShuoming.setVisibility(View.GONE);
                llOrderInfo.setVisibility(View.GONE);

            } else {
                tvZixun.setVisibility(View.VISIBLE);
                tvYinggai.setVisibility(View.GONE);
                rlSum.setVisibility(View.GONE);
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tuikuanzhong, null)
                        , null, null, null);
                tvOrderState.setText("退款中");
                llCallTime.setVisibility(View.GONE);
                tvOrderShuoming.setVisibility(View.VISIBLE);
                llOrderInfo.setVisibility(View.VISIBLE);
            }



        }

        // The first address in the list becomes the default. Setting addressId from it lets the
        // pay flow continue without the user having to pick one.
        if (addressList != null && addressList.size() > 0) {
            //地址
            tvAddes.setText(TextUtils.isEmpty(addressList.get(0).getSsx()) ? "" : addressList.get(0).getSsx());
            tvAddesContent.setText(TextUtils.isEmpty(addressList.get(0).getAddress()) ? "" : addressList.get(0).getAddress());
            String substring = TextUtils.isEmpty(addressList.get(0).getPhone()) ? "" : addressList.get(0).getPhone().substring(3, 7);
            addressList.get(0).getPhone().replace(substring, "****");
            tvPhone.setText(TextUtils.isEmpty(addressList.get(0).getPhone()) ? "" : addressList.get(0).getPhone());
            tvReceiverName.setText(TextUtils.isEmpty(addressList.get(0).getReceiver_name()) ? "" :
                    addressList.get(0).getReceiver_name());
            // This id is what saveOrder sends, unless a later address result replaces it.
            addressId = addressList.get(0).getId();
        }
        // A response without "data" stops here after the refresh indicator is reset.
        if (mEntity.getData() == null) {
            PullfreshIndicator.initIndicator(pullToRefreshServer, flag);
            return;
        }
        // The course name is set only when it is non-empty, so otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(mEntity.getData().getName())) {
            tvCourseName.setText(TextUtils.isEmpty(mEntity.getData().getName()) ? "" : mEntity.getData().getName());
        }
        tvSumCourse.setText(TextUtils.isEmpty(String.valueOf(mEntity.getData().getPrice())) ? "" : "¥ " + mEntity.getData().getPrice());
        if (!TextUtils.isEmpty(mEntity.getData().getInstruction())) {
            tvCourseContent.setVisibility(View.VISIBLE);
            tvCourseContent.setText(mEntity.getData().getInstruction());
        } else {
            tvCourseContent.setVisibility(View.GONE);
        }
        LogUtils.e("确认订单" + mEntity.getData().getFalsePrice());
        // Both null and empty values hide the crossed-out price. Example: a falsePrice of "199" is
        // shown as "￥199" with the strike-through set in initData.
        if (mEntity.getData().getFalsePrice() != null && !mEntity.getData().getFalsePrice().isEmpty()) {
            tvCourseFalsePrice.setVisibility(View.VISIBLE);
            tvCourseFalsePrice.setText("￥" + mEntity.getData().getFalsePrice());
        } else {
            tvCourseFalsePrice.setVisibility(View.GONE);
        }
        tvClubName.setText(!TextUtils.isEmpty(mEntity.getData().getClubName()) ? mEntity.getData().getClubName() : "");
        // Resets the pull-to-refresh indicator once the page has been filled.
        PullfreshIndicator.initIndicator(pullToRefreshServer, flag);
    }

    @Override
    public void onOrderError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        // After one second the scroll view is switched to its refreshing state, once the error
        // toast has been shown and the progress dialog closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshServer.setRefreshing();
            }
        }, 1000);
    }

    /**
     * Both fields are set to the saved order number. onPaySeccuss then overwrites payNum with the
     * pay response's "orderNum", so the Alipay query uses that value while the WeChat query keeps
     * the saved number.
     */
    public String payNum;
    public String wxPayNum;

    @Override
    public void onsaveOrderSuccess(JSONObject data) {
        // getBoolean returns null when "success" is absent, which is handled like false. In that
        // case the progress dialog is closed and a message is shown.
        Boolean success = data.getBoolean("success");
        LodDialogClass.closeCustomCircleProgressDialog();
        if (Boolean.TRUE.equals(success)) {
            // The "data" key carries the order number that the pay request and the later queries
            // use.
            String orderNum = data.getString("data");
            LogUtils.e("提交订单信息" + data);
            Integer payStatus = data.getInteger("status");
            if (TextUtils.isEmpty(String.valueOf(payStatus))) {

            } else {
                // A payStatus of 1 asks the server for payment data using the type chosen in
                // initPay. A payStatus of 2 goes straight to the success alert, whose dismissal
                // then queries or finishes depending on status.
                if (payStatus == 1) {
                    payNum = orderNum;
                    wxPayNum = orderNum;
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    LogUtils.e("测试提交订单类型" + type);
                    mPayParsenter.onPay(orderNum, type);
                } else if (payStatus == 2) {
                    showAlert(RefundActivity.this, "支付成功");
                }
            }
        } else {
            ToastUtils.showShort(context, "提交订单失败");
        }
    }

    @Override
    public void saveOrderError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Defaults to 0 and is set only in initPay. onPaySeccuss and showAlert act only on 1 (Alipay)
     * or 2 (WeChat), so other values start no SDK call and no query.
     */
    public int type;

    @Override
    public void onPaySeccuss(JSONObject data) {
        LogUtils.e("订单支付信息" + data);
        LodDialogClass.closeCustomCircleProgressDialog();
        // The pay response's "orderNum" replaces payNum, while "data" is the SDK payload: an
        // Alipay auth string or a JSON object of WeChat request fields.
        payNum = data.getString("orderNum");
        String payData = data.getString("data");
        if (type == 1) {
            initAlipayPay(payData);
        } else if (type == 2) {
            initWeiXinPay(wxPayNum, payData);
        }
    }

    @Override
    public void onPayError(String msg) {
        LogUtils.e("订单支付信息失败" + msg);
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPayQuerySeccuss(JSONObject data) {
        // Finishes the page whatever the query returned, because only a completed call reaches
        // this point.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("支付结果" + data);
        finish();
    }

    @Override
    public void onPayQueryError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message code for Alipay auth results, posted from the worker thread in initAlipayPay and
     * matched in mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * authV2 blocks until the Alipay flow returns, so it runs on a new thread. The result map is
     * posted to mHandler, which shows the alert on the main thread.
     */
    private void initAlipayPay(final String data) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(RefundActivity.this);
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

    /**
     * Created during construction of the activity on the main thread, so handleMessage and the
     * alerts it opens run on the main looper.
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
                        showAlert(RefundActivity.this, "支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showAlert(RefundActivity.this, "支付取消订单");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        showAlert(RefundActivity.this, "支付失败");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showAlert(RefundActivity.this, "订单正在处理中");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // "9000" and the three other listed codes each open their own alert. Any other
                    // code opens nothing, so the dismissal-triggered pay query never runs for it.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表成功
                    if (TextUtils.equals(resultStatus, "9000") ) {
                        showAlert(RefundActivity.this, "支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showAlert(RefundActivity.this, "支付取消订单");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showAlert(RefundActivity.this, "支付失败");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(RefundActivity.this, "订单正在处理中");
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
     * Copies the payload's lowercase keys into a PayReq and sends it through the app-wide
     * MyApplication.wxapi. When WeChat is missing or unsupported, only a toast is shown and no
     * request is made.
     */
    private void initWeiXinPay(String wxPayNum, String payData) {
        if (!Utils.isWxAppInstalledAndSupported(context)) {
            ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
        } else {
            JSONObject jsonObject = JSONObject.parseObject(payData);
            PayReq req = new PayReq();
            req.appId = jsonObject.getString("appid");
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            req.packageValue = jsonObject.getString("package");
            req.nonceStr = jsonObject.getString("noncestr");
            req.timeStamp = jsonObject.getString("timestamp");
            req.sign = jsonObject.getString("sign");
            MyApplication.wxapi.sendReq(req);
        }
    }

    /**
     * 接收微信支付返回事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        LogUtils.e("微信支付结果" + event.getMessage());
        // Each of "0", "-1" and "-2" opens its own alert. Any other message is only logged.
        if (event.getMessage().equals("0")) {
            showAlert(context, "微信支付成功！");
        } else if (event.getMessage().equals("-1")) {
            showAlert(context, "支付出现异常！");
        } else if (event.getMessage().equals("-2")) {
            showAlert(context, "支付交易取消！");
        }

    }

    /**
     * Closing the alert decides what happens next. For a status 1 order it shows progress and
     * queries the payment with payNum for Alipay or wxPayNum for WeChat, and a successful query
     * finishes the page. For any other status it finishes at once. Example: Alipay returns "9000",
     * the user closes the alert, onPayQuery(1, payNum) runs, and onPayQuerySeccuss then calls
     * finish.
     */
    private void showAlert(Context ctx, String info) {
        dialog = new AddRoleDialog(ctx);
        dialog.setContent(info);
        dialog.setEnsure("关闭");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (status == 1) {//待支付
                    LodDialogClass.showCustomCircleProgressDialog(ctx);
                    LogUtils.e("请求结果" + payNum);
                    if (type == 1) {
                        mPayParsenter.onPayQuery(type, payNum);
                    }else if (type == 2) {
                        mPayParsenter.onPayQuery(type, wxPayNum);
                    }
                } else {
                    finish();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so a page that has already unregistered does not fail
        // here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            // The listener is removed first, so this dismiss neither starts a query nor calls
            // finish on an activity that is being destroyed.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    /**
     * 地址和学员选择
     *
     * @param requestCode
     * @param resultCode
     * @param data        成功返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("课程确认订单" + resultCode);
        // Backing out of the picker returns no Intent, so nothing changes. resultCode is only
        // logged, and any non-null data is applied.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 1://地址选择
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String addres = data.getStringExtra("address");
                String qu = data.getStringExtra("ssx");
                // A missing "id" gives -1, which initConfirmOrder treats as no address and answers
                // with the add-address dialog.
                addressId = data.getIntExtra("id", -1);

                tvPhone.setVisibility(View.VISIBLE);
                tvReceiverName.setVisibility(View.VISIBLE);
                tvAddes.setVisibility(View.VISIBLE);
                tvAddesContent.setVisibility(View.VISIBLE);
                tvAddes.setText(TextUtils.isEmpty(qu) ? "" : qu);
                tvPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
                tvReceiverName.setText(TextUtils.isEmpty(name) ? "" : name);
                tvAddesContent.setText(TextUtils.isEmpty(addres) ? "" : addres);



                break;
            case 2:
                String nameStudent = data.getStringExtra("name");
                // A missing sex gives -1 and is labelled female, since only 1 maps to male. The
                // labels are padded with spaces to separate them from the name and age.
                Integer sex = data.getIntExtra("sex", -1);
                Long birthdayLong = data.getLongExtra("birthdayLong", -1);
                data.getStringExtra("headPortrait");
                Integer idStudent = data.getIntExtra("id", -1);
                String sexStudent = (sex == 1 ? "  男  " : "  女  ");

                // Reading mEntity.getData() throws when no order has loaded. The catch then prints
                // the trace and the dialog is not shown.
                try {
                    ToggleRoleDialog toggleRoleDialog = new ToggleRoleDialog(context);
                    toggleRoleDialog.setTitle("信息确认");
                    toggleRoleDialog.setContent("学员:" + "  " + nameStudent + sexStudent + DateUtils.getAge(birthdayLong) + "岁");
                    toggleRoleDialog.setCourse("课程:" + "  " + mEntity.getData().getName());
                    toggleRoleDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                tvName.setText(nameStudent);
                                tvSax.setText(sexStudent);
                                tvAge.setText(DateUtils.getAge(birthdayLong) + "岁");
                                // The chosen student's id replaces accountId only after
                                // confirmation. saveOrder then sends it, but the order is not
                                // reloaded.
                                accountId = idStudent;
                                toggleRoleDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    toggleRoleDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }

    }
}
