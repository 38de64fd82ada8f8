/*
 * Adapts a list of Integers to the vertical news list, with one item_match_news_video row per item
 * by default. The second constructor takes any layout id, but that layout must still hold the
 * three ids the holder binds. convert fills only the count text.
 */
package com.talvitra.future_star.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

/**
 * definition: 新闻
 */

public class MatchReviewNewsAdapter extends BaseQuickAdapter<Integer, MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder> {

    public MatchReviewNewsAdapter(List<Integer> data) {
        super(R.layout.item_match_news_video, data);
    }

    public MatchReviewNewsAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MyCircleMorePeopleViewHolder viewHolder, Integer multipleItem) {
        // The number is joined with a fixed suffix, so item 2 shows "2薯条"; this code sets neither
        // the image nor the like view.
        viewHolder.tvNewsVideoCount.setText(multipleItem + "薯条");

    }


    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_news_video)
        ImageView ivNewsVideo;
        @BindView(R.id.tv_news_video_count)
        TextView tvNewsVideoCount;
        @BindView(R.id.iv_news_video_like_sum)
        TextView ivNewsVideoLikeSum;

        public MyCircleMorePeopleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
