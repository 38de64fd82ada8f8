/*
 * Renders each medal of the category list as a circular image with its level name shown beneath
 * it. Views are fetched through the holder on every bind instead of a custom holder class. Status
 * 0 loads the default image path and any other status loads the lit one, both appended to the
 * resource host prefix.
 */
package com.talvitra.future_star.mine.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.MedalTypeEntity;

public class MedalTypeAdapter extends BaseQuickAdapter<MedalTypeEntity.MedalListBean, BaseViewHolder> {


    public MedalTypeAdapter() {
        super(R.layout.item_medal_imagerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalTypeEntity.MedalListBean item) {
        // A null entry returns before touching the views, so a recycled cell keeps the image and
        // text it showed before.
        if (item == null) {
            return;
        }
        ImageView view = helper.getView(R.id.iv_item_medal_imageview);
        TextView text = helper.getView(R.id.tv_item_medal_name);
        // Visibility is set on every bind. The same item layout also serves the other medal
        // adapters, and none of them touches this TextView.
        text.setVisibility(View.VISIBLE);
        text.setText(item.getLevelName());
        // Any non-zero status counts as held here. The activity header, by contrast, lights the
        // image only for status 1, so a status of 2 is lit in the grid but not in the header.
        if (item.getHavedStatus()==0){
            String url = "http://res.medal-assets.example/res/"+item.getDefaultMedalUrl();
            ImageUtils.loadCircleImage(mContext, url, view, false);
        }else {
            String url = "http://res.medal-assets.example/res/"+item.getLightingMedalUrl();
            ImageUtils.loadCircleImage(mContext, url, view, false);
        }
    }
}
