/*
 * Binds the views of a MyOrderInfoActivity's layout to that activity's fields, and later releases
 * them. The constructor looks up each field's view by its resource id under one root view and
 * casts it to the field's type. unbind then sets every one of those fields back to null and drops
 * the held activity. Construction must come after the activity's content view is in place, and
 * each binding object can be unbound only once.
 */
package com.talvitra.future_star.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * Implements Unbinder, so the owner can drop every view reference held by the activity through one
 * call.
 */
public class MyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MyOrderInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found; the content view must already be set or the lookups below fail.
   */
  public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields one by one. Utils.findRequiredViewAsType searches source for the id and
   * throws IllegalStateException when the id is absent or the view is not of the requested class.
   * So a layout change that drops or retypes any of these views fails here, at bind time, instead
   * of later as a null field; fields after the failing one stay unassigned.
   */
  public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target, View source) {
    this.target = target;

    // The quoted field name is used only to build the exception message, so the error names the
    // field that could not be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    // The no-data placeholder is bound as several separate ids, and each must exist in the layout
    // even when hidden, because lookup by id ignores visibility.
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
    target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llAddes = Utils.findRequiredViewAsType(source, R.id.ll_addes, "field 'llAddes'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSumPay = Utils.findRequiredViewAsType(source, R.id.tv_sum_pay, "field 'tvSumPay'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
    target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    // This id is bound as a CheckBox, so the layout must declare a CheckBox or a subclass of it at
    // this id, or binding throws.
    target.registerCbShowPwd = Utils.findRequiredViewAsType(source, R.id.register_cb_showPwd, "field 'registerCbShowPwd'", CheckBox.class);
    target.scrollOrder = Utils.findRequiredViewAsType(source, R.id.scroll_order, "field 'scrollOrder'", ScrollView.class);
    target.tvCoursePayQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_quxiao, "field 'tvCoursePayQuxiao'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.llPayDeal = Utils.findRequiredViewAsType(source, R.id.ll_pay_deal, "field 'llPayDeal'", LinearLayout.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing it, so the nulling below still reaches the
    // activity while this binding already reads as cleared.
    MyOrderInfoActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views and the context they
    // hold, so they can be collected even if the activity object lives on; code touching these
    // fields afterwards gets a NullPointerException.
    target.toolbar = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.rlNoData = null;
    target.tvOrderState = null;
    target.tvOrderShuoming = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAge = null;
    target.tvAddes = null;
    target.tvAddesContent = null;
    target.tvReceiverName = null;
    target.tvPhone = null;
    target.llAddes = null;
    target.tvCourseName = null;
    target.tvSumPay = null;
    target.tvCourseContent = null;
    target.tvClubName = null;
    target.tvFangshi = null;
    target.tvHour = null;
    target.tvGift = null;
    target.tvGiftContent = null;
    target.llGift = null;
    target.tvGiftSum = null;
    target.tvTotalAmount = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.tvPayment = null;
    target.llOrderInfo = null;
    target.registerCbShowPwd = null;
    target.scrollOrder = null;
    target.tvCoursePayQuxiao = null;
    target.tvCoursePay = null;
    target.llOrderPay = null;
    target.rlOrder = null;
    target.llPayDeal = null;
    target.tvQianf = null;
    target.rlTotalAmount = null;
    target.rlPayState = null;
    // This list mirrors the constructor's assignments; a field added there must also be cleared
    // here, or it keeps its view after unbind.
    target.tvRefund = null;
  }
}
