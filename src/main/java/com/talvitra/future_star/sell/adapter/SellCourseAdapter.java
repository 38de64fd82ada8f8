/*
 * Fills each item_club_curriculum row from a CourseBean, writing the name, price, description,
 * club name, type and hour count as text, loading the cover picture through ImageUtils, and
 * showing a struck-through false price only when one is present. MyViewHolder finds the views once
 * and sets the strike-through paint on the false-price view when it is constructed. convert then
 * only sets text, visibility and the image, so the paint settings carry over to every bind.
 */
package com.talvitra.future_star.sell.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.sell.bean.CourseBean;

import java.util.List;

public class SellCourseAdapter extends BaseQuickAdapter<CourseBean,SellCourseAdapter.MyViewHolder> {

    public SellCourseAdapter(List<CourseBean> dataList) {
        super(R.layout.item_club_curriculum, dataList);
    }

    @Override
    protected void convert(MyViewHolder holder, CourseBean bean) {

        if(bean==null){
            return;
        }
        //课程名称
        holder.tvCourseName.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
        holder.tvSum.setText(TextUtils.isEmpty(String.valueOf(bean.getPrice()))?"":String.valueOf(bean.getPrice()));
        //课程内容
        holder.tvCourseContent.setText(TextUtils.isEmpty(bean.getInstruction())?"":bean.getInstruction());
        //机构名称
        holder.tvCourseSponsor.setText(TextUtils.isEmpty(bean.getClub_name())?"":bean.getClub_name());
        //图片
        String imageUrl = "http://res.media.example/res/"+(TextUtils.isEmpty(bean.getPicUrl())?"":bean.getPicUrl());
        // The picture path is appended to a fixed base, so an empty path passes only the base to
        // the loader; mContext comes from the base adapter.
        ImageUtils.loadNormalCompetitionImage(mContext, imageUrl, holder.ivCoursePhotoe);
        //课程信息
        holder.tvCourseDay.setText(TextUtils.isEmpty(bean.getType())?"":bean.getType());
        //课时
        holder.tvTime.setText(TextUtils.isEmpty(String.valueOf(bean.getClassHour()))?"":("共计"+bean.getClassHour()+"课时"));
        // A null or empty false price hides the view, while "59" shows as "￥59"; VISIBLE is set
        // again because a recycled row may have been hidden by an earlier bean.
        if (bean.getFalsePrice() == null || bean.getFalsePrice().isEmpty()) {
            holder.tvCourseFalsePrice.setVisibility(View.GONE);
        } else {
            holder.tvCourseFalsePrice.setVisibility(View.VISIBLE);
            holder.tvCourseFalsePrice.setText("￥" + bean.getFalsePrice());
        }
    }

    /**
     * Each field is filled once in the constructor below, so convert writes into views it has
     * already found.
     */
    public class MyViewHolder extends BaseViewHolder {
        //课程名称
        TextView tvCourseName;
        //课程划线价格
        TextView tvCourseFalsePrice;
        //课程真实价格
        TextView tvSum;
        //课程内容
        TextView tvCourseContent;
        //机构名称
        TextView tvCourseSponsor;
        //机构图
        ImageView ivCoursePhotoe;
        //课程信息
        TextView tvCourseDay;
        //课程时间
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);

            //课程名称
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_course_name);
            // 真实价格
            tvSum = (TextView) itemView.findViewById(R.id.tv_sum);
            //课程内容
            tvCourseContent = (TextView) itemView.findViewById(R.id.tv_course_content);
            //机构名称
            tvCourseSponsor = (TextView) itemView.findViewById(R.id.tv_course_addess);
            //机构图
            ivCoursePhotoe = (ImageView) itemView.findViewById(R.id.iv_course_photoe);
            //课程信息
            tvCourseDay = (TextView) itemView.findViewById(R.id.tv_course_day);
            //课程时间
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            // setFlags replaces the whole flag set with strike-through alone, so anti-aliasing has
            // to be switched back on afterwards; if the two calls were swapped, anti-aliasing
            // would be lost.
            tvCourseFalsePrice = (TextView) itemView.findViewById(R.id.tv_course_false_price);
            // 中间横线
            tvCourseFalsePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 抗锯齿
            tvCourseFalsePrice.getPaint().setAntiAlias(true);
        }
    }
}
