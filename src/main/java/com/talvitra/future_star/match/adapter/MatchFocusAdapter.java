/*
 * Binds TeamFightStageEntity records to rows that show a stage title, two teams with logos, a
 * score line and a status badge. The base adapter calls convert for each row with a
 * ChannelMadeViewHolder whose views ButterKnife has already filled. convert writes the texts,
 * loads both logos through ImageUtils and picks the badge style from getIsComplete. Taps on the
 * follow icon and on the whole match block go to the listener stored by setOnFocusItemClickLinner,
 * which must be set before the first tap.
 */
package com.talvitra.future_star.match.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.TeamFightStageEntity;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.StringUtils;

import java.util.List;

public class MatchFocusAdapter extends BaseQuickAdapter<TeamFightStageEntity, MatchFocusAdapter.ChannelMadeViewHolder> {
    /**
     * Every row's click handlers read this field when the tap happens, so a listener set after
     * rows are shown still receives the clicks.
     */
    public OnFocusItemClickLinner mOnFocusItemClickLinner;


    public MatchFocusAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Uses the item_match_ball layout, whose ids must match the ten bindings in
     * ChannelMadeViewHolder.
     */
    public MatchFocusAdapter(List<TeamFightStageEntity> data) {
        super(R.layout.item_match_ball, data);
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
        @BindView(R.id.ll_match)
        LinearLayout llMatch;

        public ChannelMadeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void convert(ChannelMadeViewHolder helper, TeamFightStageEntity item) {
        // A null entry returns at once without changing any view of the row.
        if (item == null) return;
        //  title
        if(!TextUtils.isEmpty(item.getMStageName()) && !TextUtils.isEmpty(item.getMTime())){
            String time = StringUtils.getStringMilionSeconds(item.getMTime());
            helper.tvMatchBallTitle.setText(item.getMStageName() + time);
        }
        //  球队A
        helper.tvMatchBallNameA.setText(item.getTeamNameA());

        helper.tvMatchBallNameB.setText(item.getTeamNameB());
        //  头像
        if(!TextUtils.isEmpty(item.getLogoUrlA())) {
            String imgUrl = "";
            // A logo value beginning with "http" is used as is, and this also covers "https". Any
            // other value is treated as a relative path and gets the fixed resource base
            // prepended.
            if(item.getLogoUrlA().startsWith("http")){
                imgUrl = item.getLogoUrlA();
            }else {
                imgUrl = "http://res.assets.example/res/" + item.getLogoUrlA();
            }
            ImageUtils.loadCircleImage(mContext, imgUrl, helper.ivMatchBallPhoto, false);
        }else {
            // An empty or null logo falls back to the bundled medal image and passes true as the
            // last flag, where remote loads pass false.
            ImageUtils.loadCircleImage(mContext, R.mipmap.medal, helper.ivMatchBallPhoto, true);
        }
        //  头像b
        if(!TextUtils.isEmpty(item.getLogoUrlB())){
            String imgUrl = "";
            if(item.getLogoUrlB().startsWith("http")){
                imgUrl = item.getLogoUrlB();
            }else {
                imgUrl = "http://res.assets.example/res/" + item.getLogoUrlB();
            }
            ImageUtils.loadCircleImage(mContext, imgUrl, helper.ivMatchBallPhotoB, false);
        }else {
            ImageUtils.loadCircleImage(mContext, R.mipmap.medal, helper.ivMatchBallPhotoB, true);
        }

        // Status 0 shows the fraction icon instead of the score and a yellow not-started badge.
        // Status 1 and 2 hide the icon and show the score line, with a red live badge or a gray
        // ended badge. Any other value leaves these views as they were.
        if(item.getIsComplete() == 0){
            helper.ivMatchBallFraction.setVisibility(View.VISIBLE);
            helper.tvMatchBallTime.setVisibility(View.GONE);
            helper.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_yellow);
            helper.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.white_ffffff));
            helper.tvMatchBallLive.setText("未开始");
        }else if(item.getIsComplete() == 1){
            helper.ivMatchBallFraction.setVisibility(View.GONE);
            helper.tvMatchBallTime.setVisibility(View.VISIBLE);
            // The score line joins the two half values, each passed through
            // RegexUtils.deleteZeroUtil, with three spaces on each side of the dash.
            helper.tvMatchBallTime.setText(RegexUtils.deleteZeroUtil(item.getSahalf())+"   -   "+RegexUtils.deleteZeroUtil(item.getSbhalf()));

            helper.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.white_ffffff));
            helper.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_red);
            helper.tvMatchBallLive.setText("正在直播");
        }else if(item.getIsComplete() == 2){
            helper.ivMatchBallFraction.setVisibility(View.GONE);
            helper.tvMatchBallTime.setVisibility(View.VISIBLE);
            helper.tvMatchBallTime.setText(RegexUtils.deleteZeroUtil(item.getSahalf())+"   -   "+RegexUtils.deleteZeroUtil(item.getSbhalf()));
            helper.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3));
            helper.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_gray);
            helper.tvMatchBallLive.setText("已结束");
        }
        //  关注
        helper.ivAttention.setImageResource(R.mipmap.attention);
        // Both handlers capture the item passed to this convert call, so each tap reports the
        // entity bound to the row at that point.
        helper.ivAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnFocusItemClickLinner.onFocusClick(item);
            }
        });

        helper.llMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnFocusItemClickLinner.onAllFocuesClick(item);
            }
        });



    }

    /**
     * onFocusClick comes from the follow icon and onAllFocuesClick from the whole match block, and
     * each receives the row's entity.
     */
    public interface OnFocusItemClickLinner{
        void onAllFocuesClick(TeamFightStageEntity item);
        void onFocusClick(TeamFightStageEntity item);
    }

    public void setOnFocusItemClickLinner(OnFocusItemClickLinner OnFocusItemClickLinner){
        this.mOnFocusItemClickLinner=OnFocusItemClickLinner;
    }
}
