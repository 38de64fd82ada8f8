/*
 * Wires UnderLeaveEstimateAdapter.MyViewHolder's seven annotated fields to views in a service row.
 * ButterKnife.bind in the holder's constructor creates this class, and unbind reverses it once.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;

public class UnderLeaveEstimateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UnderLeaveEstimateAdapter.MyViewHolder target;

  public UnderLeaveEstimateAdapter$MyViewHolder_ViewBinding(UnderLeaveEstimateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ivServiceTx must be a CircleImageView in the layout. Each lookup throws an exception naming
    // the field if its id is missing or the view has another type, so a layout change breaks at
    // holder creation.
    target.ivServiceTx = Utils.findRequiredViewAsType(source, R.id.iv_service_tx, "field 'ivServiceTx'", CircleImageView.class);
    target.tvServiceKc = Utils.findRequiredViewAsType(source, R.id.tv_service_kc, "field 'tvServiceKc'", TextView.class);
    target.tvServiceJl = Utils.findRequiredViewAsType(source, R.id.tv_service_jl, "field 'tvServiceJl'", TextView.class);
    target.tvServiceJlb = Utils.findRequiredViewAsType(source, R.id.tv_service_jlb, "field 'tvServiceJlb'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceQj = Utils.findRequiredViewAsType(source, R.id.tv_service_qj, "field 'tvServiceQj'", TextView.class);
    target.tvServiceQjGray = Utils.findRequiredViewAsType(source, R.id.tv_service_qj_gray, "field 'tvServiceQjGray'", TextView.class);
  }

  @Override
  public void unbind() {
    UnderLeaveEstimateAdapter.MyViewHolder target = this.target;
    // Once target is cleared, a second unbind throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references the row's views.
    target.ivServiceTx = null;
    target.tvServiceKc = null;
    target.tvServiceJl = null;
    target.tvServiceJlb = null;
    target.tvServiceTime = null;
    target.tvServiceQj = null;
    target.tvServiceQjGray = null;
  }
}
