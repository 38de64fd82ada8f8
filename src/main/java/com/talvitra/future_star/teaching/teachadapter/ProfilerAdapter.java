/*
 * Fills item_evaluation rows from a list of ProfilerEntity records given at construction, one
 * record per row. The adapter is typed on its own MyViewHolder, whose constructor binds six
 * annotated fields through ButterKnife. That is why convert can write straight to those fields
 * instead of looking the views up.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.entity.ProfilerEntity;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.List;

public class ProfilerAdapter extends BaseQuickAdapter<ProfilerEntity, ProfilerAdapter.MyViewHolder> {


    public ProfilerAdapter(List<ProfilerEntity> data) {
        super(R.layout.item_evaluation, data);
    }

    @Override
    protected void convert(MyViewHolder helper, final ProfilerEntity item) {
        if (item==null){
            return;
        }
        // Text fields fall back to an empty string when empty or null; price and contacts pass
        // through String.valueOf before that check, so a price of 120 shows as 120.
        helper.tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.tvPrice.setText(TextUtils.isEmpty(String.valueOf(item.getPrice())) ? "" : String.valueOf(item.getPrice()));
        helper.tvContactPhone.setText(TextUtils.isEmpty(item.getContactPhone()) ? "" : item.getContactPhone());
        helper.tvPlace.setText(TextUtils.isEmpty(item.getPlace()) ? "" : item.getPlace());
        helper.tvContacts.setText(TextUtils.isEmpty(String.valueOf(item.getContacts())) ? "" : String.valueOf(item.getContacts()));

        // As in the training list, an empty picUrl still requests the bare resource base path,
        // loaded through the same ImageUtils helper.
        String url = "http://res.sports-media.example/res/"+(TextUtils.isEmpty(item.getPicUrl()) ? "" : item.getPicUrl());
        ImageUtils.load_186_146_Image(mContext, url, helper.ivPicUrl);

    }


    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_contactPhone)
        TextView tvContactPhone;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.iv_picUrl)
        RadiuImageView ivPicUrl;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;
        /**
         * ButterKnife.bind must run here, before convert reads any field, or every bound field
         * stays null.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
