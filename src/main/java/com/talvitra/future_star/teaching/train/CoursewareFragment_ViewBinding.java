/*
 * Connects CoursewareFragment's three view fields to views in its inflated layout and sets them
 * back to null on unbind. The fragment is held in a field, so unbind can run only once.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoursewareFragment_ViewBinding implements Unbinder {
    private CoursewareFragment target;

    public CoursewareFragment_ViewBinding(CoursewareFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the typed lookups also
        // throw on a class mismatch; nodatalayout is taken as a plain View.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nodatalayout = Utils.findRequiredView(source, R.id.nodatalayout, "field 'nodatalayout'");
    }

    @Override
    public void unbind() {
        CoursewareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw at the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.nodatalayout = null;
    }
}
