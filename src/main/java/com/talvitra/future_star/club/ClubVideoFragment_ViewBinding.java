/*
 * Connects ClubVideoFragment's grid field to the view with id recycler_view_video inside the given
 * root, and clears that field again on unbind.
 */
package com.talvitra.future_star.club;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;

public class ClubVideoFragment_ViewBinding implements Unbinder {
  private ClubVideoFragment target;

  public ClubVideoFragment_ViewBinding(ClubVideoFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a
    // PullToRefreshGridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.recycler_view_video, "field 'mGridView'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    ClubVideoFragment target = this.target;
    // Target is nulled before the field, so unbind works once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
