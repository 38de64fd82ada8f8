/*
 * Connects a MyOrderOtheActivity to its layout. The constructor finds each of the activity's view
 * fields under a root view by resource id and type. unbind later clears those fields together with
 * the binding's own reference to the activity. Binding must follow setting the content view, and
 * each binding can be unbound once.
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

public class MyOrderOtheActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private MyOrderOtheActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view has to be set
   * before this runs.
   */
  public MyOrderOtheActivity_ViewBinding(MyOrderOtheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class makes the constructor throw
   * IllegalStateException naming the field from the quoted description, and the remaining fields
   * stay unassigned.
   */
  public MyOrderOtheActivity_ViewBinding(MyOrderOtheActivity target, View source) {
    this.target = target;

    // The title bar is looked up by the id topBar_activity_allMember and must be a TopTitleBar, or
    // a subclass of it, in this layout.
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'mTopTitleBar'", TopTitleBar.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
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
    target.tvCoursePayQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_quxiao, "field 'tvCoursePayQuxiao'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    // The no-data placeholder views are found even when hidden, since lookup by id ignores
    // visibility, so they must be present in the layout at all times.
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.scrollOrder = Utils.findRequiredViewAsType(source, R.id.scroll_order, "field 'scrollOrder'", ScrollView.class);
    target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
    target.rlOrderOthe = Utils.findRequiredViewAsType(source, R.id.rl_order_othe, "field 'rlOrderOthe'", RelativeLayout.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and then clears the held reference first, so a repeated call sees null at the check
    // below and throws.
    MyOrderOtheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops this activity's references to its views, letting them be
    // collected once the window is gone; later access to these fields fails with
    // NullPointerException.
    target.mTopTitleBar = null;
    target.tvOrderState = null;
    target.tvOrderShuoming = null;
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
    target.tvTotalAmount = null;
    target.tvNumbar = null;
    target.tvRefundCopy = null;
    target.tvPlaceTime = null;
    target.llOrderInfo = null;
    target.tvCoursePayQuxiao = null;
    target.tvCoursePay = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.rlNoData = null;
    target.scrollOrder = null;
    target.llOrderPay = null;
    target.rlOrderOthe = null;
    target.tvQianf = null;
    target.tvPayState = null;
    target.rlPayState = null;
    // Keep this list in step with the constructor so that no bound view outlives unbind.
    target.tvRefund = null;
  }
}
