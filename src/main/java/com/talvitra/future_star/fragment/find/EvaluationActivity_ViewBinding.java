/*
 * Binds six views from EvaluationActivity's layout into its fields by ID and clears them again on
 * unbind. findRequiredViewAsType throws when an ID is absent or has the wrong view type, and the
 * quoted field name appears in that error. A repeated unbind throws IllegalStateException.
 */
package com.talvitra.future_star.fragment.find;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // The window's decor view is the search root here, so this constructor only works after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    target.frament = Utils.findRequiredViewAsType(source, R.id.frament, "field 'frament'", FrameLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlTeaching = Utils.findRequiredViewAsType(source, R.id.rl_teaching, "field 'rlTeaching'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // Guards against a second unbind; the target is cleared before the fields so this check fires
    // on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled one by one so the activity keeps no references to them after unbinding.
    target.frament = null;
    target.rlLocation = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.rlTeaching = null;
    target.toolbar = null;
  }
}
