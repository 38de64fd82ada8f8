/*
 * Connects each @BindView field of CertificationPayActivity to its view in the layout and clears
 * those references again. The constructor looks up every id under a root view and stores the typed
 * result in the matching field. unbind sets those fields back to null, and it may run only once
 * per binding.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class CertificationPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private CertificationPayActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  public CertificationPayActivity_ViewBinding(CertificationPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationPayActivity_ViewBinding(CertificationPayActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; a missing view or a
    // wrong type fails here, and the quoted field name appears in the error.
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'mTopTitleBar'", TopTitleBar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.rlLayoutNoData = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data, "field 'rlLayoutNoData'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlMemberPay = Utils.findRequiredViewAsType(source, R.id.rl_member_pay, "field 'rlMemberPay'", RelativeLayout.class);
    target.tvSumVip = Utils.findRequiredViewAsType(source, R.id.tv_sum_vip, "field 'tvSumVip'", TextView.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationPayActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected once the activity is gone; any
    // field used after this point is null.
    target.mTopTitleBar = null;
    target.tvCourseName = null;
    target.tvSum = null;
    target.tvGiftSum = null;
    target.tvTotalAmount = null;
    target.tvCoursePay = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.rlLayoutNoData = null;
    target.llContent = null;
    target.rlMemberPay = null;
    target.tvSumVip = null;
    target.tvYinggai = null;
    target.tvSum2 = null;
    target.tvZixun = null;
    target.llCourse = null;
    target.tvYingq = null;
    target.rlSum2 = null;
    target.tvYingq2 = null;
    target.rlSum = null;
    target.tvOriginal = null;
  }
}
