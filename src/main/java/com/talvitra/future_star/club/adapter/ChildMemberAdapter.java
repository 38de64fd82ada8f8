/*
 * Renders the clubs of one city as rows showing a cover image, name, phone and address, and opens
 * ClubDetailsActivity when a row is tapped. CityMemberAdapter builds one instance per city row and
 * hands it that city's list. Each row holder fills its own view fields through ButterKnife when it
 * is constructed. A tap must pass a fast-click guard and a connectivity check before the detail
 * screen starts.
 */
package com.talvitra.future_star.club.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.club.ClubDetailsActivity;
import com.talvitra.future_star.club.bean.CityMemberBean;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.List;

/**
 * 仅限城市下内容
 */
public class ChildMemberAdapter extends BaseQuickAdapter<CityMemberBean.ListDTO, ChildMemberAdapter.MyViewHolder> {


    public ChildMemberAdapter(List<CityMemberBean.ListDTO> data) {
        super(R.layout.item_club, data);
    }


    @Override
    protected void convert(MyViewHolder viewHolder, final CityMemberBean.ListDTO item) {

        // A null entry leaves the row's views as they were, which for a recycled row means the
        // content of an earlier item.
        if (item == null) {
            return;
        }
        // Null or empty fields become empty strings, so setText never receives null and the cover
        // address never ends in the text null.
        String mName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        String mPhotoUrl = TextUtils.isEmpty(item.getCoverUrl()) ? "" : item.getCoverUrl();
        String mPhone = TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone();
        String mAddress = TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress();

        // With a cover path such as club/1.jpg, the loaded address is the fixed base followed by
        // club/1.jpg; with no cover, the base address alone is requested.
        String mUrl = "http://res.club-media.example/res/" + mPhotoUrl;
        ImageUtils.load_186_146_Image(mContext, mUrl, viewHolder.ivClub);
        viewHolder.tvName.setText(mName);
        viewHolder.tvPhone.setText(mPhone);
        viewHolder.tvAddes.setText(mAddress);
        // A new listener is set on each bind, capturing the final item, so a recycled row always
        // opens the club it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()){
                    return;
                }
                // When there is no connection, the tap shows a toast and the list stays on screen.
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtil.show("网络不可用,请检查网络");
                    return;
                }
                // The extras clubId, id and type with value 1 are the keys the detail screen
                // receives, so renaming any of them changes that hand-off.
                Intent intent = new Intent(mContext, ClubDetailsActivity.class);
                intent.putExtra("clubId", item.getClubId());
                intent.putExtra("id", item.getId());
                intent.putExtra("type",1);
                mContext.startActivity(intent);
            }
        });

    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_club)
        RadiuImageView ivClub;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_addes)
        TextView tvAddes;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind locates ChildMemberAdapter$MyViewHolder_ViewBinding for this class
            // and fills the four fields, which convert then reads.
            ButterKnife.bind(this, view);
        }
    }


}
