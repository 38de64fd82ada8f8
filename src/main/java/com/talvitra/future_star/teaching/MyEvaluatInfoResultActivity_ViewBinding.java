/*
 * Finds each view the activity marks with @BindView in a root view, stores it in the matching
 * field, and clears those fields again in unbind. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content must already be set when it runs.
 * Utils.findRequiredViewAsType fails when an id is missing or its view has the wrong type, and it
 * puts the quoted field name in the error.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.google.android.material.tabs.TabLayout;

public class MyEvaluatInfoResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks this binding as already cleared.
   */
  private MyEvaluatInfoResultActivity target;

  public MyEvaluatInfoResultActivity_ViewBinding(MyEvaluatInfoResultActivity target) {
    // Delegates to the two-argument constructor, using the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluatInfoResultActivity_ViewBinding(MyEvaluatInfoResultActivity target, View source) {
    this.target = target;

    target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
    target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlTeaching = Utils.findRequiredViewAsType(source, R.id.rl_teaching, "field 'rlTeaching'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpMyTrain = Utils.findRequiredViewAsType(source, R.id.vp_my_train, "field 'vpMyTrain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyEvaluatInfoResultActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binder no longer refers to the activity.
    this.target = null;

    target.ivBackArraw = null;
    target.llBackArraw = null;
    target.tabLayout = null;
    target.rlTeaching = null;
    target.toolbar = null;
    target.vpMyTrain = null;
  }
}
