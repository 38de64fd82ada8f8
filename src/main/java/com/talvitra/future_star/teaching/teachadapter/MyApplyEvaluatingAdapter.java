/*
 * Shows a user's evaluation sign-ups in a list, with one MyApplyEntity per row of the
 * item_my_courses layout. convert fills the row's text and photo, then styles the action text view
 * by the entity's status. Only status 2 turns that view into a live cancel button, and its tap
 * goes to the listener set through setOnCancelClickListener. That listener must be set before a
 * status-2 row is tapped. The adapter's context must be an Activity, because convert casts it to
 * read resources.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.MyApplyEntity;

import java.util.List;

public class MyApplyEvaluatingAdapter extends BaseQuickAdapter<MyApplyEntity, MyApplyEvaluatingAdapter.EvaluatingViewHolder> {
    /**
     * Receives cancel taps; it is read at tap time, so setting it later still affects rows already
     * shown.
     */
    public OnCancelClickListener mListener;

    public MyApplyEvaluatingAdapter(List<MyApplyEntity> data) {
        super(R.layout.item_my_courses, data);
    }

    /**
     * Row views are reused, so each status branch sets text, colour, background and clickability
     * together; a status other than 1 to 5 leaves the action view exactly as an earlier row left
     * it.
     */
    @Override
    protected void convert(EvaluatingViewHolder helper, final MyApplyEntity item) {
        if (item == null) {
            return;
        }
        // The row title shows the entity's creation date, or stays blank when that is missing.
        helper.tvCourseName.setText(TextUtils.isEmpty(item.getCreateDate()) ? ""
                : item.getCreateDate());
        helper.tvCoursesContent.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The hour row is hidden for evaluations; the grade row's visibility is not touched here.
        helper.llCoursesHour.setVisibility(View.GONE);
        helper.tvTrainingName.setText("评测名称:");
        // Placeholder image shown until the loaded picture replaces it.
        helper.ivPhoto.setImageResource(R.mipmap.zhaopian);
        helper.tvCoursesHine.setText("评测地点:");
        helper.tvClubName.setText(TextUtils.isEmpty(item.getPlace()) ? "" : item.getPlace().trim());
        // The picture path is appended to a fixed resource base address; with no path, the bare
        // base address is requested.
        String url = "http://res.youth-league.example/res/" + (TextUtils.isEmpty(item.getPicUrl()) ? "" :
                item.getPicUrl());
        ImageUtils.load_186_146_Image(mContext, url, helper.ivPhoto);

        // This cast throws ClassCastException if the adapter's context is not an Activity.
        Resources resources = ((Activity) mContext).getBaseContext().getResources();
        // Status 1 (unpaid), 3 (cancelled), 4 (refund under review) and 5 (qualification
        // cancelled) all show grey, non-clickable labels.
        if (item.getStatus() == 1) { //未支付
            helper.tvCoursesCheck.setText("未支付");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable drawable = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(drawable);
            helper.tvCoursesCheck.setClickable(false);

        } else if (item.getStatus() == 2) {
            // Status 2 is the only state offering the red "cancel registration" button.
            helper.tvCoursesCheck.setText("取消报名");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            Drawable drawable = resources.getDrawable(R.drawable.background_red_filleted_corner);
            helper.tvCoursesCheck.setBackground(drawable);
            helper.tvCoursesCheck.setClickable(true);
            // A new listener is attached on each bind and captures this row's item, so a recycled
            // row never cancels the entity it showed before.
            helper.tvCoursesCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws NullPointerException if no listener has been set.
                    mListener.onCancelClick(item);
                }
            });

        } else if (item.getStatus() == 3) { //已取消
            helper.tvCoursesCheck.setText("已取消");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable drawable = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(drawable);
            helper.tvCoursesCheck.setClickable(false);

        } else if (item.getStatus() == 4) {
            helper.tvCoursesCheck.setText("退款审核中");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable drawable = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(drawable);
            helper.tvCoursesCheck.setClickable(false);

        } else if (item.getStatus() == 5) {
            helper.tvCoursesCheck.setText("资格已取消");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable drawable = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(drawable);
            helper.tvCoursesCheck.setClickable(false);
        }

    }


    /**
     * ButterKnife fills these fields in the constructor, so they need package access for the
     * binding class to assign them.
     */
    public class EvaluatingViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_Training_name)
        TextView tvTrainingName;
        @BindView(R.id.tv_courses_content)
        TextView tvCoursesContent;
        @BindView(R.id.tv_courses_check)
        TextView tvCoursesCheck;
        @BindView(R.id.iv_photo)
        RadiuImageView ivPhoto;
        @BindView(R.id.tv_courses_hine)
        TextView tvCoursesHine;
        @BindView(R.id.tv_club_name)
        TextView tvClubName;
        @BindView(R.id.ll_my_courses)
        LinearLayout llMyCourses;
        @BindView(R.id.tv_courses_grade_hine)
        TextView tvCoursesGradeHine;
        @BindView(R.id.tv_club_grade)
        TextView tvClubGrade;
        @BindView(R.id.ll_courses_grade)
        LinearLayout llCoursesGrade;
        @BindView(R.id.tv_courses_hour_hint)
        TextView tvCoursesHourHint;
        @BindView(R.id.tv_club_hour)
        TextView tvClubHour;
        @BindView(R.id.ll_courses_hour)
        LinearLayout llCoursesHour;

        public EvaluatingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mListener = listener;

    }

    /**
     * Callback that receives the entity whose cancel button was tapped.
     */
    public interface OnCancelClickListener {
        public void onCancelClick(MyApplyEntity item);
    }

}
