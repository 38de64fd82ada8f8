/*
 * Connects TrainActivity's annotated fields to views found by id under a source view, and routes
 * clicks on the rl_back container to the activity's onClick; unbind reverses both steps. Each
 * lookup is required, so a layout missing any of these ids fails the binding at construction.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.google.android.material.tabs.TabLayout;

public class TrainActivity_ViewBinding implements Unbinder {
  private TrainActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewRlBack;

  @UiThread
  public TrainActivity_ViewBinding(TrainActivity target) {
    // When only the activity is given, its window's decor view is used as the root of every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainActivity_ViewBinding(final TrainActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.vpTeaching = Utils.findRequiredViewAsType(source, R.id.vp_teaching, "field 'vpTeaching'", ViewPager.class);
    // One lookup serves both the rlBack field and the click handler, and the description string
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on to
    // TrainActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.ivShare = null;
    target.linear = null;
    target.vpTeaching = null;
    target.rlBack = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
