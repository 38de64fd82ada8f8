/*
 * Drives a referee certification form that gathers a referee level and type chosen from server
 * dictionaries, four text fields and two uploaded images, then posts them as one JSON body. Every
 * selection and upload is written into the shared jsonObject field, which submitReferee validates
 * and sends, so that field is the single source of the payload. Images follow a fixed chain:
 * checkPermission, the photo dialog, onActivityResult, a UCrop crop, getPresignedUrl and
 * uploadfile, with the photo field deciding which slot the finished upload fills. When the
 * launching intent carries status "3", the previous submission is fetched and used to prefill the
 * form.
 */
package com.talvitra.future_star.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefereeauthenticationActivity extends BaseActivity {

    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBar_activity_allMember;
    @BindView(R.id.linearla)
    LinearLayout linearla;
    @BindView(R.id.refereeType)
    TextView refereeType;
    @BindView(R.id.trainingPhoto)
    ImagePlaceholderView trainingPhoto;
    @BindView(R.id.trainingPhoto1)
    ResizableImageView trainingPhoto1;
    @BindView(R.id.refereeLevel)
    TextView refereeLevel;
    @BindView(R.id.qualificationCertificate)
    ImagePlaceholderView qualificationCertificate;
    @BindView(R.id.qualificationCertificate1)
    ResizableImageView qualificationCertificate1;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.rejectReason)
    TextView rejectReason;
    @BindView(R.id.clothingSize)
    EditText clothingSize;
    @BindView(R.id.shoeSize)
    EditText shoeSize;
    @BindView(R.id.workUnit)
    EditText workUnit;
    @BindView(R.id.registrationPlace)
    EditText registrationPlace;
    private DialogUtils dialogUtils;
    /**
     * Accumulates the request body under the keys refereeLevel, refereeType, workUnit,
     * registrationPlace, clothingSize, shoeSize, trainingPhoto and qualificationCertificate; a key
     * never put reads back as null, which is exactly what submitReferee tests for.
     */
    private JSONObject jsonObject=new JSONObject();
    /**
     * Each entry maps "value" to a dictionary value and "label" to its display text; it is filled
     * asynchronously by referee_level, so it stays empty until that response arrives, and the
     * level selector refuses to open while it is empty.
     */
    private List<HashMap<String, String>> refereelevellist =new ArrayList() ;
    /**
     * Same value/label shape as refereelevellist, filled asynchronously by referee_type and
     * guarded the same way before its selector opens.
     */
    private List<HashMap<String, String>> refereetypelist =new ArrayList() ;
    /**
     * Holds the permission dialog while it is showing; the delayed dismiss in checkPermission sets
     * it back to null, which is how onRequestPermissionsResult decides whether to build a new
     * denial dialog.
     */
    private NiftyDialogBuilder builder;
    /**
     * Tag for the image slot being picked, set on click before the permission check; uploadfile
     * compares it against the same two literals to choose the view and the JSON key, so the tags
     * must match in both places.
     */
    private String photo;
    /**
     * Read once from the launching intent; only the value "3" triggers prefilling from the last
     * submission.
     */
    private String refereeInspectStatus;
    private File croppedFile;
    /**
     * Set only for camera results, from the file the photo dialog wrote, and passed to the crop as
     * its source.
     */
    private Uri mCroppedImageUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refereeauthentication;
    }

    @Override
    protected void initData() {
        refereeInspectStatus = getIntent().getStringExtra("refereeInspectStatus");
        topBar_activity_allMember.setTitle("裁判员认证");
        topBar_activity_allMember.setIsShowBac(true);
        tv_button.setText("提交审核");
        // Replaces the layout params of linearla with a top margin equal to the status bar height
        // so its content starts below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        linearla.setLayoutParams(params);
        dialogUtils=new DialogUtils(this);
        // Both dictionary requests are asynchronous; they are started before getSubmitRecord so
        // their lists have a chance to fill before the prefill looks labels up, but nothing
        // enforces that order.
        referee_level();
        referee_type();
        // One listener serves both selectors; the key passed to dialogrefereelevel comes back here
        // and decides which JSON field and which TextView receive the chosen value and label.
        dialogUtils.addOnItemCLickListenerrefereelevel(new DialogUtils.OnItemClickListenerrefereelevel() {
            @Override
            public void onItemClickrefereelevel(String value, String label, String key) {
                // Any key other than the two shown is ignored, so a new selector needs its own
                // branch here.
                if (key.equals("refereeLevel")) {
                    jsonObject.put("refereeLevel", value);
                    refereeLevel.setText(label);
                }else if (key.equals("refereeType")) {
                    jsonObject.put("refereeType", value);
                    refereeType.setText(label);
                }
            }
        });
        if ("3".equals(refereeInspectStatus)) {
            getSubmitRecord();
        }
    }



    /**
     * Loads the last submission for inspectType 4, shows the rejection reason and copies every
     * material field into both the inputs and the payload, so resubmitting without edits still
     * passes validation.
     */
    private void getSubmitRecord() {
        Map<String, Object> paramsLogin = new HashMap<>();
        paramsLogin.put("inspectType", 4);
        new UserModel().registerget(this, paramsLogin, "https://api.sports-app.example/system/inspectMaterial/app/getSubmitRecord", new ViewCallback() {
            @Override
            public void success(Object o) {
                // This local jsonObject shadows the payload field, which is why the payload is
                // reached through RefereeauthenticationActivity.this further down.
                JSONObject jsonObject = JSON.parseObject(o.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    JSONObject jsonObjectmaterial = JSON.parseObject(data.getString("material"));
                    rejectReason.setText("认证失败原因:"+data.getString("rejectReason"));
                    rejectReason.setVisibility(View.VISIBLE);
                    registrationPlace.setText(jsonObjectmaterial.getString("registrationPlace"));
                    workUnit.setText(jsonObjectmaterial.getString("workUnit"));
                    clothingSize.setText(jsonObjectmaterial.getString("clothingSize"));
                    shoeSize.setText(jsonObjectmaterial.getString("shoeSize"));
                    // Both images go into the ResizableImageView slots, and the stored material
                    // paths are written to the payload so the image checks in submitReferee pass
                    // without a new upload.
                    ImageUtils.loadNormalImage(RefereeauthenticationActivity.this, StringUtils.isHttpOrHttpsphoto(jsonObjectmaterial.getString("trainingPhoto")), trainingPhoto1);
                    ImageUtils.loadNormalImage(RefereeauthenticationActivity.this, StringUtils.isHttpOrHttpsphoto(jsonObjectmaterial.getString("qualificationCertificate")), qualificationCertificate1);
                    RefereeauthenticationActivity.this.jsonObject.put("refereeLevel", jsonObjectmaterial.getString("refereeLevel"));
                    RefereeauthenticationActivity.this.jsonObject.put("refereeType", jsonObjectmaterial.getString("refereeType"));
                    RefereeauthenticationActivity.this.jsonObject.put("workUnit", jsonObjectmaterial.getString("workUnit"));
                    RefereeauthenticationActivity.this.jsonObject.put("registrationPlace", jsonObjectmaterial.getString("registrationPlace"));
                    RefereeauthenticationActivity.this.jsonObject.put("clothingSize", jsonObjectmaterial.getString("clothingSize"));
                    RefereeauthenticationActivity.this.jsonObject.put("shoeSize", jsonObjectmaterial.getString("shoeSize"));
                    RefereeauthenticationActivity.this.jsonObject.put("trainingPhoto", jsonObjectmaterial.getString("trainingPhoto"));
                    RefereeauthenticationActivity.this.jsonObject.put("qualificationCertificate", jsonObjectmaterial.getString("qualificationCertificate"));
                    // Labels are resolved from the dictionary lists; if a dictionary response has
                    // not arrived yet the index is -1 and the label text stays unset even though
                    // the value is already in the payload.
                    int i = findIndexByValue(refereelevellist, jsonObjectmaterial.getString("refereeLevel"));
                    if (i >= 0) {
                        refereeLevel.setText(refereelevellist.get(i).get("label"));
                    }
                    int ii = findIndexByValue(refereetypelist, jsonObjectmaterial.getString("refereeType"));
                    if (ii >= 0) {
                        refereeType.setText(refereetypelist.get(ii).get("label"));
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage HwMessage) {
                // Transport failures only show the message; the form stays empty and editable.
                ToastUtil.show(HwMessage.result);

            }
        });
    }
    /**
     * Linear scan that returns the first index whose "value" equals targetValue, skipping null
     * entries; for example "2" against [{value:"1"},{value:"2"}] returns 1, and no match returns
     * -1. A null targetValue throws on the first non-null entry.
     */
    public int findIndexByValue(List<HashMap<String, String>> refereeLevelList, String targetValue) {
        for (int i = 0; i < refereeLevelList.size(); i++) {
            HashMap<String, String> level = refereeLevelList.get(i);
            if (level != null && targetValue.equals(level.get("value"))) {
                return i;
            }
        }
        return -1; // 如果找不到，返回-1
    }
    /**
     * 裁判员提交
     */
    private void submitReferee() {
        // Checks run in a fixed order and stop at the first failure with a single toast;
        // dictionary and image fields are tested for absence in the payload, text fields for being
        // blank after trimming.
        if (jsonObject.getString("refereeLevel")==null){
            ToastUtil.show("请选择裁判等级");
            return;
        }
        if (jsonObject.getString("refereeType")==null){
            ToastUtil.show("请选择裁判类型");
            return;
        }
        if (workUnit.getText().toString().trim().equals("")){
            ToastUtil.show("请输入工作单位");
            return;
        }
        if (registrationPlace.getText().toString().trim().equals("")){
            ToastUtil.show("请输入注册地");
            return;
        }
        if (clothingSize.getText().toString().trim().equals("")){
            ToastUtil.show("请输入衣服尺码");
            return;
        }
        if (shoeSize.getText().toString().trim().equals("")){
            ToastUtil.show("请输入鞋码");
            return;
        }
        if (jsonObject.getString("trainingPhoto")==null){
            ToastUtil.show("请上传岗培培训带姓名的图片");
            return;
        }
        if (jsonObject.getString("qualificationCertificate")==null){
            ToastUtil.show("请上传资格证书");
            return;
        }
        // The progress dialog opens only after every check passes, and each callback branch below
        // closes it.
        LodDialogClass.showCustomCircleProgressDialog(this);
        // Trimmed text overrides any prefilled values just before the whole payload is serialized
        // and posted.
        jsonObject.put("workUnit", workUnit.getText().toString().trim());
        jsonObject.put("registrationPlace", registrationPlace.getText().toString().trim());
        jsonObject.put("clothingSize", clothingSize.getText().toString().trim());
        jsonObject.put("shoeSize", shoeSize.getText().toString().trim());
        new UserModel().registerpostjson(this, jsonObject.toString(), "https://api.sports-app.example/system/inspectMaterial/app/submitReferee", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                int code = jsonObject.getInteger("code");
                // Code 200 closes the screen; any other code keeps the form filled and shows the
                // server message so the user can retry.
                if (code == 200) {
                    LodDialogClass.closeCustomCircleProgressDialog();
                    RefereeauthenticationActivity.this.finish();
                } else {
                    LodDialogClass.closeCustomCircleProgressDialog();
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage HwMessage) {
                LodDialogClass.closeCustomCircleProgressDialog();
                ToastUtil.show(HwMessage.result);
            }
        });
    }
    //裁判等级
    private void referee_level() {
        // Fetches the referee_level dictionary and turns each entry's dictValue and dictLabel into
        // a value/label map appended to refereelevellist; a non-200 code or failure leaves the
        // list empty.
        new UserModel().registerget(this, null, "https://api.sports-app.example/system/dict/data/type/referee_level", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONArray list_add = JSON.parseArray(jsonObject.getString("data"));
                    // Entries are appended rather than replacing the list contents, so the list
                    // grows with each successful call.
                    for (int i = 0; i < list_add.size(); i++) {
                        HashMap hm = new HashMap();
                        hm.put("value", list_add.getJSONObject(i).getString("dictValue"));
                        hm.put("label", list_add.getJSONObject(i).getString("dictLabel"));
                        refereelevellist.add(hm);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage HwMessage) {
                ToastUtil.show(HwMessage.result);
            }
        });
    }
    //裁判类型
    private void referee_type() {
        // Same conversion as referee_level, filling refereetypelist from the referee_type
        // dictionary.
        new UserModel().registerget(this, null, "https://api.sports-app.example/system/dict/data/type/referee_type", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONArray list_add = JSON.parseArray(jsonObject.getString("data"));
                    for (int i = 0; i < list_add.size(); i++) {
                        HashMap hm = new HashMap();
                        hm.put("value", list_add.getJSONObject(i).getString("dictValue"));
                        hm.put("label", list_add.getJSONObject(i).getString("dictLabel"));
                        refereetypelist.add(hm);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage HwMessage) {
                ToastUtil.show(HwMessage.result);
            }
        });
    }

    @OnClick({R.id.tv_button,R.id.rela_refereeLevel,R.id.rela_refereeType,R.id.qualificationCertificate1,R.id.qualificationCertificate,R.id.trainingPhoto1,R.id.trainingPhoto})
    public void onClick(View view) {
        // Each image slot binds both its placeholder and its ResizableImageView here, so the slot
        // stays tappable whether or not an image is already shown.
        switch (view.getId()) {
            case R.id.tv_button: //提交审核
                // Rapid repeat taps are swallowed so one tap sends at most one submission.
                if (AppUtils.isFastClick()){
                    return;
                }
                submitReferee();
                break;
            case R.id.rela_refereeType:
                if (refereetypelist.size()>0){
                    // The selector is opened with the current payload value, which is null before
                    // any choice, plus the key the listener in initData uses to route the result.
                    dialogUtils.dialogrefereelevel(this,refereetypelist,jsonObject.getString("refereeType"),"refereeType","请选择裁判类型");
                }else {
                    ToastUtil.show("裁判类型获取失败");
                }
                break;
            case R.id.rela_refereeLevel:
                if (refereelevellist.size()>0){
                    dialogUtils.dialogrefereelevel(this,refereelevellist,jsonObject.getString("refereeLevel"),"refereeLevel","请选择裁判等级");
                }else {
                    ToastUtil.show("裁判等级获取失败");
                }
                break;
            case R.id.qualificationCertificate:
            case R.id.qualificationCertificate1:
                photo="资格证书";
                // The keyboard is hidden through each view's window token before the permission
                // dialog or the photo dialog appears.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(qualificationCertificate.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(qualificationCertificate1.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.trainingPhoto:
            case R.id.trainingPhoto1://岗培培训照
                photo="岗培培训照";
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(trainingPhoto.getWindowToken(), 0);
                im.hideSoftInputFromWindow(trainingPhoto1.getWindowToken(), 0);
                checkPermission();
                break;

        }
    }
    /**
     * On API 23 and above, collects the camera, read and write storage permissions not yet granted
     * (0 is PERMISSION_GRANTED); if all are granted, or on older versions where permissions are
     * granted at install, the photo dialog opens directly.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT > 22) {
            int permissionCamera = ActivityCompat.checkSelfPermission(RefereeauthenticationActivity.this,
                    Manifest.permission.CAMERA);
            int permissionRead = ActivityCompat.checkSelfPermission(RefereeauthenticationActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionWrite = ActivityCompat.checkSelfPermission(RefereeauthenticationActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            List<String> permissions = new ArrayList();
            if (permissionCamera != 0) {
                permissions.add(android.Manifest.permission.CAMERA);
            }
            if (permissionRead != 0) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionWrite != 0) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                // An explanation dialog without buttons is shown for 2000 ms. It is then dismissed
                // and the system request (code 0) follows. The dialog is kept in builder until it
                // is dismissed.
                builder = NiftyDialogBuilder.getInstance(RefereeauthenticationActivity.this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();

                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (builder != null) {
                            builder.dismiss();
                            builder = null;
                        }
                        // All missing permissions are requested together under request code 0; the
                        // answer arrives in onRequestPermissionsResult.
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
                    }

                }.sendEmptyMessageDelayed(1, 2000);
            } else {
                dialogUtils.dialogphoto(this);
            }
        } else {
            dialogUtils.dialogphoto(this);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults is inspected: granted opens the photo dialog,
        // anything else, including an empty result, leads to the dialog pointing at the app
        // settings.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialogUtils.dialogphoto(this);

        } else {
            // builder is normally null here after the delayed dismiss; once built, this dialog
            // stays in the field because its buttons dismiss it without clearing it, so later
            // denials reshow the same instance.
            if (builder == null) {
                builder = NiftyDialogBuilder.getInstance(RefereeauthenticationActivity.this);
                builder.isCancelableOnTouchOutside(false);
                builder.setButtonContainerVisibility(View.VISIBLE);
                // The message follows the first permission in the request, whose order is camera,
                // read, write; a request starting with camera gets the camera text and one
                // starting with read storage gets the storage text.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    builder.withMessage("缺少相机权限，请到设置界面开启权限并重启应用");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");

                }
                builder.withButton1Text("取消").withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builder.dismiss();
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                builder.dismiss();
                                // onActivityResult has no case for request code 6, so coming back
                                // from settings does nothing; permissions are checked again on the
                                // next image tap.
                                startActivityForResult(intent, 6);
                            }
                        }).show();
            } else {
                builder.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled gallery picks, photos and crops all stop here without changing any state.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100://相册选取
                // The gallery result's URI is cropped directly, while a camera result is read from
                // dialogUtils.currentPhotoFile because its result intent is not used.
                startImageCrop(data.getData(), 1, 1, 800, 800);
                break;
            case 101://拍照
                mCroppedImageUri = Uri.fromFile(dialogUtils.currentPhotoFile);
                startImageCrop(mCroppedImageUri, 1, 1, 800, 800);
                break;
            case 102:
                // 102 is the crop request started in startImageCrop; UCrop.getOutput gives the
                // cropped file URI, whose path enters the upload chain.
                File file=new File(UCrop.getOutput(data).getPath());
                String outputToString=file.getPath();
                //提交图片
                getPresignedUrl(outputToString);
                break;
        }
    }
    /**
     * First half of the upload: asks the server for a presigned URL for a JPEG and the fileUrl it
     * will be stored under, then passes both with the local path to uploadfile; nothing is
     * uploaded if this step fails.
     */
    private void getPresignedUrl(String img) {
        Map<String, Object> paramsLogin = new HashMap<>();
        paramsLogin.put("contentType", "image/jpg");
        new UserModel().registerget(this, paramsLogin, "https://api.sports-app.example/file/getPresignedUrl", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONObject jsonObject_data = JSON.parseObject(jsonObject.getString("data"));
                    uploadfile(img,jsonObject_data.getString("presignedUrl"),jsonObject_data.getString("fileUrl"));
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }
            @Override
            public void fail(HwMessage HwMessage) {
                ToastUtil.show(HwMessage.result);
            }
        });
    }

    /**
     * Second half: sends the local file to presignedUrl through putfile; on code 200 the slot
     * named by photo swaps its placeholder for the image view, loads fileUrl and stores fileUrl as
     * returned in the payload.
     */
    private void uploadfile(String image,String presignedUrl,String fileUrl) {
        Map<String, Object> paramsLogin = new HashMap<>();
        paramsLogin.put("image", image);
        new UserModel().putfile(this, paramsLogin, presignedUrl, "", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                int code = jsonObject.getInteger("code");
                if (code == 200) {
                    // If photo matches neither tag nothing is stored, so the submission check for
                    // that image keeps failing until an upload lands in a known slot.
                    if (photo.equals("岗培培训照")){
                        trainingPhoto1.setVisibility(View.VISIBLE);
                        trainingPhoto.setVisibility(View.GONE);
                        Log.e("tester","http://res.sports-app.example/res/"+fileUrl);
                        ImageUtils.loadNormalImage(RefereeauthenticationActivity.this, StringUtils.isHttpOrHttpsphoto(fileUrl), trainingPhoto1);
                        RefereeauthenticationActivity.this.jsonObject.put("trainingPhoto", fileUrl);
                    }else if (photo.equals("资格证书")){
                        qualificationCertificate1.setVisibility(View.VISIBLE);
                        qualificationCertificate.setVisibility(View.GONE);
                        ImageUtils.loadNormalImage(RefereeauthenticationActivity.this, StringUtils.isHttpOrHttpsphoto(fileUrl), qualificationCertificate1);
                        RefereeauthenticationActivity.this.jsonObject.put("qualificationCertificate", fileUrl);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage HwMessage) {
                ToastUtil.show(HwMessage.result);

            }
        });
    }
    private void startImageCrop(Uri uri, int aspectX, int aspectY, int outputX, int outputY) {
        // Crops into a fixed cropped.jpg in the app's external pictures directory, so each crop
        // overwrites the previous file of the same name.
        croppedFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");
        Uri croppedUri = Uri.fromFile(croppedFile);

        UCrop.Options options = new UCrop.Options();
        // JPEG output at quality 90 matches the image/jpg content type requested for the presigned
        // URL.
        options.setCompressionQuality(90);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        // A 16:9 starting frame with free-style cropping lets the user resize the crop area; the
        // result returns to onActivityResult under request code 102.
        options.withAspectRatio(16,9);
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, croppedUri).withOptions(options).start(this, 102);
    }

}
