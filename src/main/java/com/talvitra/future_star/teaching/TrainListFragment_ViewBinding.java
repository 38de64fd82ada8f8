/*
 * Sets TrainListFragment's pull-to-refresh list field from the source view by id, failing if that
 * id is absent, and clears the field again on unbind.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class TrainListFragment_ViewBinding implements Unbinder {
  private TrainListFragment target;

  @UiThread
  public TrainListFragment_ViewBinding(TrainListFragment target, View source) {
    this.target = target;

    target.rvPartTrain = Utils.findRequiredViewAsType(source, R.id.rv_part_train_list, "field 'rvPartTrain'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartTrain = null;
  }
}
