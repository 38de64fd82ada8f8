/*
 * Renders MemberBean.ListDTO entries as club cards showing a logo, a name, a phone number and an
 * address, and opens ClubDetailsActivity when a card is tapped. BaseQuickAdapter calls convert for
 * each bound position with a ChannelMadeViewHolder, whose views are bound in its constructor. The
 * tap handler ignores rapid repeat taps and does not open the details screen while the device is
 * offline.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.club.bean.MemberBean;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.List;

public class ClubAcAdapter extends BaseQuickAdapter<MemberBean.ListDTO, ClubAcAdapter.ChannelMadeViewHolder> {


    public ClubAcAdapter(List<MemberBean.ListDTO> data) {
        super(R.layout.item_club, data);
    }

    @Override
    protected void convert(ClubAcAdapter.ChannelMadeViewHolder holder, MemberBean.ListDTO item) {
        /*
          设置列表主要内容
         */
        String coverUrl = item.getCoverUrl();
        // A null or empty cover path still loads the bare base URL; the load is not skipped.
        ImageUtils.load_186_146_Image(mContext, "http://res.league-portal.example/res/" + (TextUtils.isEmpty(coverUrl) ? "" : coverUrl), holder.ivClub);


        // Null or empty text shows as blank, so a recycled row never keeps the text of an earlier
        // item.
        holder.tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        holder.tvPhone.setText(TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone());
        holder.tvAddes.setText(!TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "");

        // A new listener is set on each bind and captures this row's item, so a recycled row opens
        // the right club.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtil.show("网络不可用,请检查网络");
                    return;
                }
                //俱乐部详情

                Intent intent = new Intent(mContext, ClubDetailsActivity.class);
                intent.putExtra("clubId", item.getClubId());
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 1);
                mContext.startActivity(intent);


            }
        });

    }


    /**
     * Inner class; ButterKnife.bind fills its four annotated fields from the item view passed to
     * the constructor.
     */
    public class ChannelMadeViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_club)
        RadiuImageView ivClub;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_addes)
        TextView tvAddes;


        public ChannelMadeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
