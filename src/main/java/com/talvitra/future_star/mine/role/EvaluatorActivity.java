/*
 * Collects an electronic photo and submits a technical-level evaluator application. Picking a
 * photo comes back through onActivityResult, where the file is compressed and uploaded by
 * PhotoPresenter; onPhotoSuccess stores the returned path in icon and in map. When the intent's
 * type is 6, initData first fetches an existing record, and a successful reply sets id and
 * dataType. The submit button then edits that record through EditIdentityPresenter instead of
 * creating one through EvaluationAndSkillPresenter. Every presenter callback closes the shared
 * progress dialog, and the create path also restores the submit button on failure.
 */
package com.talvitra.future_star.mine.role;

import android.content.Intent;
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
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评定员认证页面
 */
public class EvaluatorActivity extends BaseViewActivity implements PhotoContract.View,EvaluationAndSkillContract.View, EditIdentityContract.View {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;

    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.rl_evaluator_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_evaluator_photoUrl)
    RelativeLayout rlPhotoUrl;
    /**
     * Read from the intent; only the value 6 triggers loading an existing record.
     */
    private int type;
    private PhotoPresenter mPhotoPresenter;
    private File oldFile, newFile;//电子照片
    EvaluationAndSkillPresenter mPresenter;//技术等级认证
    /**
     * String-valued create payload, filled in two places: photoUrl on upload success, and type and
     * accountId on submit.
     */
    Map<String, String> map;//上传的map
    EditIdentityPresenter editIdentityPresenter;
    Integer accountId;
    @BindView(R.id.iv_evaluator_Photo)
    ImageView ivPhoto;//电子照片
    @BindView(R.id.iv_evaluator_photoUrl)
    ImageView ivPhotoUrl;//电子照片
    @BindView(R.id.ll_evaluator_photoUrl)
    LinearLayout llPhotoUrl;//电子照片

    /**
     * Server path of the uploaded photo; both submit paths refuse to proceed while it is null or
     * empty.
     */
    String icon;
    /**
     * Record type returned by onIdentityInfoSuccess and sent back unchanged on edit.
     */
    private int dataType;
    /**
     * -1 until onIdentityInfoSuccess stores the server's id.
     */
    private int id = -1;

    @Override
    protected void initView() {
        // Defaults to -1 when no account id is stored.
        accountId=(Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        type = getIntent().getIntExtra("type",-1);
        //设置标题
        toolbar.setTitle("技术等级评定员认证");
        toolbar.setIsShowBac(true);
        map=new HashMap<>();
        tvButton.setText("提交");
        //图片上传的presenter
        mPhotoPresenter = new PhotoPresenter(this, new PhotoModel());
        mPresenter=new EvaluationAndSkillPresenter(this, new EvaluationAndSkillModel());
        editIdentityPresenter=new EditIdentityPresenter(this, new EditIdentityModel());
    }

    @Override
    protected void initData() {
        if(type==6){
            LodDialogClass.showCustomCircleProgressDialog(this);
            // Local Object-valued map, separate from the map field used for creation.
            Map<String, Object> map=new HashMap<>();
            map.put("accountId",accountId);
            map.put("type",2);
            editIdentityPresenter.onIdentityInfo("https://api.example/future_star_member_web/common/technicalEvaluation/technicalEvaluation",map);
        }
    }

    @Override
    protected void bindListener() {
        //点击头像设置
        rlPhoto.setOnClickListener(v -> {
            // Request code 1001 is the one onActivityResult handles.
            ImageUtils.takeOrChoosePhoto(EvaluatorActivity.this, 1001);
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit path, taken only after onIdentityInfoSuccess stored an id; it sends the
                // server's dataType rather than the fixed 2 and skips the network check.
                if(id>-1){
                    if(icon==null||icon.isEmpty()){
                        ToastUtils.showShort(context,"请上传电子照片");
                        return;
                    }
                    LodDialogClass.showCustomCircleProgressDialog(EvaluatorActivity.this);
                    Map<String, Object> map=new HashMap<>();
                    map.put("accountId",accountId);
                    map.put("type",dataType);
                    map.put("photoUrl",icon);
                    map.put("id",id);
                    editIdentityPresenter.onEditIdentityInfo("https://api.example/future_star_member_web/common/technicalEvaluation/editTechnicalEvaluation",map);
                    return;
                }
                // The create path reads the account id again; with none stored, the tap is ignored
                // without feedback.
                Integer accountId=(Integer) SharedPreferencesUtils.get(context, "accountId", -1);
                if(accountId==-1){
                    return;
                }
                if(icon==null||icon.isEmpty()){
                    ToastUtils.showShort(context,"请上传电子照片");
                    return;
                }
                // Values are strings because the map field is Map<String, String>.
                map.put("type",String.valueOf(2));
                map.put("accountId",String.valueOf(accountId));
                // The button stays locked and relabelled until an error, the offline check or a
                // rejected reply restores it.
                tvButton.setText("正在提交");
                tvButton.setClickable(false);
                //判断网络是否链接
                if (NetStatusUtils.isConnected(EvaluatorActivity.this)) {
                    //显示progressDialog
                    LodDialogClass.showCustomCircleProgressDialog(EvaluatorActivity.this);
                    // If the presenter call throws synchronously, only the dialog is closed here.
                    try {
                        mPresenter.evaluationAndSkill(map);
                    }catch (Exception e){
                        e.printStackTrace();
                        //隐藏progressDialog
                        LodDialogClass.closeCustomCircleProgressDialog();
                    }
                } else {
                    ToastUtils.showShort(context, "网络未连接");
                    tvButton.setText("提交");
                    tvButton.setClickable(true);
                }



            }
        });


    }

    @Override
    public void onPhotoSuccess(JSONObject object) {
        // A true success flag keeps the path for submission and swaps the placeholder layout for
        // the loaded image; otherwise ivPhotoUrl falls back to the default person image.
        if(object.getBoolean("success")){
            //设置电子照片
            String filePath = object.getString("filePath");
            icon=filePath;
            map.put("photoUrl",filePath);
            rlPhotoUrl.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/"+filePath,ivPhoto);
        }else{
            ivPhotoUrl.setImageResource(R.mipmap.person);
        }
        //隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPhotoError(String msg) {
        ToastUtils.showShort(this, msg);
        //隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * 设置图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*结果码不是成功时返回*/
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //选择电子照片
            case 1001:
                // The compressed copy, not the picked file, is uploaded; the dialog opened after
                // the call is closed in onPhotoSuccess or onPhotoError.
                File file = ImageUtils.getPhotoFromResult(this, data);
                // The upload path is headPath plus the current time in milliseconds, so time 123
                // gives headPath/123.jpg.
                String pathPhoto = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                //图片压缩
                newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                //上传图片到服务器后获取url
                mPhotoPresenter.photo(pathPhoto, newFile);
                //显示progressDialog
                LodDialogClass.showCustomCircleProgressDialog(this);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluator;
    }
    /**
     * 技术等级评定员认证
     */
    @Override
    public void onEvaluationAndSkillSuccess(JSONObject json) {
        String msg = json.getString("msg");
        Boolean success = json.getBoolean("success");
        String orderNum = json.getString("orderNum");
        // 隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
        // Only an explicit false counts as rejection; a missing flag falls through to the success
        // path.
        if (Boolean.FALSE.equals(success)) {
            ToastUtils.showShort(context, msg);
            tvButton.setText("提交");
            tvButton.setClickable(true);
            return;
        }
        // Posting a RoleBean with type 5 on the default EventBus notifies subscribers that the
        // application was submitted.
        RoleBean identityBean=new RoleBean();
        identityBean.setType(5);
        EventBus.getDefault().post(identityBean);
        ToastUtils.showShort(context, "技术等级评定员认证已提交");
        finish();
    }

    @Override
    public void onEvaluationAndSkillError(String msg) {
        ToastUtils.showShort(this, msg);
        tvButton.setText("提交");
        tvButton.setClickable(true);
        //  隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onIdentityInfoSuccess(JSONObject json) {
        //隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
         // getIntValue yields 0 for a missing key, which still passes the id > -1 check, so any
         // successful reply switches submit to the edit path.
         id = json.getIntValue("id");
        dataType = json.getIntValue("type");
    }
    /**
     * id stays -1 here, so submit falls back to creating a new application.
     */
    @Override
    public void onIdentityInfoError(String msg) {
        //隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onEditIdentityInfoSuccess(JSONObject json) {
        //隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
        // Unlike the create path, the edit path closes the screen without posting an event.
        ToastUtils.showShort(this,"修改成功");
        finish();

    }

    @Override
    public void onEditIdentityInfoError(String msg) {
        //隐藏progressDialog
        LodDialogClass.closeCustomCircleProgressDialog();
        // The edit path never locks the button, so nothing needs restoring here.
        ToastUtils.showShort(this, msg);
    }
}
