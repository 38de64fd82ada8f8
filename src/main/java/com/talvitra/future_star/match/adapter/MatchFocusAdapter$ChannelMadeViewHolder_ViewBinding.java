/*
 * Fills the view fields of a MatchFocusAdapter.ChannelMadeViewHolder from an inflated row and
 * clears them again later. The constructor finds each of the ten views by id inside the row and
 * stores it on the holder. unbind drops the holder reference and nulls the same ten fields, and it
 * may run only once per instance.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchFocusAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private MatchFocusAdapter.ChannelMadeViewHolder target;

  /**
   * Each lookup throws an exception that names the field if the id is absent from source or the
   * view is not of the requested class, so the row layout must contain all ten ids with matching
   * view types.
   */
  public MatchFocusAdapter$ChannelMadeViewHolder_ViewBinding(
      MatchFocusAdapter.ChannelMadeViewHolder target, View source) {
    this.target = target;

    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.tvMatchBallTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_title, "field 'tvMatchBallTitle'", TextView.class);
    target.ivMatchBallPhoto = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_photo, "field 'ivMatchBallPhoto'", ImageView.class);
    target.tvMatchBallNameA = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_name_a, "field 'tvMatchBallNameA'", TextView.class);
    target.tvMatchBallTime = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_time, "field 'tvMatchBallTime'", TextView.class);
    target.ivMatchBallFraction = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_fraction, "field 'ivMatchBallFraction'", ImageView.class);
    target.tvMatchBallLive = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_live, "field 'tvMatchBallLive'", TextView.class);
    target.ivMatchBallPhotoB = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_photo_b, "field 'ivMatchBallPhotoB'", ImageView.class);
    target.tvMatchBallNameB = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_name_b, "field 'tvMatchBallNameB'", TextView.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchFocusAdapter.ChannelMadeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind hits the check above and
    // throws instead of running again.
    this.target = null;

    target.ivAttention = null;
    target.tvMatchBallTitle = null;
    target.ivMatchBallPhoto = null;
    target.tvMatchBallNameA = null;
    target.tvMatchBallTime = null;
    target.ivMatchBallFraction = null;
    target.tvMatchBallLive = null;
    target.ivMatchBallPhotoB = null;
    target.tvMatchBallNameB = null;
    target.llMatch = null;
  }
}
