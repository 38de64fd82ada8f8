/*
 * Finds the pull-to-refresh list view of MyApplyTrainingFragment in its inflated layout, assigns
 * it to the fragment's field, and clears that field again on unbind.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyApplyTrainingFragment_ViewBinding implements Unbinder {
    private MyApplyTrainingFragment target;

    public MyApplyTrainingFragment_ViewBinding(MyApplyTrainingFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if the view found has another type.
        target.pvrrvApply = Utils.findRequiredViewAsType(source, R.id.pvrrv_apply, "field 'pvrrvApply'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyApplyTrainingFragment target = this.target;
        // A second call to unbind throws here, because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pvrrvApply = null;
    }
}
