/*
 * Fills TrainFragment's prvTrain field with the pull-to-refresh list found by ID in the given
 * view, and clears it again on unbind so the fragment no longer holds that view.
 */
package com.talvitra.future_star.mine.ccie;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class TrainFragment_ViewBinding implements Unbinder {
  private TrainFragment target;

  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    target.prvTrain = Utils.findRequiredViewAsType(source, R.id.prv_train, "field 'prvTrain'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainFragment target = this.target;
    // Unbinding twice is rejected: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prvTrain = null;
  }
}
