/*
 * Connects the activity's annotated fields to views in its layout and later releases them. The
 * constructor looks up every id under the given root view and assigns each typed view to the
 * matching field of the target. unbind sets all those fields to null and drops the target. Because
 * the lookups run at once, the binding must be created after the layout is in place, and unbind
 * may be called only once.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class ProfilerOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a second unbind is detected.
   */
  private ProfilerOrderActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public ProfilerOrderActivity_ViewBinding(ProfilerOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of the wrong class, makes findRequiredViewAsType throw,
   * and the quoted field description names the binding that failed.
   */
  public ProfilerOrderActivity_ViewBinding(ProfilerOrderActivity target, View source) {
    this.target = target;

    // Each line fills one annotated field of the activity, and unbind nulls exactly the same set.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.llCallTime = Utils.findRequiredViewAsType(source, R.id.ll_call_time, "field 'llCallTime'", LinearLayout.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSumEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_sum_evaluation, "field 'tvSumEvaluation'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvAddsss = Utils.findRequiredViewAsType(source, R.id.tv_addsss, "field 'tvAddsss'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
    target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.rlProilerOrder = Utils.findRequiredViewAsType(source, R.id.rl_proiler_order, "field 'rlProilerOrder'", RelativeLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfilerOrderActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding no longer refers to the activity.
    this.target = null;

    // After this, the activity holds no view references here, and any use of these fields sees
    // null.
    target.topBarActivityAllMember = null;
    target.tvCallTime = null;
    target.llCallTime = null;
    target.tvOrderShuoming = null;
    target.tvName = null;
    target.tvSax = null;
    target.tvAge = null;
    target.tvCourseName = null;
    target.tvSumEvaluation = null;
    target.time = null;
    target.tvCourseContent = null;
    target.tvAddsss = null;
    target.tvClubName = null;
    target.tvGiftSum = null;
    target.tvTotalAmount = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.llOrderInfo = null;
    target.tvCoursePay = null;
    target.rlProilerOrder = null;
    target.tvOrderState = null;
    target.tvYinggai = null;
    target.tvSum2 = null;
    target.tvZixun = null;
    target.tvSum = null;
    target.tvQianf = null;
    target.rlTotalAmount = null;
    target.tvYingq = null;
    target.rlSum2 = null;
    target.tvYingq2 = null;
    target.rlSum = null;
  }
}
