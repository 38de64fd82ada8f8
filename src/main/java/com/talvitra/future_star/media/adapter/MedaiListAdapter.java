/*
 * Grid adapter that shows one media item per cell with a cover image and a play icon. For each
 * item, convert() chooses whether the play icon is visible from the media type, then builds the
 * cover URL from a fixed base path plus the item's cover file name and loads it into the photo
 * view.
 */
package com.talvitra.future_star.media.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.media.bean.MediaListBean;

import java.util.List;

public class MedaiListAdapter extends BaseQuickAdapter<MediaListBean, MedaiListAdapter.MyViewHolder> {


    /**
     * Every cell uses the item_club_photos layout.
     */
    public MedaiListAdapter(List data) {
        super(R.layout.item_club_photos, data);
    }


    @Override
    protected void convert(MyViewHolder helper, MediaListBean item) {

        if (item == null) {
            return;
        }

        // Type ID 1 hides the play overlay; any other type ID shows it, so a new non-video type
        // would also get the icon.
        if (item.getMediaTypeId() == 1) {
            helper.ivPlay.setVisibility(View.GONE);
        } else {
            helper.ivPlay.setVisibility(View.VISIBLE);
        }

        // A null or empty cover name adds nothing, so the request goes to the base path alone; for
        // example, cover "a.jpg" is loaded from the base path followed by a.jpg.
        String url = "http://media-a.example/files/" + (TextUtils.isEmpty(item.getCoverImage()) ? "" : item.getCoverImage());
        Log.e("caicai", url);
        ImageUtils.loadNormalImage(mContext, url, helper.ivPhoto);

    }


    public class MyViewHolder extends BaseViewHolder {
        ImageView ivPlay;
        ImageView ivPhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looks both image views up once when the holder is made, so convert() does not search
            // the tree for each bind.
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivPhoto = itemView.findViewById(R.id.iv_photo);

        }
    }
}
