/*
 * Connects RequestRefundActivity's @BindView fields to views in a layout. The constructor looks up
 * each id under a root view and assigns the view to its field with the expected type, and unbind
 * sets every field back to null. The one-argument constructor uses the window's decor view as the
 * root, so the activity's content must already be set when it runs. unbind can succeed only once,
 * because it clears target, and a second call throws IllegalStateException.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class RequestRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private RequestRefundActivity target;

  @UiThread
  public RequestRefundActivity_ViewBinding(RequestRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestRefundActivity_ViewBinding(RequestRefundActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which Butter Knife uses in the error it
    // raises if the id is missing or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvPromptContent = Utils.findRequiredViewAsType(source, R.id.tv_prompt_content, "field 'tvPromptContent'", TextView.class);
    target.tvShippingAddressName = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address_name, "field 'tvShippingAddressName'", TextView.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
    target.tvContactNumberName = Utils.findRequiredViewAsType(source, R.id.tv_contact_number_name, "field 'tvContactNumberName'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.edtContactPerson = Utils.findRequiredViewAsType(source, R.id.edt_contact_person, "field 'edtContactPerson'", EditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'edtContactNumber'", EditText.class);
    target.tvRefundReasonName = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_name, "field 'tvRefundReasonName'", TextView.class);
    target.edtRefundReason = Utils.findRequiredViewAsType(source, R.id.edt_refund_reason, "field 'edtRefundReason'", EditText.class);
    target.rlRefundReason = Utils.findRequiredViewAsType(source, R.id.rl_refund_reason, "field 'rlRefundReason'", RelativeLayout.class);
    target.tvShippingReminder = Utils.findRequiredViewAsType(source, R.id.tv_shipping_reminder, "field 'tvShippingReminder'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call stops at the check above.
    this.target = null;

    // Dropping these references leaves the activity holding no views after unbind, so any later
    // access to these fields gets null.
    target.toolbar = null;
    target.tvPrompt = null;
    target.tvPromptContent = null;
    target.tvShippingAddressName = null;
    target.tvShippingAddress = null;
    target.tvContactNumberName = null;
    target.tvContactNumber = null;
    target.edtContactPerson = null;
    target.edtContactNumber = null;
    target.tvRefundReasonName = null;
    target.edtRefundReason = null;
    target.rlRefundReason = null;
    target.tvShippingReminder = null;
    target.tvRefund = null;
  }
}
