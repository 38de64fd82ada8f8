/*
 * Fills the four view fields of ClubAcAdapter.ChannelMadeViewHolder from an item view root, and
 * clears them on unbind. Each lookup needs its id to exist with the declared view class, so the
 * item layout must provide all four views.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class ClubAcAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private ClubAcAdapter.ChannelMadeViewHolder target;

  public ClubAcAdapter$ChannelMadeViewHolder_ViewBinding(ClubAcAdapter.ChannelMadeViewHolder target,
      View source) {
    this.target = target;

    target.ivClub = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'ivClub'", RadiuImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubAcAdapter.ChannelMadeViewHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClub = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddes = null;
  }
}
