/*
 * Links the three annotated view fields of CityMemberActivity to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches any given root. findRequiredViewAsType throws when an id is
 * missing or its view has another class, so the layout must hold all three ids with the declared
 * types.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.TopTitleBar;

public class CityMemberActivity_ViewBinding implements Unbinder {
  private CityMemberActivity target;

  public CityMemberActivity_ViewBinding(CityMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityMemberActivity_ViewBinding(CityMemberActivity target, View source) {
    this.target = target;

    target.mTopBarCityMember = Utils.findRequiredViewAsType(source, R.id.topBar_city_member, "field 'mTopBarCityMember'", TopTitleBar.class);
    target.mUnitMemberRg = Utils.findRequiredViewAsType(source, R.id.unit_member_rg, "field 'mUnitMemberRg'", RadioGroup.class);
    target.mRecyclerMember = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'mRecyclerMember'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    CityMemberActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping these views.
    target.mTopBarCityMember = null;
    target.mUnitMemberRg = null;
    target.mRecyclerMember = null;
  }
}
