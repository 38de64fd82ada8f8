/*
 * Binds the fragment's pull-to-refresh grid field to the view with id pr_grid_view on construction
 * and nulls it on unbind; a second unbind throws because the stored target is already cleared.
 */
package com.talvitra.future_star.media.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MediaVideoFragment_ViewBinding implements Unbinder {
  private MediaVideoFragment target;

  public MediaVideoFragment_ViewBinding(MediaVideoFragment target, View source) {
    this.target = target;

    target.mPrGridView = Utils.findRequiredViewAsType(source, R.id.pr_grid_view, "field 'mPrGridView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MediaVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrGridView = null;
  }
}
