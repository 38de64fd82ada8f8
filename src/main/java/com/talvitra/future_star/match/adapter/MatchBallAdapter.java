/*
 * Binds one team-versus-team fixture per row from a string map with keys such as stageName,
 * teamNameA, teamLogoA, liveStatus and totalScoreA. convert fills in the title, both team names
 * and both logos. It then chooses the score area and the status badge from liveStatus. A focus
 * listener can be stored on the adapter through its setter.
 */
package com.talvitra.future_star.match.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import java.util.HashMap;
import java.util.List;

public class MatchBallAdapter extends BaseQuickAdapter<HashMap<String, String>, MatchBallAdapter.ChannelMadeViewHolder> {

    public MatchBallAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MatchBallAdapter(List<HashMap<String,String>> data) {
        super(R.layout.item_match_ball, data);
    }

    @Override
    protected void convert(ChannelMadeViewHolder helper, HashMap<String, String> item) {

        if (item == null) {
            return;
        }

        helper.tvMatchBallTitle.setText(item.get("stageName") + " " + item.get("showStartTime"));
        helper.tvMatchBallNameA.setText(item.get("teamNameA"));
        helper.tvMatchBallNameB.setText(item.get("teamNameB"));

        // A logo value that starts with http, which also covers https, is used as the full
        // address. Any other non-empty value, for example team/7.png, is appended to the resource
        // base address. An empty or absent value loads the local medal image instead, with the
        // last argument set to true.
        if (!TextUtils.isEmpty(item.get("teamLogoA"))) {

            String url = item.get("teamLogoA").startsWith("http") ? item.get("teamLogoA") : "http://res.sports-media.example/res/" + item.get("teamLogoA");
            ImageUtils.loadCircleImage(mContext, url, helper.ivMatchBallPhoto,false);
        } else {
            ImageUtils.loadCircleImage(mContext, R.mipmap.medal, helper.ivMatchBallPhoto,true);
        }

        // Team B follows the same rule as team A.
        if (!TextUtils.isEmpty(item.get("teamLogoB"))) {
            String url = item.get("teamLogoB").startsWith("http") ? item.get("teamLogoB") : "http://res.sports-media.example/res/" + item.get("teamLogoB");
            ImageUtils.loadCircleImage(mContext, url, helper.ivMatchBallPhotoB,false);
        } else {
            ImageUtils.loadCircleImage(mContext, R.mipmap.medal, helper.ivMatchBallPhotoB,true);
        }

        // liveStatus: 1 = not started, 2 = live, 3 = finished
        if (Integer.valueOf(item.get("liveStatus")) == 1) {

            // liveStatus must parse as an integer, since Integer.valueOf throws
            // NumberFormatException on null or non-numeric text. A value other than 1, 2 or 3
            // matches no branch and leaves the score, the image and the badge as a recycled row
            // last had them.
            helper.ivMatchBallFraction.setVisibility(View.VISIBLE);
            helper.tvMatchBallTime.setVisibility(View.GONE);
            helper.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_yellow);
            helper.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.white_ffffff));
            helper.tvMatchBallLive.setText("未开始");
        } else if (Integer.valueOf(item.get("liveStatus")) == 2) {

            // The live and finished branches both swap the fraction image for the score text. They
            // differ only in the badge's color, background and label.
            helper.ivMatchBallFraction.setVisibility(View.GONE);
            helper.tvMatchBallTime.setVisibility(View.VISIBLE);

            // Only totalScoreA is tested: when it is empty the score reads 0 : 0 whatever
            // totalScoreB holds. Otherwise both scores pass through RegexUtils.deleteZeroUtil and
            // are joined by a colon with two spaces on each side.
            if (TextUtils.isEmpty(item.get("totalScoreA"))) {
                helper.tvMatchBallTime.setText("0  :  0");
            } else {
                helper.tvMatchBallTime.setText(RegexUtils.deleteZeroUtil(item.get("totalScoreA")) + "  :  " + RegexUtils.deleteZeroUtil(item.get("totalScoreB")));
            }

            helper.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.white_ffffff));
            helper.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_red);
            helper.tvMatchBallLive.setText("正在直播");
        } else if (Integer.valueOf(item.get("liveStatus")) == 3) {
            helper.ivMatchBallFraction.setVisibility(View.GONE);
            helper.tvMatchBallTime.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(item.get("totalScoreA"))) {
                helper.tvMatchBallTime.setText("0  :  0");
            } else {
                helper.tvMatchBallTime.setText(RegexUtils.deleteZeroUtil(item.get("totalScoreA")) + "  :  " + RegexUtils.deleteZeroUtil(item.get("totalScoreB")));
            }

            // The finished badge has gray text, where the other two states use white.
            helper.tvMatchBallLive.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3));
            helper.tvMatchBallLive.setBackgroundResource(R.drawable.layout_button_live_gray);
            helper.tvMatchBallLive.setText("已结束");
        }
    }

    public class ChannelMadeViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_attention)
        ImageView ivAttention;
        @BindView(R.id.rl_attention)
        RelativeLayout rlAttention;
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

    /**
     * Callback that receives a stage entity for a focus action. The setter replaces any earlier
     * listener, and passing null clears it.
     */
    public interface OnFocusItemClickLinner {
        void onFocusClick(TeamFightStageEntity stageEntity);
    }

    public OnFocusItemClickLinner mOnFocusItemClickLinner;

    public void setOnFocusItemClickLinner(OnFocusItemClickLinner onFocusItemClickLinner) {
        mOnFocusItemClickLinner = onFocusItemClickLinner;
    }
}
