/*
 * Connects the fifteen views of a ProfilerDetailsFragment layout to that fragment's fields, using
 * Butter Knife. The constructor looks up each view by id in the inflated source view and writes it
 * into the matching field of the target. unbind later sets every one of those fields back to null.
 * It can run only once per binding.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ProfilerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ProfilerDetailsFragment target;

  /**
   * source must be a view tree that contains all fifteen ids. The fragment's view fields are
   * usable only after this constructor has run.
   */
  public ProfilerDetailsFragment_ViewBinding(ProfilerDetailsFragment target, View source) {
    this.target = target;

    // Butter Knife throws if an id is missing or its view is not of the given class. The quoted
    // field description is used only in that exception's message.
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_train_that, "field 'webView'", WebView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llTrainPay = Utils.findRequiredViewAsType(source, R.id.ll_train_pay, "field 'llTrainPay'", LinearLayout.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled through it. A second call finds null and throws IllegalStateException.
    ProfilerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the bound views, so the fragment no
    // longer holds the old view tree.
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.webView = null;
    target.scroll = null;
    target.tvYinggai = null;
    target.tvSum2 = null;
    target.tvZixun = null;
    target.tvSum = null;
    target.tvCoursePay = null;
    target.llTrainPay = null;
    target.tvYingq = null;
    target.rlSum2 = null;
    target.tvYingq2 = null;
    target.rlSum = null;
  }
}
