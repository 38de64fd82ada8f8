/*
 * Binds each coach medal entry into a grid cell that holds one circular image loaded from the
 * medal resource host. The entry's held status decides which relative path is appended to the host
 * prefix: the default image when the medal is not held, the lit image otherwise.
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

public class MedalCoachPhoto extends BaseQuickAdapter<MedalEntity.CoachMedalListBean, MedalCoachPhoto.MyViewHolder> {

    private boolean isHotRank;

    public MedalCoachPhoto(List<MedalEntity.CoachMedalListBean> data) {
        super(R.layout.item_medal_imagerview, data);
    }

    public MedalCoachPhoto(List<MedalEntity.CoachMedalListBean> data, boolean isHotRank) {
        super(R.layout.item_medal_imagerview, data);
    }

    public void setHotRank(boolean hotRank) {
        isHotRank = hotRank;
    }

    @Override
    protected void convert(MyViewHolder helper, MedalEntity.CoachMedalListBean item) {
        // Only a status of exactly 0 selects the default image. Any other value, such as 1 or 2,
        // loads the lit image.
        if (item.getHavedStatus()==0){
            String url = "http://res.medal-assets.example/res/"+item.getDefaultMedalUrl();
            ImageUtils.loadCircleImage(mContext, url, helper.mImageView, false);
        }else {
            String url = "http://res.medal-assets.example/res/"+item.getLightingMedalUrl();
            ImageUtils.loadCircleImage(mContext, url, helper.mImageView, false);
        }

    }


    /**
     * Looks up the single ImageView once when the cell is inflated, so that convert can reuse it
     * on every rebind without searching the view tree again.
     */
    public class MyViewHolder extends BaseViewHolder {
        ImageView mImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_item_medal_imageview);
        }
    }

}
