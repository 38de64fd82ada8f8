/*
 * Connects a ChannelMadeViewHolder to the nine views of one match row. The constructor finds each
 * view by id in the row's root view and writes it into the holder's fields, and unbind clears them
 * again. The holder's ButterKnife.bind call leads here, so each holder is bound once, when it is
 * created.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchBallAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks the binding as released.
   */
  private MatchBallAdapter.ChannelMadeViewHolder target;

  @UiThread
  public MatchBallAdapter$ChannelMadeViewHolder_ViewBinding(
      MatchBallAdapter.ChannelMadeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or names a view of another
    // class. The quoted text names the field in that error.
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.tvMatchBallTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_title, "field 'tvMatchBallTitle'", TextView.class);
    target.ivMatchBallPhoto = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_photo, "field 'ivMatchBallPhoto'", ImageView.class);
    target.tvMatchBallNameA = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_name_a, "field 'tvMatchBallNameA'", TextView.class);
    target.tvMatchBallTime = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_time, "field 'tvMatchBallTime'", TextView.class);
    target.ivMatchBallFraction = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_fraction, "field 'ivMatchBallFraction'", ImageView.class);
    target.tvMatchBallLive = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_live, "field 'tvMatchBallLive'", TextView.class);
    target.ivMatchBallPhotoB = Utils.findRequiredViewAsType(source, R.id.iv_match_ball_photo_b, "field 'ivMatchBallPhotoB'", ImageView.class);
    target.tvMatchBallNameB = Utils.findRequiredViewAsType(source, R.id.tv_match_ball_name_b, "field 'tvMatchBallNameB'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBallAdapter.ChannelMadeViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws rather than
    // repeating.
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
  }
}
