/*
 * Shows a vertical list of replies under a comment. addCommentsWithLimit rebuilds the children on
 * each call, adding one TextView per reply up to the limit and an optional trailing "view all"
 * row. Clicks report the position set earlier, and the "view all" text uses the count from
 * setTotalCount, so both setters should be called before adding comments. A listener set later
 * still applies, because the click handlers read the field at click time.
 */
package com.talvitra.future_star.coorlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitra.future_star.news.adapter.NewsCommentEntity;

import java.util.List;

/**
 * 一级评论下竖排的回复列表，每条显示"回复人: 内容"。
 */
public class VerticalCommentLayout extends LinearLayout {

    /**
     * Read at click time; when it is null, clicks do nothing.
     */
    private CommentItemClickListener mListener;
    /**
     * Used only in the "view all" text.
     */
    private int totalCount;
    private int position;

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 回复总数，用于"查看全部"
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 所在评论在列表中的位置，点击回调时带回
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 显示前 limit 条回复；more 为 true 时在末尾加"查看全部N条回复"。
     */
    public void addCommentsWithLimit(List<NewsCommentEntity.RepayEntityListBean> replies, int limit, boolean more, NewsCommentEntity entity) {
        // Clears earlier rows, so repeated calls do not stack replies.
        removeAllViews();
        // Shows at most limit rows. Example: limit 2 with 5 replies shows 2, and limit 3 with 1
        // reply shows 1.
        int count = Math.min(limit, replies.size());
        for (int i = 0; i < count; i++) {
            final NewsCommentEntity.RepayEntityListBean reply = replies.get(i);
            String name = reply.getAccountName() == null ? "" : reply.getAccountName();
            SpannableStringBuilder text = new SpannableStringBuilder(name + ": ");
            // Colors only the name, not the ": " after it.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#6EABD5")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(reply.getContent() == null ? "" : reply.getContent());
            TextView item = newItem(text);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // position is read on click, so the latest setPosition value is reported.
                        mListener.onItemClick(v, reply, position);
                    }
                }
            });
            addView(item);
        }
        if (more) {
            // The count comes from totalCount, not the list size, so it can be larger than the
            // number of rows shown.
            TextView moreView = newItem("查看全部" + totalCount + "条回复");
            moreView.setTextColor(Color.parseColor("#6EABD5"));
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onMoreClick(v, position);
                    }
                }
            });
            addView(moreView);
        }
    }

    private TextView newItem(CharSequence text) {
        TextView item = new TextView(getContext());
        // 4dp of vertical padding, converted with this view's display density.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setTextSize(14);
        item.setTextColor(Color.parseColor("#333333"));
        item.setText(text);
        return item;
    }

    public interface CommentItemClickListener {
        void onItemClick(View view, NewsCommentEntity.RepayEntityListBean repayListBean, int position);

        void onMoreClick(View view, int position);

        void onLikeClick(View view, NewsCommentEntity.RepayEntityListBean repayListBean, int position);
    }
}
