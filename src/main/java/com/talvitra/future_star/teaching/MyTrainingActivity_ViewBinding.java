/*
 * Connects MyTrainingActivity's view fields to the views in its layout and clears them again. Each
 * constructor looks up one view per field by id and casts it to the field's type. unbind drops the
 * target and nulls every field so the views are no longer held.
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

public class MyTrainingActivity_ViewBinding implements Unbinder {
  private MyTrainingActivity target;

  public MyTrainingActivity_ViewBinding(MyTrainingActivity target) {
    // Without a given root, the views are searched for in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrainingActivity_ViewBinding(MyTrainingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type.
    target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlTeaching = Utils.findRequiredViewAsType(source, R.id.rl_teaching, "field 'rlTeaching'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpMyTrain = Utils.findRequiredViewAsType(source, R.id.vp_my_train, "field 'vpMyTrain'", ViewPager.class);
    target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTrainingActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArraw = null;
    target.tabLayout = null;
    target.rlTeaching = null;
    target.toolbar = null;
    target.vpMyTrain = null;
    target.llBackArraw = null;
  }
}
