/*
 * Shows a list of images in a swipeable pager, with a "current/total" counter and a save button
 * for the image on screen. onCreate sets the status bar, binds views, then runs initView and
 * initData in that order. initData takes its list from the "urls" extra, where each entry is a map
 * whose "url" is a full or relative address, and starts at "currentPosition". Saving checks the
 * write-storage permission on Android 6.0 and newer, shows a settings dialog after an earlier
 * denial, and passes the encoded URL to ImageSaver.
 */
package com.talvitra.future_star.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.adapter.PhotoViewActivityAdapter;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.PhotoViewPager;
import com.talvitra.future_star.utils.ImageSaver;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoViewActivity extends AppCompatActivity {
    @BindView(R.id.rl_ave_image_photo)
    RelativeLayout rlAveImagePhoto;
    @BindView(R.id.rela_save_image_photo)
    RelativeLayout relaSaveImagePhoto;
    @BindView(R.id.tv_save_image_photo)
    TextView tvSaveImagePhoto;
    @BindView(R.id.view_pager_photo)
    PhotoViewPager viewPagerPhoto;
    @BindView(R.id.topBar_pager_photo)
    Toolbar topBarPagerPhoto;

    /**
     * Index of the page on screen, kept in step by the page listener and used to choose which
     * image to save.
     */
    private int currentPosition;
    /**
     * Each entry maps "url" to the image address that savePhotoToLocal reads.
     */
    private List<HashMap<String, String>> urls = new ArrayList<>();
    /*图片的数量*/
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    private PhotoViewActivityAdapter adapter;
    private String uri;
    final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request.
     */
    private static final int REQUEST_CODE = 1024;
    Unbinder mButterBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_photo_view);
        mButterBind = ButterKnife.bind(this);
        initView();
        initData();
    }


    protected  void initView() {

            // initData runs next and replaces this list with the "urls" extra, so that extra
            // decides what the pager shows.
            urls = (List<HashMap<String, String>>) getIntent().getSerializableExtra("pictureList");
            currentPosition = getIntent().getIntExtra("currentPosition", -1);
            topBarPagerPhoto.setTitle("图片详情");
            topBarPagerPhoto.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }



    protected  void initData() {
        currentPosition = getIntent().getIntExtra("currentPosition", -1);
        urls = (List<HashMap<String, String>>) getIntent().getSerializableExtra("urls");
        Log.e("demo3333", "" + urls.size());
        Log.e("demo222", "" + String.valueOf(urls.get(0)));
        adapter = new PhotoViewActivityAdapter(urls, this);
        // The counter is 1-based: with currentPosition 0 and five images it reads "1/5".
        tvImageCount.setText((currentPosition + 1) + "/" + urls.size());
        // Tapping the pager itself closes the screen.
        viewPagerPhoto.setOnClickListener((v) -> {
            finish();
        });
        viewPagerPhoto.setAdapter(adapter);
        viewPagerPhoto.setCurrentItem(currentPosition);
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The saved index follows swipes, so the save button always targets the visible
                // image.
                currentPosition = position;
                tvImageCount.setText((currentPosition + 1) + "/" + urls.size());

            }
        });
    }

    @OnClick(R.id.tv_save_image_photo)
    public void savePhoth(View v) {
        initSave();

    }

    void initSave() {
        // Rationale is shown only when the user has denied the permission before; in that case no
        // system request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //判断是否需要向用户解释为什么需要申请该权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The confirm button opens this app's settings page under request code 2, and
                    // the cancel button toasts that saving will not work.
                    CommonDialog otherLoginDialog = new CommonDialog(this);
                    otherLoginDialog.setContent("存储权限已经被拒绝,是否开启?");
                    otherLoginDialog.setCancel("取消");
                    otherLoginDialog.setEnsure("开启");
                    otherLoginDialog.setCancelable(false);
                    otherLoginDialog.setCanceledOnTouchOutside(false);
                    otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 2);
                            otherLoginDialog.dismiss();
                        }
                    });
                    otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.show("关闭权限,将无法进行图片保存");
                            otherLoginDialog.dismiss();
                        }
                    });
                    otherLoginDialog.show();
                } else {
                    //没有读写的权限，去申请读写权限，进行申请,会弹出对话框
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_CODE);
                }
            } else {
                savePhotoToLocal();
            }
        }
    }

    private void savePhotoToLocal() {
        try {
            // The address comes from the current page's "url". A value containing neither scheme
            // is treated as a relative path and prefixed with the resource base.
            uri = urls.get(currentPosition).get("url");
            if (!uri.contains("http://") && !uri.contains("https://")){
                uri = "http://res.sports-backend.example/res/"+uri;
            }

            // The whole URL is percent-encoded except ":", "/", the query delimiters and existing
            // %XX escapes, so the scheme, path and query survive; for example "a b.jpg" becomes
            // "a%20b.jpg".
            uri = Uri.encode(uri, ":/?&=#%");

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        Log.e("demouri", "" + uri);
        ImageSaver.saveImageFromUrl(this, uri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("存储权限已被拒绝,请手动设置");
            } else {
                savePhotoToLocal();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The list and adapter are released and the views unbound before the superclass tears down
        // the activity.
        urls.clear();
        urls=null;
        adapter=null;
        if (mButterBind != null)
            mButterBind.unbind();
        super.onDestroy();
    }

    protected void bindListener() {
    }
}
