/*
 * Binds a list of CoachListEntity items to course rows in a RecyclerView, one row per list
 * element. onCreateViewHolder inflates the row, and the ViewHolder looks up its views once;
 * onBindViewHolder then fills in the image, name, address and time text and attaches a click
 * handler. A click passes the row's index to the OnBtnClickListener from setOnBtnClickListener.
 * That listener can be set at any time, because the handler reads the field only when a click
 * happens.
 */
package com.talvitra.future_star.coach.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.bean.CoachListEntity;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, not copied, so changes the caller makes later show only after
     * a RecyclerView notify call on this adapter.
     */
    private List<CoachListEntity> mVideoList;
    private OnBtnClickListener onBtnClickListener;


    public CourseListAdapter(Context context, List<CoachListEntity> mVideoList) {
        this.context = context;
        this.mVideoList = mVideoList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRelativeLayout;
        CircleImageView mCircleImageView;
        TextView tvCourseKc;
        TextView tvCourseJl;
        TextView tvCourseJlb;
        TextView tvCourseQj;

        public ViewHolder(View itemView) {
            super(itemView);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_coach_course);
            mCircleImageView = (CircleImageView) itemView.findViewById(R.id.iv_course);
            tvCourseKc = (TextView) itemView.findViewById(R.id.tv_course_kc);
            tvCourseJl = (TextView) itemView.findViewById(R.id.tv_course_jl);
            tvCourseJlb = (TextView) itemView.findViewById(R.id.tv_course_jlb);
            tvCourseQj = (TextView) itemView.findViewById(R.id.tv_course_qj);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row the parent's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coach_course, viewGroup,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // getItemCount already returns 0 for a null or empty list, so this guard returns early
        // only if the list was emptied after the count was taken.
        if (mVideoList == null || mVideoList.size() == 0) {
            return;
        } else {
            final CoachListEntity mCoachListEntity = mVideoList.get(i);
            // A null or empty picture path loads the bare resource base URL rather than appending
            // null to it.
            ImageUtils.loadCircleImage(context, "http://res.media-host.example/res/" + (TextUtils.isEmpty(mCoachListEntity.getPicUrl())?"":mCoachListEntity.getPicUrl()), viewHolder.mCircleImageView, false);

            viewHolder.tvCourseKc.setText(TextUtils.isEmpty(mCoachListEntity.getName())?"":mCoachListEntity.getName());
            viewHolder.tvCourseJl.setText(TextUtils.isEmpty(mCoachListEntity.getAddress())?"":mCoachListEntity.getAddress());

            // The whole line is blank when time is empty. Otherwise the hour follows after two
            // spaces with the hours suffix, so time "10:00" and hour "2" give "10:00  2小时", and an
            // empty hour leaves "10:00  ".
            viewHolder.tvCourseJlb.setText(TextUtils.isEmpty(mCoachListEntity.getTime())? "" : mCoachListEntity.getTime()+"  " +(TextUtils.isEmpty(mCoachListEntity.getHour())? "" : mCoachListEntity.getHour()+"小时"));
            viewHolder.tvCourseQj.setText("查看课程");
            viewHolder.tvCourseQj.setBackgroundResource(R.drawable.layout_button_putin);


            // The handler passes i, the position this holder was bound at, not a value looked up
            // at click time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (onBtnClickListener != null) {
                       onBtnClickListener.onClick(i);
                   }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached before a list
        // exists.
        return mVideoList == null ? 0 : mVideoList.size();
    }


    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener){
        this.onBtnClickListener = onBtnClickListener;
    }


    public interface  OnBtnClickListener{
        void onClick(int i);
    }



}
