/*
 * Looks up the city screen's title bar, list and letter bar by id and assigns them to the
 * activity's fields, then nulls those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.QuickLocationBar;
import com.talvitra.future_star.view.TopTitleBar;

public class ChooseCityActivityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivityActivity target;

  public ChooseCityActivityActivity_ViewBinding(ChooseCityActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivityActivity_ViewBinding(ChooseCityActivityActivity target, View source) {
    this.target = target;

    // The quoted field name is the text used in the error when a view is missing or has another
    // type.
    target.topBarActivityChooseCity = Utils.findRequiredViewAsType(source, R.id.topBar_activityChooseCity, "field 'topBarActivityChooseCity'", TopTitleBar.class);
    target.rvActivityChooseCity = Utils.findRequiredViewAsType(source, R.id.rv_activitynewChooseCity, "field 'rvActivityChooseCity'", RecyclerView.class);
    target.qlbActivityChooseCity = Utils.findRequiredViewAsType(source, R.id.qlb_activityChooseCity, "field 'qlbActivityChooseCity'", QuickLocationBar.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivityActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityChooseCity = null;
    target.rvActivityChooseCity = null;
    target.qlbActivityChooseCity = null;
  }
}
