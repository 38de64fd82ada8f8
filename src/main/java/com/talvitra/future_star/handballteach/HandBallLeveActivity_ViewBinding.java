/*
 * Connects HandBallLeveActivity's toolbar, back row and pull-to-refresh list fields to the views
 * with matching ids, and clears them again in unbind.
 */
package com.talvitra.future_star.handballteach;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class HandBallLeveActivity_ViewBinding implements Unbinder {
  private HandBallLeveActivity target;

  @UiThread
  public HandBallLeveActivity_ViewBinding(HandBallLeveActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandBallLeveActivity_ViewBinding(HandBallLeveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_location_find, "field 'rlBack'", RelativeLayout.class);
    target.mPtrrvLeve = Utils.findRequiredViewAsType(source, R.id.ptrrv_find_hand_ball_leve, "field 'mPtrrvLeve'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandBallLeveActivity target = this.target;
    // unbind works once; the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlBack = null;
    target.mPtrrvLeve = null;
  }
}
