/*
 * Binds six views from a TeachingFragment's layout into its fields, and clears them again. The
 * constructor looks each view up by id on the given root view and casts it to the type of its
 * field. unbind nulls the same fields. It can run only once per binding, because it drops the
 * target reference.
 */
package com.talvitra.future_star.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;

public class TeachingFragment_ViewBinding implements Unbinder {
  private TeachingFragment target;

  @UiThread
  public TeachingFragment_ViewBinding(TeachingFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.vpTeaching = Utils.findRequiredViewAsType(source, R.id.vp_teaching, "field 'vpTeaching'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.lLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'lLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingFragment target = this.target;
    // A null target means unbind has already run, so a second call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvLocation = null;
    target.vpTeaching = null;
    target.toolbar = null;
    target.ivLocation = null;
    target.lLocation = null;
  }
}
