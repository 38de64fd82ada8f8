/*
 * Fills the city title, nested list and more container of a CityMemberAdapter row holder from the
 * row view and clears them on unbind. The three ids come from item_member, the same layout whose
 * ids ClubAllAdapter's row binding looks up.
 */
package com.talvitra.future_star.club.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CityMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CityMemberAdapter.MyViewHolder target;

    public CityMemberAdapter$MyViewHolder_ViewBinding(CityMemberAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mTextMemberItem = Utils.findRequiredViewAsType(source, R.id.txt_member_item, "field 'mTextMemberItem'", TextView.class);
        target.mRecyMemBerItem = Utils.findRequiredViewAsType(source, R.id.recy_member_item, "field 'mRecyMemBerItem'", RecyclerView.class);
        // All three lookups are required, so item_member must keep rl_more as a RelativeLayout
        // even though CityMemberAdapter only ever hides it.
        target.mRLMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRLMore'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        CityMemberAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a repeated unbind throw at the check above.
        this.target = null;

        target.mTextMemberItem = null;
        target.mRecyMemBerItem = null;
        target.mRLMore = null;
    }
}
