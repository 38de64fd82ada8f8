/*
 * Shows one page of training records, chosen by the "type" argument (1 or 2), and uploads a work
 * file for a chosen record. Data goes through MyTrainingParesenter: requestData asks for page
 * pageNum of pageSize rows. The success callback clears mList on page one, appends the rows and
 * decides from the row count whether more pages exist. An upload runs in steps: a row's upload
 * button stores its id and opens the host's picker, the activity passes the Uri to uploadFile,
 * onUploadSuccess saves the returned url against the stored id, and saveWorkSuccess marks the row.
 */
package com.talvitra.future_star.teaching;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageOptionUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyTrainingEntity;
import com.talvitra.future_star.teaching.mvp.MyTrainingContract;
import com.talvitra.future_star.teaching.mvp.MyTrainingModel;
import com.talvitra.future_star.teaching.mvp.MyTrainingParesenter;
import com.talvitra.future_star.teaching.teachadapter.MyTrainingAdapter;
import com.talvitra.future_star.utils.ToastUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyTrainingFragment extends BaseLazyFragmentPlus implements MyTrainingContract.View{

    @BindView(R.id.ptrv_train_my_training)
    PullToRefreshRecyclerView ptrvTrain;

    RecyclerView mRecyclerView;
    MyTrainingAdapter mAdapter;
    List<MyTrainingEntity> mList;
    MyTrainingParesenter mPresenter;
    /**
     * Read from SharedPreferences in initView, -1 when no account has been stored.
     */
    Integer accountId;
    MyTrainingActivity activity;
    /**
     * 1 or 2 from the arguments, 0 if none were given; it goes to the adapter, each list request
     * and each parsed entity.
     */
    int type;
    /**
     * One-based page index: reset to 1 by pull-down and onResume, raised by pull-up, and lowered
     * again when a request fails.
     */
    Integer pageNum = 1;
    Integer pageSize = 10;
    /**
     * Becomes false once a page comes back shorter than pageSize; pull-up then ends the refresh
     * without sending a request.
     */
    private boolean loadMore = true;
    SkeletonScreen skeletonScreen;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_training;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof MyTrainingActivity) {
            // Set only when the host is MyTrainingActivity; the upload button casts
            // requireActivity() itself.
            activity = (MyTrainingActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    protected void initView(View view) {
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
        mPresenter = new MyTrainingParesenter(this, new MyTrainingModel());
        mRecyclerView = ptrvTrain.getRefreshableView();
        mRecyclerView.setLayoutManager( new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        // BOTH enables pull-down to reload and pull-up to load the next page.
        ptrvTrain.setMode(PullToRefreshBase.Mode.BOTH);

        // The placeholder rows stay over the list until the first list response, success or error,
        // hides them.
        skeletonScreen = Skeleton.bind(ptrvTrain)
                .load(R.layout.item_my_courses_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {
        mAdapter = new MyTrainingAdapter(type);
        // The adapter shares mList, so rows added to mList appear after a notify call without
        // passing the list again.
        mAdapter.setNewData(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        LodDialogClass.showCustomCircleProgressDialog(mContext);

        requestData();

    }

    private void requestData() {
        mPresenter.onTrainingLst(pageNum, pageSize, accountId, type);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is rebuilt and the first page reloaded on every resume, so returning from
        // the picker reloads from page one.
        mAdapter = new MyTrainingAdapter(type);
        mAdapter.setNewData(mList);

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.bindToRecyclerView(mRecyclerView);

        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        LodDialogClass.showCustomCircleProgressDialog(mContext);

        // Page one makes the success callback clear mList before adding rows, so the list is
        // replaced rather than extended.
        pageNum = 1;
        requestData();

        // Listeners are set after the new adapter is built because the child-click listener
        // belongs to that adapter; the previous adapter's listener no longer applies.
        ptrvTrain.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Example: with pageNum 2 and loadMore true, pull-up asks for page 3; if page 2
                // had returned 7 rows, loadMore is false and no request is sent.
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else
                    ptrvTrain.onRefreshComplete();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.ll_my_train:

                        // When AppUtils.isFastClick reports true the tap is ignored; this view
                        // does nothing further.
                        if (AppUtils.isFastClick()) {
                            return;
                        }
                        break;
                    case R.id.tv_courses_check:

                        if (AppUtils.isFastClick()) {
                            return;
                        }
                        // Shows a fixed message and opens nothing.
                        ToastUtil.show("暂无可查看的证书");

                        break;
                    case R.id.upload_work:
                            // The id is saved before the picker opens because the result comes back
                            // asynchronously; saveWorkSuccess later marks the row with this id.
                            MyTrainingEntity entity = mList.get(position);
                            trainingRegisterId = entity.getId();
                            ((MyTrainingActivity)requireActivity()).launcher.launch(new String[]{"video/*","image/*","application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain"});

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onTrainingLstSeccuss(JSONObject object) {
        if (skeletonScreen!=null){
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        // The refresh and the dialog are ended before parsing, so they close even when the method
        // returns early below.
        ptrvTrain.onRefreshComplete();
        // Rows are read from the list array inside the response's page object.
        JSONArray jsonArray = object.getJSONObject("page").getJSONArray("list");
        List<MyTrainingEntity> myTrainingEntities = JSON.parseArray(jsonArray.toJSONString(), MyTrainingEntity.class);
        if (myTrainingEntities==null){
            return;
        }
        for (int i = 0; i < myTrainingEntities.size(); i++) {
            MyTrainingEntity entity = myTrainingEntities.get(i);
            // Each row carries this page's type, the same value the adapter was built with.
            entity.setAccomplish(type);
        }
        // A pull-up page keeps the earlier rows; page one replaces them.
        if (pageNum == 1)
            mList.clear();
        mList.addAll(myTrainingEntities);
        mAdapter.notifyDataSetChanged();

        // Example: with pageSize 10, a page of 7 rows sets loadMore false and a page of 10 sets it
        // true, even if the next page turns out empty.
        if (myTrainingEntities.size()<pageSize){
            loadMore = false;
            PullfreshIndicator.initIndicator(ptrvTrain, !loadMore);
        }else {
            loadMore = true;
            PullfreshIndicator.initIndicator(ptrvTrain, !loadMore);
        }
    }

    @Override
    public void onTrainingLstError(String onTrainingLstError) {
        if (skeletonScreen!=null){
            skeletonScreen.hide();
        }
        ToastUtils.showShort(mContext, onTrainingLstError);
        // Example: if page 3 fails, pageNum drops back to 2 so the next pull-up asks for page 3
        // again; page 1 is never lowered.
        if (pageNum > 1)
            pageNum--;
        LodDialogClass.closeCustomCircleProgressDialog();
        ptrvTrain.onRefreshComplete();
    }

    @Override
    public void onUploadSuccess(String url) {
        Log.e(TAG,"onUploadSuccess: "+url);
        // The progress dialog shown by uploadFile stays open until saveWorkSuccess or
        // saveWorkError closes it.
        mPresenter.saveTrainingWork(trainingRegisterId,url);
    }

    @Override
    public void onUploadError(String onUploadError) {
        ToastUtils.showShort(requireContext(),onUploadError);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Id of the row whose upload button was tapped last; 0 until then.
     */
    private int trainingRegisterId;
    @Override
    public void saveWorkSuccess(String message) {
        ToastUtils.showShort(requireContext(),message);
        LodDialogClass.closeCustomCircleProgressDialog();
        // The list is reloaded from page one when the picker returns, so the row is found by its id.
        for (int i = 0; i < mList.size(); i++) {
            // Every row with the stored id is set to work status 1 and redrawn on its own.
            if (mList.get(i).getId() == trainingRegisterId) {
                mList.get(i).setWorkStatus(1);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void saveWorkError(String message) {
        ToastUtils.showShort(requireContext(),message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    public void uploadFile(Uri uri){
        LodDialogClass.showCustomCircleProgressDialog(requireContext());
        // The current time in milliseconds keeps the names of successive uploads distinct.
        String filename = "file_training_" + System.currentTimeMillis();
        // Below KitKat no upload is sent and only a log line is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The content Uri is turned into a file path; a document with no local path is first
            // copied to the cache by ImageOptionUtils.
            mPresenter.onUploadFile(filename, new File(ImageOptionUtils.getRealPathFromURI(requireActivity(), uri)));
        } else {
            Log.e(TAG, "uploadFile: ======================");
        }
    }

}
