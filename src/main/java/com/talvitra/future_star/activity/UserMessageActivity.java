/*
 * Shows the user's avatar and nickname and lets the user replace the avatar by taking or picking a
 * photo, cropping it and uploading it. Tapping the avatar row hides the keyboard and runs
 * checkPermission. That either opens the photo dialog from dialogUtils at once, or shows an
 * explanation and requests the missing permissions two seconds later, after which
 * onRequestPermissionsResult opens the photo dialog or a settings prompt. Photo results arrive in
 * onActivityResult, which passes them through startImageCrop into UCrop under request code 102,
 * and the cropped file goes to uploadavatar. The "avatar" and "nickName" values kept in share feed
 * the header image and name, and a successful upload writes the new avatar path back.
 */
package com.talvitra.future_star.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMessageActivity extends BaseActivity {
    @BindView((R.id.topBar_activity_allMember))
    TopTitleBar topBar_activity_allMember;
    //头像
    @BindView(R.id.headPortrait)
    CircleImageView headPortrait;
    //昵称
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.rl_nickname)
    RelativeLayout rl_nickname;
    @BindView(R.id.updateAvatar)
    RelativeLayout updateAvatar;
    private SharedPreferencesHelper share;
    /**
     * Holds the dialog shared by checkPermission, its delayed handler and
     * onRequestPermissionsResult; the handler sets it to null after closing the explanation, which
     * is what lets the denial branch build a new dialog.
     */
    private NiftyDialogBuilder builder;
    private DialogUtils dialogUtils;
    /**
     * Set only in the camera case (101) to the URI of the photo file that is handed to cropping.
     */
    private Uri mCroppedImageUri;
    /**
     * Reassigned by every startImageCrop call to the same cropped.jpg path, so each crop targets
     * one file.
     */
    private File croppedFile;
    @BindView(R.id.linear)
    LinearLayout linear;
    @OnClick({R.id.updateAvatar, R.id.rl_nickname})
    public void onClick(View v){
        // Both bound rows arrive here through the debouncing listeners; the soft keyboard is
        // hidden using the avatar view's window token before the permission check starts.
        int id = v.getId();
        switch (id){
            case R.id.updateAvatar:
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(headPortrait.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.rl_nickname:
                // Nickname editing happens in another activity; onResume rereads the stored name
                // when this screen comes back.
                Intent intent=new Intent();
                intent.setClass(UserMessageActivity.this,UpdateNicknameActivity.class);
                startActivity(intent);
                break;
                default:break;
        }
    }
    @Override
    protected void initData() {
        // Creates the helpers used later by the click, permission and upload paths, then pushes
        // linear down by a top margin equal to getStatusBarHeight().
        dialogUtils = new DialogUtils(this);
        share=new SharedPreferencesHelper(this,"All_handball");
        topBar_activity_allMember.setTitle("个人信息");
        topBar_activity_allMember.setIsShowBac(true);
        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(linearParams);
        // The stored avatar is a relative path appended to the resource host prefix; with an empty
        // value nothing is loaded and the view keeps its layout image.
        if(!share.getSharedPreference("avatar","").equals("")&& share.getSharedPreference("avatar","")!=null){
            ImageUtils.loadCircleImage(UserMessageActivity.this, "http://res.app-server.example/res/"+ share.getSharedPreference("avatar",""), headPortrait,false);
        }
    }
    /**
     * 检查权限
     */
    private void checkPermission() {
        // Runtime permissions are checked only when SDK_INT is 23 or higher; each of camera, read
        // storage and write storage that is not granted is collected, and on older versions the
        // photo dialog opens directly.
        if (Build.VERSION.SDK_INT > 22) {
            int permissionCamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permissionStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionWrite = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            final List<String> permissions = new ArrayList<>();
            if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                //如果没有授予该权限，就去提示用户请求
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
                //如果没有授予该权限，就去提示用户请求
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
                //如果没有授予该权限，就去提示用户请求
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // When anything is missing, a non-cancelable dialog with no buttons explains why, and
            // a message delayed by 2000 ms closes it and requests the collected permissions with
            // request code 0. For example, if only CAMERA is missing, a one-element array is
            // requested.
            if (permissions.size() > 0) {
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (builder != null) {
                            builder.dismiss();
                            builder = null;
                        }
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 0);//请求权限
                    }
                };
                handler.sendEmptyMessageDelayed(1, 2000);
            } else {
                dialogUtils.dialogphoto(this);
            }
        } else {
            dialogUtils.dialogphoto(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, so the result of the first requested permission alone
        // decides between the photo dialog and the settings prompt.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialogUtils.dialogphoto(this);
        } else {
            // The explanation in checkPermission clears builder, so each denial after it rebuilds
            // the settings dialog with its message and buttons.
            if (builder == null) {
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.setButtonContainerVisibility(View.VISIBLE);
                // The message is chosen from permissions[0], with separate texts for CAMERA and
                // READ_EXTERNAL_STORAGE.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    builder.withMessage("缺少相机权限，请到设置界面开启权限并重启应用");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");
                }
                builder.withButton2Text("取消").withButton2Text("去设置").setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's system details page, built from a "package" URI of
                        // getPackageName(), with request code 6; onActivityResult has no case for
                        // 6.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        builder.dismiss();
                        startActivityForResult(intent, 6);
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
        // Any non-OK result, such as a cancelled picker, camera or crop, stops here with no
        // cropping or upload.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Code 100 reads the picked image's URI from data; code 101 reads the file held in
            // dialogUtils.currentPhotoFile. Both crop to a 1:1 ratio with output capped at 800 by
            // 800.
            case 100:
                startImageCrop(data.getData(), 1, 1, 800, 800);
                break;
            case 101:
                mCroppedImageUri = Uri.fromFile(dialogUtils.currentPhotoFile);
                startImageCrop(mCroppedImageUri, 1, 1, 800, 800);
                break;
            case 102:
                // Code 102 is the crop request started in startImageCrop, and the local path of
                // its output URI is uploaded.
                final Uri resultUri = UCrop.getOutput(data);
                uploadavatar(new File(resultUri.getPath()).getPath());
                break;
        }
    }

    private void startImageCrop(Uri uri, int aspectX, int aspectY, int width, int height) {
        // The crop output goes to cropped.jpg under the app's external Pictures directory, and the
        // result comes back to onActivityResult under request code 102.
        croppedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");
        Uri destination = Uri.fromFile(croppedFile);
        UCrop.of(uri, destination)
                .withAspectRatio(aspectX, aspectY)
                .withMaxResultSize(width, height).start(UserMessageActivity.this, 102);
    }
    private void uploadavatar(String s){
        // Passes the local file path under "image" and the name "avatarfile" under "name" to
        // UserModel.postfile.
        Map<String,Object> params=new HashMap<>();
        params.put("image",s);
        params.put("name","avatarfile");
        new UserModel().postfile(this, params, "https://apisnew.app-server.example/system/user/profile/avatar", "", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject object= JSON.parseObject(result.toString());
                // A JSON code of 200 means success: the returned imgUrl is shown and saved under
                // "avatar", so initData loads it the next time the screen opens. Any other code
                // shows the server's msg as a toast.
                if(object.getInteger("code")==200){
                    ImageUtils.loadCircleImage(UserMessageActivity.this, "http://res.app-server.example/res/"+ object.getString("imgUrl"), headPortrait,false);
                    // 更新本地存储的头像
                    share.put("avatar",object.getString("imgUrl"));
                }else{
                    ToastUtil.show(object.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored nickName on every resume, including after returning from
        // UpdateNicknameActivity.
        nickname.setText(share.getSharedPreference("nickName","").toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usermessage;
    }
}
