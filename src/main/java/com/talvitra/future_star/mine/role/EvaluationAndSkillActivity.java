/*
 * Lets a member apply for, or edit, technical statistician certification by uploading a photo and
 * submitting it. initView reads the launch type and stored account id and builds three presenters:
 * one uploads the photo, one submits a new application, and one loads or edits an existing record.
 * A photo picked in onActivityResult is compressed and uploaded, and its returned path fills icon
 * and the request map that the submit button sends. When launched with type 6 the existing record
 * is loaded into mBean, and an id above -1 on mBean switches the submit button to the edit
 * request.
 */
package com.talvitra.future_star.mine.role;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.role.bean.TechnicalBean;
import com.talvitra.future_star.mine.role.mvp.EditIdentityContract;
import com.talvitra.future_star.mine.role.mvp.EditIdentityModel;
import com.talvitra.future_star.mine.role.mvp.EditIdentityPresenter;
import com.talvitra.future_star.mine.role.mvp.EvaluationAndSkillContract;
import com.talvitra.future_star.mine.role.mvp.EvaluationAndSkillModel;
import com.talvitra.future_star.mine.role.mvp.EvaluationAndSkillPresenter;
import com.talvitra.future_star.mine.role.mvp.PhotoContract;
import com.talvitra.future_star.mine.role.mvp.PhotoModel;
import com.talvitra.future_star.mine.role.mvp.PhotoPresenter;
import com.talvitra.future_star.sell.bean.RoleBean;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvaluationAndSkillActivity extends BaseViewActivity implements PhotoContract.View,EvaluationAndSkillContract.View,EditIdentityContract.View{


    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.iv_photoUrl)
    ImageView ivPhotoUrl;
    @BindView(R.id.rl_photoUrl)
    RelativeLayout rlPhotoUrl;
    @BindView(R.id.ll_photoUrl)
    LinearLayout llPhotoUrl;
    @BindView(R.id.tv_button)
    TextView tvButton;
    /**
     * Server path of the uploaded photo; stays null until an upload succeeds, and submission is
     * refused while it is null or empty.
     */
    String icon;

    /**
     * Read from shared preferences with -1 as the default; -1 makes the submit button do nothing.
     */
    Integer accountId;

    @BindView(R.id.iv_Photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    private File oldFile;
    private File newFile;
    private PhotoPresenter mPhotoPresenter;
    EvaluationAndSkillPresenter mPresenter;
    EditIdentityPresenter mIdentityPresenter;
    /**
     * Form fields for a new application, all strings; photoUrl is filled by onPhotoSuccess, and
     * type and accountId are added at submit time.
     */
    Map<String, String> map;
    /**
     * Launch mode from the intent extra "type"; only 6 triggers loading an existing record, and
     * any other value, including the -1 default, keeps the empty bean made in initView.
     */
    int type = -1;
    /**
     * Replaced by the record from onIdentityInfoSuccess; its id decides between the edit and the
     * new-application request.
     */
    TechnicalBean mBean;
    @Override
    protected void initView() {

        mBean = new TechnicalBean();
        type = getIntent().getIntExtra("type", -1);
        toolbar.setTitle("技术统计员认证");
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        toolbar.setIsShowBac(true);
        map = new HashMap<>();
        tvButton.setText("提交");
        mPhotoPresenter = new PhotoPresenter(this, new PhotoModel());
        mPresenter = new EvaluationAndSkillPresenter(this, new EvaluationAndSkillModel());
        mIdentityPresenter =  new EditIdentityPresenter(this, new EditIdentityModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_and_skill;
    }

    @Override
    protected void initData() {
        // Asks for the type 1 record of the current account; either identity info callback closes
        // the progress dialog.
        if (type == 6){
            LodDialogClass.showCustomCircleProgressDialog(this);
            Map<String, Object> map = new HashMap<>();
            map.put("accountId", accountId);
            map.put("type", 1);
            mIdentityPresenter.onIdentityInfo("https://api.members.example/future_star_member_web/common/technicalEvaluation/technicalEvaluation", map );
        }
    }

    @Override
    protected void bindListener() {

        rlPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 is matched in onActivityResult to upload the chosen image.
                ImageUtils.takeOrChoosePhoto(EvaluationAndSkillActivity.this, 1001);

            }
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Integer is unboxed for this comparison, so a missing account id (-1) returns
                // without any feedback.
                if (accountId == -1) {
                    return;
                } else {
                    if (icon != null && !icon.isEmpty()) {
                        // An id above -1 means a loaded record exists, so its id, its type and the
                        // new photo path go to the edit endpoint; otherwise the new-application
                        // branch below runs.
                        if(mBean.getId() > -1){
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", mBean.getId());
                            map.put("type", mBean.getType());
                            map.put("accountId", accountId);
                            map.put("photoUrl",icon);
                            // The button is relabelled and made unclickable to block repeat taps
                            // while the request is pending; both error callbacks and the offline
                            // branch restore it.
                            tvButton.setText("正在提交");
                            tvButton.setClickable(false);
                            if (NetStatusUtils.isConnected(EvaluationAndSkillActivity.this)) {
                                LodDialogClass.showCustomCircleProgressDialog(EvaluationAndSkillActivity.this);
                                try {
                                    mIdentityPresenter.onEditIdentityInfo("https://api.members.example/future_star_member_web/common/technicalEvaluation/editTechnicalEvaluation", map);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LodDialogClass.closeCustomCircleProgressDialog();
                                }
                            } else {
                                ToastUtils.showShort(context, "网络连接不可用");
                                tvButton.setText("提交");
                                tvButton.setClickable(true);
                            }
                        }else {
                            // Values go in as strings because map holds only strings; photoUrl is
                            // already in map from the upload.
                            map.put("type", String.valueOf(1));
                            map.put("accountId", String.valueOf(accountId));
                            tvButton.setText("正在提交");
                            tvButton.setClickable(false);
                            if (NetStatusUtils.isConnected(EvaluationAndSkillActivity.this)) {
                                LodDialogClass.showCustomCircleProgressDialog(EvaluationAndSkillActivity.this);
                                try {
                                    mPresenter.evaluationAndSkill(map);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LodDialogClass.closeCustomCircleProgressDialog();
                                }
                            } else {
                                ToastUtils.showShort(context, "网络连接不可用");
                                tvButton.setText("提交");
                                tvButton.setClickable(true);
                            }
                        }
                    } else {
                        ToastUtils.showShort(context, "请上传电子照片");
                    }
                }
            }
        });
    }

    @Override
    public void onPhotoSuccess(JSONObject data) {
        // A false success flag leaves icon unchanged and puts the default person image in the
        // placeholder; the dialog is closed in either case.
        if (data.getBoolean("success")) {
            icon = data.getString("filePath");
            map.put("photoUrl", icon);
            // Hides the upload placeholder and shows the uploaded image, loaded by prefixing the
            // returned relative path with the file server base.
            rlPhotoUrl.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);
            ImageUtils.loadshowBigNormalImage(context, "http://files.members.example/res/" + icon, ivPhoto);
        } else {
            ivPhotoUrl.setImageResource(R.mipmap.person);
        }
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPhotoError(String msg) {
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only the picker started with request code 1001 is handled here; cancelled results
        // already returned above.
        if (requestCode == 1001) {
            File photoFile = ImageUtils.getPhotoFromResult(this, data);
            // The upload name comes from the current time in milliseconds under the head path,
            // e.g. a time of 1234 gives headPath + "/1234.jpg".
            String path = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
            // The picked image is compressed first, and only the compressed file is uploaded.
            newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(photoFile);
            mPhotoPresenter.photo(path, newFile);
            // The dialog opens after the upload call and is closed by onPhotoSuccess or
            // onPhotoError.
            LodDialogClass.showCustomCircleProgressDialog(this);
        }
    }

    @Override
    public void onEvaluationAndSkillSuccess(JSONObject data) {
        String msg = data.getString("msg");
        Boolean success = data.getBoolean("success");
        data.getString("orderNum");
        LodDialogClass.closeCustomCircleProgressDialog();
        // Only an explicit false counts as failure: a missing success key gives null and falls
        // through to the success path.
        if (Boolean.FALSE.equals(success)) {
            ToastUtils.showShort(context, msg);
            tvButton.setText("提交");
            tvButton.setClickable(true);
            return;
        }
        ToastUtils.showShort(context, "技术统计员认证已提交");
        // Posts a RoleBean with type 6 on the default EventBus so subscribers learn that this
        // certification was submitted, then closes the screen.
        RoleBean msg1 = new RoleBean();
        msg1.setType(6);
        EventBus.getDefault().post(msg1);
        context.finish();

    }

    @Override
    public void onEvaluationAndSkillError(String msg) {
        ToastUtils.showShort(this, msg);
        tvButton.setText("提交");
        tvButton.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onIdentityInfoSuccess(JSONObject data) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("技术统计查看结果" + data);

        // Maps the response fields onto a fresh TechnicalBean, replacing the empty one from
        // initView; icon is not set here, so submitting still needs a new upload.
        mBean = JSONObject.toJavaObject(data, TechnicalBean.class);
        if (mBean == null) {
            return;
        } else {
            // The stored photo is shown only when its path is non-empty, using the same file
            // server prefix as uploads.
            if (!TextUtils.isEmpty(mBean.getPhotoUrl())){
                String photo = "http://files.members.example/res/" + mBean.getPhotoUrl();
                ImageUtils.loadshowBigNormalImage(context, photo, ivPhoto);
            }

        }

    }

    @Override
    public void onIdentityInfoError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Load failures are only logged, and mBean keeps the bean created in initView.
        LogUtils.e("技术统计查看结果" + msg);
    }

    @Override
    public void onEditIdentityInfoSuccess(JSONObject data) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, "技术统计员修改已提交");
        tvButton.setText("提交");
        tvButton.setClickable(true);
        // A successful edit closes the screen without posting an EventBus event, unlike the
        // new-application path.
        context.finish();
    }

    @Override
    public void onEditIdentityInfoError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, msg);
        tvButton.setText("提交");
        tvButton.setClickable(true);
    }
}
