/*
 * Connects BillingRecordActivity's title bar and pull-to-refresh list to their layout views by id
 * and clears them on unbind. The one-argument form looks the views up in the window's decor view.
 * A missing view or a wrong class fails the lookup. unbind nulls the target first, so a second
 * call throws.
 */
package com.talvitra.future_star.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.TopTitleBar;

public class BillingRecordActivity_ViewBinding implements Unbinder {
  private BillingRecordActivity target;

  public BillingRecordActivity_ViewBinding(BillingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingRecordActivity_ViewBinding(BillingRecordActivity target, View source) {
    this.target = target;

    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.rvBillingRecord = Utils.findRequiredViewAsType(source, R.id.rv_billing_record, "field 'rvBillingRecord'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BillingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes unbind usable once only.
    this.target = null;

    target.topBarActivityAllMember = null;
    target.rvBillingRecord = null;
  }
}
