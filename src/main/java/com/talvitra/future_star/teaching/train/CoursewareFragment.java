/*
 * Lists the courseware of one training in a pull-to-refresh list that is fetched from a server
 * page by page, and lets the user save an .mp4 item to the device. onCreate reads the training id
 * from a JSON argument, and initData attaches the adapter and requests page 1. The refresh and
 * load-more listeners reset or advance pageNum and then request again. Each reply replaces or
 * extends mList, which the adapter shares, and switches between the list and an empty view.
 * Tapping a video stores its URL, checks storage permission, then opens a confirm dialog that
 * starts the download.
 */
package com.talvitra.future_star.teaching.train;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.teaching.teachadapter.CoursewareAdapter;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.VideoDownloader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursewareFragment extends BaseLazyFragmentPlus {
    /**
     * This same list object is handed to CoursewareAdapter, so it is cleared and appended in place
     * and never replaced.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.nodatalayout)
    View nodatalayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CoursewareAdapter mAdapter;
    /**
     * Holds the last tapped video URL across the permission request, because onCvaSaveVideo reads
     * this field and takes no parameter.
     */
    private String coursewareUrl;
    private int trainingId;
    /**
     * Page index counted from 1; a reply for page 1 clears mList before its rows are added.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private JSONObject data;
    private SharedPreferencesHelper share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        share = new SharedPreferencesHelper(getActivity(), "All_handball");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String itemModel = bundle.getString("data");
            // Expects the "data" argument to be a JSON object string with an integer "id"; when
            // there is no bundle, trainingId stays 0.
            data = JSON.parseObject(itemModel);
            trainingId = data.getInteger("id");

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courseware;
    }

    @Override
    protected void initView(View rootView) {

    }


    @Override
    protected void initData() {
        // mAdapter is created here and is later used by bindListener to register the download tap.
        mAdapter = new CoursewareAdapter(getActivity(), mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        getTrainingCoursewareListForApp();
    }

    private void getTrainingCoursewareListForApp() {
        Map<String, Object> map = new HashMap<>();
        // With pageSize 10, pageNum 2 asks for the second page of up to 10 rows for this training.
        map.put("trainingId", trainingId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        UserModel userModel = new UserModel();
        userModel.registerget(getActivity(), map, "https://api.sportsapp.example/training/trainingCourseware/getTrainingCoursewareListForApp", new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject json = JSON.parseObject(response.toString());
                // A body code of 200 means success; any other code shows the body's "msg" and goes
                // to the error branch below.
                if (json.getInteger("code") == 200) {
                    //刷新关闭头部
                    if (pageNum == 1) {
                        mList.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // Each row keeps only three fields, all as strings, so the id is stored as
                    // text.
                    JSONArray jsonArray = JSON.parseArray(json.getString("rows"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("coursewareName", jsonArray.getJSONObject(i).getString("coursewareName"));
                        map.put("coursewareUrl", jsonArray.getJSONObject(i).getString("coursewareUrl"));
                        map.put("id", jsonArray.getJSONObject(i).getString("id"));
                        mList.add(map);
                    }
                    Log.e("coursedebug", mList.size() + "");
                    // initData normally sets mAdapter already; the else branch builds and attaches
                    // one if it is still null.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                        Log.e("coursedebug", mList.size() + "222");
                    } else {
                        mAdapter = new CoursewareAdapter(getActivity(), mList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                    // A page with fewer than 10 rows counts as the last one, and this literal
                    // matches pageSize. For example, 23 items come as pages of 10, 10 and 3, and
                    // the third page turns off load-more.
                    if (jsonArray.size() < 10) {
                        //全部加载完毕后调用
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Visibility follows the whole list, not this page, so an empty later page
                    // still leaves earlier rows visible.
                    if (mList.size() == 0) {
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        nodatalayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(json.getString("msg"));
                    // A failed first page hides the list and shows the empty view; mList is left
                    // as it was.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // onLoadMore has already advanced pageNum, so it is stepped back to the
                        // last page that loaded. For example, a failed page 3 sets it to 2.
                        pageNum = pageNum - 1;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void fail(HwMessage failMessage) {
                // Uses the same page-1 versus later-page handling as the non-200 branch above, for
                // failures delivered to fail().
                ToastUtil.show(failMessage.result);
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                    nodatalayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    //adapter刷新操作
                    mAdapter.notifyDataSetChanged();
                } else {
                    pageNum = pageNum - 1;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void bindListener() {
        // The adapter passes the tapped item's URL; only URLs ending in ".mp4" lead to a download,
        // and others are only logged.
        mAdapter.addOnItemCLickListenerdownload(new CoursewareAdapter.OnItemClickListenerdownload() {
            @Override
            public void onItemClickadddownload(String coursewareUrl) {
                Log.e("coursedebug", coursewareUrl);
                if (coursewareUrl.endsWith(".mp4")) {
                    // Stored in a field because, when permission must be asked first, the dialog
                    // opens later from onRequestPermissionsResult and reads this value.
                    CoursewareFragment.this.coursewareUrl = StringUtils.isHttpOrHttpsphoto(coursewareUrl);
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 has to match the case handled in
                        // onRequestPermissionsResult.
                        requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        onCvaSaveVideo();
                    }
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so the reply clears mList before adding rows.
                pageNum = 1;
                getTrainingCoursewareListForApp();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; the error paths decrement it again.
                pageNum++;
                getTrainingCoursewareListForApp();
            }
        });
    }

    /**
     * Builds a confirm dialog each time it is called; only the ensure button calls
     * downloadAndSaveVideo with the stored coursewareUrl, and both buttons dismiss the dialog.
     */
    private void onCvaSaveVideo() {
        CommonDialog otherLoginDialog;
        otherLoginDialog = new CommonDialog(getActivity());
        otherLoginDialog.setContent("是否下载该视频?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("保存");
        // Back press and outside taps cannot close it, so the user has to choose one of the two
        // buttons.
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDownloader.downloadAndSaveVideo(getActivity(), coursewareUrl);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, sent from the download tap, is handled; other codes do nothing
        // here.
        switch (requestCode) {
            case 1:
                // Only the first result is read, because a single permission was requested.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(getActivity(), "拒绝权限后将无法下载视频", Toast.LENGTH_SHORT).show();
                } else {
                    onCvaSaveVideo();
                }
        }
    }
}
