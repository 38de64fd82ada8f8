/*
 * Fills match rows from TeamFightStageEntity items. convert writes the title, both team names and
 * circular team logos, then sets the status badge, score area and follow icon from the item's
 * completion state and follow flag. ChannelMadeViewHolder holds the row views, which ButterKnife
 * fills when the holder is created. Taps on the follow icon go to the one listener stored by
 * setOnFocusItemClickLinner, and that listener receives the row's entity.
 */
package com.talvitra.future_star.match;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.TeamFightStageEntity;

import java.util.List;

public class MatchBallAdapter extends BaseQuickAdapter<TeamFightStageEntity, MatchBallAdapter.ChannelMadeViewHolder> {

    public MatchBallAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MatchBallAdapter(List<TeamFightStageEntity> data) {
        // Uses the item_match_ball layout, whose ids must match those bound in
        // ChannelMadeViewHolder.
        super(R.layout.item_match_ball, data);
    }

    @Override
    protected void convert(ChannelMadeViewHolder holder, TeamFightStageEntity item) {
        // Stage name and time are joined with no separator, e.g. "Final" and "20:00" give
        // "Final20:00".
        holder.tvMatchBallTitle.setText(item.getMStageName() + item.getMTime());
        holder.tvMatchBallNameA.setText(item.getTeamNameA());
        holder.tvMatchBallNameB.setText(item.getTeamNameB());
        // Logo paths from the entity are relative, so a fixed resource base is prepended before
        // loading.
        String logoUrlA = "http://res.sports-assets.example/res/" + item.getLogoUrlA();
        String logoUrlB = "http://res.sports-assets.example/res/" + item.getLogoUrlB();
        ImageUtils.loadCircleImage(mContext, logoUrlA, holder.ivMatchBallPhoto,false);
        ImageUtils.loadCircleImage(mContext, logoUrlB, holder.ivMatchBallPhotoB,false);

        // Each branch sets the visibility of both the fraction image and the score text, because
        // holders are recycled. A status other than 0, 1 or 2 leaves these views as the previous
        // row left them.
        if (item.getIsComplete() == 0) {//赛事状态 0 未开始 1  已开始 2 完成
            holder.ivMatchBallFraction.setVisibility(View.VISIBLE);
            holder.tvMatchBallTime.setVisibility(View.GONE);
            holder.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_yellow);
            holder.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.white_ffffff));
            holder.tvMatchBallLive.setText("未开始");
        } else if (item.getIsComplete() == 1) {
            holder.ivMatchBallFraction.setVisibility(View.GONE);
            holder.tvMatchBallTime.setVisibility(View.VISIBLE);
            // While live, the score text shows both values, e.g. sahalf 2 and sbhalf 1 give "2 :
            // 1".
            holder.tvMatchBallTime.setText(item.getSahalf()+" : "+item.getSbhalf());
            holder.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.white_ffffff));
            holder.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_red);
            holder.tvMatchBallLive.setText("正在直播");
        } else if (item.getIsComplete() == 2) {
            holder.ivMatchBallFraction.setVisibility(View.VISIBLE);
            holder.tvMatchBallTime.setVisibility(View.GONE);
            // Finished rows get grey text on a grey badge, with the same visibility as rows not
            // yet started.
            holder.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3));
            holder.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_gray);
            holder.tvMatchBallLive.setText("已结束");
        }
        // Only 0 shows the unfollowed icon; any other value counts as followed.
        if (item.getIsFollow() == 0) {
            holder.ivAttention.setImageResource(R.mipmap.attention_no);
        } else {
            holder.ivAttention.setImageResource(R.mipmap.attention);
        }
        // A fresh listener is set on every bind, so a recycled icon reports this row's item.
        // mOnFocusItemClickLinner must be set before the icon can be tapped.
        holder.ivAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnFocusItemClickLinner.onFocusClick(item);
            }
        });

    }

    public class ChannelMadeViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_attention)
        ImageView ivAttention;
        @BindView(R.id.tv_match_ball_title)
        TextView tvMatchBallTitle;
        @BindView(R.id.iv_match_ball_photo)
        ImageView ivMatchBallPhoto;
        @BindView(R.id.tv_match_ball_name_a)
        TextView tvMatchBallNameA;
        @BindView(R.id.tv_match_ball_time)
        TextView tvMatchBallTime;
        @BindView(R.id.iv_match_ball_fraction)
        ImageView ivMatchBallFraction;
        @BindView(R.id.tv_match_ball_live)
        TextView tvMatchBallLive;
        @BindView(R.id.iv_match_ball_photo_b)
        ImageView ivMatchBallPhotoB;
        @BindView(R.id.tv_match_ball_name_b)
        TextView tvMatchBallNameB;

        public ChannelMadeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public OnFocusItemClickLinner mOnFocusItemClickLinner;

    public void setOnFocusItemClickLinner(OnFocusItemClickLinner mOnFocusItemClickLinner) {
        this.mOnFocusItemClickLinner = mOnFocusItemClickLinner;
    }

    public interface OnFocusItemClickLinner {
        public void onFocusClick(TeamFightStageEntity item);
    }
}
