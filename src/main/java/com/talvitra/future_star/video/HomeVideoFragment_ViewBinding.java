/*
 * Binds the fragment's rvPartClassify field to the RecyclerView with id rv_part_classify under the
 * given root, and sets it back to null on unbind.
 */
package com.talvitra.future_star.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  @UiThread
  public HomeVideoFragment_ViewBinding(HomeVideoFragment target, View source) {
    this.target = target;

    // Required lookup: ButterKnife throws if the id is absent or the view is not a RecyclerView.
    target.rvPartClassify = Utils.findRequiredViewAsType(source, R.id.rv_part_classify, "field 'rvPartClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    // The target is cleared before the field, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartClassify = null;
  }
}
