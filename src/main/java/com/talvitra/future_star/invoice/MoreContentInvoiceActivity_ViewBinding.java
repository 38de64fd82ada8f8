/*
 * Binds MoreContentInvoiceActivity's thirteen view fields to the views with matching ids under a
 * root, and clears them on unbind. Each lookup is typed to the field's class. A missing id or a
 * view of another type makes construction fail with an exception naming the field, so the layout
 * must contain all thirteen ids.
 */
package com.talvitra.future_star.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MoreContentInvoiceActivity_ViewBinding implements Unbinder {
  private MoreContentInvoiceActivity target;

  public MoreContentInvoiceActivity_ViewBinding(MoreContentInvoiceActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreContentInvoiceActivity_ViewBinding(MoreContentInvoiceActivity target, View source) {
    this.target = target;

    // Here the top bar is looked up as an androidx Toolbar, unlike the TopTitleBar used by the
    // other invoice screens, so the layout's view must be of that type.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", Toolbar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtAddes = Utils.findRequiredViewAsType(source, R.id.edt_addes, "field 'edtAddes'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
    target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", LinearLayout.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreContentInvoiceActivity target = this.target;
    // Unbinding twice throws. The first call drops the activity reference and nulls each field, so
    // the binding holds no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.edtPhone = null;
    target.edtAddes = null;
    target.tvBank = null;
    target.edtAccount = null;
    target.edtRemark = null;
    target.llSubmit = null;
    target.edtCompanyName = null;
    target.tvButton = null;
    target.ivBackArraw = null;
    target.llBackArraw = null;
    target.rlBank = null;
    target.tvWordCount = null;
  }
}
