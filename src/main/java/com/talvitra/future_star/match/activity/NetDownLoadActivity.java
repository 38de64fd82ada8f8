/*
 * Downloads a remote file through a started and bound DownloadService, shows its progress, and can
 * open the finished file. initView reads the intent extras, builds the full url, wires the views,
 * then starts and binds the service. The download begins in onServiceConnected. Progress comes
 * back as DownloadProgressEvent over EventBus on the main thread, and updateUi switches on its
 * state. Storage permission is checked in initData; denials are handled in
 * onRequestPermissionsResult (request code 5), and a return from the settings screen (request code
 * 6) asks for it again.
 */
package com.talvitra.future_star.match.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.DataCleanManager;
import com.talvitra.future_star.coorlib.utils.FileUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.match.bean.DownloadProgressEvent;
import com.talvitra.future_star.match.service.DownLoadUtlis;
import com.talvitra.future_star.match.service.DownloadService;
import com.talvitra.future_star.teaching.train.CoursewareInfoActivity;
import com.talvitra.future_star.utils.Permission;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the start, pause and cancel buttons; the pause icon, continue
 * label and open button get their own listeners in bindListener.
 */
public class NetDownLoadActivity extends BaseViewActivity implements View.OnClickListener {

    ProgressBar progressBar;
    Button openBtn;
    TextView stateTv;
    ImageView downloadStopTv;
    TextView downloadContinnueTv;
    /**
     * Formatted size from the latest progress event, shown in the "继续下载" label. It stays empty
     * until the first event arrives.
     */
    String downSize = "";
    TextView fileNameTv;
    ImageView fileIv;
    String name;
    String url;
    int type;
    String title;
    /**
     * Tag passed as the second argument to the first startDownload call; a resume passes
     * ConstantUtils.All_handball instead.
     */
    String id = "";
    /**
     * Null until the service connects; onClick returns early while it is null.
     */
    private DownloadService.DownloadBinder downloadBinder;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the bound service hands back its DownloadBinder. The download only
            // begins here, once binding completes; url and type are already set because initView
            // assigns them before bindService.
            downloadBinder = (DownloadService.DownloadBinder) service;
            downloadBinder.startDownload(url, id, type);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_down_load;
    }

    @Override
    protected void initView() {
        // Needed so updateUi receives progress events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        TopTitleBar toptitlebar = findViewById(R.id.toolbar);
        toptitlebar.setIsShowBac(true);
        String http_url = getIntent().getStringExtra("url");
        if (http_url.startsWith("http")) {
            url = http_url;
        } else {
            url = "http://res.files.example/res/" + http_url;
        }
        name = getIntent().getStringExtra("originalName");
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        Log.e("dev_tag", title);
        toptitlebar.setTitle(title);
        Button startDownload = (Button) findViewById(R.id.start_download);
        Button pauseDownload = (Button) findViewById(R.id.pause_download);
        Button cancelDownload = (Button) findViewById(R.id.cancel_download);
        startDownload.setOnClickListener(this);
        pauseDownload.setOnClickListener(this);
        cancelDownload.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.download_progress_pb);
        progressBar.setProgress(0);
        stateTv = (TextView) findViewById(R.id.download_status_tv);
        downloadContinnueTv = (TextView) findViewById(R.id.download_continnue_tv);
        downloadContinnueTv.setVisibility(View.GONE);
        openBtn = (Button) findViewById(R.id.download_open_tv);
        downloadStopTv = (ImageView) findViewById(R.id.download_stop_iv);
        fileNameTv = (TextView) findViewById(R.id.down_file_name_tv);
        fileNameTv.setText(name);
        fileIv = (ImageView) findViewById(R.id.down_file_iv);

        // The service is started before it is bound, so it keeps running after onDestroy unbinds
        // until it is stopped.
        Intent intent = new Intent(this, DownloadService.class);
        startService(intent); // 启动服务
        bindService(intent, connection, BIND_AUTO_CREATE); // 绑定服务

    }

    @Override
    protected void initData() {
        // The file path and icon are resolved only once storage permission is granted; otherwise
        // permission is requested and onRequestPermissionsResult handles the answer.
        if (Permission.isPermissionGranted(this)) {
            initDownloadParams();
        } else {
            Permission.setPermission(this);
        }
    }

    private void initDownloadParams() {
        // Uses the last url segment as the file name. For example ".../res/a/b.pdf" gives "/" +
        // All_handball + "b.pdf" under the public Downloads folder; openBtn rebuilds the same
        // path.
        String relativePath = "/" + ConstantUtils.All_handball + url.substring(url.lastIndexOf("/") + 1);
        String localFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        File file = new File(localFolderPath + relativePath);
        // The extension keeps its dot, for example ".pdf", and is compared case-insensitively
        // below.
        String type_file = url.substring(url.lastIndexOf("."));
        if (TextUtils.isEmpty(type_file)) {
            fileIv.setImageResource(R.mipmap.buzhiming);
        }
        // A typed icon is shown only when FileUtils reports the path as openable; otherwise the
        // unknown icon is used. The audio extensions map to ic_work_mp4, and any unlisted
        // extension falls back to the pdf icon.
        if (FileUtils.isIntentAvailable(context, file.getAbsolutePath())) {
            if (type_file.equalsIgnoreCase(".doc") || type_file.equalsIgnoreCase(".docx")) {
                fileIv.setImageResource(R.mipmap.ic_work_doc);
            } else if (type_file.equalsIgnoreCase(".pdf")) {
                fileIv.setImageResource(R.mipmap.ic_work_pdf);
            } else if (type_file.equalsIgnoreCase(".ppt") || type_file.equalsIgnoreCase(".pptx")) {
                fileIv.setImageResource(R.mipmap.ic_work_ppt);
            } else if (type_file.equalsIgnoreCase(".mp3") || type_file.equalsIgnoreCase(".wma") || type_file.equalsIgnoreCase(".aac")
                    || type_file.equalsIgnoreCase(".wav") || type_file.equalsIgnoreCase(".amr")) {
                fileIv.setImageResource(R.mipmap.ic_work_mp4);
            } else {
                fileIv.setImageResource(R.mipmap.ic_work_pdf);
            }
        } else {
            fileIv.setImageResource(R.mipmap.buzhiming);
        }
    }

    @Override
    protected void bindListener() {
        downloadStopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing swaps the progress bar, status text and pause icon for the continue
                // label, which shows the last downloaded size.
                downloadBinder.pauseDownload();
                downloadContinnueTv.setVisibility(View.VISIBLE);
                downloadContinnueTv.setText("继续下载  (" + downSize + ")");
                progressBar.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                downloadStopTv.setVisibility(View.GONE);
            }
        });
        downloadContinnueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // Repeats the permission check from initData before resuming, because permission
                // may have been denied earlier.
                if (Permission.isPermissionGranted(NetDownLoadActivity.this)) {
                    initDownloadParams();
                } else {
                    Permission.setPermission(NetDownLoadActivity.this);
                }
                // Resumes with ConstantUtils.All_handball as the tag instead of id.
                downloadBinder.startDownload(url, ConstantUtils.All_handball, type);
                progressBar.setVisibility(View.VISIBLE);
                stateTv.setVisibility(View.VISIBLE);
                downloadStopTv.setVisibility(View.VISIBLE);
                downloadContinnueTv.setVisibility(View.GONE);
            }
        });
        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only urls ending exactly in ".pdf" (case-sensitive, unlike the icon check) open
                // in CoursewareInfoActivity, which receives the absolute local path and the title;
                // other files just show a toast.
                String relativePath = "/" + ConstantUtils.All_handball + url.substring(url.lastIndexOf("/") + 1);
                String localFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                File file = new File(localFolderPath + relativePath);
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent();
                    intent.setClass(NetDownLoadActivity.this, CoursewareInfoActivity.class);
                    intent.putExtra("file", file.getAbsolutePath());
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else {
                    ToastUtil.show("该文件不可查看");
                }
            }
        });
    }

    //EventBus订阅者
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUi(DownloadProgressEvent event) {
        //获取bean类中存储的参数
        downSize = DataCleanManager.getFormatSize(event.downloadSize * 20L);
        // State 0 updates the bar and the "downloaded/total" text. State 1 reveals the open button
        // and toasts the download path. State 2 shows the continue label.
        int state = event.getState();
        switch (state) {
            case 0: {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                downloadBinder.startDownload(url, id, type);
                //重新设置进度条进度
                progressBar.setProgress((int) event.progress);
                stateTv.setText("下载中...(" + DataCleanManager.getFormatSize(event.downloadSize * 20L) + "/" + DataCleanManager.getFormatSize(event.totalSize * 20L) + ")");
            }
            break;
            case 1: {
                // On completion every progress control is hidden, leaving only the open button.
                openBtn.setVisibility(View.VISIBLE);
                downloadContinnueTv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                downloadStopTv.setVisibility(View.GONE);
                ToastUtils.showShort(context, "下载路径" + DownLoadUtlis.getDownLoadFile(context, url));
            }
            break;
            case 2: {
                downloadContinnueTv.setText("继续下载  (" + downSize + ")");
                downloadContinnueTv.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                downloadStopTv.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks made before the service connects are ignored.
        if (downloadBinder == null) {
            return;
        }
        // Only pause and cancel are handled; start_download falls through to default, since
        // starting happens on connect and on resume.
        switch (v.getId()) {
            case R.id.pause_download:
                downloadBinder.pauseDownload();
                break;
            case R.id.cancel_download:
                downloadBinder.cancelDownload();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are walked in order. The first denied permission shows a dialog and returns, so
        // later entries are not checked. Each granted entry before it calls initDownloadParams, so
        // that method can run more than once.
        if (requestCode == 5) {
            boolean setShowRequestPermission = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // True when the user denied but can still be asked again; false after "don't
                    // ask again", which the else branch handles by offering the settings screen.
                    setShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (setShowRequestPermission) {
                        CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行下载?");
                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        // In this branch the confirm button only dismisses the dialog; nothing is
                        // requested again.
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort(NetDownLoadActivity.this, "不授权将不能进行下载");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    } else {
                        //用户点击了禁止后不再提示
                        CommonDialog otherLoginDialog = new CommonDialog(this);
                        otherLoginDialog.setContent("是否授权进行下载?");
                        otherLoginDialog.setCancel("关闭");
                        otherLoginDialog.setEnsure("去授权");
                        otherLoginDialog.setCancelable(false);
                        otherLoginDialog.setCanceledOnTouchOutside(false);
                        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens this app's details page in system settings under request
                                // code 6, which onActivityResult handles on return.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 6);
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.showShort(NetDownLoadActivity.this, "不授权将无法进行下载");
                                otherLoginDialog.dismiss();
                            }
                        });
                        otherLoginDialog.show();
                    }
                    return;
                } else {
                    initDownloadParams();
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and unregistering here stop the service connection and EventBus from holding
        // this destroyed activity.
        unbindService(connection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置返回
        if (requestCode == 6 && requestCode == 6) {
            // Returning from the settings page requests permission again, so the answer arrives
            // through onRequestPermissionsResult.
            Permission.setPermission(this);
        }
    }
}
