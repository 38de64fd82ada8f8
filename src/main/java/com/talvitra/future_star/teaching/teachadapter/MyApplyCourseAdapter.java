/*
 * Fills each row of the course applications list with one MyApplyCourseEntity, using the same
 * item_my_courses layout as MyApplyAdapter. Here MyViewHolder finds its own views with
 * findViewById instead of ButterKnife. convert writes the date, course name, member club name and
 * image, then maps status 1 through 5 to the look and clickability of tvCoursesCheck. Only status
 * 2 is clickable, and a tap passes the entity to the listener from setOnCancelClickListener, which
 * must be set before such a row is tapped. Compared with MyApplyAdapter, it uses different label
 * texts, sets a local image before loading the remote one, and shows a single space for status 5.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.MyApplyCourseEntity;

import java.util.List;

public class MyApplyCourseAdapter extends BaseQuickAdapter<MyApplyCourseEntity, MyApplyCourseAdapter.MyViewHolder> {
    /**
     * Read when a status-2 row is tapped, so a listener set after binding is still the one called.
     */
    public OnCancelClickListener mListener;

    public MyApplyCourseAdapter(List<MyApplyCourseEntity> data) {
        // Uses the same layout as MyApplyAdapter, so the view ids looked up in MyViewHolder match
        // those ids.
        super(R.layout.item_my_courses, data);

    }


    /**
     * Rebinds every field that varies by row except the hour block, which is always hidden, and
     * the status label for status values outside 1 to 5.
     */
    @Override
    protected void convert(final MyViewHolder helper, final MyApplyCourseEntity item) {
        // A null item returns without touching the views, so a recycled row keeps its previous
        // content.
        if (item == null)
            return;
        // A null holder is also skipped, before any of its fields are read.
        if (helper == null)
            return;
        // 日期
        helper.tvCourseName.setText(TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
        //课程内容
        helper.tvCoursesContent.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        //课时分布
        helper.llCoursesHour.setVisibility(View.GONE);
        //课程名称
        helper.tvTrainingName.setText("课程名称:");
        //图片
        helper.ivPhoto.setImageResource(R.mipmap.zhaopian);
        //授权会员单位
        helper.tvCoursesHine.setText("授权会员单位:");
        // The club name is trimmed only when non-empty: " North Club " becomes "North Club", and
        // null or "" shows "".
        helper.tvClubName.setText(TextUtils.isEmpty(item.getClubName()) ? "" : item.getClubName().trim());
        // The picture path is appended to a fixed prefix. An empty path still requests the prefix
        // alone, while the local image set just before stays visible until a loaded image replaces
        // it.
        ImageUtils.load_186_146_Image(mContext, "http://res.media-host.example/res/" + (!TextUtils.isEmpty(item.getPicUrl()) ? item.getPicUrl() : ""),helper.ivPhoto);
        // mContext must be an Activity for this cast, or binding throws ClassCastException.
        Resources resources = ((Activity) mContext).getBaseContext().getResources();
        // Statuses 1, 3 and 4 use the same gray, non-clickable style and texts as MyApplyAdapter.
        // A value outside 1 to 5 leaves the label as it was.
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
            // Each bind makes a fresh listener over the final item, so a tap reports the entity
            // bound in that call.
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
            // Status 5 shows only a single space but keeps the gray, non-clickable style, so the
            // pill stays visible with no text.
            helper.tvCoursesCheck.setText(" ");
            helper.tvCoursesCheck.setTextColor(mContext.getResources().getColor(R.color.color_c3c3c3));
            Drawable corner = resources.getDrawable(R.drawable.background_red_filleted_corner_gray);
            helper.tvCoursesCheck.setBackground(corner);
            helper.tvCoursesCheck.setClickable(false);
        }
    }

    /**
     * Holds direct references to the row's views, looked up once so that convert does not search
     * the view tree on every bind.
     */
    public class MyViewHolder extends BaseViewHolder {

        TextView tvCourseName;
        TextView tvTrainingName;
        TextView tvCoursesContent;
        TextView tvCoursesCheck;
        RadiuImageView ivPhoto;
        TextView tvCoursesHine;
        TextView tvClubName;
        LinearLayout llMyCourses;
        TextView tvCoursesGradeHine;
        TextView tvClubGrade;
        LinearLayout llCoursesGrade;
        TextView tvCoursesHourHint;
        TextView tvClubHour;
        LinearLayout llCoursesHour;

        public MyViewHolder(View itemView) {
            super(itemView);
            // A null itemView skips every lookup, leaving all fourteen fields null.
            if (itemView != null) {
                // findViewById returns null for an id the row lacks instead of throwing, so a
                // missing view only fails later, when convert uses that field.
                tvCourseName = itemView.findViewById(R.id.tv_course_name);
                tvTrainingName = itemView.findViewById(R.id.tv_Training_name);
                tvCoursesContent = itemView.findViewById(R.id.tv_courses_content);
                tvCoursesCheck = itemView.findViewById(R.id.tv_courses_check);
                ivPhoto = itemView.findViewById(R.id.iv_photo);
                tvCoursesHine = itemView.findViewById(R.id.tv_courses_hine);
                tvClubName = itemView.findViewById(R.id.tv_club_name);
                llMyCourses = itemView.findViewById(R.id.ll_my_courses);
                tvCoursesGradeHine = itemView.findViewById(R.id.tv_courses_grade_hine);
                tvClubGrade = itemView.findViewById(R.id.tv_club_grade);
                llCoursesGrade = itemView.findViewById(R.id.ll_courses_grade);
                tvCoursesHourHint = itemView.findViewById(R.id.tv_courses_hour_hint);
                tvClubHour = itemView.findViewById(R.id.tv_club_hour);
                llCoursesHour = itemView.findViewById(R.id.ll_courses_hour);
            }
        }
    }

    /**
     * 取消报名监听
     */
    public interface OnCancelClickListener {
        /**
         * Called only from a status-2 row, with the entity bound to that row.
         */
        void onCancelClick(MyApplyCourseEntity bean);
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        // Overwrites any earlier listener, and every bound row uses the new one on its next tap.
        this.mListener = listener;
    }
}
