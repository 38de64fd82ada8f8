/*
 * Links MyVipMatchFragment's match list field to its view in an inflated layout and unlinks it on
 * unbind.
 */
package com.talvitra.future_star.mine.record.vipfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.VipPullToRefreshRecyclerView;

public class MyVipMatchFragment_ViewBinding implements Unbinder {
  private MyVipMatchFragment target;

  @UiThread
  public MyVipMatchFragment_ViewBinding(MyVipMatchFragment target, View source) {
    this.target = target;

    // Looks up match_fragment_listview under source as a VipPullToRefreshRecyclerView; it throws
    // if the view is absent or of another type.
    target.matchFragmentListview = Utils.findRequiredViewAsType(source, R.id.match_fragment_listview, "field 'matchFragmentListview'", VipPullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipMatchFragment target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchFragmentListview = null;
  }
}
