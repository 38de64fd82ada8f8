/*
 * Connects the five view fields of a CcieAdapter.ChannelMadeViewHolder to the views with matching
 * ids in an item view, and later detaches them. The constructor fills the holder's fields from the
 * source view. unbind nulls the same fields so the holder stops referencing the views.
 */
package com.talvitra.future_star.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CcieAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private CcieAdapter.ChannelMadeViewHolder target;

  public CcieAdapter$ChannelMadeViewHolder_ViewBinding(CcieAdapter.ChannelMadeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws here, with the quoted
    // field name in the message.
    target.ivClub = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'ivClub'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivClubAddress = Utils.findRequiredViewAsType(source, R.id.iv_club_address, "field 'ivClubAddress'", ImageView.class);
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
  }

  @Override
  public void unbind() {
    CcieAdapter.ChannelMadeViewHolder target = this.target;
    // The stored target is cleared before the fields, so only the first unbind succeeds and a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClub = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivClubAddress = null;
    target.tvAddes = null;
  }
}
