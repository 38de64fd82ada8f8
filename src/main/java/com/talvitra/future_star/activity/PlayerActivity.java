/*
 * Collects an athlete certification form and submits it as one JSON body. Type, level and throwing
 * arm are chosen in picker dialogs whose rows come from server dictionaries, and the level list is
 * reloaded whenever the type changes. A certificate image goes through permission checks, a photo
 * source dialog and a crop, then is uploaded to a presigned URL whose public address is stored.
 * Every step writes into the shared jsonObject, which submitPlayer validates and posts. When
 * opened with playerInspectStatus "3", the form is first filled from the previously submitted
 * record.
 */
package com.talvitra.future_star.activity;

import android.Manifest;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Form state lives in jsonObject under the same keys the submit request sends. The three lists
 * hold dictionary rows as maps, with "value" as the stored code and "label" as the shown text.
 */
public class PlayerActivity extends BaseActivity {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBar_activity_allMember;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.linearla)
    LinearLayout linearla;
    @BindView(R.id.qualificationCertificate)
    ImagePlaceholderView qualificationCertificate;
    @BindView(R.id.participationYear)
    EditText participationYear;
    @BindView(R.id.playerLevel)
    TextView playerLevel;
    @BindView(R.id.playerType)
    TextView playerType;
    @BindView(R.id.rejectReason)
    TextView rejectReason;
    @BindView(R.id.throwingArm)
    TextView throwingArm;
    @BindView(R.id.qualificationCertificate1)
    ResizableImageView qualificationCertificate1;
    @BindView(R.id.matchNumber)
    EditText matchNumber;
    @BindView(R.id.goals)
    EditText goals;
    /**
     * Filled once by player_type. It is never cleared, so calling player_type again would append
     * duplicate rows.
     */
    private List<HashMap<String, String>> playertypelist = new ArrayList<>();
    /**
     * Holds the levels for whichever player type is current: both player_level_amateur and
     * player_level_specialty append here. The type picker clears it so levels from two types never
     * mix.
     */
    private List<HashMap<String, String>> playerlevelamateurlist = new ArrayList<>();
    /**
     * Filled once by throwing_arm and read by the throwing arm picker and by the prefill in
     * getSubmitRecord.
     */
    private List<HashMap<String, String>> throwingarmlist = new ArrayList<>();
    /**
     * The request body, built up by the picker callback, the prefill, the upload callback and
     * submitPlayer itself. Several callbacks declare a local named jsonObject that hides this
     * field inside them.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Shows the picker and photo source dialogs. Its single item-click listener, set in initData,
     * receives picks from all three pickers.
     */
    private DialogUtils dialogUtils;

    /**
     * Permission explanation or denial dialog. It is null when no such dialog is held, and
     * onRequestPermissionsResult uses that null to decide whether to rebuild it.
     */
    private NiftyDialogBuilder builder;
    /**
     * Fixed crop destination. Each crop overwrites the previous file of the same name.
     */
    private File croppedFile;
    /**
     * Set only for request code 101, from the file dialogUtils points at.
     */
    private Uri mCroppedImageUri;
    /**
     * Read from the launching intent. The caller is expected to pass it, because initData calls
     * equals on it.
     */
    private String playerInspectStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initData() {
        // Must be read before the check at the end of initData, which decides whether to prefill.
        this.playerInspectStatus = getIntent().getStringExtra("playerInspectStatus");
        topBar_activity_allMember.setTitle("运动员认证");
        topBar_activity_allMember.setIsShowBac(true);
        tv_button.setText("提交审核");
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes linearla down by the height getStatusBarHeight returns, keeping the form clear of
        // the status bar area.
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        linearla.setLayoutParams(params);

        dialogUtils = new DialogUtils(this);
        // Type and throwing arm dictionaries are requested up front. The level dictionary can only
        // be chosen once a type is known, so it is fetched later.
        player_type();
        throwing_arm();
        // One callback serves all three pickers. status names the picker that fired, number is the
        // picked row's "value" and text is its "label".
        dialogUtils.addOnItemCLickListenerrefereelevel(new DialogUtils.OnItemClickListenerrefereelevel() {
            @Override
            public void onItemClickrefereelevel(String number, final String text, String status) {
                // A new type makes any chosen level meaningless. The level list, the stored
                // playerLevel and its label are all reset, then the matching level dictionary is
                // loaded. For example, number "1" loads amateur levels and "2" loads specialty
                // levels.
                if (status.equals("playerType")) {

                    Log.e("caicai", number);
                    jsonObject.put("playerType", number);
                    playerType.setText(text);
                    // The list is cleared before the request starts so the asynchronous result is
                    // not appended to the old type's rows. Passing "false" means no level is
                    // preselected.
                    playerlevelamateurlist.clear();
                    jsonObject.remove("playerLevel");
                    playerLevel.setText("");
                    if (number.equals("1")) {
                        player_level_amateur("false", "");
                    } else {
                        player_level_specialty("false", "");
                    }
                } else if (status.equals("playerLevel")) {
                    playerLevel.setText(text);
                    jsonObject.put("playerLevel", number);
                } else if (status.equals("throwingArm")) {
                    throwingArm.setText(text);
                    jsonObject.put("throwingArm", number);
                }
            }
        });
        // Only status "3" triggers the prefill request; any other value leaves the form empty.
        if (playerInspectStatus.equals("3")) {
            getSubmitRecord();
        }
    }

    /**
     * Fetches the earlier submission for inspect type 2 and shows its reject reason. It writes
     * each material field both to the views and to jsonObject, so the user can resubmit without
     * re-picking anything.
     */
    private void getSubmitRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("inspectType", 2);
        new UserModel().registerget(PlayerActivity.this, params,
                "https://apis.league-portal.example/system/inspectMaterial/app/getSubmitRecord"
                , new ViewCallback() {
                    @Override
                    public void success(Object msg) {
                        // Every request here shares this envelope: code 200 means success and data
                        // carries the payload, while any other code shows the server's msg as a
                        // toast and changes nothing.
                        JSONObject jsonObject3 = JSON.parseObject(msg.toString());
                        switch (jsonObject3.getInteger("code")) {
                            case 200:
                                JSONObject jsonObject1 = JSON.parseObject(jsonObject3.getString("data"));
                                // material arrives as a JSON string nested inside data, so it is
                                // parsed a second time.
                                JSONObject jsonObject2 = JSON.parseObject(jsonObject1.getString("material"));

                                rejectReason.setText("认证失败原因:" + jsonObject1.getString("rejectReason"));
                                rejectReason.setVisibility(View.VISIBLE);
                                goals.setText(jsonObject2.getString("goals"));
                                matchNumber.setText(jsonObject2.getString("matchNumber"));
                                participationYear.setText(jsonObject2.getString("participationYear"));
                                ImageUtils.loadNormalImage(PlayerActivity.this
                                        , StringUtils.isHttpOrHttpsphoto(jsonObject2.getString("qualificationCertificate")), qualificationCertificate1);
                                // Copying the stored codes lets submitPlayer's null checks pass
                                // even if the user edits nothing. The text fields are overwritten
                                // again from the views at submit time.
                                jsonObject.put("throwingArm", jsonObject2.getString("throwingArm"));
                                jsonObject.put("playerType", jsonObject2.getString("playerType"));
                                jsonObject.put("playerLevel", jsonObject2.getString("playerLevel"));
                                jsonObject.put("matchNumber", jsonObject2.getString("matchNumber"));
                                jsonObject.put("participationYear", jsonObject2.getString("participationYear"));
                                jsonObject.put("goals", jsonObject2.getString("goals"));
                                jsonObject.put("qualificationCertificate", jsonObject2.getString("qualificationCertificate"));

                                // The three dictionary requests from initData and this one run in
                                // parallel with no ordering, so playertypelist or throwingarmlist
                                // can still be empty here; findIndexByValue then returns -1 and
                                // that label is left unset.
                                int pos = findIndexByValue(playertypelist, jsonObject2.getString("playerType"));
                                if (pos >= 0)
                                    playerType.setText(playertypelist.get(pos).get("label"));
                                int posm = findIndexByValue(throwingarmlist, jsonObject2.getString("throwingArm"));
                                if (posm >= 0)
                                    throwingArm.setText(throwingarmlist.get(posm).get("label"));
                                // The level dictionary is not loaded at this point. Passing "true"
                                // with the stored level makes the loader select that row's label
                                // once its rows arrive, using the same "1" rule as the type
                                // picker.
                                if (jsonObject2.getString("playerType").equals("1")) {
                                    player_level_amateur("true", jsonObject2.getString("playerLevel"));

                                } else {
                                    player_level_specialty("true", jsonObject2.getString("playerLevel"));

                                }
                                break;
                            default:
                                ToastUtil.show(jsonObject3.getString("msg"));
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                });
    }

    /**
     * Requests the player type dictionary with no parameters and converts each row's dictValue and
     * dictLabel into a value/label map. Called once, from initData.
     */
    private void player_type() {
        new UserModel().registerget(PlayerActivity.this, null,
                "https://apis.league-portal.example/system/dict/data/type/player_type"
                , new ViewCallback() {
                    @Override
                    public void success(Object msg) {
                        JSONObject jsonObject3 = JSON.parseObject(msg.toString());
                        switch (jsonObject3.getInteger("code")) {
                            case 200:
                                JSONArray jsonArray = JSON.parseArray(jsonObject3.getString("data"));
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    HashMap<String, String> items = new HashMap<>();
                                    items.put("value", jsonArray.getJSONObject(i).getString("dictValue"));
                                    items.put("label", jsonArray.getJSONObject(i).getString("dictLabel"));
                                    playertypelist.add(items);
                                }

                                break;
                            default:
                                ToastUtil.show(jsonObject3.getString("msg"));
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                });
    }


    /**
     * Loads the amateur level dictionary into the shared level list. With status "true", it then
     * looks up text among the loaded rows and shows that row's label. With "false", it only fills
     * the list for the picker.
     */
    private void player_level_amateur(String status, String text) {
        new UserModel().registerget(PlayerActivity.this, null,
                "https://apis.league-portal.example/system/dict/data/type/player_level_amateur"
                , new ViewCallback() {
                    @Override
                    public void success(Object msg) {
                        JSONObject jsonObject3 = JSON.parseObject(msg.toString());
                        switch (jsonObject3.getInteger("code")) {
                            case 200:
                                JSONArray jsonArray = JSON.parseArray(jsonObject3.getString("data"));
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    HashMap<String, String> items = new HashMap<>();
                                    items.put("value", jsonArray.getJSONObject(i).getString("dictValue"));
                                    items.put("label", jsonArray.getJSONObject(i).getString("dictLabel"));
                                    playerlevelamateurlist.add(items);
                                }
                                // The lookup must run here, after the rows are appended, because
                                // the caller returns before the response arrives.
                                if (status.equals("true")) {
                                    int posn = findIndexByValue(playerlevelamateurlist, text);
                                    playerLevel.setText(playerlevelamateurlist.get(posn).get("label"));
                                }
                                break;
                            default:
                                ToastUtil.show(jsonObject3.getString("msg"));
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                });
    }
    /**
     * Same flow as player_level_amateur but for the specialty dictionary. It writes into the same
     * shared list, so the level picker works without knowing which type is selected.
     */
    private void player_level_specialty(String status, String text) {
        new UserModel().registerget(PlayerActivity.this, null,
                "https://apis.league-portal.example/system/dict/data/type/player_level_specialty"
                , new ViewCallback() {
                    @Override
                    public void success(Object msg) {
                        JSONObject jsonObject3 = JSON.parseObject(msg.toString());
                        switch (jsonObject3.getInteger("code")) {
                            case 200:
                                JSONArray jsonArray = JSON.parseArray(jsonObject3.getString("data"));
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    HashMap<String, String> items = new HashMap<>();
                                    items.put("value", jsonArray.getJSONObject(i).getString("dictValue"));
                                    items.put("label", jsonArray.getJSONObject(i).getString("dictLabel"));
                                    playerlevelamateurlist.add(items);
                                }
                                if (status.equals("true")) {
                                    int posn = findIndexByValue(playerlevelamateurlist, text);
                                    playerLevel.setText(playerlevelamateurlist.get(posn).get("label"));
                                }
                                break;
                            default:
                                ToastUtil.show(jsonObject3.getString("msg"));
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                });
    }
    /**
     * Loads the throwing arm dictionary. On failure nothing is shown here; tapping the throwing
     * arm row later shows the empty-list toast instead.
     */
    private void throwing_arm() {
        new UserModel().registerget(PlayerActivity.this, null,
                "https://apis.league-portal.example/system/dict/data/type/throwing_arm"
                , new ViewCallback() {
                    @Override
                    public void success(Object msg) {
                        JSONObject jsonObject3 = JSON.parseObject(msg.toString());
                        switch (jsonObject3.getInteger("code")) {
                            case 200:
                                JSONArray jsonArray = JSON.parseArray(jsonObject3.getString("data"));
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    HashMap<String, String> items = new HashMap<>();
                                    items.put("value", jsonArray.getJSONObject(i).getString("dictValue"));
                                    items.put("label", jsonArray.getJSONObject(i).getString("dictLabel"));
                                    throwingarmlist.add(items);
                                }
                                break;
                            default:
                                ToastUtil.show(jsonObject3.getString("msg"));
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {

                    }
                });
    }

    /**
     * Routes taps on the certificate views, the submit button and the three picker rows.
     */
    @OnClick({R.id.qualificationCertificate, R.id.tv_button, R.id.qualificationCertificate1, R.id.rela_playerType, R.id.rela_playerLevel, R.id.rela_throwingArm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qualificationCertificate:
            case R.id.qualificationCertificate1:
                //隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Both certificate views are handled because uploadfile swaps which one is
                // visible. Hiding the keyboard keeps it from covering the photo dialog.
                inputMethodManager.hideSoftInputFromWindow(qualificationCertificate.getWindowToken(), 0);
                inputMethodManager.hideSoftInputFromWindow(qualificationCertificate1.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.tv_button:
                // Repeat taps that AppUtils.isFastClick flags are dropped before submitPlayer
                // runs.
                if (AppUtils.isFastClick())
                    return;
                submitPlayer();
                break;
            case R.id.rela_throwingArm:
                // A picker opens only once its dictionary has loaded. The current code is passed
                // along so the dialog can mark the existing choice.
                if (throwingarmlist.size() > 0)
                    dialogUtils.dialogrefereelevel(PlayerActivity.this, throwingarmlist, jsonObject.getString("throwingArm"), "throwingArm", "请选择投掷臂");
                else ToastUtil.show("投掷臂获取失败");
                break;
            case R.id.rela_playerType:
                if (playertypelist.size() > 0) {
                    dialogUtils.dialogrefereelevel(PlayerActivity.this, playertypelist, jsonObject.getString("playerType"), "playerType", "请选择运动员类型");
                } else {
                    ToastUtil.show("运动员类型获取失败");
                }
                break;
            case R.id.rela_playerLevel:
                // The level list depends on the type, so the level picker is blocked until
                // playerType is set by the type picker or by the prefill.
                if (jsonObject.getString("playerType")!=null){
                    if (playerlevelamateurlist.size() > 0) {
                        dialogUtils.dialogrefereelevel(PlayerActivity.this, playerlevelamateurlist, jsonObject.getString("playerLevel"), "playerLevel", "请选择运动员等级");
                    } else ToastUtil.show("运动员等级获取失败");
                }else ToastUtil.show("请先选择运动员类型");

                break;
        }
    }


    /**
     * On API levels above 22, where these permissions are granted at run time, it collects the
     * ones still missing. If any are missing, an explanation is shown for 2 seconds before the
     * system request; otherwise the photo source dialog opens directly. Older levels go straight
     * to the dialog.
     */
    private void checkPermission() {
        // 检查相机权限,存储权限的申请
        ArrayList<String> permissions = new ArrayList<String>();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int hasCameraPermission = ActivityCompat.checkSelfPermission(PlayerActivity.this,
                    Manifest.permission.CAMERA);
            int hasReadPermission = ActivityCompat.checkSelfPermission(PlayerActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWritePermission = ActivityCompat.checkSelfPermission(PlayerActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                //权限说明弹窗，2秒后关闭并申请权限
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();
                // The delayed message only serves as a timer; its what value of 1 is not read. The
                // explanation is dismissed and the field cleared before the system prompt appears.
                // Request code 0 is not checked by onRequestPermissionsResult.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (builder != null) {
                            builder.dismiss();
                            builder = null;
                        }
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

    /**
     * Only grantResults[0], the first permission that was requested, decides the outcome. If it
     * was granted, the photo dialog opens; otherwise a dialog explains the missing permission and
     * offers the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialogUtils.dialogphoto(this);
        } else {

            // The explanation dialog clears the builder, so its message and buttons are set again
            // after each explanation.
            if (builder == null) {
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.setButtonContainerVisibility(View.VISIBLE);

                // The message depends on which permission came first in the request. The list was
                // built in the order camera, read, write.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    builder.withMessage("缺少相机权限，请到设置界面开启权限并重启应用");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");
                }

                builder.withButton2Text("取消")
                        .withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builder.dismiss();
                            }
                        }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转手机系统设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        builder.dismiss();
                        startActivityForResult(intent, 6);
                    }
                }).show();
            } else {
                // A dialog still held from before is shown again as it is, without being rebuilt.
                builder.show();
            }
        }

    }

    /**
     * Handles picker, camera and crop results. Any result other than RESULT_OK returns early, so a
     * cancelled pick or crop changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 100:
                // Code 100 carries the chosen image's Uri in the intent data.
                startImageCrop(data.getData(), 1, 1, 800, 800);
                break;
            case 101:
                // Code 101 takes its image from the file dialogUtils.currentPhotoFile refers to,
                // not from the intent data.
                mCroppedImageUri = Uri.fromFile(dialogUtils.currentPhotoFile);
                startImageCrop(mCroppedImageUri, 1, 1, 800, 800);

                break;
            case 102:
                // Code 102 is the crop request started in startImageCrop. Its output file path
                // starts the upload chain of getPresignedUrl, then uploadfile.
                Uri resultUri = UCrop.getOutput(data);
                String path = new File(resultUri.getPath()).getPath();
                getPresignedUrl(path);
                break;

        }
    }

    /**
     * First upload step: asks the server for a presigned upload target for an image/jpg body. The
     * response's presignedUrl receives the file, and its fileUrl is the address later stored in
     * the form.
     */
    private void getPresignedUrl(String img) {
        Map<String, Object> params = new HashMap<>();
        params.put("contentType", "image/jpg");
        new UserModel().registerget(PlayerActivity.this, params,
                "https://apis.league-portal.example/file/getPresignedUrl", new ViewCallback() {
                    @Override
                    public void success(Object msg) {

                        JSONObject jsonObject = JSON.parseObject(msg.toString());
                        switch (jsonObject.getInteger("code")) {
                            case 200:
                                JSONObject json = JSON.parseObject(jsonObject.getString("data"));
                                uploadfile(img, json.getString("presignedUrl"), json.getString("fileUrl"));
                                break;
                            default:
                                ToastUtil.show(jsonObject.getString("msg"));
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                });

    }

    /**
     * Second upload step: sends the local file at image to the presigned url through putfile. On
     * code 200 it replaces the placeholder with the loaded image and records fileurl, not the
     * upload url, as qualificationCertificate.
     */
    private void uploadfile(String image, String url, final String fileurl) {
        Map<String, Object> params = new HashMap<>();
        params.put("image", image);
        new UserModel().putfile(PlayerActivity.this, params, url, "", new ViewCallback() {
            @Override
            public void success(Object msg) {
                JSONObject jsonObject = JSON.parseObject(msg.toString());
                switch (jsonObject.getInteger("code")) {
                    case 200:
                        qualificationCertificate1.setVisibility(View.VISIBLE);
                        qualificationCertificate.setVisibility(View.GONE);
                        ImageUtils.loadNormalImage(PlayerActivity.this, StringUtils.isHttpOrHttpsphoto(fileurl), qualificationCertificate1);
                        // The PlayerActivity.this qualifier is needed because the callback's local
                        // jsonObject hides the field.
                        PlayerActivity.this.jsonObject.put("qualificationCertificate", fileurl);
                        break;
                    default:
                        ToastUtil.show(jsonObject.getString("msg"));
                        break;
                }

            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });

    }


    /**
     * 裁剪
     */
    private void startImageCrop(Uri source, int width, int height, int maxWidth, int maxHeight) {
        // The output goes to the app's own pictures directory under a fixed name, so each crop
        // replaces the last. The result reaches onActivityResult as request code 102.
        croppedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");
        Uri destination = Uri.fromFile(croppedFile);
        //初始化
        UCrop.Options options = new UCrop.Options();
        //设置图片压缩质量
        options.setCompressionQuality(90);
        //设置压缩的格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // 隐藏底部容器，默认显示
        options.setHideBottomControls(true);
        // 16:9 is only the starting frame, because free-style cropping below lets the user reshape
        // it.
        options.withAspectRatio(16, 9);
        // 是否可自由裁剪
        options.setFreeStyleCropEnabled(true);
        //设置源uri及目标uri
        UCrop.of(source, destination)
                .withOptions(options)
                .start(PlayerActivity.this, 102);
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first one missing, then stops.
     * Picked values and the certificate are checked by key presence in jsonObject. Text fields
     * count as missing when their trimmed text is empty.
     */
    private void submitPlayer() {
        if (jsonObject.getString("playerType") == null) {
            ToastUtil.show("请选择运动员类型");
            return;
        }
        if (jsonObject.getString("playerLevel") == null) {
            ToastUtil.show("请选择运动员等级");
            return;
        }
        if (jsonObject.getString("throwingArm") == null) {
            ToastUtil.show("请选择投掷臂");
            return;
        }
        if (participationYear.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入参赛年限");
            return;
        }
        if (matchNumber.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入总比赛数");
            return;
        }
        if (goals.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入总进球数");
            return;
        }
        if (jsonObject.getString("qualificationCertificate") == null) {
            ToastUtil.show("请上传资格证书");
            return;
        }
        // Values are sent as trimmed strings, not numbers; for example " 12 " becomes "12". They
        // replace any values the prefill stored.
        jsonObject.put("participationYear", participationYear.getText().toString().trim());
        jsonObject.put("matchNumber", matchNumber.getText().toString().trim());
        jsonObject.put("goals", goals.getText().toString().trim());
        // The progress dialog is closed on every path: success, a non-200 code and failure. On 200
        // the activity finishes.
        LodDialogClass.showCustomCircleProgressDialog(this);
        new UserModel().registerpostjson(PlayerActivity.this, jsonObject.toString(),
                "https://apis.league-portal.example/system/inspectMaterial/app/submitPlayer", new ViewCallback() {
                    @Override
                    public void success(Object msg) {
                        JSONObject jsonObject3 = JSON.parseObject(msg.toString());
                        switch (jsonObject3.getInteger("code")) {
                            case 200:
                                finish();
                                LodDialogClass.closeCustomCircleProgressDialog();
                                break;
                            default:
                                ToastUtil.show(jsonObject3.getString("msg"));
                                LodDialogClass.closeCustomCircleProgressDialog();
                                break;
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                        LodDialogClass.closeCustomCircleProgressDialog();
                    }
                });
    }

    /**
     * Scans the list linearly and returns the index of the first map whose "value" equals
     * targetValue. Null entries are skipped, and it returns -1 when nothing matches or the list is
     * empty. For example, with values "1" and "2", target "2" gives index 1. targetValue must be
     * non-null because equals is called on it.
     */
    public int findIndexByValue(List<HashMap<String, String>> list, String targetValue) {
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> map = list.get(i);
            if (map != null && targetValue.equals(map.get("value"))) {
                return i;
            }
        }
        return -1; // 如果没有找到，返回-1
    }

}
