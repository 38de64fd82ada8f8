/*
 * Connects MakeupActivity's three view fields to views in its layout and later clears them. The
 * constructor looks up each view by id under the given root and fails if a view is missing or has
 * the wrong type.
 */
package com.talvitra.future_star.coach.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.TopTitleBar;

public class MakeupActivity_ViewBinding implements Unbinder {
  private MakeupActivity target;

  public MakeupActivity_ViewBinding(MakeupActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MakeupActivity_ViewBinding(MakeupActivity target, View source) {
    this.target = target;

    target.llmakeup = Utils.findRequiredViewAsType(source, R.id.llmakeup, "field 'llmakeup'", LinearLayout.class);
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topbar_makeup, "field 'mTopTitleBar'", TopTitleBar.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_makeup, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MakeupActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llmakeup = null;
    target.mTopTitleBar = null;
    target.mPullToRefreshRecyclerView = null;
  }
}
