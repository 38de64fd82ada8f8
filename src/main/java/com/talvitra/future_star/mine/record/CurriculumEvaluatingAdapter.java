/*
 * Renders MyReviewerEntity items as rows of item_curriculum_evaluating. Each row shows the start
 * date, place and count in the holder's bound text views.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.MyReviewerEntity;

import java.util.List;

public class CurriculumEvaluatingAdapter extends BaseQuickAdapter<MyReviewerEntity, CurriculumEvaluatingAdapter.MyCircleMorePeopleViewHolder> {
    public CurriculumEvaluatingAdapter(List<MyReviewerEntity> data) {
        super(R.layout.item_curriculum_evaluating, data);
    }
    @Override
    protected void convert(MyCircleMorePeopleViewHolder holder, MyReviewerEntity entity) {
        // A null item leaves the row's views showing whatever they held before.
        if (entity == null) return;
        // Keeps the first ten characters of the start date string. For example, "abcdefghijkl"
        // shows as "abcdefghij". The string must be non-null and at least ten characters long, or
        // substring throws.
        holder.tvTime.setText(entity.getStartDate().substring(0,10));
        holder.tvDidian.setText(entity.getPlace());
        // Prefixing an empty string turns the count into text, which keeps setText from taking an
        // int as a resource id.
        holder.tvRenshu.setText(""+entity.getNumber());

    }
    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_julebu)
        TextView tvJulebu;
        @BindView(R.id.tv_didian)
        TextView tvDidian;
        @BindView(R.id.tv_renshu)
        TextView tvRenshu;

        public MyCircleMorePeopleViewHolder(View view) {
            super(view);
            // Binding here fills the four annotated fields before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
