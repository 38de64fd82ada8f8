/*
 * Looks up each view field of RefundActivity in the activity's view tree by id and assigns it,
 * then clears those fields on unbind. The one-argument constructor uses the window's decor view as
 * the search root and delegates to the two-argument one, which does all the lookups. Each lookup
 * requires the view to exist and to be of the named class, so a layout missing an id or using a
 * different widget type fails here rather than later. unbind may run once; it drops the target and
 * nulls every field so the activity no longer holds the views.
 */
package com.talvitra.future_star.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.view.TopTitleBar;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // The decor view contains the whole window, so every id below is searched across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // The string argument names the field in the error raised when the id is missing or the view
    // has the wrong type.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    // Text fields from here on are checked as TextView; a different widget at any of these ids
    // fails the lookup.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
    target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSumCourse = Utils.findRequiredViewAsType(source, R.id.tv_sum_course, "field 'tvSumCourse'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
    target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    // Container fields use the concrete layout class, so the views at these ll ids must be
    // LinearLayout.
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.llCallTime = Utils.findRequiredViewAsType(source, R.id.ll_call_time, "field 'llCallTime'", LinearLayout.class);
    // The only CheckBox field; the view at register_cb_showPwd must be a CheckBox.
    target.registerCbShowPwd = Utils.findRequiredViewAsType(source, R.id.register_cb_showPwd, "field 'registerCbShowPwd'", CheckBox.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    // llOrderRefund is declared as RelativeLayout despite its ll prefix, so the view at
    // ll_order_refund must be a RelativeLayout.
    target.llOrderRefund = Utils.findRequiredViewAsType(source, R.id.ll_order_refund, "field 'llOrderRefund'", RelativeLayout.class);
    // A PullToRefreshScrollView from the app's own pull-to-refresh package.
    target.pullToRefreshServer = Utils.findRequiredViewAsType(source, R.id.pullTo_refreshServer, "field 'pullToRefreshServer'", PullToRefreshScrollView.class);
    target.llRefundPay = Utils.findRequiredViewAsType(source, R.id.ll_refund_pay, "field 'llRefundPay'", LinearLayout.class);
    target.llCourseOrder = Utils.findRequiredViewAsType(source, R.id.ll_course_order, "field 'llCourseOrder'", LinearLayout.class);
    target.tvCourseProtocol = Utils.findRequiredViewAsType(source, R.id.tv_course_protocol, "field 'tvCourseProtocol'", TextView.class);
    // The only ImageView field.
    target.ivAddesContent = Utils.findRequiredViewAsType(source, R.id.iv_addes_content, "field 'ivAddesContent'", ImageView.class);
    target.llCourseAddes = Utils.findRequiredViewAsType(source, R.id.ll_course_addes, "field 'llCourseAddes'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    // The rl-prefixed ids are bound as RelativeLayout.
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.tvCourseFalsePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_false_price, "field 'tvCourseFalsePrice'", TextView.class);
    // Last lookup; unbind below clears the same fields.
    target.tvSelectStudents = Utils.findRequiredViewAsType(source, R.id.tv_select_students, "field 'tvSelectStudents'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // Guards against a second unbind on an activity whose fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared.
    this.target = null;

    // Each field set in the constructor is set back to null, in the same order.
    target.topBarActivityAllMember = null;
    target.tvOrderState = null;
    target.tvOrderShuoming = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAge = null;
    target.tvAddes = null;
    target.tvAddesContent = null;
    target.tvPhone = null;
    target.tvCourseName = null;
    target.tvSumCourse = null;
    target.tvCourseContent = null;
    target.tvClubName = null;
    target.tvFangshi = null;
    target.tvHour = null;
    target.tvGift = null;
    target.tvGiftContent = null;
    target.tvGiftSum = null;
    target.tvTotalAmount = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.tvPayment = null;
    target.llGift = null;
    target.tvCallTime = null;
    target.llCallTime = null;
    target.registerCbShowPwd = null;
    target.tvYinggai = null;
    target.tvZixun = null;
    target.tvCoursePay = null;
    target.llOrderInfo = null;
    target.tvReceiverName = null;
    target.tvSum2 = null;
    target.llOrderRefund = null;
    target.pullToRefreshServer = null;
    target.llRefundPay = null;
    target.llCourseOrder = null;
    target.tvCourseProtocol = null;
    target.ivAddesContent = null;
    target.llCourseAddes = null;
    target.tvSum = null;
    target.tvQianf = null;
    target.rlTotalAmount = null;
    target.tvYingq = null;
    target.rlSum2 = null;
    target.tvYingq2 = null;
    target.rlSum = null;
    target.rlGift = null;
    target.tvCourseFalsePrice = null;
    target.tvSelectStudents = null;
  }
}
