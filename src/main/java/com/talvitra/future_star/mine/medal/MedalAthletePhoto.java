/*
 * Adapter for the horizontal strip of athlete medals. Each PlayerMedalListBean item gets a
 * circular image fetched from the resource base address: the default artwork when havedStatus is
 * 0, the lit artwork otherwise. Its view holder looks up the item's ImageView once, so each bind
 * reuses it.
 */
package com.talvitra.future_star.mine.medal;

import android.view.View;
import android.widget.ImageView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.MedalEntity;

import java.util.List;

public class MedalAthletePhoto extends BaseQuickAdapter<MedalEntity.PlayerMedalListBean, MedalAthletePhoto.MyViewHolder> {
    private boolean isHotRank;

    public void setHotRank(boolean isHotRank) {
        this.isHotRank = isHotRank;
    }

    /**
     * Every item uses the item_medal_imagerview layout. The list passed in becomes the adapter's
     * data.
     */
    public MedalAthletePhoto(List<MedalEntity.PlayerMedalListBean> data) {
        super(R.layout.item_medal_imagerview, data);
    }

    public MedalAthletePhoto(List<MedalEntity.PlayerMedalListBean> data, boolean isHotRank) {
        super(R.layout.item_medal_imagerview, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MedalEntity.PlayerMedalListBean item) {


        // Only 0 selects the default artwork. Every other status value shows the lit one.
        if (item.getHavedStatus() == 0) {
            String imageViewUrl = "http://res.medals.example/res/" +item.getDefaultMedalUrl();
            ImageUtils. loadCircleImage(mContext, imageViewUrl, helper.mImageView, false);

        }else{
            String imageViewUrl = "http://res.medals.example/res/" +item.getLightingMedalUrl();
            ImageUtils. loadCircleImage(mContext, imageViewUrl, helper.mImageView, false);
        }

    }

    public class MyViewHolder extends BaseViewHolder {

        ImageView mImageView;

        public MyViewHolder(View convertView) {
            super(convertView);
            // Looked up once per holder, so convert does not search the item view on every bind.
            mImageView = (ImageView) convertView.findViewById(R.id.iv_item_medal_imageview);

        }
    }
}
