/*
 * Shows each CourseSyllabusBean's name in an item_course_outline row and hides the tv_classes
 * view. MyViewHolder's view fields are filled by ButterKnife.bind in its constructor, so they are
 * set before convert first uses them.
 */
package com.talvitra.future_star.sell.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.sell.bean.CourseSyllabusBean;

import java.util.List;

public class SellCourseListAdapter extends BaseQuickAdapter<CourseSyllabusBean, SellCourseListAdapter.MyViewHolder> {

    public SellCourseListAdapter(List<CourseSyllabusBean> dataList) {
        super(R.layout.item_course_outline, dataList);
    }

    @Override
    protected void convert(MyViewHolder holder, CourseSyllabusBean bean) {
        // The bean is dereferenced without a null check, and an empty name clears the text.
        holder.tvClassesName.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
        // tv_classes is hidden on every bind, so no row ever shows it.
        holder.tvClasses.setVisibility(View.GONE);
    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_classes)
        TextView tvClasses;
        @BindView(R.id.tv_classes_name)
        TextView tvClassesName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView; if the call is left out, convert
            // finds them null.
            ButterKnife.bind(this,itemView);
        }
    }
}
