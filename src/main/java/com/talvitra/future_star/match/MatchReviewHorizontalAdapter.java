/*
 * Adapts a list of Integers to the horizontal header list of the match review screen, with each
 * row using item_match_review_horizontal. The inner holder binds its two TextViews with
 * ButterKnife when it is built, and convert writes each item's text.
 */
package com.talvitra.future_star.match;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

/**
 * definition: 水平
 */

public class MatchReviewHorizontalAdapter extends BaseQuickAdapter<Integer, MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder> {

    public MatchReviewHorizontalAdapter(List<Integer> data) {
        super(R.layout.item_match_review_horizontal, data);
    }

    @Override
    protected void convert(MyCircleMorePeopleViewHolder viewHolder, Integer multipleItem) {
        // Only the content TextView is set; its value is the number plus a fixed suffix, so item 4
        // reads "4不是空的".
        viewHolder.tvMatchReviewHorizontalContent.setText(multipleItem + "不是空的");

    }


    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_match_review_horizontal_bj)
        TextView tvMatchReviewHorizontalBj;
        @BindView(R.id.tv_match_review_horizontal_content)
        TextView tvMatchReviewHorizontalContent;

        public MyCircleMorePeopleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
