/*
 * Connects MediaActivity's annotated view fields to the views with matching ids under a source
 * view, which defaults to the window's decor view, and clears them again on unbind.
 */
package com.talvitra.future_star.media;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;

public class MediaActivity_ViewBinding implements Unbinder {
  private MediaActivity target;

  public MediaActivity_ViewBinding(MediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaActivity_ViewBinding(MediaActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type, so a layout without any one of these four views stops the binding.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_media, "field 'mToolbar'", Toolbar.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.xtl_media, "field 'mXTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_media, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MediaActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rlBack = null;
    target.mXTabLayout = null;
    target.mViewPager = null;
  }
}
