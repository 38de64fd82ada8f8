/*
 * Binds one training record per row of the item_my_train list, in one of two modes fixed at
 * construction. In mode 1 the row carries a homework upload button whose label, colour and enabled
 * state follow the record's work status. In any other mode it carries a paper-certificate button
 * and an electronic-certificate button, driven by completion, pass and approval status. The
 * certificate buttons get listeners inside convert that open the certificate application screen or
 * the photo viewer, while taps on three other views are registered with the base holder. Each
 * branch sets the state of the views it shows because rows are recycled.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.DigitalCertificateUrl;
import com.talvitra.future_star.entity.MyTrainingEntity;
import com.talvitra.future_star.teaching.ccie_activity.MyEvaluatCcieActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：   我的培训
 */
public class MyTrainingAdapter extends BaseQuickAdapter<MyTrainingEntity, BaseViewHolder> {

    /**
     * Row mode from the constructor: 1 shows the upload button and hides both certificate buttons;
     * any other value does the reverse.
     */
    private int mType;

    public MyTrainingAdapter(int type) {
        super(R.layout.item_my_train);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyTrainingEntity item) {
        // A null entry returns before any view is set, so a recycled row keeps the content of its
        // previous binding.
        if (item==null){
            return;
        }
        TextView tv_course_name = helper.getView(R.id.tv_course_name);
        TextView tv_Training_name = helper.getView(R.id.tv_Training_name);
        TextView tv_courses_content = helper.getView(R.id.tv_courses_content);
        TextView certificate = helper.getView(R.id.certificate);
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        TextView tv_courses_hine = helper.getView(R.id.tv_courses_hine);
        TextView tv_club_name = helper.getView(R.id.tv_club_name);
        TextView tv_club_grade = helper.getView(R.id.tv_club_grade);
        LinearLayout ll_courses_grade = helper.getView(R.id.ll_courses_grade);
        TextView tv_courses_hour_hint = helper.getView(R.id.tv_courses_hour_hint);
        LinearLayout ll_courses_hour = helper.getView(R.id.ll_courses_hour);
        TextView crmCertificate = helper.getView(R.id.crm_certificate);
        TextView upload_work = helper.getView(R.id.upload_work);
        TextView tv_courses_grade_hine = helper.getView(R.id.tv_courses_grade_hine);
        TextView tv_club_hour = helper.getView(R.id.tv_club_hour);
        // Go by the code, not the view ids: the course-name view shows the record's date and the
        // content view shows its name, beside the fixed label set next; empty or null values
        // become an empty string.
        tv_course_name.setText(TextUtils.isEmpty(item.getDate()) ? "" : item.getDate());
        tv_courses_content.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        tv_Training_name.setText("培训名称:");

        // The picture path is appended to the shared resource base, so an empty or null picUrl
        // still produces a load request for the bare base path.
        String url = "http://res.sports-media.example/res/"+(TextUtils.isEmpty(item.getPicUrl()) ? "" : item.getPicUrl());
        ImageUtils.load_186_146_Image(mContext, url, iv_photo);


        tv_courses_hine.setText("培训地点:");
        tv_club_name.setText(TextUtils.isEmpty(item.getPlace()) ? "" : item.getPlace().trim());
        tv_courses_hour_hint.setText("获取成绩:");
        // A missing score shows a dash rather than an empty field.
        tv_club_hour.setText(TextUtils.isEmpty(item.getScore()) ? "-" : item.getScore());

        // These three ids are registered with the base holder for click reporting, whereas the two
        // certificate buttons below get their own listeners inside this method.
        helper.addOnClickListener(R.id.tv_courses_check);
        helper.addOnClickListener(R.id.ll_my_train);
        helper.addOnClickListener(R.id.upload_work);
        if (mType == 1) {
            certificate.setVisibility(View.GONE);
            crmCertificate.setVisibility(View.GONE);
            upload_work.setVisibility(View.VISIBLE);
            // Re-enabled first because a recycled row may still be disabled from status 1 or 2;
            // the null and 3 branches rely on this.
            upload_work.setEnabled(true);

            // getWorkStatus is compared to null, so it is a boxed value: null shows the red upload
            // button, 1 a grey disabled under-review label, 2 a plain red disabled completed
            // label, and 3 a red re-upload button.
            if ( item.getWorkStatus()== null) {
                upload_work.setBackgroundResource(R.drawable.background_red_filleted_corner);
                upload_work.setTextColor(mContext.getResources().getColor(R.color.white));
                upload_work.setText("上传作业");
            } else if (item.getWorkStatus() == 1) {
                upload_work.setBackgroundResource(R.drawable.background_gray_filleted_corner);
                upload_work.setTextColor(mContext.getResources().getColor(R.color.white));
                upload_work.setText("审核中");
                upload_work.setEnabled(false);
            } else if (item.getWorkStatus() == 2) {
                upload_work.setBackgroundResource(0);
                upload_work.setTextColor(mContext.getResources().getColor(R.color.red_e70216));
                upload_work.setText("已完成");
                upload_work.setEnabled(false);
            } else if (item.getWorkStatus() == 3) {
                upload_work.setBackgroundResource(R.drawable.background_red_filleted_corner);
                upload_work.setTextColor(mContext.getResources().getColor(R.color.white));
                upload_work.setText("重新上传");
            }

        } else {
            certificate.setVisibility(View.VISIBLE);
            crmCertificate.setVisibility(View.VISIBLE);
            upload_work.setVisibility(View.GONE);
            // Only completeStatus 1 together with passed 1 makes the electronic-certificate button
            // clickable; any other completeStatus greys out both buttons under the
            // training-not-ended label.
            if (item.getCompleteStatus() == 1) {
                if (item.getPassed() == 1){
                    // Paper status 0 shows pending review and 1 shows approved, both grey and not
                    // clickable; any other value, for example 2, falls through to the red apply
                    // button.
                    if (item.getPaperCertificateApproveStatus() == 0) {
                        certificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                        certificate.setText("待审核");
                        certificate.setClickable(false);
                    } else  if (item.getPaperCertificateApproveStatus() == 1) {
                        certificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                        certificate.setText("已通过");
                        certificate.setClickable(false);
                    }
                    else {
                        certificate.setBackgroundResource(R.drawable.background_red_filleted_corner);
                        certificate.setText("申请纸质证书");
                        certificate.setClickable(true);
                        certificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the paper-certificate application screen with the record's
                                // plan id as belongId, its own id as registerId and the fixed
                                // category 4.
                                Intent intent=new Intent(mContext,MyEvaluatCcieActivity.class);
                                intent.putExtra("belongId",item.getPlanId());
                                intent.putExtra("registerId",item.getId());
                                intent.putExtra("category", 4);
                                mContext.startActivity(intent);
                            }
                        });
                    }

                    crmCertificate.setBackgroundResource(R.drawable.background_red_filleted_corner);
                    crmCertificate.setText("查看电子证书");
                    crmCertificate.setClickable(true);
                    crmCertificate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty or null certificate value only shows a short toast and
                            // opens nothing.
                            if (TextUtils.isEmpty(item.getDigitalCertificateUrl())){
                                ToastUtils.showShort(mContext,"暂无电子证书");
                            }else {
                                ArrayList<String> urlArray=new ArrayList<>();
                                // 多张证书以 JSON 数组形式返回，单张为直接路径
                                if (item.getDigitalCertificateUrl().contains("[")){
                                    // fastjson maps each array element to DigitalCertificateUrl
                                    // and each url gets the resource base, so a value such as
                                    // [{"url":"a.png"},{"url":"b.png"}] yields two full addresses
                                    // in that order.
                                    List<DigitalCertificateUrl> parseArray = JSON.parseArray(item.getDigitalCertificateUrl(), DigitalCertificateUrl.class);
                                    for ( DigitalCertificateUrl certificateUrl:parseArray){
                                        urlArray.add("http://res.sports-media.example/res/"+certificateUrl.getUrl());
                                    }

                                }else {
                                    // Any value without a bracket is taken as one relative path,
                                    // giving a one-element list.
                                    urlArray.add("http://res.sports-media.example/res/"+item.getDigitalCertificateUrl());
                                }
                                // The photo viewer receives the address list under urls and a
                                // fixed currentPosition of 1.
                                Intent intent = new Intent();
                                intent.putStringArrayListExtra("urls", urlArray);
                                intent.putExtra("currentPosition", 1);
                                intent.setClass(mContext, PhotoViewActivity.class);
                                mContext.startActivity(intent);
                            }

                        }
                    });
                }else {
                    // A failed result greys both buttons and makes them not clickable, while the
                    // electronic button keeps its view-certificate label.
                    certificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                    certificate.setText("成绩不合格");
                    certificate.setClickable(false);


                    crmCertificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                    crmCertificate.setText("查看电子证书");
                    crmCertificate.setClickable(false);
                }



            } else {
                certificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                certificate.setText("培训未结束");
                certificate.setClickable(false);

                crmCertificate.setBackgroundResource(R.drawable.background_red_filleted_corner_gray);
                crmCertificate.setText("查看电子证书");
                crmCertificate.setClickable(false);
            }

        }

    }

    /**
     * 设置监听回调
     */
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mListener = onCancelClickListener;
    }

    public OnCancelClickListener mListener;

    /**
     * Callback with one no-argument upload method; setOnCancelClickListener stores the instance in
     * the public mListener field.
     */
    public interface OnCancelClickListener {
        void onUploadWorkClicked();
    }
    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
