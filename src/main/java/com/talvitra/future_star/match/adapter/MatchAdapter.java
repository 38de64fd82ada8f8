/*
 * Binds a list of MatchEntity objects to match rows. The quick adapter calls convert for each
 * position with a ChannelMadeViewHolder whose fields ButterKnife fills when the holder is built.
 * convert writes the name, requests the background and logo images through ImageUtils with the
 * item's paths appended to the resource base address, and sets the time, site and address views.
 * For a non-null item every bound view is set on each call, so a recycled row keeps nothing from
 * its last item.
 */
package com.talvitra.future_star.match.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.MatchEntity;

import java.util.List;

public class MatchAdapter extends BaseQuickAdapter<MatchEntity, MatchAdapter.ChannelMadeViewHolder> {

    /**
     * Takes any row layout, but that layout must contain every id the holder binds, or creating a
     * holder throws.
     */
    public MatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MatchAdapter(List<MatchEntity> data) {
        super(R.layout.item_match, data);
    }

    @Override
    protected void convert(ChannelMadeViewHolder helper, MatchEntity item) {
        if (item == null) {
            return;
        }
        // A null or empty name becomes an empty string, so an old name is cleared.
        helper.tvMatchName.setText(TextUtils.isEmpty(item.getMatchName()) ? "" : item.getMatchName());
        String strMatchLogo = "http://res.sports-media.example/res/" + (TextUtils.isEmpty(item.getMatchBackground()) ? null : item.getMatchBackground());
        ImageUtils.loadNormalCompetitionImage(mContext, strMatchLogo, helper.ivPhoto);
        // Resets the logo to a local image before the remote logo is requested for the same view.
        helper.ivMatchLogo.setImageResource(R.mipmap.zhaopian);
        ImageUtils.loadCircleImage(mContext,"http://res.sports-media.example/res/"+item.getMatchLogo(),helper.ivMatchLogo,false);
        // Start and end times are written only when both exist; otherwise both are cleared so a
        // recycled row shows no times from a previous item.
        if (!TextUtils.isEmpty(item.getMatchStartTime()) && !TextUtils.isEmpty(item.getMatchEndTime())) {
            helper.tvMatchStartTime.setText(item.getMatchStartTime());
            helper.tvMatchStopTime.setText(item.getMatchEndTime());
        } else {
            helper.tvMatchStartTime.setText(null);
            helper.tvMatchStopTime.setText(null);
        }
        helper.tvMatchSite.setVisibility(View.GONE);
        // A missing address clears the text instead of leaving a recycled row's value.
        helper.tvMatchObject.setText(!TextUtils.isEmpty(item.getMatchAddress()) ? item.getMatchAddress() : null);
    }

    public class ChannelMadeViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_match_start_time)
        TextView tvMatchStartTime;
        @BindView(R.id.tv_match_stop_time)
        TextView tvMatchStopTime;
        @BindView(R.id.tv_match_site)
        TextView tvMatchSite;
        @BindView(R.id.iv_match_logo)
        CircleImageView ivMatchLogo;
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_match_object)
        TextView tvMatchObject;

        public ChannelMadeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
