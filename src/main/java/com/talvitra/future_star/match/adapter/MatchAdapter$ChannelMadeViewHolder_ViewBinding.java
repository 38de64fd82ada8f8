/*
 * Connects the view fields of a MatchAdapter.ChannelMadeViewHolder to the child views of its row,
 * and later clears them. The constructor looks up each id in the source view and assigns the
 * result to the matching field. unbind first detaches the holder and then nulls every field, so it
 * can run only once per binding.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;

public class MatchAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private MatchAdapter.ChannelMadeViewHolder target;

  public MatchAdapter$ChannelMadeViewHolder_ViewBinding(MatchAdapter.ChannelMadeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvMatchStartTime = Utils.findRequiredViewAsType(source, R.id.tv_match_start_time, "field 'tvMatchStartTime'", TextView.class);
    target.tvMatchStopTime = Utils.findRequiredViewAsType(source, R.id.tv_match_stop_time, "field 'tvMatchStopTime'", TextView.class);
    target.tvMatchSite = Utils.findRequiredViewAsType(source, R.id.tv_match_site, "field 'tvMatchSite'", TextView.class);
    target.ivMatchLogo = Utils.findRequiredViewAsType(source, R.id.iv_match_logo, "field 'ivMatchLogo'", CircleImageView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchObject = Utils.findRequiredViewAsType(source, R.id.tv_match_object, "field 'tvMatchObject'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchAdapter.ChannelMadeViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvMatchStartTime = null;
    target.tvMatchStopTime = null;
    target.tvMatchSite = null;
    target.ivMatchLogo = null;
    target.tvMatchName = null;
    target.tvMatchObject = null;
  }
}
