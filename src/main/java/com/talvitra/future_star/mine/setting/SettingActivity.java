/*
 * Runs the settings screen: it shows the masked phone number and app version, opens the screen
 * behind each settings row, and handles sign-out, account closure, calling the customer hotline
 * and in-app updates. Login state is the token read from the "All_handball" preferences store, and
 * an empty token sends the address and account-closure taps to login. Updates flow
 * getLatestVersion → loadUpdateDialog → storage-permission check → downNewPackage →
 * autoInstallApk, and an archive is installed only if its package name and signatures match this
 * app. Permission answers return through onRequestPermissionsResult under request code 1 (phone
 * call) or 2 (storage).
 */
package com.talvitra.future_star.mine.setting;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LocationManager;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.utils.DownloadUtil;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.DialogForUpdate;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置界面
 */
public class SettingActivity extends BaseViewActivity {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.tv_pone)
    TextView tvPone;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.rl_network)
    RelativeLayout rlNetwork;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_tongyong)
    RelativeLayout rlTongyong;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_addess)
    RelativeLayout rlAddess;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.rl_consumer_hotline)
    RelativeLayout rlConsumerHotline;
    @BindView(R.id.rela_visition)
    RelativeLayout rela_visition;
    @BindView(R.id.appvisition)
    TextView appvisition;
    private NiftyDialogBuilder builder;
    private String phone;
    /*
     * 共享取值类
     */
    private SharedPreferencesHelper share;
    /**
     * Read in initView from SharedPreferencesUtils, and it is -1 when no account id is stored.
     */
    Integer accountId;
    /**
     * The "Authorization" value, read once in initData. Every login check in this class tests this
     * copy for emptiness, not the store.
     */
    private String token;
    /**
     * A new progress dialog is built on each call to downNewPackage and dismissed on success or
     * failure.
     */
    private ProgressDialog pd;
    /**
     * Holds whichever update dialog loadUpdateDialog built last, forced or optional.
     */
    private DialogForUpdate dialogForUpdate;
    /**
     * Static handle that initView assigns to the current instance.
     */
    public static SettingActivity sSettingActivity = null;

    private LocationManager mLocationManager;
    boolean hasLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // Assigned before anything else so the static handle points at this screen as soon as its
        // views are set up.
        sSettingActivity = this;
        // This store is the source for the token and phone number in initData and the target of
        // every reset below, so it must be created before either runs.
        share = new SharedPreferencesHelper(SettingActivity.this, "All_handball");
        topBarActivityAllMember.setTitle("设置");
        topBarActivityAllMember.setIsShowBac(true);
        tvButton.setText("退出账户");
        // The default -1 is returned when "accountId" was never saved.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        // The version name gets a "V" prefix, so "2.1.0" is shown as "V2.1.0".
        appvisition.setText("V" + StringUtils.getAppVersionName(this));
        yincang();
    }

    /**
     * Sets the network and message rows to GONE. A GONE view cannot be tapped, so their cases in
     * onClick are not reached from this layout while the rows stay hidden.
     */
    private void yincang() {
        rlNetwork.setVisibility(View.GONE);
        rlMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Both values default to an empty string. An empty token is treated as logged out
        // throughout this class.
        token = share.getSharedPreference("Authorization", "").toString();
        phone = share.getSharedPreference("phonenumber", "").toString();
        // Numbers of seven characters or fewer, and empty ones, leave tvPone unchanged. Requiring
        // more than six characters guarantees that index 6 exists before masking.
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            // 隐藏手机号第4到7位
            StringBuilder pone = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                char ch = phone.charAt(i);
                // Indices 3 to 6 become '*', so "13812345678" is shown as "138****5678".
                if (i >= 3 && i <= 6) {
                    pone.append('*');
                } else {
                    pone.append(ch);
                }
            }
            tvPone.setText(pone.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("LOGINOUT".equals(messageEvent.getMessage())) {
        }
    }

    @Override
    protected void bindListener() {
        // The bottom button does double duty. Without a token it offers login; with one it
        // confirms a local sign-out.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out branch: confirming opens LoginActivity with "anew" = 1, the same
                // extra that the address and account-closure redirects use.
                if (TextUtils.isEmpty(token)) {
                    CommonDialog dialog = new CommonDialog(SettingActivity.this);
                    dialog.setContent("还未登录,是否登录?");
                    dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("anew", 1);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                } else {
                    CommonDialog dialog = new CommonDialog(SettingActivity.this);
                    dialog.setContent("确认退出吗?");
                    dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sign-out is local only. These seven keys are overwritten with empty
                            // strings, with no server call, and the activity then finishes.
                            // closeAccount clears the same seven keys after the server confirms.
                            share.put("isPersonageMember", "");
                            share.put("isUnitMember", "");
                            share.put("userType", "");
                            share.put("Authorization", "");
                            share.put("phonenumber", "");
                            share.put("nickName", "");
                            share.put("avatar", "");
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                }

            }
        });
    }

    /**
     * Binds the rows through ButterKnife by id. rl_ogout has no field of its own here but is still
     * routed to this handler.
     */
    @OnClick({R.id.rl_account, R.id.rl_network, R.id.rl_message, R.id.rl_tongyong, R.id.rl_ogout, R.id.rl_about
            , R.id.rl_addess, R.id.rl_privacy, R.id.rl_consumer_hotline, R.id.rela_visition})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rela_visition:
                //版本更新
                getLatestVersion();
                break;
            case R.id.rl_consumer_hotline:
                //联系客服
                initConsumerHotline();
                break;
            case R.id.rl_privacy:
                //隐私协议
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, PrivacyAgreementActivity.class));
                break;
            case R.id.rl_addess:
                //地址
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The address list needs a login. Without a token the user goes to LoginActivity
                // instead.
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(this, DeliveryAddressActivity.class));
                break;
            case R.id.rl_account:
                //账号安全
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, SafetyActivity.class));
                break;
            case R.id.rl_ogout:
                //账号注销
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Account closure also needs a token. With one, the confirmation dialog in
                // LogoutAccount decides whether closeAccount runs.
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("anew", 1);
                    startActivity(intent);
                    return;
                }
                LogoutAccount();
                break;
            case R.id.rl_tongyong:
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, GeneralSettingsActivity.class));
                break;
            case R.id.rl_message:
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The message-settings screen opens only when NetStatusUtils reports a connection.
                // Otherwise a network-error toast is shown.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                startActivity(new Intent(this, MessageSettingActivity.class));
                break;
            case R.id.rl_network:
                //网络设置
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, NetworkSettingsActivity.class));
                break;
            case R.id.rl_about:
                //关于我们
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }

    /**
     * 获取最新的版本号
     */
    private void getLatestVersion() {
        // Asks the backend for the latest version with appType "1" through UserModel's GET helper.
        // The answer arrives asynchronously in the callback.
        Map<String, Object> map = new HashMap<>();
        map.put("appType", "1");
        new UserModel().registerget(this, map, "https://api.app-backend.example/system/appVersion/getLatestVersion", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jb = JSON.parseObject(object.toString());
                // Only a response with code 200 is acted on. Any other code, and the fail
                // callback, produce no message.
                if (jb.getInteger("code") == 200) {
                    JSONObject jsonObject = JSON.parseObject(jb.getString("data"));
                    //拿到版本号
                    String verison = jsonObject.getString("version");
                    //拿到本地版本号
                    String currentVerison = StringUtils.getAppVersionName(SettingActivity.this);
                    //去掉点，变为数字号，做比较
                    verison = verison.replace(".", "");
                    currentVerison = currentVerison.replace(".", "");
                    if (Integer.parseInt(verison) > Integer.parseInt(currentVerison)) {
                        Log.e("版本号", "版本更新");
                        loadUpdateDialog(jsonObject);
                    } else {
                        ToastUtil.show("已是最新版本");
                    }

                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
            }
        });
    }

    private String downLoadUrl;

    /**
     * 弹出版本更新对话框
     */
    private void loadUpdateDialog(JSONObject jsonObject) {
        // isForcedUpdate equal to "1" selects the forced dialog. Any other value selects the
        // optional one.
        if (jsonObject.getString("isForcedUpdate").equals("1")) {
            dialogForUpdate = new DialogForUpdate(context, R.style.dialog_untran);
            // The forced dialog cannot be dismissed by the back key or an outside touch and shows
            // no close control. Its button handler never dismisses it either, so it stays up
            // during the permission request and download.
            dialogForUpdate.setCanceledOnTouchOutside(false);
            dialogForUpdate.setCancelable(false);
            dialogForUpdate.setCancle();
            dialogForUpdate.isShowClose(false);
            dialogForUpdate.setMsg(jsonObject.getString("updateContent"));
            dialogForUpdate.setVersion("最新版本" + jsonObject.getString("version"));
            // The link is kept in a field, not a local, because case 2 of
            // onRequestPermissionsResult needs it to start the download after the user grants
            // storage access.
            downLoadUrl = com.talvitra.future_star.utils.StringUtils.isHttpOrHttpsphoto(jsonObject.getString("downloadLink"));
            dialogForUpdate.setCallBack(new DialogForUpdate.ICallBack() {
                @Override
                public void btnOnclick() {
                    // On Android 11 (API 30) and above, the check is all-files access. Without it
                    // the user is sent to the system page for this package with request code 100
                    // and must tap the button again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            downNewPackage(downLoadUrl);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        // Below API 30, WRITE_EXTERNAL_STORAGE is requested at runtime under code
                        // 2. If it is already granted, the download starts at once.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        } else {
                            downNewPackage(downLoadUrl);
                        }
                    }
                }
            });
            dialogForUpdate.show();

        } else {
            dialogForUpdate = new DialogForUpdate(context, R.style.dialog_untran);
            // The optional dialog keeps the default cancel behaviour and shows a close control.
            dialogForUpdate.setMsg(jsonObject.getString("updateContent"));
            dialogForUpdate.setVersion("最新版本" + jsonObject.getString("version"));
            dialogForUpdate.isShowClose(true);
            downLoadUrl = com.talvitra.future_star.utils.StringUtils.isHttpOrHttpsphoto(jsonObject.getString("downloadLink"));
            dialogForUpdate.setCallBack(new DialogForUpdate.ICallBack() {
                @Override
                public void btnOnclick() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            // Handle permission granted
                            downNewPackage(downLoadUrl);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        } else {
                            downNewPackage(downLoadUrl);
                        }
                    }
                    // Unlike the forced variant, this dialog closes after the button is handled,
                    // whichever permission path was taken.
                    dialogForUpdate.dismiss();
                }
            });
            dialogForUpdate.setiCancleCallBack(new DialogForUpdate.ICancleCallBack() {
                @Override
                public void txtCancleOnclick() {
                    dialogForUpdate.dismiss();
                    // Dismissing the optional update saves the offered version under the key
                    // "verison".
                    share.put("verison", jsonObject.getString("version"));
                }
            });
            dialogForUpdate.show();
        }


    }

    /**
     * 下载更新并开始安装
     */
    private void downNewPackage(String downloadLink) {
        // Non-cancelable horizontal bar on a 0 to 100 scale, so the user cannot leave the screen
        // mid-download.
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setProgressDrawable(getResources().getDrawable(R.drawable.load_msg_progress));
        pd.setMax(100);
        pd.show();
        // Saves into a "future_star" folder under the external storage root. The install step
        // looks for the file in the same folder.
        DownloadUtil.getInstance().download(downloadLink, Environment.getExternalStorageDirectory().getAbsolutePath() + "/future_star", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                // On success the bar closes and installation starts. The file is located again
                // from the download link, not from savePath.
                pd.dismiss();
                //下载完成进行相关逻辑操作
                autoInstallApk(SettingActivity.this, downloadLink);
            }

            @Override
            public void onDownloading(int progress) {
                // Only values below 100 are passed to the bar. Completion is signalled by
                // onDownloadSuccess dismissing it.
                if (progress < 100) {
                    pd.setProgress(progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                // On failure the bar closes and a network-error toast is shown. There is no retry;
                // the user must tap update again.
                pd.dismiss();
                ToastUtil.show("下载失败,请检查网络！");
            }
        });
    }

    /**
     * 安装新版本
     */
    private void autoInstallApk(Context context, String downloadLink) {
        // The file name is the text after the link's last '/'. For example,
        // ".../pkg/app_2.1.0.apk" gives "app_2.1.0.apk" in the future_star folder.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/future_star", downloadLink.substring(downloadLink.lastIndexOf("/") + 1));
        // An archive that fails the package-name and signature comparison is deleted and not
        // installed, and the user is asked to download again.
        if (!isSignedLikeThisApp(file)) {
            file.delete();
            ToastUtil.show("安装包校验失败,请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setDataAndType(StringUtils.getUriFromFile(file), "application/vnd.android.package-archive");
        if (Build.VERSION.SDK_INT < 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // CLEAR_TASK, together with NEW_TASK, starts the installer in a fresh task and clears
            // this app's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.talvitra.future_star.fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 安装包的包名与签名须与当前应用一致
     */
    private boolean isSignedLikeThisApp(File file) {
        // Returns true only if the archive parses, declares this app's package name, has at least
        // one signature, and its signature array equals the installed app's element by element in
        // order. Any exception is treated as a mismatch and returns false.
        try {
            PackageManager pm = getPackageManager();
            // getPackageArchiveInfo returns null when the file is missing or is not a readable
            // APK, which the next check turns into false.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 联系客服
     */
    private void initConsumerHotline() {
        // Confirmation dialog before dialling. It can only be closed with one of its two buttons.
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5550 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE, an explanation is shown for 3 seconds, then the permission
                // is requested under code 1. The call itself happens in onRequestPermissionsResult
                // once the permission is granted.
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    NiftyDialogBuilder mNiftyDialogBuilder = NiftyDialogBuilder.getInstance(context);
                    mNiftyDialogBuilder.isCancelableOnTouchOutside(false);
                    mNiftyDialogBuilder.withMessage("需要获取拨打电话权限，用于联系客服");
                    mNiftyDialogBuilder.setButtonContainerVisibility(View.GONE);
                    mNiftyDialogBuilder.show();
                    // 提示3秒后再申请拨打电话权限
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            mNiftyDialogBuilder.dismiss();
                            ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    };
                    handler.sendEmptyMessageDelayed(1, 3000);
                } else {
                    Utils.callPhone(context, "010 5550 0100");
                }
                // The hotline dialog is dismissed on both paths, so the permission flow continues
                // without it.
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();

    }

    /**
     * Confirms closing the account. Only "注销" calls closeAccount, and the dialog cannot be
     * dismissed by touching outside or pressing back.
     */
    public void LogoutAccount() {
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("是否注销账号?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("注销");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAccount();
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    /**
     * 注销账号
     */
    private void closeAccount() {
        // POSTs with no parameters. The request itself must identify the account, since nothing
        // from this screen is sent.
        new UserModel().registerpost(this, null, "https://api.app-backend.example/system/user/closeAccount", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jb = JSONObject.parseObject(object.toString());
                // On code 200 the same seven keys as sign-out are cleared and the screen finishes.
                // Any other code shows the server's "msg" as a toast.
                if (jb.getInteger("code") == 200) {
                    share.put("isPersonageMember", "");
                    share.put("isUnitMember", "");
                    share.put("userType", "");
                    share.put("Authorization", "");
                    share.put("phonenumber", "");
                    share.put("nickName", "");
                    share.put("avatar", "");
                    finish();
                } else {
                    String msg = jb.getString("msg");
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void fail(HwMessage hwMessage) {
                // Transport failures show HwMessage.result as a toast, and local state is left
                // untouched.
                ToastUtil.show(hwMessage.result);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from the hotline call permission and code 2 from the update's storage
        // permission. Other codes fall through with no action.
        switch (requestCode) {
            case 1:
                // An empty grantResults, which can happen when the request is interrupted, is
                // handled like a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Utils.callPhone(context, "010 5550 0100");
                } else {
                    // On denial a two-button dialog is shown. Its second button opens this app's
                    // details page in Settings with request code 6.
                    NiftyDialogBuilder mNiftyDialogBuilder = NiftyDialogBuilder.getInstance(this);
                    mNiftyDialogBuilder.isCancelableOnTouchOutside(false);
                    mNiftyDialogBuilder.withMessage("您禁止了拨打电话的权限，将无法拨打电话");
                    mNiftyDialogBuilder.setButtonContainerVisibility(View.VISIBLE);
                    mNiftyDialogBuilder
                            .withButton2Text("取消")
                            .withButton2Text("去设置")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNiftyDialogBuilder.dismiss();
                                }
                            }).setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            mNiftyDialogBuilder.dismiss();
                            startActivityForResult(intent, 6);
                        }
                    }).show();
                }
                break;
            case 2:
                // One entry per requested permission. Only WRITE_EXTERNAL_STORAGE is requested
                // under code 2, so a granted result starts exactly one download using the saved
                // downLoadUrl.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        downNewPackage(downLoadUrl);
                    } else {
                        // When a rationale should be shown, the user only declined, so "去授权" asks
                        // again under code 2. Otherwise the system will not show the prompt again,
                        // so the user is sent to the app details settings page instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            CommonDialog otherLoginDialog = new CommonDialog(this);
                            otherLoginDialog.setContent("是否授权进行版本更新?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.show("不授权将不能进行版本更新");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                        } else {
                            CommonDialog otherLoginDialog = new CommonDialog(this);
                            otherLoginDialog.setContent("是否授权进行版本更新?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 2);
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.show("不授权将无法进行版本更新");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
