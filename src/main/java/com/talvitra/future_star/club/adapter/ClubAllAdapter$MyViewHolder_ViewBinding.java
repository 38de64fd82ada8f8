/*
 * Fills the heading, nested list and more container of a ClubAllAdapter row holder from the row
 * view and clears them on unbind. The ids are those of item_member, matching the lookups made for
 * CityMemberAdapter rows.
 */
package com.talvitra.future_star.club.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ClubAllAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ClubAllAdapter.MyViewHolder target;

    public ClubAllAdapter$MyViewHolder_ViewBinding(ClubAllAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mTextMemberItem = Utils.findRequiredViewAsType(source, R.id.txt_member_item, "field 'mTextMemberItem'", TextView.class);
        target.mRecyMemBerItem = Utils.findRequiredViewAsType(source, R.id.recy_member_item, "field 'mRecyMemBerItem'", RecyclerView.class);
        // rl_more must exist as a RelativeLayout, since ClubAllAdapter toggles its visibility
        // depending on isAll.
        target.mRLMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRLMore'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ClubAllAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first makes a second unbind throw at the check above.
        this.target = null;

        target.mTextMemberItem = null;
        target.mRecyMemBerItem = null;
        target.mRLMore = null;
    }
}
