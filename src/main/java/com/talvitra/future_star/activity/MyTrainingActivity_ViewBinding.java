/*
 * Fills MyTrainingActivity's title bar, container, list, refresh layout and empty-state view from
 * a root view by id, and unbind clears them. Each lookup is required, so a missing id or a wrong
 * type throws at bind time.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyTrainingActivity_ViewBinding implements Unbinder {
  private MyTrainingActivity target;

  public MyTrainingActivity_ViewBinding(MyTrainingActivity target) {
    // Uses the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrainingActivity_ViewBinding(MyTrainingActivity target, View source) {
    this.target = target;

    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-state view is bound as a plain View with no cast, so any view class with that id
    // is accepted.
    target.nodatalayout = Utils.findRequiredView(source, R.id.nodatalayout, "field 'nodatalayout'");
  }

  @Override
  public void unbind() {
    MyTrainingActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_activity_allMember = null;
    target.linear = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.nodatalayout = null;
  }
}
