/*
 * Finds the pull-to-refresh list view of MyCoursesFragment in its inflated layout, assigns it to
 * the fragment's field, and clears that field again on unbind.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyCoursesFragment_ViewBinding implements Unbinder {
    private MyCoursesFragment target;

    public MyCoursesFragment_ViewBinding(MyCoursesFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if the view found has another type.
        target.ptrvMyCourses = Utils.findRequiredViewAsType(source, R.id.ptrv_myCourses, "field 'ptrvMyCourses'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCoursesFragment target = this.target;
        // A second call to unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrvMyCourses = null;
    }
}
