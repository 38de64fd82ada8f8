/*
 * Renders comment rows from TowCommentEntity.DataBean. Each row shows the avatar, name, content,
 * like icon and count, an optional photo and a time relative to now. Clicks on the group, the like
 * area, the photo and the report icon are registered on the holder.
 */
package com.talvitra.future_star.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.widget.TimeUtils;
import com.talvitra.future_star.entity.TowCommentEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class TwoNewsCommentAdapter extends BaseQuickAdapter<TowCommentEntity.DataBean, BaseViewHolder> {

	public TwoNewsCommentAdapter() {
		super(R.layout.item_comment_news_paging);
	}

	@Override
	protected void convert(BaseViewHolder holder, TowCommentEntity.DataBean entity) {

		RoundedImageView ivHeader = holder.getView(R.id.iv_header_pag);
		ImageView ivLike = holder.getView(R.id.iv_like_pag);
		TextView tvLikeCount = holder.getView(R.id.tv_like_count_pag);
		TextView tvUserName = holder.getView(R.id.tv_user_name_pag);
		TextView tvContent = holder.getView(R.id.tv_content_pag);
		ImageView ivPhoto = holder.getView(R.id.iv_photo_pag);
		TextView tvTime = holder.getView(R.id.tv_time);

		holder.addOnClickListener(R.id.rl_group_pag);
		holder.addOnClickListener(R.id.ll_like_pag);
		holder.addOnClickListener(R.id.iv_photo_pag);
		holder.addOnClickListener(R.id.image_report_pag);

		// This uses the same like mapping as NewsCommentAdapter: operation 0 shows like, and any
		// other value shows like_no.
		ivLike.setImageResource(entity.getOperation()==0? R.mipmap.like: R.mipmap.like_no);
		tvLikeCount.setText(String.valueOf(entity.getLikes()));

		tvContent.setText(entity.getContent());
		tvUserName.setText(entity.getAccountName());


		// Only visibility is decided here; the image request further down runs in both cases.
		if (entity.getCommentImage() == null || "".equals(entity.getCommentImage())) {
			ivPhoto.setVisibility(View.GONE);
		} else {
			ivPhoto.setVisibility(View.VISIBLE);
		}

		// Only a null avatar gets the pj_tx drawable. An empty string still goes to Glide as the
		// bare host prefix.
		if (entity.getAccountImage() == null) {
			ivHeader.setImageResource( R.mipmap.pj_tx);
		} else {
			Glide.with(mContext).load("http://static.example/res/" + entity.getAccountImage()).into(ivHeader);
		}

		Glide.with(mContext).load("http://static.example/res/" + entity.getCommentImage()).into(ivPhoto);
		// The time text comes from TimeUtils.getRecentTimeSpanByNow applied to the inspect
		// timestamp.
		tvTime.setText(TimeUtils.getRecentTimeSpanByNow(entity.getInspectTimeLong()));

	}
}
