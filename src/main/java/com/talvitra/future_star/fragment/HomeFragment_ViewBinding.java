/*
 * Fills the view fields of a HomeFragment from an inflated layout and clears them again. The
 * constructor looks up each of ten views by resource id under the given source view and casts it
 * to the field's declared type. unbind then drops the fragment reference and sets every one of
 * those fields to null, so it must come after the constructor and can run only once.
 */
package com.talvitra.future_star.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws, naming the field, if the id is
   * missing under source or the view has another type. The layout must therefore contain all ten
   * ids.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.homepagerTablayout = Utils.findRequiredViewAsType(source, R.id.homepager_tablayout, "field 'homepagerTablayout'", XTabLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_home, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.llLoginAll = Utils.findRequiredViewAsType(source, R.id.ll_login_all, "field 'llLoginAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.rlTitle = null;
    target.banner = null;
    target.homepagerTablayout = null;
    target.appBarlayout = null;
    target.viewpager = null;
    target.clContent = null;
    target.mCollapsingToolbarLayout = null;
    target.tvLogin = null;
    target.tvLoginName = null;
    target.llLoginAll = null;
  }
}
