/*
 * Fills ShoppingActivity's four view fields by looking up their ids in a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.talvitra.future_star.mine.shopping;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type, and the quoted
    // field name goes into its error message.
    target.titlebarBackContainerLl = Utils.findRequiredViewAsType(source, R.id.titlebar_back_container_ll, "field 'titlebarBackContainerLl'", LinearLayout.class);
    target.shoppTablayout = Utils.findRequiredViewAsType(source, R.id.shopp_tablayout, "field 'shoppTablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llShopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'llShopping'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarBackContainerLl = null;
    target.shoppTablayout = null;
    target.viewpager = null;
    target.llShopping = null;
  }
}
