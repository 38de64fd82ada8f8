/*
 * Fills each row of the applications list with one MyApplyEntity, using the item_my_courses
 * layout. MyViewHolder gets its view fields from ButterKnife when it is built, and convert then
 * writes the date, name, training place and a remote image into them. convert also maps the
 * entity's status, 1 through 5, to the text, color, background and clickability of tvCoursesCheck.
 * Only status 2 makes that view clickable, and a tap passes the row's entity to the listener set
 * through setOnCancelClickListener. That listener must be set before any status-2 row is tapped,
 * because the click calls it directly.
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

public class MyApplyAdapter extends BaseQuickAdapter<MyApplyEntity, MyApplyAdapter.MyViewHolder> {
    /**
     * Receiver for taps on a status-2 row; it is read at tap time, not at bind time, so setting it
     * after binding still takes effect.
     */
    public OnCancelClickListener mListener;

    public MyApplyAdapter(List<MyApplyEntity> data) {
        // Each row inflates item_my_courses, the same layout MyApplyCourseAdapter uses, so both
        // adapters work with the same view ids.
        super(R.layout.item_my_courses, data);

    }


    /**
     * Runs for each row that is bound or rebound. The hour block is hidden and the label texts are
     * fixed, so only the date, name, place, image and status change from row to row.
     */
    @Override
    protected void convert(final MyViewHolder helper, final MyApplyEntity item) {
        // A null item returns at once, so the row keeps whatever its views already show.
        if (item == null)
            return;
        // 日期
        helper.tvCourseName.setText(TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
        // 课程
        helper.tvCoursesContent.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        //课时
        helper.llCoursesHour.setVisibility(View.GONE);
        //培训名称
        helper.tvTrainingName.setText("培训名称:");
        //图片
        ImageUtils.load_186_146_Image(mContext, "http://res.media-host.example/res/" + (TextUtils.isEmpty(item.getPicUrl()) ? "" : item.getPicUrl()),helper.ivPhoto);
        //培训地点
        helper.tvCoursesHine.setText("培训地点:");
        // The place is trimmed only when it is non-empty, so " Hall A " shows as "Hall A", and a
        // null or empty place shows as "".
        helper.tvClubName.setText(!TextUtils.isEmpty(item.getPlace()) ? item.getPlace().trim() : "");
        // The cast means mContext must be an Activity, or binding throws ClassCastException.
        Resources resources = ((Activity) mContext).getBaseContext().getResources();
        // Statuses 1, 3, 4 and 5 give a gray, non-clickable label meaning unpaid, cancelled,
        // refund under review and eligibility cancelled. Any other value leaves tvCoursesCheck
        // exactly as it was before this bind.
        if (item.getStatus() == 1) {
            helper.tvCoursesCheck.setText("未支付");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable corner = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(corner);
            helper.tvCoursesCheck.setClickable(false);
        } else if (item.getStatus() == 2) {
            helper.tvCoursesCheck.setText("取消报名");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            Drawable corner = resources.getDrawable(R.drawable.background_red_filleted_corner);
            helper.tvCoursesCheck.setBackground(corner);
            helper.tvCoursesCheck.setClickable(true);
            // A new listener is made on every bind and captures this call's final item, so a tap
            // reports the entity shown in the row at that time.
            helper.tvCoursesCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onCancelClick(item);
                }
            });
        } else if (item.getStatus() == 3) {
            helper.tvCoursesCheck.setText("已取消");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable corner = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(corner);
            helper.tvCoursesCheck.setClickable(false);
        } else if (item.getStatus() == 4) {
            helper.tvCoursesCheck.setText("退款审核中");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable corner = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(corner);
            helper.tvCoursesCheck.setClickable(false);
        } else if (item.getStatus() == 5) {
            helper.tvCoursesCheck.setText("资格已取消");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable corner = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(corner);
            helper.tvCoursesCheck.setClickable(false);
        }

    }

    /**
     * The fields are package-private so that MyApplyAdapter$MyViewHolder_ViewBinding, in the same
     * package, can assign them directly.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. A missing or wrongly typed view throws
            // here, before convert can run.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 取消报名监听
     */
    public interface OnCancelClickListener {
        /**
         * Called only from a status-2 row, with the entity that was bound to that row.
         */
        void onCancelClick(MyApplyEntity bean);
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        // Replaces any listener set before; rows already bound pick up the new one, since their
        // click handlers read the field when tapped.
        this.mListener = listener;
    }
}
