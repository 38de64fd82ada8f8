/*
 * Places the pull-to-refresh list found under zol_train into CcieZOLFragment's prvTrain field;
 * unbind nulls that field and drops the fragment reference.
 */
package com.talvitra.future_star.mine.ccie.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class CcieZOLFragment_ViewBinding implements Unbinder {
  private CcieZOLFragment target;

  public CcieZOLFragment_ViewBinding(CcieZOLFragment target, View source) {
    this.target = target;

    target.prvTrain = Utils.findRequiredViewAsType(source, R.id.zol_train, "field 'prvTrain'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    CcieZOLFragment target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prvTrain = null;
  }
}
