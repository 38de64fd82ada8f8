/*
 * Plays one club video and lets the user save it to the device. initView sets up the title bar and
 * player controls and registers on the default EventBus. initData calls initVideoShow, which reads
 * "picUrl" and "videoUrl" from the intent and starts playback. The title bar's right icon checks
 * storage permission, then opens a confirm dialog that downloads the same address. Closing goes
 * through a "FINISHVIDEO" String event, which this activity receives itself and answers with
 * finish; a "shareNews" event reloads the video instead.
 */
package com.talvitra.future_star.club;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.VideoDownloader;
import com.talvitra.future_star.view.TopTitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频下载
 */

public class ClubVideoPlayActivity extends BaseViewActivity {
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandardNoShare videoplayer;
    @BindView(R.id.titleBar)
    TopTitleBar titleBar;

    /**
     * BASE_MEDIA_FILE_URI holds videoUrl after StringUtils.isHttpOrHttpsphoto. It is set only in
     * initVideoShow, and both playback and download use it rather than the raw extra.
     */
    private String videoUrl, picUrl,BASE_MEDIA_FILE_URI;

    @Override
    protected void initView() {
        titleBar.setTitle("视频下载");
        titleBar.setIsShowBac(true);
        titleBar.setRightShow(true);
        titleBar.setRightImage(R.mipmap.download);
        videoplayer.batteryTimeLayout.setVisibility(View.GONE);// 播放 栏
        videoplayer.backButton.setVisibility(View.GONE);
        videoplayer.shareButton.setVisibility(View.GONE);

        // Registering makes onEventMainThread receive String events posted to the default bus. The
        // first branch also removes all sticky events held by that bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        initVideoShow();
    }

    @Override
    protected void bindListener() {
        titleBar.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any registered subscriber that gets "FINISHVIDEO", this activity included,
                // finishes.
                EventBus.getDefault().post(new String("FINISHVIDEO"));
                finish();
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有存储权限时先申请，否则直接弹出保存框
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // onRequestPermissionsResult matches request code 1 before opening the save
                    // dialog.
                    ActivityCompat.requestPermissions(ClubVideoPlayActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    onCvaSaveVideo();
                }
            }
        });
    }
    // 保存视频的弹出框
    void onCvaSaveVideo() {
        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("是否保存视频?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("保存");
        // With both flags set, back presses and outside touches leave the dialog open, so only the
        // two buttons dismiss it.
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存视频到本地
                VideoDownloader.downloadAndSaveVideo(ClubVideoPlayActivity.this, BASE_MEDIA_FILE_URI);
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
     * 返回退出视频界面
     */
    @Override
    public void onBackPressed() {
        // When the player reports it handled back itself, the screen stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // super.onBackPressed is not called. The activity closes only because its own POSTING-mode
        // subscriber receives this event on the same thread and calls finish.
        EventBus.getDefault().post(new String("FINISHVIDEO"));
    }
    /**
     * 在initView中注册，在onDestroy中取消注册。
     * 注解默认的取值是EventBus.ThreadMode.POSTING,
     * 这样注册事件在哪个线程内触发，响应函数也在哪个线程里接收，
     * 所以如果处理耗时操作的时候，容易卡顿或者主线程没有反应。
     *
     * @param event 变更的文字
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(String event) {
        // Any other String is ignored.
        if (event.equals("FINISHVIDEO")) {
            finish();
        } else if (event.equals("shareNews")) {
            initVideoShow();
        }
    }
    /**
     * 界面挂起时释放所有视频
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Nothing here restarts playback on resume; only initVideoShow calls startVideo.
        JCVideoPlayer.releaseAllVideos();
    }
    /**
     * 读取视频地址与缩略图并开始播放
     */
    void initVideoShow() {
        // 获取到视频缩略图
        picUrl = getIntent().getStringExtra("picUrl");
        // 获取到视频播放地址
        videoUrl = getIntent().getStringExtra("videoUrl");
        // 如果视频不为空，则开始播放视频
        BASE_MEDIA_FILE_URI = StringUtils.isHttpOrHttpsphoto(videoUrl);
        // The check uses the raw extra, not the converted address.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoplayer.setUp(BASE_MEDIA_FILE_URI, 0, "");
            ImageUtils.loadBigNormalImage(context, StringUtils.isHttpOrHttpsphoto(picUrl), videoplayer.thumbImageView);
            videoplayer.backButton.setVisibility(View.GONE);
            videoplayer.shareButton.setVisibility(View.GONE);
            videoplayer.startVideo();
        } else {
            ToastUtils.showShort(context, "暂时视频资源");
        }
    }

    // 权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as Android delivers for an interrupted request, counts as
                // a denial.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {// 当操作的条件被拒绝以后
                    Toast.makeText(context, "拒绝权限后将无法下载视频", Toast.LENGTH_SHORT).show();
                } else {
                    // 保存视频到本地
                    onCvaSaveVideo();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only a registered subscriber keeps EventBus from being asked to drop an
        // object it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onBackPressed here instead of the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            // Consuming the key skips the default back handling, so the screen closes only through
            // the event that onBackPressed posts, or not at all when the player handled back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_club_video_play;
    }
}
