/*
 * Binds HomeNewsFragment's three view fields from an inflated layout and clears them again. The
 * constructor looks each view up by id; the required-view lookups throw if a view is missing or,
 * for the typed ones, of the wrong class. unbind sets the fields back to null and then drops the
 * fragment reference.
 */
package com.talvitra.future_star.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodatalayout = Utils.findRequiredView(source, R.id.nodatalayout, "field 'nodatalayout'");
  }

  @Override
  public void unbind() {
    HomeNewsFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.nodatalayout = null;
  }
}
