/*
 * Shows each level's label in a row inflated from a fixed layout. The base adapter calls convert
 * for each item, and ButterKnife fills the holder's label field while the holder is being built,
 * so the field is set before any convert runs.
 */
package com.talvitra.future_star.handballteach.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.handballteach.bean.LeveBean;

import java.util.List;

public class TeachLeveAdapter extends BaseQuickAdapter<LeveBean, TeachLeveAdapter.TeachViewHolder> {

    public TeachLeveAdapter(List<LeveBean> data) {
        super(R.layout.viewholder_band_ball_teach_leve, data);
    }

    @Override
    protected void convert(TeachViewHolder helper, LeveBean item) {
        helper.leveLabel.setText(item.getLabel());
    }


    public class TeachViewHolder extends BaseViewHolder {
        @BindView(R.id.leve_label)
        TextView leveLabel;

        public TeachViewHolder(View itemView) {
            super(itemView);
            // This has to run in the constructor; without it leveLabel stays null and the first
            // convert fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
