/*
 * Binds ten view fields of a ServiceFragment to views found by id inside a given root view, and
 * clears them again when unbound. The constructor does every lookup at once, so the fragment's
 * fields are usable only after it runs. unbind releases the fragment and nulls the same ten
 * fields, and it may be called only once per binding instance.
 */
package com.talvitra.future_star.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.necer.calendar.EmuiCalendar;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshLayoutScrollView;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
   */
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the given class, and the quoted text names the field in that error.
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_nodata, "field 'rlLayoutNoDataRootLayout'", LinearLayout.class);
    target.ivBangledata = Utils.findRequiredViewAsType(source, R.id.iv_bangledata, "field 'ivBangledata'", ImageView.class);
    target.ivCourseplayback = Utils.findRequiredViewAsType(source, R.id.iv_courseplayback, "field 'ivCourseplayback'", ImageView.class);
    target.ivCertificaterequest = Utils.findRequiredViewAsType(source, R.id.iv_certificaterequest, "field 'ivCertificaterequest'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullTo_refreshServer, "field 'mRecyclerView'", MeasureRecycle.class);
    target.emuiCalendar = Utils.findRequiredViewAsType(source, R.id.emuiCalendar, "field 'emuiCalendar'", EmuiCalendar.class);
    target.tvServiceDropDown = Utils.findRequiredViewAsType(source, R.id.tv_service_drop_down, "field 'tvServiceDropDown'", TextView.class);
    target.rlServiceMore = Utils.findRequiredViewAsType(source, R.id.rl_service_more, "field 'rlServiceMore'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", LinearLayout.class);
    target.prsvAtlas = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll_view, "field 'prsvAtlas'", PullToRefreshLayoutScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable and nulls the member before clearing fields, so a
    // second unbind sees null and throws instead of clearing twice.
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayoutNoDataRootLayout = null;
    target.ivBangledata = null;
    target.ivCourseplayback = null;
    target.ivCertificaterequest = null;
    target.mRecyclerView = null;
    target.emuiCalendar = null;
    target.tvServiceDropDown = null;
    target.rlServiceMore = null;
    target.rlService = null;
    target.prsvAtlas = null;
  }
}
