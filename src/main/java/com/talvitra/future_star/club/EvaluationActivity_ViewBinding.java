/*
 * Looks up six views of an EvaluationActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so it can only run after the activity's content has been set. The
 * two-argument form searches any root the caller passes. One binding object serves one bind and
 * one unbind, and afterwards it holds no reference to the activity.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.google.android.material.tabs.TabLayout;

public class EvaluationActivity_ViewBinding implements Unbinder {
    private EvaluationActivity target;

    public EvaluationActivity_ViewBinding(EvaluationActivity target) {
        // Delegates with the decor view as the search root, so every id below must exist somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vpTeaching = Utils.findRequiredViewAsType(source, R.id.vp_teaching, "field 'vpTeaching'", ViewPager.class);
        target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing views makes a second
        // unbind call fail at the check below instead of silently repeating.
        EvaluationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tabLayout = null;
        target.ivShare = null;
        target.toolbar = null;
        target.vpTeaching = null;
        target.llBackArraw = null;
    }
}
