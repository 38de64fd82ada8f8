/*
 * Looks up each view of OrderActivity's order layout by id under a root view, checks its type and
 * stores it in the matching field of the activity. unbind later clears all those fields again. The
 * one-argument constructor takes the window's decor view as that root, so the layout must already
 * be set on the activity when it runs. The instance keeps the activity until unbind, which nulls
 * both its own reference and every field it filled, and a second unbind call throws.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root, so any
    // id in the activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    // Stored before any lookup so unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is missing
    // under source or the view is not of the given class. One missing id therefore stops binding
    // partway, leaving earlier fields set and later ones untouched.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.llCallTime = Utils.findRequiredViewAsType(source, R.id.ll_call_time, "field 'llCallTime'", LinearLayout.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
    target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
    target.ivAddesContent = Utils.findRequiredViewAsType(source, R.id.iv_addes_content, "field 'ivAddesContent'", ImageView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llCourseAddes = Utils.findRequiredViewAsType(source, R.id.ll_course_addes, "field 'llCourseAddes'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSumName = Utils.findRequiredViewAsType(source, R.id.tv_sum_name, "field 'tvSumName'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // Types vary per id (TextView, LinearLayout, RelativeLayout, ImageView, TopTitleBar), and each
    // must match the class the layout actually declares or the lookup fails.
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
    target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llTrainPay = Utils.findRequiredViewAsType(source, R.id.ll_train_pay, "field 'llTrainPay'", LinearLayout.class);
    target.rlGetCcie = Utils.findRequiredViewAsType(source, R.id.rl_get_ccie, "field 'rlGetCcie'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the reference into a local, checks it, then clears it before touching any field, so a
    // second call hits the null check and throws instead of clearing again.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity no longer holds
    // these views after unbinding; a field added to the constructor needs a matching line here.
    target.toolbar = null;
    target.tvOrderState = null;
    target.tvCallTime = null;
    target.llCallTime = null;
    target.tvOrderShuoming = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAge = null;
    target.tvAddes = null;
    target.tvAddesContent = null;
    target.ivAddesContent = null;
    target.tvReceiverName = null;
    target.tvPhone = null;
    target.llCourseAddes = null;
    target.tvCourseName = null;
    target.tvSumName = null;
    target.tvGiftSum = null;
    target.tvQianf = null;
    target.tvTotalAmount = null;
    target.rlTotalAmount = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.llOrderInfo = null;
    target.tvYinggai = null;
    target.tvYingq = null;
    target.tvSum2 = null;
    target.rlSum2 = null;
    target.tvZixun = null;
    target.tvYingq2 = null;
    target.tvSum = null;
    target.rlSum = null;
    target.tvCoursePay = null;
    target.llTrainPay = null;
    target.rlGetCcie = null;
  }
}
