/*
 * Fills the same one-image grid cell as the coach adapter, but with referee medal entries. Each
 * entry yields a URL made from the resource host prefix plus a relative path, which is loaded as a
 * circular image. A status of 0 picks the default path and any other status picks the lit path.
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

public class MedalRefereePhoto extends BaseQuickAdapter<MedalEntity.RefereeMedalListBean, MedalRefereePhoto.MyViewHolder> {

    private boolean isHotRank;

    public MedalRefereePhoto(List<MedalEntity.RefereeMedalListBean> data) {
        super(R.layout.item_medal_imagerview, data);
    }

    public MedalRefereePhoto(List<MedalEntity.RefereeMedalListBean> data, boolean isHotRank) {
        super(R.layout.item_medal_imagerview, data);
    }

    public void setHotRank(boolean hotRank) {
        isHotRank = hotRank;
    }

    @Override
    protected void convert(MyViewHolder helper, MedalEntity.RefereeMedalListBean item) {
        // Only 0 means not held. Every non-zero status, including values other than 1, falls into
        // the lit branch.
        if (item.getHavedStatus()==0){
            String url = "http://res.medal-assets.example/res/"+item.getDefaultMedalUrl();
            ImageUtils.loadCircleImage(mContext, url, helper.mImageView, false);
        }else {
            String url = "http://res.medal-assets.example/res/"+item.getLightingMedalUrl();
            ImageUtils.loadCircleImage(mContext, url, helper.mImageView, false);
        }
    }

    /**
     * Holds the cell's one ImageView, found once by id when the cell is inflated, so that convert
     * never has to look it up itself.
     */
    public class MyViewHolder extends BaseViewHolder {
        ImageView mImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_item_medal_imageview);
        }
    }

}
