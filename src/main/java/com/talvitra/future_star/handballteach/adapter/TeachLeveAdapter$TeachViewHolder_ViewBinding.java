/*
 * Fills the holder's leveLabel field from the row view, and fails with a message naming the field
 * when no view with that id exists or the view is not a TextView. unbind sets the field back to
 * null.
 */
package com.talvitra.future_star.handballteach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class TeachLeveAdapter$TeachViewHolder_ViewBinding implements Unbinder {
  private TeachLeveAdapter.TeachViewHolder target;

  @UiThread
  public TeachLeveAdapter$TeachViewHolder_ViewBinding(TeachLeveAdapter.TeachViewHolder target,
      View source) {
    this.target = target;

    target.leveLabel = Utils.findRequiredViewAsType(source, R.id.leve_label, "field 'leveLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachLeveAdapter.TeachViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leveLabel = null;
  }
}
