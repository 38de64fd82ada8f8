/*
 * Connects ClubPhotoFragment's grid field to the view with id recycler_view_photo inside the given
 * root, and clears that field again on unbind.
 */
package com.talvitra.future_star.club;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;

public class ClubPhotoFragment_ViewBinding implements Unbinder {
  private ClubPhotoFragment target;

  public ClubPhotoFragment_ViewBinding(ClubPhotoFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is absent or the view is not a
    // PullToRefreshGridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.recycler_view_photo, "field 'mGridView'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    ClubPhotoFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
