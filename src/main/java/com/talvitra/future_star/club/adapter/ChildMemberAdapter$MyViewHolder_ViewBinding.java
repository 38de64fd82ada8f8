/*
 * Binds the cover image, name, phone and address views of one club row into a
 * ChildMemberAdapter.MyViewHolder and clears them on unbind. Only the two-argument constructor
 * exists, so the caller must pass the row's item view as the search root.
 */
package com.talvitra.future_star.club.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class ChildMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ChildMemberAdapter.MyViewHolder target;

    public ChildMemberAdapter$MyViewHolder_ViewBinding(ChildMemberAdapter.MyViewHolder target, View source) {
        this.target = target;

        // iv_club is looked up as a RadiuImageView, so the row layout must use that class or a
        // subclass at this id, or construction throws.
        target.ivClub = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'ivClub'", RadiuImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);

    }

    @Override
    public void unbind() {
        ChildMemberAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before clearing makes a second unbind throw at the check above.
        this.target = null;

        target.ivClub = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddes = null;
    }
}
