/*
 * Shows a list of drawable resource ids, one per cell of the shared medal item layout, with the
 * image set directly and no network loading.
 */
package com.talvitra.future_star.mine.medal;

import android.view.View;
import android.widget.ImageView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class MedalImageViewAdapter extends BaseQuickAdapter<Integer, MedalImageViewAdapter.MyViewHolder> {

    private boolean isHotRank;

    public MedalImageViewAdapter(List<Integer> data) {
        super(R.layout.item_medal_imagerview, data);
    }

    public MedalImageViewAdapter(List<Integer> data, boolean isHotRank) {
        super(R.layout.item_medal_imagerview, data);
    }

    public void setHotRank(boolean hotRank) {
        isHotRank = hotRank;
    }

    @Override
    protected void convert(MyViewHolder helper, Integer item) {
        // The Integer is unboxed and used as a drawable resource id, so a null entry throws
        // NullPointerException when the cell binds.
        helper.mImageView.setImageResource(item);
    }


    /**
     * Caches the cell's ImageView at inflation so that each bind only sets a resource on it.
     */
    public class MyViewHolder extends BaseViewHolder {
        ImageView mImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_item_medal_imageview);
        }
    }

}
