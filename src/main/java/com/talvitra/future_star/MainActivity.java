/*
 * Hosts five fragment tabs and, on every resume, asks a version endpoint whether a newer build
 * exists. The server version and the one saved in preferences are compared as integers after their
 * dots are removed, and a higher server number opens a forced or optional update dialog. The
 * dialog's button checks storage access and asks for it when it is missing. When access is
 * granted, the button downloads the package under a progress dialog and starts the system
 * installer. The shared isShow flag keeps the dialog hidden while a download runs, and downLoadUrl
 * carries the offered link to the button and permission callbacks.
 */
package com.talvitra.future_star;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.activity.module.AccountInfoContract;
import com.talvitra.future_star.activity.module.AccountInfoModel;
import com.talvitra.future_star.activity.module.AccountInfoPresenter;
import com.talvitra.future_star.activity.module.MainContract;
import com.talvitra.future_star.activity.module.MainModel;
import com.talvitra.future_star.activity.module.MainPresenter;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.entity.AccountInfoEntity;
import com.talvitra.future_star.entity.UpdateEntity;
import com.talvitra.future_star.fragment.FindFragment;
import com.talvitra.future_star.fragment.HomeFragment;
import com.talvitra.future_star.fragment.MatchFragment;
import com.talvitra.future_star.fragment.MineFragment;
import com.talvitra.future_star.fragment.TrainingFragment;
import com.talvitra.future_star.utils.DownloadUtil;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.DialogForUpdate;
import com.talvitra.future_star.view.FragmentTabHost;
import com.talvitra.future_star.view.Tab;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseViewActivity implements AccountInfoContract.View, MainContract.View {
    private LayoutInflater mInflater;
    /**
     * Tabs in display order; initTab fills this list and then turns each entry into a tab.
     */
    private List<Tab> mTabs = new ArrayList<>();
    private FragmentTabHost mTabHost;
    private AccountInfoPresenter mPresenter;
    private MainPresenter mMainPresenter;
    private NiftyDialogBuilder builder;
    /**
     * Created on the first offer and reused afterwards; loadUpdateDialog reconfigures it on every
     * call.
     */
    private DialogForUpdate dialogForUpdate;
    /**
     * Set by loadUpdateDialog and read by the button callbacks and by onRequestPermissionsResult,
     * so a later permission grant downloads the most recently offered link.
     */
    private String downLoadUrl;

    /**
     * True from the start of a download until it succeeds or fails; while it is true,
     * loadUpdateDialog configures the dialog but does not show it.
     */
    private boolean isShow = false;
    private ProgressDialog pd;
    private AlertDialog mDialog;
    private boolean isFinish = false;
    /**
     * Preference file "All_handball"; the version check reads key "verison" from it, and
     * cancelling an optional update writes that key.
     */
    private SharedPreferencesHelper share;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTab();

        mPresenter = new AccountInfoPresenter(this, new AccountInfoModel());
        mMainPresenter = new MainPresenter(this, new MainModel());
        // getLatestVersion reads this helper in its callback, so it must be assigned before any
        // version response is handled.
        share=new SharedPreferencesHelper(MainActivity.this,"All_handball");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the settings pages or from the installer
        // triggers a new check.
        getLatestVersion();//判断更新

    }
    private void getLatestVersion(){

        Map<String,Object> map=new HashMap<>();
        // The endpoint receives appType "1" as its only parameter.
        map.put("appType","1");


        // UserModel.registerget sends the map to the endpoint and reports the outcome to the
        // ViewCallback below.
        new UserModel().registerget(MainActivity.this, map, "https://api.sports-app.example/system/appVersion/getLatestVersion", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(object.toString());
                // Only a response code of 200 is acted on; any other code leaves the screen
                // unchanged.
                if(  jsonObject.getInteger("code")==200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    String verison=jsonObject1.getString("version");

                    String local_version=share.getSharedPreference("verison","").toString();
                    // Dots are stripped so each version can be parsed as one integer; for example,
                    // server "1.0.3" becomes 103 and a stored "1.0.2" becomes 102.
                    String str_verison=verison.replace(".","");
                    String str_local_version=local_version.replace(".","");

                    // The comparison is strict, so 103 against a stored 103 shows nothing and 103
                    // against 102 opens the dialog.
                    if(Integer.parseInt(str_verison)> Integer.parseInt(str_local_version)){

                        Log.e("版本号","版本更新");
                        loadUpdateDialog(jsonObject1);//显示更新弹框
                    }
                    Log.e("版本号",share.getSharedPreference("verison","").toString());
                }
            }

            @Override
            public void fail(HwMessage msg) {

            }
        });
    }

    private void initTab() {
        // Each Tab pairs an icon drawable, a title string and the fragment class the host creates
        // for it.
        Tab tab_home = new Tab(R.drawable.selector_home, R.string.home, HomeFragment.class);
        Tab tab_match = new Tab(R.drawable.selector_match, R.string.match, MatchFragment.class);
        Tab tab_peixun = new Tab(R.drawable.selector_teaching, R.string.peixun, TrainingFragment.class);
        Tab tab_find = new Tab(R.drawable.selector_find, R.string.find, FindFragment.class);
        Tab tab_mine = new Tab(R.drawable.selector_mine, R.string.mine, MineFragment.class);
        mTabs.add(tab_home);
        mTabs.add(tab_match);
        mTabs.add(tab_peixun);
        mTabs.add(tab_find);
        mTabs.add(tab_mine);

        mInflater = LayoutInflater.from(this);
        mTabHost = findViewById(android.R.id.tabhost);
        // Setup must run before addTab; it binds the host to the support fragment manager and to
        // the R.id.realtabcontent container that shows the fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (Tab tab : mTabs) {
            // Each tab's tag is its localized title, so the titles must differ from one another.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            // The host creates the fragment from its class and passes no arguments (null).
            mTabHost.addTab(tabSpec, tab.getFragment(), null);
        }
        // Zero equals LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between the
        // indicators.
        mTabHost.getTabWidget().setShowDividers(0);
        // Index 0 is the first entry in mTabs, the home tab.
        mTabHost.setCurrentTab(0);
    }

    private void showFragment(int contentId, Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment f : fragmentList) {
            if (f == null)
                break;
            transaction.hide(f);
        }
        if (fragmentManager.findFragmentByTag(tag) == null)
            transaction.add(contentId, fragment, tag);
        else
            transaction.show(fragmentManager.findFragmentByTag(tag));
        transaction.commitAllowingStateLoss();
    }

    /*
     * 创建期指示标签
     */
    private View buildIndicator(Tab tab) {
        // Each tab gets its own inflated indicator; the icon is set as the image's background and
        // the title is set from its string resource id.
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        ImageView img = view.findViewById(R.id.icon_tab);
        TextView text = view.findViewById(R.id.txt_indicator);
        img.setBackgroundResource(tab.getIcon());
        text.setText(tab.getTitle());
        return view;
    }

    @Override
    protected void bindListener() {

    }


    @Override
    public void onAccountInfoSuccess(JSONObject response) {
        // When the response has no data object, nothing is stored.
        JSONObject data = response.getJSONObject("data");
        if (data != null) {
            // The user type is read straight from the JSON before the data is converted to an
            // entity.
            SharedPreferencesUtils.put(this, "userType",data.getString("type"));
            AccountInfoEntity entity = com.alibaba.fastjson.JSON.toJavaObject(data, AccountInfoEntity.class);
            LogUtils.e("用户id" + entity.getUserId());
            SharedPreferencesUtils.put(this, "userId", entity.getUserId());
            // The name, sex, portrait and account id are saved only when userInfo is present; the
            // phone is saved whenever the entity exists.
            if (entity != null) {
                AccountInfoEntity.UserInfoBean userInfo = entity.getUserInfo();
                if (userInfo != null) {
                    SharedPreferencesUtils.put(this, "roleName", userInfo.getName());
                    SharedPreferencesUtils.put(this, "roleSex", userInfo.getSex());
                    SharedPreferencesUtils.put(this, "headPortrait", userInfo.getHeadPortrait());
                    SharedPreferencesUtils.put(this, "accountId", userInfo.getId());
                }
                SharedPreferencesUtils.put(this, "rolePhone", entity.getPhone());
            }
        }
    }

    @Override
    public void onAccountInfoError(String msg) {
        // The error only closes the loading dialog; no message is shown.
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Delivered on the main thread; the "LOGINOUT" message closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("LOGINOUT".equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    public void onEquipmentSuccess(JSONObject response) {
        JSONObject data = response.getJSONObject("data");
        UpdateEntity updataEntity = com.alibaba.fastjson.JSON.toJavaObject(data, UpdateEntity.class);
        if (updataEntity == null) {
            return;
        }
        // An empty version code sets isFinish; a non-empty code changes no state.
        if (TextUtils.isEmpty(updataEntity.getAppVersionCode())) {
            isFinish = true;
        } else {
            if (isShow) {
                return;
            }

        }
    }

    @Override
    public void onEquipmentError(String msg) {
        // The error text is shown directly as a toast.
        ToastUtil.show(msg);
    }

    private void loadUpdateDialog(JSONObject object) {

        // A value of "1" takes the forced branch; any other value takes the optional branch.
        if (object.getString("isForcedUpdate").equals("1")) {
            if (dialogForUpdate == null) {
                dialogForUpdate = new DialogForUpdate(context, R.style.dialog_untran);
            }
            // The dialog cannot be cancelled by tapping outside or pressing back, and its close
            // control is hidden, so only the update button leaves it.
            dialogForUpdate.setCanceledOnTouchOutside(false);
            dialogForUpdate.setCancelable(false);
            dialogForUpdate.setCancle();
            dialogForUpdate.isShowClose(false);
            dialogForUpdate.setMsg(object.getString("updateContent"));
            dialogForUpdate.setVersion("最新版本" + object.getString("version"));
            // The link goes through StringUtils.isHttpOrHttpsphoto and is kept in downLoadUrl for
            // the button and permission paths.
            downLoadUrl = StringUtils.isHttpOrHttpsphoto(object.getString("downloadLink"));
            dialogForUpdate.setCallBack(new DialogForUpdate.ICallBack() {
                @Override
                public void btnOnclick() {
                    // From Android 11 (API R) on, the download needs all-files access instead of
                    // the write permission.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            isShow = false;
                            downNewPackage(downLoadUrl);
                            dialogForUpdate.dismiss();
                        }else {

                            // This opens the all-files access page for this package.
                            // onActivityResult does not handle request code 100, so the download
                            // starts only when the button is pressed again after access is
                            // granted.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            //如果这里不设置Uri的包名，那么页面默认跳转到所有文件权限
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 100);
                        }

                    }else {
                        // Below API R the write permission is requested with code 1;
                        // onRequestPermissionsResult starts the download once it is granted.
                        int permission = ContextCompat.checkSelfPermission(context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            isShow = false;
                            downNewPackage(downLoadUrl);
                            dialogForUpdate.dismiss();
                        }
                    }

                }

            });
            // While a download is running, the dialog is prepared but not shown.
            if (!isShow) {
                dialogForUpdate.show();
            }
        } else {
            // The optional branch configures the same dialog but shows its close control.
            if (dialogForUpdate == null) {
                dialogForUpdate = new DialogForUpdate(context, R.style.dialog_untran);
            }
            dialogForUpdate.setMsg(object.getString("updateContent"));
            dialogForUpdate.setVersion("最新版本" + object.getString("version"));
            dialogForUpdate.setCanceledOnTouchOutside(false);
            dialogForUpdate.setCancelable(false);
            dialogForUpdate.isShowClose(true);
            downLoadUrl = StringUtils.isHttpOrHttpsphoto(object.getString("downloadLink"));
            dialogForUpdate.setCallBack(new DialogForUpdate.ICallBack() {
                @Override
                public void btnOnclick() {

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            isShow = false;
                            downNewPackage(downLoadUrl);
                            dialogForUpdate.dismiss();
                        }else {

                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            //如果这里不设置Uri的包名，那么页面默认跳转到所有文件权限
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 100);
                        }

                    }else {
                        int permission = ContextCompat.checkSelfPermission(context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            isShow = false;
                            downNewPackage(downLoadUrl);
                            dialogForUpdate.dismiss();
                        }
                    }



                }
            });
            // Cancelling stores the offered version; for example, storing "1.0.3" makes the next
            // check compare 103 with 103, so the same version is not offered again.
            dialogForUpdate.setiCancleCallBack(new DialogForUpdate.ICancleCallBack() {
                @Override
                public void txtCancleOnclick() {
                    dialogForUpdate.dismiss();
                    share.put("verison",object.getString("version"));

                }
            });
            if (!isShow) {
                dialogForUpdate.show();
            }
        }
    }


    //下载更新
    private void downNewPackage(String url) {
        // The update dialog is closed before the progress dialog opens, whichever callback path
        // calls this method.
        dialogForUpdate.dismiss();
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        // A horizontal bar scaled from 0 to 100 by setMax below.
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setProgressDrawable(getResources().getDrawable(R.drawable.load_msg_progress));
        pd.setMax(100);
        pd.show();
        // Set here so that later resumes cannot reopen the update dialog over the download.
        isShow = true;
        // Files go to the future_star directory at the root of external storage; the listener
        // below reports progress, success and failure.
        DownloadUtil.getInstance().download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/future_star",
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String stringPath) {
                        isShow = false;
                        pd.dismiss();
                        // The installer rebuilds the file path from the url's last segment rather
                        // than using stringPath.
                        autoInstallApk(MainActivity.this, url);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Values below 100 move the bar; completion is handled by
                        // onDownloadSuccess, which closes the dialog.
                        if (progress < 100) {
                            pd.setProgress(progress);
                        }
                    }

                    @Override
                    public void onDownloadFailed() {
                        // Clearing the flag lets the next resume offer the update again.
                        isShow = false;
                        pd.dismiss();
                        ToastUtil.show("下载失败,请检查网络！");
                    }
                });
    }

    /**
     * 安装apk
     *
     * @param mContext 用于启动安装页面的上下文
     * @param newVersionPath apk下载地址，文件名取自其最后一段
     */
    private void autoInstallApk(Context mContext, String newVersionPath) {
        // The file name is the text after the last "/": ".../dl/app.apk" gives "app.apk", and a
        // url with no slash gives lastIndexOf -1 + 1 = 0, which is the whole string.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/future_star", newVersionPath.substring(newVersionPath.lastIndexOf("/") + 1));
        Intent installApkIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        installApkIntent.setDataAndType(com.talvitra.future_star.coorlib.utils.StringUtils.getUriFromFile(file), "application/vnd.android.package-archive");
        // Below API 24 (N), the file URI from getUriFromFile is used with only
        // FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            //如果 SDK 版本 >= 24，即：Build.VERSION.SDK_INT >= 24

            int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            // From API 24 on, CLEAR_TASK is added so the installer starts in a cleared task.
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TASK;
            installApkIntent.setFlags(flags);
            // The read grant lets the installer open the content URI that FileProvider returns.
            installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match the FileProvider declared for this app; this URI replaces
            // the data set earlier on this intent.
            Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.talvitra.future_star.fileprovider", file);
            installApkIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        mContext.startActivity(installApkIntent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 comes from the app details page opened in onRequestPermissionsResult. If the
        // permission is still missing it is requested again; if it was granted, the download waits
        // for the next button press.
        if (requestCode == 2) {  // 从应用设置页面回来
            //重新请求存储权限
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 comes from the update button and from the retry dialog below.
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    // Each granted entry starts a download of downLoadUrl.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//已授权
                        downNewPackage(downLoadUrl);
                    } else {
                        // A true rationale means the user refused but can still be asked, so
                        // confirming re-requests the permission directly.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {//用户选择了禁止，但未勾选不再询问

                            final CommonDialog otherLoginDialog = new CommonDialog(MainActivity.this);
                            otherLoginDialog.setContent("是否授权进行版本更新?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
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


                        } else {//选择禁止并勾选禁止后不再询问
                            // With no rationale, a new request would not show the system prompt,
                            // so confirming opens the app details settings under code 2, which
                            // onActivityResult handles.
                            final CommonDialog otherLoginDialog = new CommonDialog(MainActivity.this);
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
                                    startActivityForResult(intent, 2); // 打开设置页面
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
        }
    }
}
