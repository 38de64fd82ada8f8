/*
 * Binds the course-type text view of an orAdapter.ViewHolder from its item view and clears it
 * again on unbind. The holder is kept in a field so that a second unbind can be detected.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class orAdapter$ViewHolder_ViewBinding implements Unbinder {
    private orAdapter.ViewHolder target;

    public orAdapter$ViewHolder_ViewBinding(orAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife throws here if the item layout has no view with this id or that view is not
        // a TextView.
        target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    }

    @Override
    public void unbind() {
        orAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseType = null;
    }
}
