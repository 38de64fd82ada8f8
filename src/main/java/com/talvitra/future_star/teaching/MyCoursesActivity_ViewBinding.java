/*
 * Finds the six views that MyCoursesActivity binds, looking each one up by id, and assigns them to
 * its fields; unbind sets all six back to null.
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

public class MyCoursesActivity_ViewBinding implements Unbinder {
    private MyCoursesActivity target;

    /**
     * Uses the window's decor view as the root to search from, so the activity's content view must
     * already be set when this runs.
     */
    public MyCoursesActivity_ViewBinding(MyCoursesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCoursesActivity_ViewBinding(MyCoursesActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type. A
        // layout change that drops one of these ids therefore fails at binding time, not at first
        // use.
        target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.rlTeaching = Utils.findRequiredViewAsType(source, R.id.rl_teaching, "field 'rlTeaching'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vpApply = Utils.findRequiredViewAsType(source, R.id.vp_apply, "field 'vpApply'", ViewPager.class);
        target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyCoursesActivity target = this.target;
        // Clearing target first makes a second call to unbind throw, instead of setting the fields
        // to null twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackArraw = null;
        target.tabLayout = null;
        target.rlTeaching = null;
        target.toolbar = null;
        target.vpApply = null;
        target.llBackArraw = null;
    }
}
