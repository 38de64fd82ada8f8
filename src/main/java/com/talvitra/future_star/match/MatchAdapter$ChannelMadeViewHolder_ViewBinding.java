/*
 * Binds the seven child views of a match list row to the view holder's fields, and clears them
 * again. The constructor looks up each view by id in the row view and stores it on the holder.
 * unbind nulls the same fields and the holder reference, and it may run only once.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;

public class MatchAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a second unbind call is detected.
   */
  private MatchAdapter.ChannelMadeViewHolder target;

  public MatchAdapter$ChannelMadeViewHolder_ViewBinding(MatchAdapter.ChannelMadeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the given type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvMatchStartTime = Utils.findRequiredViewAsType(source, R.id.tv_match_start_time, "field 'tvMatchStartTime'", TextView.class);
    target.tvMatchStopTime = Utils.findRequiredViewAsType(source, R.id.tv_match_stop_time, "field 'tvMatchStopTime'", TextView.class);
    target.tvMatchSite = Utils.findRequiredViewAsType(source, R.id.tv_match_site, "field 'tvMatchSite'", TextView.class);
    target.ivMatchLogo = Utils.findRequiredViewAsType(source, R.id.iv_match_logo, "field 'ivMatchLogo'", CircleImageView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchObject = Utils.findRequiredViewAsType(source, R.id.tv_match_object, "field 'tvMatchObject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAdapter.ChannelMadeViewHolder target = this.target;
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
