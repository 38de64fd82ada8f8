/*
 * Binds the eight view fields of FindMatchActivity to views found by id under a root view, and
 * clears them again on unbind. The constructor fills the fields in one pass, and unbind nulls the
 * same set. A binding instance can be unbound only once, because the second call finds its target
 * already gone.
 */
package com.talvitra.future_star.fragment.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.CenterShowHorizontalScrollView;

public class FindMatchActivity_ViewBinding implements Unbinder {
  private FindMatchActivity target;

  /**
   * Uses the window's decor view as the root, so every id below is looked up in the activity's
   * whole view tree.
   */
  public FindMatchActivity_ViewBinding(FindMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required-view helper, which throws as soon as an id is absent
   * or its view is not of the requested class. The description string names the field in that
   * error, so one failed lookup stops the binding and leaves the later fields unset.
   */
  public FindMatchActivity_ViewBinding(FindMatchActivity target, View source) {
    this.target = target;

    target.tvMatchDate = Utils.findRequiredViewAsType(source, R.id.tv_find_date, "field 'tvMatchDate'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_title, "field 'tvMatchTitle'", TextView.class);
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topbar_find_allmember, "field 'topBarActivityAllMember'", RelativeLayout.class);
    target.rvMatchHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_find_horizontal_main, "field 'rvMatchHorizontal'", CenterShowHorizontalScrollView.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.ptrrv_find_main, "field 'rvMatch'", PullToRefreshRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_find_match, "field 'llMatch'", LinearLayout.class);
    target.rlLocationFind = Utils.findRequiredViewAsType(source, R.id.rl_location_find, "field 'rlLocationFind'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FindMatchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which marks this binding as used even
    // if clearing is interrupted.
    this.target = null;

    target.tvMatchDate = null;
    target.tvMatchTitle = null;
    target.topBarActivityAllMember = null;
    target.rvMatchHorizontal = null;
    target.rvMatch = null;
    target.toolbar = null;
    target.llMatch = null;
    target.rlLocationFind = null;
  }
}
