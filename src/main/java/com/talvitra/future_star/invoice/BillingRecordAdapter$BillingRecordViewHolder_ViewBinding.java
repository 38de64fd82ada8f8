/*
 * Fills the six TextView fields of one billing-record row holder from that row's item view, and
 * sets them back to null on unbind. Unlike the activity bindings, it looks up ids only inside the
 * given row view. unbind empties the target first, so a second call throws.
 */
package com.talvitra.future_star.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class BillingRecordAdapter$BillingRecordViewHolder_ViewBinding implements Unbinder {
  private BillingRecordAdapter.BillingRecordViewHolder target;

  /**
   * source must be the inflated row layout, because each id is searched only beneath it and must
   * resolve to a TextView.
   */
  public BillingRecordAdapter$BillingRecordViewHolder_ViewBinding(
      BillingRecordAdapter.BillingRecordViewHolder target, View source) {
    this.target = target;

    // A missing id stops the binding with an exception that names the field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFulfill = Utils.findRequiredViewAsType(source, R.id.tv_fulfill, "field 'tvFulfill'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingRecordAdapter.BillingRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns any repeated unbind into an exception instead of a silent
    // no-op.
    this.target = null;

    target.tvTime = null;
    target.tvFulfill = null;
    target.tvType = null;
    target.tvStyle = null;
    target.tvSum = null;
    target.tvUnit = null;
  }
}
