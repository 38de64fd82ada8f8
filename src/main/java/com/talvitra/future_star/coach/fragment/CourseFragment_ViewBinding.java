/*
 * Links CourseFragment's annotated fields to the views of its inflated layout, and later clears
 * them. The constructor looks up each of the seven ids with Utils.findRequiredViewAsType, which
 * throws if a view is missing or has another class. unbind nulls the same seven fields, and a
 * second call throws.
 */
package com.talvitra.future_star.coach.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.necer.calendar.EmuiCalendarGlide;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshLayoutScrollView;
import com.talvitra.future_star.service.MeasureRecycle;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings were already cleared.
   */
  private CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_nodata, "field 'rlLayoutNoDataRootLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullTo_refreshServer, "field 'mRecyclerView'", MeasureRecycle.class);
    target.emuiCalendar = Utils.findRequiredViewAsType(source, R.id.emuiCalendar, "field 'emuiCalendar'", EmuiCalendarGlide.class);
    target.tvServiceDropDown = Utils.findRequiredViewAsType(source, R.id.tv_service_drop_down, "field 'tvServiceDropDown'", TextView.class);
    target.rlServiceMore = Utils.findRequiredViewAsType(source, R.id.rl_service_more, "field 'rlServiceMore'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", LinearLayout.class);
    target.prsvAtlas = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll_view, "field 'prsvAtlas'", PullToRefreshLayoutScrollView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    // After this, fragment callbacks that still run see null views, which onMonthDaySuccess checks
    // for.
    target.rlLayoutNoDataRootLayout = null;
    target.mRecyclerView = null;
    target.emuiCalendar = null;
    target.tvServiceDropDown = null;
    target.rlServiceMore = null;
    target.rlService = null;
    target.prsvAtlas = null;
  }
}
