/*
 * Binds MyOrderActivity's seven annotated views by id and clears them again on unbind. The list,
 * adapter and entity fields are left for the activity to set itself. Lookups fail if an id is
 * missing or of another type, and unbind may run only once.
 */
package com.talvitra.future_star.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
        target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", RelativeLayout.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // myOrderList must be bound before initView reads its RecyclerView.
        target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A null target marks a binding that was already released, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these seven fields are cleared; mRecyclerView and mOrderAdaper still hold their
        // objects.
        target.ivBackArraw = null;
        target.tvClubName = null;
        target.tvAdd = null;
        target.topBarActivityAllMember = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.myOrderList = null;
    }
}
