/*
 * Attaches the results fragment's list, refresh layout and empty-data view to its fields under a
 * given root view, and clears them in unbind. Calling unbind a second time throws.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrainResultsBulletinFragment_ViewBinding implements Unbinder {
    private TrainResultsBulletinFragment target;

    public TrainResultsBulletinFragment_ViewBinding(TrainResultsBulletinFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The empty-data view is looked up without a type check, so any view class in the layout
        // is accepted under this id.
        target.nodatalayout = Utils.findRequiredView(source, R.id.nodatalayout, "field 'nodatalayout'");
    }

    @Override
    public void unbind() {
        TrainResultsBulletinFragment target = this.target;
        // A null target means this instance was already unbound, so the call throws rather than
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.nodatalayout = null;
    }
}
