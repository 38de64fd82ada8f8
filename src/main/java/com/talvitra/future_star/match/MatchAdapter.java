/*
 * Fills each match list row from a MatchEntity with the name, cover image, circular logo, start
 * and end date text and address, and hides the site text. The list constructor fixes the row
 * layout to item_match. The int constructor takes any layout id, and that layout must still
 * contain every view the holder binds.
 */
package com.talvitra.future_star.match;

import android.annotation.SuppressLint;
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

	public MatchAdapter(int layoutResId) {
		super(layoutResId);
	}

	public MatchAdapter(List<MatchEntity> data) {
		super(R.layout.item_match, data);
	}

	@SuppressLint("NewApi")
	@Override
	protected void convert(ChannelMadeViewHolder holder, MatchEntity item) {
		String num = item + "条数";
		holder.tvMatchName.setText(item.getMatchName());
		// The cover and logo paths in the entity are relative, so both get the same fixed resource
		// base prepended before loading.
		String picUrl = "http://res.handball.org.cn/res/" + item.getCoverUrl();
		ImageUtils.loadNormalCompetitionImage(mContext, picUrl,holder.ivPhoto);
		// A local placeholder is shown in the logo view before the remote logo load starts.
		holder.ivMatchLogo.setImageResource(R.mipmap.zhaopian);
		ImageUtils.loadCircleImage(mContext, "http://res.handball.org.cn/res/" + item.getLogoUrl(),
				holder.ivMatchLogo, false);
		// Keeps the first 11 characters and trims them, so a value like 'YYYY-MM-DD hh:mm' shows
		// as 'YYYY-MM-DD'. A value shorter than 11 characters makes substring throw.
		holder.tvMatchStartTime.setText(item.getMatchStartTime().toString().substring(0, 11).trim());
		holder.tvMatchStopTime.setText(item.getMatchEndTime().substring(0, 11).trim());
		holder.tvMatchSite.setVisibility(View.GONE);
		holder.tvMatchObject.setText(item.getAddress());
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
			// Fills the @BindView fields from the row view as soon as the holder is created.
			ButterKnife.bind(this, view);
		}
	}
}
