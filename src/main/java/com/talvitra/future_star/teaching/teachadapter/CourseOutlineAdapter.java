/*
 * Lists OutlineEntity items with the item_course_outline layout, showing only each entry's name
 * while the class label view stays hidden.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.OutlineEntity;

import java.util.List;

public class CourseOutlineAdapter extends BaseQuickAdapter<OutlineEntity, CourseOutlineAdapter.CourseOutlineViewHolder> {


    public CourseOutlineAdapter(List<OutlineEntity> mData) {
        super(R.layout.item_course_outline, mData);
    }

    @Override
    protected void convert(CourseOutlineViewHolder holder, OutlineEntity entity) {
        // A null or empty name is shown as an empty string, which also overwrites any text left on
        // a recycled row.
        holder.tvClassesName.setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
        // The label is hidden on every bind, so it never appears, whatever the entity holds.
        holder.tvClasses.setVisibility(View.GONE);

    }


    public class CourseOutlineViewHolder  extends BaseViewHolder {
        @BindView(R.id.tv_classes)
        TextView tvClasses;
        @BindView(R.id.tv_classes_name)
        TextView tvClassesName;

        public CourseOutlineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
