/*
 * Lists integers as report rows, where each row's name text is the number followed by a fixed
 * label.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class MatchReportAdapter extends BaseQuickAdapter<Integer, MatchReportAdapter.MyCircleMorePeopleViewHolder> {

    /**
     * Lets a caller supply a different layout, which must still hold both ids bound in
     * MyCircleMorePeopleViewHolder or the holder's binding fails.
     */
    public MatchReportAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    public MatchReportAdapter(List<Integer> data) {
        super(R.layout.item_match_report, data);
    }


    public MatchReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_match_report_name)
        TextView tvMatchReportName;
        @BindView(R.id.rl_match_report)
        RelativeLayout rlMatchReport;

        public MyCircleMorePeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void convert(MyCircleMorePeopleViewHolder helper, Integer item) {
       // Item 7 gives "7" followed by the label. A null item gives the text "null" followed by the
       // label, because string concatenation converts null to that text.
       helper.tvMatchReportName.setText(item+"测试数据");
    }
}
