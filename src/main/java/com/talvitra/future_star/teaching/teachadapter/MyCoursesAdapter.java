/*
 * Lists the user's courses, with one MyCoursesEntity per row of the item_course_completion_my
 * layout. convert writes the date, name, club, hour count and picture into the holder's views. It
 * also registers the "view course" text view as a child click target, so taps on it reach the base
 * adapter's item-child click listener rather than this class.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.MyCoursesEntity;

import java.util.List;

public class MyCoursesAdapter extends BaseQuickAdapter<MyCoursesEntity, MyCoursesAdapter.MyViewHolder> {
    public MyCoursesAdapter(List<MyCoursesEntity> data) {
        super(R.layout.item_course_completion_my, data);
    }

    /**
     * Unlike the evaluation adapters, there is no null check on item, so every list element must
     * be non-null.
     */
    @Override
    protected void convert(MyViewHolder helper, MyCoursesEntity item) {
        helper.tvCourseName.setText(TextUtils.isEmpty(item.getDate()) ? "" : item.getDate());
        helper.tvTrainingName.setText("课程名称:");
        helper.tvCoursesContent.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.tvCoursesCheck.setText("查看课程");
        // The picture path is appended to a fixed resource base address; an empty path requests
        // the bare base.
        String url = "http://res.youth-league.example/res/" + (TextUtils.isEmpty
                (item.getPicUrl()) ? "" : item.getPicUrl());
        ImageUtils.load_186_146_Image(mContext, url, helper.ivPhoto);
        helper.tvCoursesHine.setText("授课会员单位:");
        helper.tvClubName.setText(TextUtils.isEmpty(item.getClubName()) ? "" : item.getClubName().trim());
        helper.tvCoursesHourHint.setText("数量:");
        // A class hour of "12" reads as 共12课时, meaning 12 class hours in total; missing hours
        // leave the field blank.
        helper.tvClubHour.setText(TextUtils.isEmpty(item.getClassHour()) ? "" : "共" + item.getClassHour() + "课时");

        // Registered on every bind, so recycled rows keep the child click target.
        helper.addOnClickListener(R.id.tv_courses_check);
    }


    /**
     * ButterKnife fills these views in the constructor, before convert runs.
     */
    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_Training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_courses_content)
        TextView tvCoursesContent;
        @BindView(R.id.tv_courses_check)
        TextView tvCoursesCheck;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_courses_hine)
        TextView tvCoursesHine;
        @BindView(R.id.tv_club_name)
        TextView tvClubName;
        @BindView(R.id.tv_courses_hour_hint)
        TextView tvCoursesHourHint;
        @BindView(R.id.tv_club_hour)
        TextView tvClubHour;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
