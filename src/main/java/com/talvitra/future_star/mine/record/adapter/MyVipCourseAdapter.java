/*
 * Fills one row of item_my_vip_course from a MyResumeCourseEntity. Each text view gets an empty
 * string when its source value is empty, otherwise the value with a fixed label.
 */
package com.talvitra.future_star.mine.record.adapter;

import android.text.TextUtils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.MyResumeCourseEntity;

import java.util.List;

public class MyVipCourseAdapter extends BaseQuickAdapter<MyResumeCourseEntity, BaseViewHolder> {

    public MyVipCourseAdapter(List<MyResumeCourseEntity> data) {
        super(R.layout.item_my_vip_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyResumeCourseEntity item) {
        // A null item leaves the row's views as they were.
        if (item == null) {
            return;
        }
        // Keeps only the first ten characters of the creation date, so a non-empty date must be at
        // least ten characters long or substring throws.
        helper.setText(R.id.tv_vip_course_time, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate().substring(0,10));
        helper.setText(R.id.tv_vip_course_name, TextUtils.isEmpty(item.getName()) ? "" : "课程名称: " + item.getName());
        helper.setText(R.id.tv_my_vip_course_look, "查看课程");
        helper.setText(R.id.tv_my_vip_course_club, TextUtils.isEmpty(item.getClubName()) ? "" : "授权会员单位:  " + item.getClubName());
        // The hour count is shown inside a fixed label, for example 12 gives 数量:  共12课时.
        helper.setText(R.id.tv_my_vip_course_hour, TextUtils.isEmpty(String.valueOf(item.getClassHour())) ? "" : "数量:  共" + item.getClassHour() + "课时");
    }

}
