/*
 * Shows a match report whose four entries, keyed ftr, mtr, omr and pbp, each open a stored file or
 * offer to download it. initView parses the "data" argument string into a fastjson JSONObject,
 * which every later click reads by key. A click on one of the four text views checks that key's
 * URL and maps it to a file name under the public Downloads directory. It then either starts
 * CoursewareInfoActivity with that path or calls initdownload, whose confirm button starts
 * NetDownLoadActivity with the URL and a title. initData and bindListener are empty; clicks are
 * wired through @OnClick.
 */
package com.talvitra.future_star.match.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.match.activity.NetDownLoadActivity;
import com.talvitra.future_star.teaching.train.CoursewareInfoActivity;

import java.io.File;

public class MatchReportFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.img_match_logo_teama)
    ImageView imgMatchLogoTeama;
    @BindView(R.id.img_match_logo_teamb)
    ImageView imgMatchLogoTeamb;
    @BindView(R.id.txt_match_time)
    TextView txtMatchTime;
    @BindView(R.id.txt_match_state)
    TextView txtMatchState;
    @BindView(R.id.txt_match_score)
    TextView txtMatchScore;
    @BindView(R.id.txt_match_title)
    TextView txtMatchTitle;
    @BindView(R.id.txt_match_teama)
    TextView txtMatchTeama;
    @BindView(R.id.txt_match_teamb)
    TextView txtMatchTeamb;
    /**
     * Holds the report URLs by key and is read by both onViewClicked and initdownload; it stays
     * null when the fragment has no arguments Bundle.
     */
    private JSONObject data;
    @BindView(R.id.txt_match_ftr)
    TextView txtMatchFtr;
    @BindView(R.id.rela_match_ftr)
    RelativeLayout relaMatchFtr;
    @BindView(R.id.txt_match_mtr)
    TextView txtMatchMtr;
    @BindView(R.id.rela_match_mtr)
    RelativeLayout relaMatchMtr;
    @BindView(R.id.txt_match_omr)
    TextView txtMatchOmr;
    @BindView(R.id.rela_match_omr)
    RelativeLayout relaMatchOmr;
    @BindView(R.id.txt_match_pbp)
    TextView txtMatchPbp;
    @BindView(R.id.rela_match_pbp)
    RelativeLayout relaMatchPbp;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_report;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "data" argument is a JSON object string; fastjson turns it into the map that the
            // click handlers query.
            data = JSON.parseObject(bundle.getString("data"));
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }

    /**
     * 点击查看或者下载（地址跳转前判断是否为空）
     *
     **/
    @OnClick({R.id.txt_match_ftr, R.id.txt_match_mtr, R.id.txt_match_pbp, R.id.txt_match_omr})
    public void onViewClicked(View view) {
        // These locals are shared by all four cases and assigned only on the branch that has a
        // URL.
        String fileName;
        String sdPath;
        File file;
        // Each case follows the same steps, and only the key, the display title and the id passed
        // to initdownload differ.
        switch (view.getId()) {
            case R.id.txt_match_ftr:
                // fastjson's getString returns null for a missing key, and TextUtils.isEmpty is
                // true for both null and an empty string, so either case only shows a short toast.
                if (TextUtils.isEmpty(data.getString("ftr"))) {
                    ToastUtils.showShort(mContext, "暂无数据");
                } else {
                    // The local name keeps only the text after the last '/', with a leading slash
                    // and ConstantUtils.All_handball in front; a URL ending in "/r/ftr.pdf" gives
                    // "/" + All_handball + "ftr.pdf". With no '/' at all, lastIndexOf gives -1,
                    // the +1 makes it 0, and the whole value is kept.
                    fileName = "/" +  ConstantUtils.All_handball + data.getString("ftr").substring(data.getString("ftr").lastIndexOf("/") + 1);
                    sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); //获取公共下载目录
                    file = new File(sdPath + fileName);
                    // Only the existence check decides between opening the file and asking to
                    // download; the file's size and content are not checked.
                    if (file.exists()) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CoursewareInfoActivity.class);
                        // CoursewareInfoActivity receives the absolute path under "file" and the
                        // display title under "name".
                        intent.putExtra("file", file.getAbsolutePath());
                        intent.putExtra("name", "FTR图式表");
                        startActivity(intent);
                    }else{
                        // The clicked id is passed on so the dialog's confirm button can pick the
                        // same key and title.
                        initdownload(R.id.txt_match_ftr);
                    }
                }
                break;
            case R.id.txt_match_mtr:
                if (TextUtils.isEmpty(data.getString("mtr"))) {
                    ToastUtils.showShort(mContext, "暂无数据");
                } else {
                    fileName = "/" +  ConstantUtils.All_handball + data.getString("mtr").substring(data.getString("mtr").lastIndexOf("/") + 1);
                    sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); //获取公共下载目录
                    file = new File(sdPath + fileName);
                    // The existence result is also logged under the tag "report" before the
                    // branch.
                    Log.e("report", file.exists()+"");
                    if (file.exists()) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CoursewareInfoActivity.class);
                        intent.putExtra("file", file.getAbsolutePath());
                        intent.putExtra("name", "MTR媒体表");
                        startActivity(intent);
                    }else{
                        initdownload(R.id.txt_match_mtr);
                    }
                }
                break;
            case R.id.txt_match_omr:
                if (TextUtils.isEmpty(data.getString("omr"))) {
                    ToastUtils.showShort(mContext, "暂无数据");
                } else {
                    fileName = "/" +  ConstantUtils.All_handball + data.getString("omr").substring(data.getString("omr").lastIndexOf("/") + 1);
                    sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); //获取公共下载目录
                    file = new File(sdPath + fileName);
                    // The "name" extra is put before "file" here; the order of extras does not
                    // affect the intent.
                    Log.e("report", file.exists()+"");
                    if (file.exists()) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CoursewareInfoActivity.class);
                        intent.putExtra("name", "OMR记录表");
                        intent.putExtra("file", file.getAbsolutePath());
                        startActivity(intent);
                    } else{
                        initdownload(R.id.txt_match_omr);
                    }

                }
                break;
            case R.id.txt_match_pbp:
                if (TextUtils.isEmpty(data.getString("pbp"))) {
                    ToastUtils.showShort(mContext, "暂无数据");
                } else {
                    fileName = "/" +  ConstantUtils.All_handball + data.getString("pbp").substring(data.getString("pbp").lastIndexOf("/") + 1);
                    sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(); //获取公共下载目录
                    file = new File(sdPath + fileName);
                    Log.e("report", file.exists()+"");
                    if (file.exists()) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CoursewareInfoActivity.class);
                        intent.putExtra("name", "PBP进度表");
                        intent.putExtra("file", file.getAbsolutePath());
                        startActivity(intent);
                    }else{
                        initdownload(R.id.txt_match_pbp);
                    }
                }

                break;
        }
    }

    /**
     * 文本框点击下载弹框部分
     *
     **/
    void initdownload(final int itemid) {
        // itemid is final so the anonymous listener can read it, and it is expected to be one of
        // the four report ids so the switch below adds the extras.
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setTitle("是否下载(查看)?");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the intent is built, so it does not stay on
                // screen behind the download screen.
                dialog.dismiss();
                Intent intent = new Intent(mContext, NetDownLoadActivity.class);
                // The "url" and "originalName" extras both carry the full stored URL, and "title"
                // uses the same label as the local-file path, so both screens show the report
                // under one name.
                switch (itemid) {
                    case R.id.txt_match_ftr:
                        intent.putExtra("url", data.getString("ftr"));
                        intent.putExtra("originalName", data.getString("ftr"));
                        intent.putExtra("title","FTR图式表");
                        break;
                    case R.id.txt_match_mtr:
                        intent.putExtra("url", data.getString("mtr"));
                        intent.putExtra("originalName", data.getString("mtr"));
                        intent.putExtra("title","MTR媒体表");
                        break;
                    case R.id.txt_match_omr:
                        intent.putExtra("url", data.getString("omr"));
                        intent.putExtra("originalName", data.getString("omr"));
                        intent.putExtra("title","OMR记录表");
                        break;
                    case R.id.txt_match_pbp:
                        intent.putExtra("url", data.getString("pbp"));
                        intent.putExtra("originalName", data.getString("pbp"));
                        intent.putExtra("title","PBP进度表");
                        break;
                }
                // The activity starts only from this confirm handler; cancelling just dismisses
                // the dialog and starts nothing.
                startActivity(intent);
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Nothing happens until the user taps one of the two buttons.
        dialog.show();
    }
}
