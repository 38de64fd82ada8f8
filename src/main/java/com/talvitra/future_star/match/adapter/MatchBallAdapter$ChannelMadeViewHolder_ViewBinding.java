/*
 * Connects the ten view fields of a MatchBallAdapter.ChannelMadeViewHolder to the child views of
 * its row, and clears them again on unbind. The constructor finds each id in the source view and
 * checks that it has the declared class. unbind releases the holder before nulling its fields, so
 * each binding can be cleared only once. The field names here must match the fields declared in
 * the holder.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchBallAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private MatchBallAdapter.ChannelMadeViewHolder target;

  public MatchBallAdapter$ChannelMadeViewHolder_ViewBinding(MatchBallAdapter.ChannelMadeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the found view is not of
    // the given class. The quoted field name is used only in that error message.
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.tvMatchBallTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_title, "field 'tvMatchBallTitle'", TextView.class);
    target.ivMatchBallPhoto = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_photo, "field 'ivMatchBallPhoto'", ImageView.class);
    target.tvMatchBallNameA = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_name_a, "field 'tvMatchBallNameA'", TextView.class);
    target.tvMatchBallTime = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_time, "field 'tvMatchBallTime'", TextView.class);
    target.ivMatchBallFraction = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_fraction, "field 'ivMatchBallFraction'", ImageView.class);
    target.tvMatchBallLive = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_live, "field 'tvMatchBallLive'", TextView.class);
    target.ivMatchBallPhotoB = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_photo_b, "field 'ivMatchBallPhotoB'", ImageView.class);
    target.tvMatchBallNameB = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_name_b, "field 'tvMatchBallNameB'", TextView.class);
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a repeated unbind
    // fails at the null check instead of writing to a holder that was already released.
    MatchBallAdapter.ChannelMadeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.rlAttention = null;
  }
}
