/*
 * Lists integers in an item layout and writes each number, followed by a fixed Chinese suffix,
 * into the name text view. The holder's constructor binds all five annotated views through
 * ButterKnife, but convert fills only tvName, so the other views keep whatever the layout gives
 * them.
 */
package com.talvitra.future_star.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class CcieAdapter extends BaseQuickAdapter<Integer, CcieAdapter.ChannelMadeViewHolder> {
    public CcieAdapter(List<Integer> data) {
        super(R.layout.item_curriculum_vitae_coach, data);
    }

    @Override
    protected void convert(ChannelMadeViewHolder helper, Integer item) {
        // Example: item 3 shows "3会员单位"; a null item shows "null会员单位", since string concatenation
        // does not throw on null.
        helper.tvName.setText(item + "会员单位");
    }

    public class ChannelMadeViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_club)
        ImageView ivClub;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.iv_club_address)
        ImageView ivClubAddress;
        @BindView(R.id.tv_addes)
        TextView tvAddes;

        public ChannelMadeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
