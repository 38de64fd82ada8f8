/*
 * Binds each view field of a TrainOrderActivity to the view carrying the matching resource id, and
 * later clears those fields again. The constructors search one root view for every id and write
 * each result straight into the activity's fields, so the activity's own code can use them once
 * binding has finished. unbind reverses this by setting the same fields back to null and dropping
 * its reference to the activity, so it can run only once per binding instance.
 */
package com.talvitra.future_star.mine.order;

import android.view.View;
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
 * Implements Unbinder so a caller can release the bindings through that interface without knowing
 * the concrete activity type.
 */
public class TrainOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to tell whether the bindings have
   * already been cleared.
   */
  private TrainOrderActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public TrainOrderActivity_ViewBinding(TrainOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view by id under source and casts it to the listed class. A missing id or
   * a view of the wrong type throws IllegalStateException, and the quoted field text appears in
   * the message. Fields assigned before the failing lookup stay set.
   */
  public TrainOrderActivity_ViewBinding(TrainOrderActivity target, View source) {
    this.target = target;

    // The placeholder views and the order detail views are all searched under the same source
    // root, so every id must exist in the layout below it.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);

    target.tvAddsss =Utils.findRequiredViewAsType(source, R.id.tv_addsss, "field 'tvAddsss'", TextView.class);

    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvQianf= Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
    target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.scrollOrder = Utils.findRequiredViewAsType(source, R.id.scroll_order, "field 'scrollOrder'", ScrollView.class);
    target.tvCoursePayQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_quxiao, "field 'tvCoursePayQuxiao'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
    // This is the last binding. A field added to the activity needs both a lookup here and a
    // matching null in unbind, or it stays bound after unbinding.
    target.rlTrainOrder = Utils.findRequiredViewAsType(source, R.id.rl_train_order, "field 'rlTrainOrder'", RelativeLayout.class);
  }

  /**
   * Undoes everything the constructor bound, leaving each of these activity fields null.
   */
  @Override
  public void unbind() {
    TrainOrderActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops referencing the activity; the
    // local copy is still used for the assignments below.
    this.target = null;

    // After these assignments, any activity code that still reads one of these fields gets null
    // and fails with a NullPointerException when it uses the view.
    target.topBarActivityAllMember = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.rlNoData = null;
    target.tvOrderState = null;
    target.tvOrderShuoming = null;
    target.tvRefund = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAge = null;
    target.tvCourseName = null;
    target.tvSum = null;
    target.time = null;
    target.tvCourseContent = null;
    target.tvAddsss = null;
    target.tvClubName = null;
    target.tvGiftSum = null;
    target.tvQianf = null;
    target.tvTotalAmount = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.tvPayState = null;
    target.rlPayState = null;
    target.llOrderInfo = null;
    target.scrollOrder = null;
    target.tvCoursePayQuxiao = null;
    target.tvCoursePay = null;
    target.llOrderPay = null;
    target.rlTrainOrder = null;
  }
}
