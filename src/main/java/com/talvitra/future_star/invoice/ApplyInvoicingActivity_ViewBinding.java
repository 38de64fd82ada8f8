/*
 * Connects every view field of ApplyInvoicingActivity to the view with the matching id in its
 * layout, and clears those fields again. The one-argument constructor passes the window's decor
 * view to the two-argument one, which does all the lookups. Each lookup uses Butterknife's
 * findRequiredViewAsType, which requires the view to be present and of the given class, and uses
 * the quoted field name in its error message. unbind empties the stored target first, so the
 * binding can be released only once, and then sets every field back to null.
 */
package com.talvitra.future_star.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ApplyInvoicingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in; it is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ApplyInvoicingActivity target;

  /**
   * Searches the whole window's view tree, so the activity's content view has to be set before
   * this binding is created.
   */
  public ApplyInvoicingActivity_ViewBinding(ApplyInvoicingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id below is looked up in; a missing id or a view of another
   * class stops the binding with an exception that names the field.
   */
  public ApplyInvoicingActivity_ViewBinding(ApplyInvoicingActivity target, View source) {
    this.target = target;

    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", Toolbar.class);
    target.edtTaitou = Utils.findRequiredViewAsType(source, R.id.edt_taitou, "field 'edtTaitou'", EditText.class);
    target.edtShuihao = Utils.findRequiredViewAsType(source, R.id.edt_shuihao, "field 'edtShuihao'", EditText.class);
    target.tvGengduo = Utils.findRequiredViewAsType(source, R.id.tv_gengduo, "field 'tvGengduo'", TextView.class);
    target.rlGengduo = Utils.findRequiredViewAsType(source, R.id.rl_gengduo, "field 'rlGengduo'", RelativeLayout.class);
    target.tvApplyInvoicingOverall = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoicing_overall, "field 'tvApplyInvoicingOverall'", TextView.class);
    target.tvApplyInvoicingSum = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoicing_sum, "field 'tvApplyInvoicingSum'", TextView.class);
    target.tvZhang = Utils.findRequiredViewAsType(source, R.id.tv_zhang, "field 'tvZhang'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvZhifubaoAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_authorization, "field 'tvZhifubaoAuthorization'", TextView.class);
    target.rlZhifubao = Utils.findRequiredViewAsType(source, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    target.tvWeixinAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_weixin_authorization, "field 'tvWeixinAuthorization'", TextView.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.llTfn = Utils.findRequiredViewAsType(source, R.id.ll_tfn, "field 'llTfn'", LinearLayout.class);
    // Despite its tv prefix, this field is bound as an EditText, so the layout view with this id
    // must be an EditText.
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", EditText.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    // The back-arrow container is bound as a RelativeLayout, not a LinearLayout as its ll prefix
    // suggests.
    target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
    target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so that this.target can be cleared before the fields are.
    ApplyInvoicingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call reaches the exception above rather than
    // nulling the fields twice.
    this.target = null;

    // Releasing each reference lets the views be collected even if the activity object is still
    // held elsewhere.
    target.topBarActivityAllMember = null;
    target.edtTaitou = null;
    target.edtShuihao = null;
    target.tvGengduo = null;
    target.rlGengduo = null;
    target.tvApplyInvoicingOverall = null;
    target.tvApplyInvoicingSum = null;
    target.tvZhang = null;
    target.tvEmail = null;
    target.tvZhifubaoAuthorization = null;
    target.rlZhifubao = null;
    target.tvWeixinAuthorization = null;
    target.rlWeixin = null;
    target.llSubmit = null;
    target.radioButton = null;
    target.radioButton2 = null;
    target.radiogroup = null;
    target.llTfn = null;
    target.tvPersonal = null;
    target.llPersonal = null;
    target.rlDetails = null;
    target.tvButton = null;
    target.llBackArraw = null;
    target.tvZhifubao = null;
  }
}
