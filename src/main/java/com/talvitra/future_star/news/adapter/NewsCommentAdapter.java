/*
 * Renders one comment per row: avatar, user name, content, like icon and count, an optional
 * attached photo and a formatted time. It then fills a VerticalCommentLayout with the comment's
 * reply list. Click and long-click targets for the group, the like area and the photo are
 * registered on the holder. Clicks inside the reply layout go to the listener passed to the
 * constructor.
 */
package com.talvitra.future_star.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.coorlib.widget.VerticalCommentLayout;
import com.talvitra.future_star.utils.TimeHelpUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsCommentAdapter extends BaseQuickAdapter<NewsCommentEntity, BaseViewHolder> {

	/**
	 * This listener is handed to every row's reply layout; the adapter itself never calls it.
	 */
	private VerticalCommentLayout.CommentItemClickListener mItemClickListener;

	public NewsCommentAdapter(VerticalCommentLayout.CommentItemClickListener itemClickListener) {
		super(R.layout.item_comment_new);
		mItemClickListener=itemClickListener;
	}

	@Override
	protected void convert(BaseViewHolder holder, NewsCommentEntity entity) {

		RoundedImageView ivHeader = holder.getView(R.id.iv_header);
		ImageView ivLike = holder.getView(R.id.iv_like);
		TextView tvLikeCount = holder.getView(R.id.tv_like_count);
		TextView tvUserName = holder.getView(R.id.tv_user_name);
		TextView tvContent = holder.getView(R.id.tv_content);
		ImageView ivPhoto = holder.getView(R.id.iv_photo);
		TextView tvTime = holder.getView(R.id.tv_time);

		holder.addOnLongClickListener(R.id.rl_group);
		holder.addOnClickListener(R.id.rl_group);
		holder.addOnClickListener(R.id.ll_like);
		holder.addOnClickListener(R.id.iv_photo);
		holder.addOnLongClickListener(R.id.rl_group);


		// An operation value of 0 shows the like icon, and any other value shows like_no.
		ivLike.setImageResource(entity.getOperation()==0? R.mipmap.like: R.mipmap.like_no);
		// Both branches give the same text; for example, 0 gives "0" and 12 gives "12".
		tvLikeCount.setText(( entity.getLikes() == 0 ? "0" : entity.getLikes() + ""));

		tvContent.setText(TextUtils.isEmpty(entity.getContent())? "": entity.getContent());
		tvUserName.setText(TextUtils.isEmpty(entity.getAccountName()) ? "" : entity.getAccountName());


		// With no comment image the photo view is hidden. Otherwise it is loaded centre-cropped,
		// with zhaopian as the placeholder and error image.
		if (TextUtils.isEmpty(entity.getCommentImage())) {
			ivPhoto.setVisibility(View.GONE);
		} else {
			ivPhoto.setVisibility(View.VISIBLE);
			Glide.with(mContext)
					.load(StringUtils.formatImageUrl("http://static.example/res/" + entity.getCommentImage()))
					.placeholder( R.mipmap.zhaopian)
					.error( R.mipmap.zhaopian)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.thumbnail(0.8f).centerCrop()
					.into(ivPhoto);
		}
		// An empty avatar still produces a request for the bare host prefix. The pj_tx drawable
		// shows while loading and on error, and the circle transform crops the result round.
		Glide.with(mContext)
				.asBitmap()
				.load(StringUtils.formatImageUrl(
						"http://static.example/res/" + (TextUtils.isEmpty(entity.getImage())? "" : entity.getImage())))
				.placeholder(R.mipmap.pj_tx)
				.error(R.mipmap.pj_tx)
				.centerCrop()
				.transform(new ImageUtils.GlideCircleTransform(mContext))
				.into(ivHeader);
		String time = TimeHelpUtils.format(entity.getInspectTimeLong());
		tvTime.setText(TextUtils.isEmpty(time) ? "" : time);

		if (entity != null) {
			VerticalCommentLayout verticalCommentLayout = holder.getView(R.id.verticalCommentLayout);
			verticalCommentLayout.setVisibility(View.VISIBLE);

			// The reply list is read without a null check, so getRepayEntityList must return a
			// list. totalCount is the reply count plus 10; for example, 3 replies give 13.
			int replyPersonListSize = entity.getRepayEntityList().size();
			int totalCount = 10 + replyPersonListSize;
			verticalCommentLayout.setTotalCount(totalCount);
			verticalCommentLayout.setPosition(holder.getAdapterPosition());
			verticalCommentLayout.setOnCommentItemClickListener(mItemClickListener);
			int position = holder.getAdapterPosition();
			verticalCommentLayout.addCommentsWithLimit(entity.getRepayEntityList(), replyPersonListSize, false,entity);
		}
	}
}
