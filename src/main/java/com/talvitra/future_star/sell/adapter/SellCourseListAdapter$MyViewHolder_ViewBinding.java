/*
 * Binds the two TextView fields of SellCourseListAdapter.MyViewHolder and later releases them. The
 * constructor looks up each id in source and fails if a view is missing or has the wrong type, and
 * unbind clears the fields so the holder no longer keeps the views.
 */
package com.talvitra.future_star.sell.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class SellCourseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SellCourseListAdapter.MyViewHolder target;

    public SellCourseListAdapter$MyViewHolder_ViewBinding(SellCourseListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvClasses = Utils.findRequiredViewAsType(source, R.id.tv_classes, "field 'tvClasses'", TextView.class);
        target.tvClassesName = Utils.findRequiredViewAsType(source, R.id.tv_classes_name, "field 'tvClassesName'", TextView.class);
    }

    @Override
    public void unbind() {
        SellCourseListAdapter.MyViewHolder target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClasses = null;
        target.tvClassesName = null;
    }
}
