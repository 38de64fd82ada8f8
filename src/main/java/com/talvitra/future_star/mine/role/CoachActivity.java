/*
 * Collects a coach certification form and submits it as one JSON body: eight text answers, a coach
 * level picked from a server-supplied dictionary, and a qualification certificate image. The field
 * jsonObject is the shared request body. coachLevel and qualificationCertificate go into it when
 * picked or uploaded, and submitCoach copies the text fields in just before posting. The
 * certificate image takes this path: onClick, checkPermission, a photo-source dialog,
 * onActivityResult codes 100 or 101, startImageCrop, code 102, getPresignedUrl, then uploadfile.
 * When launched with coachInspectStatus "3", getSubmitRecord refills the form and jsonObject from
 * the last rejected submission and shows why it was rejected.
 */
package com.talvitra.future_star.mine.role;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Coach certification screen; the annotated view fields are injected by ButterKnife from the
 * layout returned by getLayoutId.
 */
public class CoachActivity extends BaseActivity {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBar_activity_allMember;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.serviceYear)
    EditText serviceYear;
    @BindView(R.id.leadTeamScore)
    EditText leadTeamScore;
    @BindView(R.id.upPlayer)
    EditText upPlayer;
    @BindView(R.id.leadTeamMatchNumber)
    EditText leadTeamMatchNumber;
    @BindView(R.id.trainPlayerNumber)
    EditText trainPlayerNumber;
    @BindView(R.id.levelIntegral)
    EditText levelIntegral;
    @BindView(R.id.attendTraining)
    EditText attendTraining;
    @BindView(R.id.outstandingContribution)
    EditText outstandingContribution;
    /**
     * Placeholder shown until an upload succeeds; uploadfile then hides it and shows
     * qualificationCertificate1 with the uploaded image.
     */
    @BindView(R.id.qualificationCertificate)
    ImagePlaceholderView qualificationCertificate;
    @BindView(R.id.qualificationCertificate1)
    ResizableImageView qualificationCertificate1;
    @BindView(R.id.coachlevel)
    TextView coachlevel;
    @BindView(R.id.rela_coachlevel)
    RelativeLayout rela_coachlevel;
    @BindView(R.id.linearla)
    LinearLayout linearla;

    /**
     * Stays hidden unless getSubmitRecord loads a previous submission, which makes it visible with
     * the reason.
     */
    @BindView(R.id.rejectReason)
    TextView rejectReason;
    /**
     * Created in initData before any click can reach it; it also holds currentPhotoFile, which the
     * camera result (code 101) reads.
     */
    private DialogUtils dialogUtils;
    /**
     * Request body under construction. submitCoach only null-checks coachLevel and
     * qualificationCertificate, so these two keys must be set earlier, by the level picker, the
     * upload or getSubmitRecord.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Filled asynchronously by coach_level, one map per dictionary entry with keys "value"
     * (dictValue) and "label" (dictLabel); it stays empty until that response arrives or if it
     * fails.
     */
    private List<HashMap<String, String>> coachlevellist = new ArrayList<>();
    /**
     * Shared by the permission-rationale dialog and the permission-denied dialog; it is set back
     * to null after the rationale closes, so the denied path builds a fresh dialog.
     */
    private NiftyDialogBuilder builder;
    /**
     * Read from the launching intent; it is null when the extra is absent, which the "3".equals
     * check in initData tolerates.
     */
    private String coachInspectStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach;
    }

    @OnClick({R.id.qualificationCertificate, R.id.qualificationCertificate1, R.id.rela_coachlevel, R.id.tv_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qualificationCertificate:
            // Both certificate views share one path, so tapping either the placeholder or the
            // shown image lets the user pick a new picture.
            case R.id.qualificationCertificate1:

                // Hides the keyboard first, because an EditText in the form may still hold focus
                // when the photo dialog opens.
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(qualificationCertificate.getWindowToken(), 0);
                im.hideSoftInputFromWindow(qualificationCertificate1.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.rela_coachlevel:

                // Empty while the level dictionary request is still pending or after it failed.
                if (coachlevellist.size() > 0) {
                    // Passes the current coachLevel, which may be null, as the preselected value,
                    // and passes "coachLevel" as a tag that the listener registered in initData
                    // receives back as its third argument.
                    dialogUtils.dialogrefereelevel(CoachActivity.this, coachlevellist, jsonObject.getString("coachLevel"), "coachLevel", "请选择教练员等级");
                } else {
                    ToastUtil.show("运动员类型获取失败");
                }

                break;
            case R.id.tv_button:
                // The submit is skipped whenever AppUtils.isFastClick returns true for this tap.
                if (AppUtils.isFastClick()){
                    return;
                }
                submitCoach();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        coachInspectStatus = getIntent().getStringExtra("coachInspectStatus");
        dialogUtils = new DialogUtils(this);
        topBar_activity_allMember.setTitle("教练员认证");
        topBar_activity_allMember.setIsShowBac(true);
        tvButton.setText("提交审核");
        //设置标题栏到状态栏之间填充上状态栏的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes the content below the status bar by a top margin equal to getStatusBarHeight().
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        linearla.setLayoutParams(params);
        // The dictionary request and getSubmitRecord both run asynchronously with no ordering
        // between them. If the record arrives first, findIndexByValue returns -1, and the level
        // label stays blank even though jsonObject already holds coachLevel.
        coach_level();
        dialogUtils.addOnItemCLickListenerrefereelevel(new DialogUtils.OnItemClickListenerrefereelevel() {
            @Override
            public void onItemClickrefereelevel(String value, String label, String s) {
                // Only the "coachLevel" tag is handled; the chosen value goes into the request
                // body and the label into the visible text.
                if (s.equals("coachLevel")) {
                    jsonObject.put("coachLevel", value);
                    coachlevel.setText(label);
                }
            }
        });
        // Only status "3" reloads the last rejected submission and its rejection reason.
        if ("3".equals(coachInspectStatus)) {
            getSubmitRecord();
        }
    }

    /**
     * 获取教练员最近一次审核失败原因及提交的资料
     */
    private void getSubmitRecord() {
        // inspectType is sent as 3 to select the coach record among submission types.
        Map<String, Object> map = new HashMap<>();
        map.put("inspectType", 3);
        new UserModel().registerget(this, map, "https://api.app-backend.example/system/inspectMaterial/app/getSubmitRecord", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject1 = JSON.parseObject(o.toString());
                if (jsonObject1.getInteger("code") == 200) {
                    // The response nests two levels: data.rejectReason holds the reason text, and
                    // data.material holds the previously submitted field values under the same
                    // keys that submitCoach sends.
                    JSONObject jsonObject2 = JSON.parseObject(jsonObject1.getString("data"));
                    JSONObject jsonObject3 = JSON.parseObject(jsonObject2.getString("material"));
                    rejectReason.setVisibility(View.VISIBLE);
                    rejectReason.setText("认证失败原因:" + jsonObject2.getString("rejectReason"));
                    serviceYear.setText(jsonObject3.getString("serviceYear"));
                    leadTeamScore.setText(jsonObject3.getString("leadTeamScore"));
                    upPlayer.setText(jsonObject3.getString("upPlayer"));
                    leadTeamMatchNumber.setText(jsonObject3.getString("leadTeamMatchNumber"));
                    trainPlayerNumber.setText(jsonObject3.getString("trainPlayerNumber"));
                    levelIntegral.setText(jsonObject3.getString("levelIntegral"));
                    attendTraining.setText(jsonObject3.getString("attendTraining"));
                    outstandingContribution.setText(jsonObject3.getString("outstandingContribution"));
                    // Copies all nine material values into jsonObject, so an unchanged
                    // resubmission passes both null checks in submitCoach; the eight text values
                    // are re-read from the EditTexts at submit anyway.
                    jsonObject.put("coachLevel", jsonObject3.getString("coachLevel"));
                    jsonObject.put("serviceYear", jsonObject3.getString("serviceYear"));
                    jsonObject.put("leadTeamScore", jsonObject3.getString("leadTeamScore"));
                    jsonObject.put("upPlayer", jsonObject3.getString("upPlayer"));
                    jsonObject.put("leadTeamMatchNumber", jsonObject3.getString("leadTeamMatchNumber"));
                    jsonObject.put("trainPlayerNumber", jsonObject3.getString("trainPlayerNumber"));
                    jsonObject.put("levelIntegral", jsonObject3.getString("levelIntegral"));
                    jsonObject.put("attendTraining", jsonObject3.getString("attendTraining"));
                    jsonObject.put("outstandingContribution", jsonObject3.getString("outstandingContribution"));
                    jsonObject.put("qualificationCertificate", jsonObject3.getString("qualificationCertificate"));
                    // The stored certificate address goes through StringUtils.isHttpOrHttpsphoto
                    // before loading; the placeholder's visibility is not changed here.
                    ImageUtils.loadNormalImage(CoachActivity.this, StringUtils.isHttpOrHttpsphoto(jsonObject3.getString("qualificationCertificate")), qualificationCertificate1);
                    // Maps the stored level value back to its label. For example, with list
                    // [{value "1", label A}, {value "2", label B}] and coachLevel "2", index is 1
                    // and B is shown.
                    int index = findIndexByValue(coachlevellist, jsonObject3.getString("coachLevel"));
                    if (index >= 0) {
                        coachlevel.setText(coachlevellist.get(index).get("label"));
                    }


                } else {
                    ToastUtil.show(jsonObject1.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }


    /**
     * 获取教练员等级
     */
    private void coach_level() {
        // No query parameters; the dictionary type is part of the path.
        new UserModel().registerget(this, null, "https://api.app-backend.example/system/dict/data/type/coach_level", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject1 = JSON.parseObject(o.toString());
                if (jsonObject1.getInteger("code") == 200) {
                    JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("data"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Builds one value/label entry per dictionary item, in server order, which
                        // is also the order the picker dialog receives.
                        HashMap hashMap = new HashMap();
                        hashMap.put("value", jsonArray.getJSONObject(i).getString("dictValue"));
                        hashMap.put("label", jsonArray.getJSONObject(i).getString("dictLabel"));
                        // Entries are only appended. coach_level runs once from initData, so the
                        // list holds one copy of the dictionary.
                        coachlevellist.add(hashMap);
                    }
                } else {
                    ToastUtil.show(jsonObject1.getString("msg"));
                }

            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }


    private void submitCoach() {
        // getString returns null only when the key was never put, so any level set by the picker
        // or by getSubmitRecord passes.
        if (jsonObject.getString("coachLevel") == null) {
            ToastUtil.show("请选择教练员等级");
            return;
        }
        // Trimmed before the check, so a field holding only spaces counts as empty and stops the
        // submit with its own toast.
        if (serviceYear.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入从事年限");
            return;
        }
        if (leadTeamScore.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入带队取得成绩");
            return;
        }
        if (upPlayer.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入向上输送球员");
            return;
        }
        if (leadTeamMatchNumber.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入带队参加比赛次数");
            return;
        }
        if (trainPlayerNumber.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入培养队员数量");
            return;
        }
        if (levelIntegral.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入教练等级积分");
            return;
        }
        if (attendTraining.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入最近参加培训");
            return;
        }
        if (outstandingContribution.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入手球突出贡献");
            return;
        }
        if (jsonObject.getString("qualificationCertificate") == null) {
            ToastUtil.show("请上传资格证书");
            return;
        }

        // Overwrites any values loaded by getSubmitRecord with the current trimmed text, so edits
        // made after loading are what is sent.
        jsonObject.put("serviceYear", serviceYear.getText().toString().trim());
        jsonObject.put("leadTeamScore", leadTeamScore.getText().toString().trim());
        jsonObject.put("upPlayer", upPlayer.getText().toString().trim());
        jsonObject.put("leadTeamMatchNumber", leadTeamMatchNumber.getText().toString().trim());
        jsonObject.put("trainPlayerNumber", trainPlayerNumber.getText().toString().trim());
        jsonObject.put("levelIntegral", levelIntegral.getText().toString().trim());
        jsonObject.put("attendTraining", attendTraining.getText().toString().trim());
        jsonObject.put("outstandingContribution", outstandingContribution.getText().toString().trim());

        // The progress dialog opened here is closed in every callback branch below.
        LodDialogClass.showCustomCircleProgressDialog(this);
        // The whole jsonObject is serialised, including coachLevel and qualificationCertificate
        // set outside this method.
        new UserModel().registerpostjson(this, jsonObject.toString(), "https://api.app-backend.example/system/inspectMaterial/app/submitCoach", new ViewCallback() {
            @Override
            public void success(Object o) {
                // This local name hides the field; inside this callback only the server response
                // is read.
                JSONObject jsonObject = JSON.parseObject(o.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // On success the screen closes.
                    finish();
                    LodDialogClass.closeCustomCircleProgressDialog();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });

    }

    /**
     * 6.0及以上检查并申请相机和存储权限
     */
    private void checkPermission() {
        // API level 23 and above need runtime permission requests; older devices go straight to
        // the photo dialog.
        if (Build.VERSION.SDK_INT > 22) {

            int checkPermissioncamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);//获取相机权限
            int checkPermissionread = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);//获取sd卡读权限
            int checkPermissionwrite = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);//获取sd卡写权限
            // Holds only the permissions not yet granted, in the order camera, read, write.
            final ArrayList<String> permissions = new ArrayList<>();
            //检查是否已被用户同意
            if (checkPermissioncamera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            //检查是否已被用户同意
            if (checkPermissionread != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //检查是否已被用户同意
            if (checkPermissionwrite != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                // Shows a rationale dialog with no buttons that cannot be dismissed by touching
                // outside; the handler below closes it after 2000 ms and then requests
                // permissions.
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();
                //延迟发送消息
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Nulling builder here makes onRequestPermissionsResult build the
                        // denied-permission dialog instead of reshowing this one.
                        if (builder != null) {
                            builder.dismiss();
                            builder = null;
                        }
                        // Request code 0; the outcome arrives in onRequestPermissionsResult, which
                        // does not check the code.
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 0);

                    }
                }.sendEmptyMessageDelayed(1, 2000);

            } else {
                //已经获取权限，打开拍照或者选择相册提示窗
                dialogUtils.dialogphoto(this);
            }
        } else {
            dialogUtils.dialogphoto(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides. For example, a request for [CAMERA,
        // READ_EXTERNAL_STORAGE] answered [granted, denied] still opens the photo dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialogUtils.dialogphoto(this);

        } else {

            // The dialog is built once and reused. If builder already exists, it is shown again
            // as it stands.
            if (builder == null) {
                // 这里的this不是上下文,是Activity对象!
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.setButtonContainerVisibility(View.VISIBLE);
                // The message depends on the first permission in the request array; a request
                // holding only WRITE_EXTERNAL_STORAGE matches neither check, and no message is set
                // here.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    builder.withMessage("缺少相机权限，请到设置界面开启权限并重启应用");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");
                }

                // Button 1 only dismisses the dialog; button 2 dismisses it and opens the system
                // settings page for this app.
                builder.withButton2Text("取消").withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                builder.dismiss();

                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // A "package:" URI with this app's package name selects its own
                                // details page.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);

                                builder.dismiss();
                                // onActivityResult has no case for request code 6, so coming back
                                // from settings triggers nothing in this screen.
                                startActivityForResult(intent, 0x06);
                            }
                        }).show();
            } else {
                builder.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, camera or crop returns early, leaving the current certificate
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Code 100 carries the picked image URI in the result intent; every source is
                // cropped with the same arguments.
                startImageCrop(data.getData(), 1, 1, 800, 800);
                break;
            case 101:
                // Code 101 reads the image from dialogUtils.currentPhotoFile instead of the
                // intent; mCroppedImageUri holds this source URI, not the cropped output.
                mCroppedImageUri = Uri.fromFile(dialogUtils.currentPhotoFile);
                startImageCrop(mCroppedImageUri, 1, 1, 800, 800);

                break;
            case 102:
                // Code 102 is the crop result; UCrop.getOutput gives the destination URI set in
                // startImageCrop, turned here into a file path for upload.
                final String tempPhotoFilePath = new File(UCrop.getOutput(data).getPath()).getPath();

                getPresignedUrl(tempPhotoFilePath);

                break;
        }
    }


    private void getPresignedUrl(String image) {
        Map<String, Object> presignedurl = new HashMap<>();
        // Asks the server for an upload slot for a JPEG. The reply's presignedUrl is where the
        // bytes go, and fileUrl is the address stored in the request body afterwards.
        presignedurl.put("contentType", "image/jpg");
        new UserModel().registerget(this, presignedurl, "https://api.app-backend.example/file/getPresignedUrl", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    // The upload starts only after a code-200 reply; any other code shows the
                    // server message, and no upload is made.
                    uploadfile(image, jsonObject1.getString("presignedUrl"), jsonObject1.getString("fileUrl"));

                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }

    private void uploadfile(String image, String presignedurl, String fileurl) {
        Map<String, Object> uploadfile = new HashMap<>();
        uploadfile.put("image", image);
        // Sends the cropped file, under the key "image", to the presigned URL.
        new UserModel().putfile(this, uploadfile, presignedurl, "", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSON.parseObject(o.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // Swaps the placeholder for the real image view only after the upload reports
                    // code 200.
                    qualificationCertificate1.setVisibility(View.VISIBLE);
                    qualificationCertificate.setVisibility(View.GONE);
                    ImageUtils.loadNormalImage(CoachActivity.this, StringUtils.isHttpOrHttpsphoto(fileurl), qualificationCertificate1);
                    // CoachActivity.this is required because the local jsonObject in this callback
                    // hides the field; this put is what lets submitCoach pass its certificate
                    // check.
                    CoachActivity.this.jsonObject.put("qualificationCertificate", fileurl);
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);
            }
        });
    }

    /**
     * Always the same file name, so each new crop overwrites the previous cropped image.
     */
    private File croppedFile;

    private Uri mCroppedImageUri;

    private void startImageCrop(Uri sourceUri, int aspectX, int aspectY, int outputX, int outputY) {

        // Written to the app-specific external pictures directory.
        croppedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");
        Uri destinationUri = Uri.fromFile(croppedFile);


        // 设置裁剪参数
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(90); // 设置压缩质量
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG); // 设置压缩格式
        options.setHideBottomControls(true);
        // The crop frame starts at 16:9 with free-style resizing, so the user can change the
        // frame's shape.
        options.withAspectRatio(16, 9);
        options.setFreeStyleCropEnabled(true);
        // 执行裁剪操作
        UCrop.of(sourceUri, destinationUri).withOptions(options).start(this, 102);
    }

    /**
     * Linear scan that returns the index of the first entry whose "value" equals the argument, or
     * -1 if none matches. value must not be null, because equals is called on it. Null entries in
     * the list are skipped.
     */
    public int findIndexByValue(List<HashMap<String, String>> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> hashMap = list.get(i);
            if (hashMap != null && value.equals(hashMap.get("value"))) {
                return i; // 返回匹配的索引
            }
        }
        return -1; // 未找到匹配的情况返回-1
    }
}
