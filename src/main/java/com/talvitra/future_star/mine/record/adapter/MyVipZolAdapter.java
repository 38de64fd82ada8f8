/*
 * Fills one row of the shared item_my_vip_course layout from a MyVipZolEntitiy. It sets the date,
 * the name, a fixed 查看课程 label and the place, each blank when its value is empty; the hour view of
 * that layout is left untouched.
 */
package com.talvitra.future_star.mine.record.adapter;

import android.text.TextUtils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.MyVipZolEntitiy;

import java.util.List;

public class MyVipZolAdapter extends BaseQuickAdapter<MyVipZolEntitiy, BaseViewHolder> {

    public MyVipZolAdapter(List<MyVipZolEntitiy> data) {
        super(R.layout.item_my_vip_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVipZolEntitiy item) {
        if (item == null) {
            return;
        }
        // Keeps only the first ten characters of the date, so a non-empty date needs at least ten
        // characters or substring throws.
        helper.setText(R.id.tv_vip_course_time, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate().substring(0,10));
        helper.setText(R.id.tv_vip_course_name, TextUtils.isEmpty(item.getName()) ? "" : "课程名称: " + item.getName());
        helper.setText(R.id.tv_my_vip_course_look, "查看课程");
        // getPlace fills the view that MyVipCourseAdapter uses for the club name, under the same
        // 授权会员单位 label.
        helper.setText(R.id.tv_my_vip_course_club, TextUtils.isEmpty(item.getPlace()) ? "" : "授权会员单位:  " + item.getPlace());
    }

}
