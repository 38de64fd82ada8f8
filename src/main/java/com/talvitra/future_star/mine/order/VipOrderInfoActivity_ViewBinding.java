/*
 * Binds each view field of a VipOrderInfoActivity to the view carrying the matching resource id,
 * and clears those fields again on request. Construction searches one root view for every id and
 * stores each result directly in the activity, so all of the listed ids must be present in that
 * view tree. unbind sets the same fields back to null and forgets the activity, and a second
 * unbind on the same instance throws.
 */
package com.talvitra.future_star.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * Implements Unbinder so the activity can keep this object as a plain Unbinder and release its
 * views through that interface.
 */
public class VipOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private VipOrderInfoActivity target;

  /**
   * Delegates with the window's decor view as the search root, which works only after the
   * activity's layout has been set as its content.
   */
  public VipOrderInfoActivity_ViewBinding(VipOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up the id under source and casts the view to the given
   * class. It throws IllegalStateException, with the quoted field text in the message, when the
   * view is absent or has another type. Lookups that ran earlier keep their assigned views.
   */
  public VipOrderInfoActivity_ViewBinding(VipOrderInfoActivity target, View source) {
    this.target = target;

    // The title bar, the placeholder views, and the order and payment views are all searched under
    // this one root.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.rlLayoutNoData = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data, "field 'rlLayoutNoData'", RelativeLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvIvpStatus = Utils.findRequiredViewAsType(source, R.id.tv_ivp_status, "field 'tvIvpStatus'", TextView.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llIvpStatus = Utils.findRequiredViewAsType(source, R.id.ll_ivp_status, "field 'llIvpStatus'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
    target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvCoursePayQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_quxiao, "field 'tvCoursePayQuxiao'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.rlOrderVip = Utils.findRequiredViewAsType(source, R.id.rl_order_vip, "field 'rlOrderVip'", RelativeLayout.class);
    target.llPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", LinearLayout.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    // This is the final lookup. Adding a field means adding one line here and one null assignment
    // at the end of unbind.
    target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
  }

  /**
   * Releases every view reference set by the constructor, so the activity fields no longer hold
   * views.
   */
  @Override
  public void unbind() {
    VipOrderInfoActivity target = this.target;
    // Guards against double release; without it a second call would go on to dereference a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer references the activity;
    // the local variable is still used below.
    this.target = null;

    // The fields are nulled in the same order they were bound. Any later activity code that uses
    // one of these views must check for null first.
    target.topBarActivityAllMember = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.rlLayoutNoData = null;
    target.tvOrderState = null;
    target.tvIvpStatus = null;
    target.tvOrderShuoming = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAge = null;
    target.llIvpStatus = null;
    target.tvCourseName = null;
    target.tvSum = null;
    target.tvGiftSum = null;
    target.tvTotalAmount = null;
    target.llContent = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.tvPayment = null;
    target.llOrderInfo = null;
    target.llOrder = null;
    target.tvCoursePayQuxiao = null;
    target.tvCoursePay = null;
    target.llPay = null;
    target.rlOrderVip = null;
    target.llPayStatus = null;
    target.tvQianf = null;
    target.rlTotalAmount = null;
    target.rlPayState = null;
  }
}
