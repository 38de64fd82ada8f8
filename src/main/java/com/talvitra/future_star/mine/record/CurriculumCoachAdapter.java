/*
 * Shows a list of integers as rows of item_curriculum_vitae. Each row gets a holder whose views
 * are bound by ButterKnife, and convert fills only the time text from the integer.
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

public class CurriculumCoachAdapter extends BaseQuickAdapter<Integer, CurriculumCoachAdapter.MyCircleMorePeopleViewHolder> {
    public CurriculumCoachAdapter(List<Integer> data) {
        super(R.layout.item_curriculum_vitae, data);
    }
    @Override
    protected void convert(MyCircleMorePeopleViewHolder holder, Integer entity) {
        // Concatenation turns the number into a String, so setText shows text instead of treating
        // the int as a resource id. For example, 3 becomes "3" followed by the fixed suffix.
        holder.tvCurriculumTime.setText(entity + "裁判");

    }
    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_curriculum_time)
        TextView tvCurriculumTime;
        @BindView(R.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R.id.tv_curriclum_nature)
        TextView tvCurriclumNature;
        @BindView(R.id.tv_curriclum_back)
        TextView tvCurriclumBack;
        @BindView(R.id.tv_curriclum_cc)
        TextView tvCurriclumCc;

        public MyCircleMorePeopleViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the annotated fields before convert can use them.
            ButterKnife.bind(this, view);
        }
    }
}
