/*
 * Shows integers in item_match_review_horizontal rows and writes only the content text, which is
 * the number followed by a fixed suffix.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class MatchReviewHorizontalAdapter extends BaseQuickAdapter<Integer, MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder> {

    /**
     * This is the only constructor, so every instance uses item_match_review_horizontal, and that
     * layout must contain both bound ids.
     */
    public MatchReviewHorizontalAdapter(List<Integer> data) {
        super(R.layout.item_match_review_horizontal, data);
    }

    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_match_review_horizontal_content)
        TextView tvMatchReviewHorizontalContent;
        @BindView(R.id.tv_match_review_horizontal_bj)
        TextView tvMatchReviewHorizontalBj;

        public MyCircleMorePeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void convert(MyCircleMorePeopleViewHolder helper, Integer item) {
        // For item 12 the content becomes "12" plus the suffix. The base adapter calls this method
        // each time a row is bound to a position.
        helper.tvMatchReviewHorizontalContent.setText(item + "不是空的");
    }
}
