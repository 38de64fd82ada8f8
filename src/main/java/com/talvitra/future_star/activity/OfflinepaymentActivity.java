/*
 * Lets the user supply an image of an offline payment voucher for an order, upload it and submit
 * its stored path against that order. On start it reads orderId and course from the launching
 * intent, then shows any earlier voucher and rejection reason for that order. Tapping either image
 * view runs a permission check and opens a photo dialog. Its gallery or camera result (request
 * codes 100 and 101) goes to uCrop (102). The cropped file is passed through getPresignedUrl to
 * uploadfile, and only a successful upload sets payVoucher. The submit button posts orderId and
 * payVoucher; when course is 3 it returns result code 3 and closes.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields below are shared by the network callbacks and the picker flow; payVoucher starting
 * empty is what keeps submission blocked.
 */
public class OfflinepaymentActivity extends BaseViewActivity {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.idPhoto)
    ImagePlaceholderView idPhoto;
    @BindView(R.id.idPhoto1)
    ResizableImageView idPhoto1;
    @BindView(R.id.rejectReason) TextView rejectReason;
    @BindView(R.id.linear)
    LinearLayout linear;
    private DialogUtils dialogUtils;
    private NiftyDialogBuilder builder;
    private File croppedFile;
    private Uri mCroppedImageUri;
    /**
     * Server-side path of the uploaded voucher, set only after uploadfile succeeds; while it is
     * empty the submit button sends nothing.
     */
    private String payVoucher="";
    private String orderId ;
    /**
     * Taken from the "course" extra, -1 when absent; only the value 3 makes a successful submit
     * return a result and finish.
     */
    private Integer course ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_offlinepayment;
    }

    @Override
    protected void initView() {
        dialogUtils=new DialogUtils(this);
        toolbar.setTitle("线下支付");
        toolbar.setIsShowBac(true);
        orderId = getIntent().getStringExtra("orderId");
        // getIntExtra never returns null here, so course holds -1 rather than null when the extra
        // is missing.
        course = getIntent().getIntExtra("course",-1);
        LogUtils.e("看看结果"+orderId);

    }

    @Override
    protected void initData() {
        // Runs once during setup, so an order that was rejected before opens with its reason and
        // old voucher already visible.
        getOfflinePayInfoByOrderIdForApp();
    }

    @Override
    protected void bindListener() {

    }
    /**
     * Both image views start the same picker flow: idPhoto is the placeholder shown before an
     * upload, and idPhoto1 shows the loaded image.
     */
    @OnClick({R.id.idPhoto,R.id.idPhoto1,R.id.tv_button})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.idPhoto:
            case R.id.idPhoto1:

                InputMethodManager systemService = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                // The keyboard is hidden for both views' windows before the permission or photo
                // dialog appears, so it does not cover the dialog.
                systemService.hideSoftInputFromWindow(idPhoto.getWindowToken(), 0);
                systemService.hideSoftInputFromWindow(idPhoto1.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.tv_button:
                // Only a path recorded by a successful upload lets the request go out; otherwise a
                // toast asks for a voucher and nothing is sent.
                if (!payVoucher.equals("")){
                    uploadPayVoucherByApp();
                }else {
                    ToastUtil.show("请选择支付凭证");
                    return;
                }
                break;
        }
    }

    /**
     * Posts {"orderId":..., "payVoucher":...} as a JSON body. A code of 200 with course 3 returns
     * and closes; a 200 with any other course leaves the screen open with no message; any other
     * code toasts the server's msg.
     */
    private void uploadPayVoucherByApp(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId",orderId);
        jsonObject.put("payVoucher",payVoucher);
        UserModel userModel = new UserModel();

        userModel.registerpostjson(OfflinepaymentActivity.this, jsonObject.toString(), "https://api.sports-backend.example/order/payInfo/uploadPayVoucherByApp", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject bean = JSON.parseObject(object.toString());
                Integer code = bean.getInteger("code");
                if (code == 200) {
                    // The launching intent is reused as the result, so the caller gets back its
                    // own extras plus idBack=1 under result code 3.
                    Intent dataIntent = getIntent();
                    if (course== 3){
                        dataIntent.putExtra("idBack",1);
                        setResult(3,dataIntent);
                        finish();
                    }
                }else{
                    ToastUtil.show(bean.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);

            }
        });
    }
    /**
     * Fetches the offline payment record for orderId with a GET. A 200 whose "data" is empty or
     * missing leaves the layout unchanged. Loading the earlier image does not set payVoucher, so a
     * new upload is still needed before submitting.
     */
    private void getOfflinePayInfoByOrderIdForApp() {

        final Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        UserModel userModel = new UserModel();

        userModel.registerget(OfflinepaymentActivity.this, map, "https://api.sports-backend.example/order/payInfo/getOfflinePayInfoByOrderIdForApp", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject bean = JSON.parseObject(object.toString());
                Integer code = bean.getInteger("code");
                if (code == 200) {
                    if (!TextUtils.isEmpty(bean.getString("data"))){
                        JSONObject data = JSON.parseObject(bean.getString("data"));
                        // The linear section holding the rejection reason is revealed only when a
                        // previous record exists.
                        linear.setVisibility(View.VISIBLE);
                        rejectReason.setText(data.getString("rejectReason"));
                        // The server returns a relative path, so the resource base is prefixed to
                        // form a loadable URL; the image goes into idPhoto1.
                        ImageUtils.loadNormalImage(OfflinepaymentActivity.this,"http://res.sports-backend.example/res/"+data.getString("payVoucher"), idPhoto1);
                    }
                }else{
                    ToastUtil.show(bean.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);

            }
        });
    }
    /**
     * Request code passed when asking for the camera and storage permissions together.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA_EXTERNAL_STORAGE = 0;

    /**
     * 检查权限
     */
    private void checkPermission() {
        // SDK_INT > 22 means Android 6.0 or newer, where these permissions are granted at run
        // time; on older versions the install grants them, so the photo dialog opens directly.
        if (Build.VERSION.SDK_INT>22) {
            int permissioncamera = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            int permissionread = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionwrite = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ArrayList<String> permissions = new ArrayList<>();
            if (permissioncamera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissionread != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionwrite != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // When any permission is missing, a dialog with no buttons explains the need for 2000
            // ms. Then a Handler message dismisses it and requests exactly the missing ones, for
            // example only WRITE_EXTERNAL_STORAGE if camera and read are already granted.
            if (permissions.size() > 0) {
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();
                // The no-argument Handler uses the current thread's looper, which is the main
                // thread because this runs from a click.
                Handler mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (builder != null) {
                            builder.dismiss();
                            // builder is cleared so that a later denial in
                            // onRequestPermissionsResult builds its own dialog instead of
                            // reshowing this explanation.
                            builder = null;
                        }
                        requestPermissions(permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CAMERA_EXTERNAL_STORAGE);
                    }
                };
                mHandler.sendEmptyMessageDelayed(1, 2000);
            } else {
                dialogUtils.dialogphoto(this);


            }

        }else {
            dialogUtils.dialogphoto(this);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides: with a request for [CAMERA, WRITE_EXTERNAL_STORAGE] where
        // the camera is granted and write is denied, the photo dialog still opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialogUtils.dialogphoto(this);
        } else {

            // An existing denial builder is shown again as it is rather than rebuilt with a
            // denial message.
            if (builder == null) {
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.setButtonContainerVisibility(View.VISIBLE);
                // The denial message is chosen from the first requested permission only, so with
                // several missing, the first in the request order decides the text.
                if (Manifest.permission.CAMERA.equals(permissions[ 0 ])) {
                    builder.withMessage("缺少相机权限，请到设置界面开启权限并重启应用");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[ 0 ])) {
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
                        // Opens this app's page in system settings. Request code 6 has no case in
                        // onActivityResult and falls to default there.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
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

        // Every cancelled or failed picker, camera or crop result stops here, before any request
        // code is examined.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // A gallery pick: the chosen image's URI comes back in the result intent and goes
            // straight to cropping.
            case 100:
                Uri selectedUri = data.getData();
                startImageCrop(selectedUri, 2, 3, 400, 600);
                break;
            case 101:


                // A camera shot: the image was written to dialogUtils.currentPhotoFile, so it is
                // read from that file rather than from the intent.
                mCroppedImageUri = Uri.fromFile(dialogUtils.currentPhotoFile);
                startImageCrop(mCroppedImageUri, 2, 3, 400, 600);
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    // UCrop.getOutput gives the destination set in startImageCrop, the cropped.jpg
                    // file, and its local path starts the upload chain.
                    Uri uri = UCrop.getOutput(data);
                    File file = new File(uri.getPath());
                    getPresignedUrl(file.getPath());
                } else if (resultCode == RESULT_CANCELED) {
                    Log.e("demo", "1111111");
                }
                break;
            default:
                break;
        }

    }
    /**
     * The crop is always written to the same cropped.jpg in the app's external pictures folder,
     * replacing the previous crop. Output is JPEG at quality 90, and the crop frame opens at 16:9
     * but can be resized freely, with the bottom controls hidden. The result returns as request
     * code 102.
     */
    private void startImageCrop(Uri sourceUri, int aspectX, int aspectY, int outputX, int outputY) {

        croppedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");
        Uri uri = Uri.fromFile(croppedFile);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(90); // 设置图片压缩质量
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);// 设置压缩后的图片格式
        options.setHideBottomControls(true); //隐藏底部控制栏
        options.withAspectRatio(16, 9);
        options.setFreeStyleCropEnabled(true);
        UCrop.of(sourceUri, uri).withOptions(options).start(OfflinepaymentActivity.this, 102);
    }

    /**
     * Asks the backend for an upload slot for an image/jpg file. On 200 it passes the local path,
     * the presignedUrl to upload to, and the fileUrl to store on to uploadfile; other codes toast
     * msg.
     */
    private void getPresignedUrl(String image) {

        Map<String, Object> map = new HashMap<>();
        map.put("contentType", "image/jpg");
        UserModel userModel = new UserModel();

        userModel.registerget(OfflinepaymentActivity.this, map, "https://api.sports-backend.example/file/getPresignedUrl", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject bean = JSON.parseObject(object.toString());
                Integer code = bean.getInteger("code");
                if (code == 200) {
                    JSONObject data = JSON.parseObject(bean.getString("data"));
                    uploadfile(image, data.getString("presignedUrl"),data.getString("fileUrl"));


                }else{
                    ToastUtil.show(bean.getString("msg"));
                }

            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);

            }
        });

    }

    /**
     * Sends the local file at image to the presigned URL through UserModel.putfile. The reply is
     * parsed as JSON and must carry code 200 before the upload counts.
     */
    private void uploadfile(String image, String presignedUrl,String fileUrl) {

        final Map<String, Object> map = new HashMap<>();
        map.put("image", image);
        UserModel userModel = new UserModel();
        userModel.putfile(OfflinepaymentActivity.this, map, presignedUrl,"", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject bean = JSON.parseObject(object.toString());
                Integer code = bean.getInteger("code");
                if (code == 200) {
                    // On success the placeholder is swapped for the loaded image view.
                    idPhoto1.setVisibility(View.VISIBLE);
                    idPhoto.setVisibility(View.GONE);
                    // This is the only place payVoucher is set, so a voucher counts only once its
                    // upload has succeeded.
                    payVoucher=fileUrl;
                    Log.e("demo","http://res.sports-backend.example/res/"+fileUrl);
                    ImageUtils.loadNormalImage(OfflinepaymentActivity.this,"http://res.sports-backend.example/res/"+fileUrl, idPhoto1);
                }else{
                    ToastUtil.show(bean.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                ToastUtil.show(hwMessage.result);

            }
        });


    }
}
