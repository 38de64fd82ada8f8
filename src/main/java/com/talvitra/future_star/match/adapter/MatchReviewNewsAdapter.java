/*
 * Lists integers as news rows, laid out by item_match_news_video by default, and sets only the
 * title text from each item.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

import java.util.List;

public class MatchReviewNewsAdapter extends BaseQuickAdapter<Integer, MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder> {
    public MatchReviewNewsAdapter(List<Integer> data) {
        super(R.layout.item_match_news_video, data);
    }

    /**
     * Allows a different layout, which must still carry all five ids bound in the holder,
     * including iv_review as a RadiuImageView.
     */
    public MatchReviewNewsAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_review)
        RadiuImageView ivReview;
        @BindView(R.id.tv_review_title)
        TextView tvReviewTitle;
        @BindView(R.id.tv_review_count)
        TextView tvReviewCount;
        @BindView(R.id.tv_review_like_sum)
        TextView tvReviewLikeSum;
        @BindView(R.id.tv_review_time)
        TextView tvReviewTime;

        public MyCircleMorePeopleViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so the five fields are set before the base
            // adapter passes this holder to convert.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void convert(MyCircleMorePeopleViewHolder helper, Integer item) {
        // Item 4 gives the title "4" followed by a fixed word.
        helper.tvReviewTitle.setText(item+"薯条");
    }
}
