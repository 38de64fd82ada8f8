/*
 * Shows a user's training evaluation results, with one MyTrainingEntity per row, and turns two
 * text views into certificate actions. The type passed at construction decides whether the
 * certificate buttons appear. Type 1 hides them; any other type shows them and picks their state
 * from completeStatus, passed and paperCertificateApproveStatus. Taps open MyEvaluatCcieActivity
 * to request a paper certificate, or PhotoViewActivity to show the digital one. Data is not given
 * to the constructor and must be supplied through the base adapter.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyTrainingEntity;
import com.talvitra.future_star.teaching.ccie_activity.MyEvaluatCcieActivity;

import java.util.ArrayList;

public class MyEvaluatingAdapter extends BaseQuickAdapter<MyTrainingEntity, BaseViewHolder> {
    /**
     * Hides the base adapter's field of the same name, so every use in this class refers to the
     * context given to the constructor; that context must be able to start activities.
     */
    private Context         mContext;
    /**
     * Mode flag; only the value 1 is treated specially.
     */
    private int             mType;

    public MyEvaluatingAdapter(Context context, int type) {
        // The base adapter is constructed without a data list.
        super(R.layout.item_my_train_evaluation);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyTrainingEntity item) {
        // Views are fetched by id on each bind, so the layout must provide all of them.
        TextView   tvCourseName       = helper.getView(R.id.tv_course_name);
        TextView   tvTrainingName     = helper.getView(R.id.tv_Training_name);
        TextView   tvCoursesContent   = helper.getView(R.id.tv_courses_content);
        TextView   tvPaperCertificate = helper.getView(R.id.certificate);
        TextView   tvDigitalCertificate = helper.getView(R.id.crm_certificate);
        ImageView  ivPhoto            = (ImageView) helper.getView(R.id.iv_photo);
        TextView   tvCoursesHine      = helper.getView(R.id.tv_courses_hine);
        TextView   tvClubName         = helper.getView(R.id.tv_club_name);
        TextView   tvCoursesGradeHine = helper.getView(R.id.tv_courses_grade_hine);
        TextView   tvClubGrade        = helper.getView(R.id.tv_club_grade);
        LinearLayout llCoursesGrade   = helper.getView(R.id.ll_courses_grade);
        LinearLayout llCoursesHour    = helper.getView(R.id.ll_courses_hour);

        // This check comes after the lookups, so a null item still fetches the views but changes
        // nothing.
        if (item == null) {
            return;
        }

        // Type 1 hides both certificate views and skips all of the certificate logic.
        if (mType == 1) {
            tvPaperCertificate.setVisibility(View.GONE);
            tvDigitalCertificate.setVisibility(View.GONE);
        } else {
            tvPaperCertificate.setVisibility(View.VISIBLE);
            tvDigitalCertificate.setVisibility(View.VISIBLE);
            // completeStatus 1 means the evaluation has finished; any other value falls to the
            // "evaluation not finished" labels below.
            if (item.getCompleteStatus() == 1) {
                // If passed is anything other than 1, both buttons go grey with the "failed"
                // label.
                if (item.getPassed() == 1) {
                    // 申请纸质证书
                    if (item.getPaperCertificateApproveStatus() == 0) {
                        // Approval status 0 shows "pending review" and 1 shows "approved"; any
                        // other value, for example 2, makes the paper button clickable so the user
                        // can apply.
                        tvPaperCertificate
                                .setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                        tvPaperCertificate.setText("待审核");
                        tvPaperCertificate.setClickable(false);
                    } else if (item.getPaperCertificateApproveStatus() == 1) {
                        tvPaperCertificate
                                .setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                        tvPaperCertificate.setText("已通过");
                        tvPaperCertificate.setClickable(false);
                    } else {
                        tvPaperCertificate
                                .setBackgroundResource(R.drawable.background_red_filleted_corner);
                        tvPaperCertificate.setText("申请纸质证书");
                        tvPaperCertificate.setClickable(true);
                        // Setting a listener also makes the view clickable, which matches the
                        // setClickable(true) above.
                        tvPaperCertificate.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, MyEvaluatCcieActivity.class);
                                // The plan id goes as belongId and the registration id as
                                // registerId, and category is fixed at 5 for this screen.
                                intent.putExtra("belongId", item.getPlanId());
                                intent.putExtra("registerId", item.getId());
                                intent.putExtra("category", 5);
                                mContext.startActivity(intent);
                            }

                        });
                    }
                    // Once the user has passed, the digital certificate button is always
                    // clickable; whether a certificate exists is checked only when it is tapped.
                    tvDigitalCertificate
                            .setBackgroundResource(R.drawable.background_red_filleted_corner);
                    tvDigitalCertificate.setText("查看电子证书");
                    tvDigitalCertificate.setClickable(true);
                    tvDigitalCertificate.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                           // An empty certificate URL shows a "no digital certificate yet" toast
                           // instead of opening the viewer.
                           if (TextUtils.isEmpty(item.getDigitalCertificateUrl())){
                               ToastUtils.showShort(mContext,"暂无电子证书");
                           }else{
                               ArrayList<String> imgList = new ArrayList<String>();
                               // A one-element list holding the certificate path appended to the
                               // fixed resource base address.
                               imgList.add( "http://res.youth-league.example/res/" + item.getDigitalCertificateUrl());
                               Intent intent = new Intent();
                               intent.putStringArrayListExtra("urls", imgList);
                               intent.putExtra("currentPosition", 1);
                               intent.setClass(mContext, PhotoViewActivity.class);
                               mContext.startActivity(intent);
                           }
                        }

                    });

                } else {
                    tvPaperCertificate
                            .setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                    tvPaperCertificate.setText("成绩不合格");
                    tvPaperCertificate.setClickable(false);

                    tvDigitalCertificate
                            .setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                    tvDigitalCertificate.setText("查看电子证书");
                    tvDigitalCertificate.setClickable(false);
                }
            } else {
                // While the evaluation is unfinished, both views are grey and not clickable.
                tvPaperCertificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                tvPaperCertificate.setText("评测未结束");
                tvPaperCertificate.setClickable(false);
                tvDigitalCertificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                tvDigitalCertificate.setText("查看电子证书");
                tvDigitalCertificate.setClickable(false);
            }
        }
        tvCourseName.setText(TextUtils.isEmpty(item.getDate()) ? ""
                : item.getDate());
        tvCoursesContent
                .setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        llCoursesHour.setVisibility(View.GONE);
        tvTrainingName.setText("评测名称:");
        String url =
                "http://res.youth-league.example/res/"
                        + (TextUtils
                        .isEmpty(item.getPicUrl())
                        ? ""
                        : item.getPicUrl());
        ImageUtils.load_186_146_Image(mContext, url, ivPhoto);
        tvCoursesHine.setText("获得成绩:");
        // A missing score or level shows "-" rather than blank, unlike the date and name.
        tvClubName.setText(TextUtils
                .isEmpty(item.getScore())
                ? "-"
                : item.getScore());
        llCoursesGrade.setVisibility(View.VISIBLE);
        tvCoursesGradeHine.setText("获取等级:");
        tvClubGrade.setText(TextUtils
                .isEmpty(item.getLevelName())
                ? "-"
                : item.getLevelName());

        // Taps on these two views go to the base adapter's child click listener and are not
        // handled in this class.
        helper.addOnClickListener(R.id.tv_courses_check);
        helper.addOnClickListener(R.id.ll_my_train);
    }
}
