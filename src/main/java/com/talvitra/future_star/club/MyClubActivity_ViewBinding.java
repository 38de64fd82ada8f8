/*
 * Fills the eight @BindView fields of MyClubActivity from its view tree and sets them back to null
 * on unbind. Every lookup is required, so the layout must contain all eight ids with matching view
 * classes. Otherwise the constructor throws before the activity can use any field.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MyClubActivity_ViewBinding implements Unbinder {
    private MyClubActivity target;

    public MyClubActivity_ViewBinding(MyClubActivity target) {
        // The decor view is the search root, which needs the activity's window content to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public MyClubActivity_ViewBinding(MyClubActivity target, View source) {
        this.target = target;

        // Lookups run in this order, so if one throws, the fields above it are already assigned
        // while the later ones stay null.
        target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
        target.rlBackArraw = Utils.findRequiredViewAsType(source, R.id.rl_back_arraw, "field 'rlBackArraw'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", RelativeLayout.class);
        target.tvAddClub = Utils.findRequiredViewAsType(source, R.id.tv_add_club, "field 'tvAddClub'", TextView.class);
        target.rlNotClub = Utils.findRequiredViewAsType(source, R.id.rl_not_club, "field 'rlNotClub'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        MyClubActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means a second unbind throws at the check above.
        this.target = null;

        // After this the activity's view fields are null, so a listener or callback that touches
        // them after unbind would raise a NullPointerException.
        target.ivBackArraw = null;
        target.rlBackArraw = null;
        target.ivHead = null;
        target.tvClubName = null;
        target.tvAdd = null;
        target.topBarActivityAllMember = null;
        target.tvAddClub = null;
        target.rlNotClub = null;
    }
}
