/*
 * Shows a list of drawable resource ids as images, one per row of item_medal_imagerview.
 */
package com.talvitra.future_star.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class MedalImageCoachAdpter extends BaseQuickAdapter<Integer, MedalImageCoachAdpter.MyViewHolder> {

    /**
     * Only setHotRank writes this flag.
     */
    private boolean isHotRank;

    public MedalImageCoachAdpter(List<Integer> data) {
        super(R.layout.item_medal_imagerview, data);
    }
    public MedalImageCoachAdpter(List<Integer> data,boolean isHotRank) {
        super(R.layout.item_medal_imagerview, data);
    }

    public void setHotRank(boolean hotRank) {
        isHotRank = hotRank;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, Integer img) {
        myViewHolder.mImageView.setImageResource(img);

    }

    /**
     * Looks up the medal ImageView once at creation so convert does not search the view tree each
     * time it binds.
     */
    public class MyViewHolder extends BaseViewHolder {
        ImageView mImageView;
        public MyViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.iv_item_medal_imageview);
        }
    }
}
