/*
 * Shows a list of integers as rows of item_curriculum_vitae_coach, with views bound by ButterKnife
 * in each holder. convert writes only the time text.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class CurriculumRefereeAdapter extends BaseQuickAdapter<Integer, CurriculumRefereeAdapter.MyCircleMorePeopleViewHolder> {
    public CurriculumRefereeAdapter(List<Integer> data) {
        super(R.layout.item_curriculum_vitae_coach, data);
    }
    @Override
    protected void convert(MyCircleMorePeopleViewHolder holder, Integer entity) {

        // Joining the integer with a fixed suffix gives a String, so setText treats it as text
        // rather than a resource id. For example, 5 becomes "5" plus the suffix.
        holder.tvTime.setText(entity + "教练");
    }
    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_coach)
        TextView tvCoach;
        @BindView(R.id.tv_zhiwu)
        TextView tvZhiwu;
        @BindView(R.id.tv_duiwu)
        TextView tvDuiwu;
        @BindView(R.id.tv_chengji)
        TextView tvChengji;

        public MyCircleMorePeopleViewHolder(View view) {
            super(view);
            // The annotated fields are filled here, before convert first runs on this holder.
            ButterKnife.bind(this, view);
        }
    }
}
