/*
 * Shows the user's training registrations as a paged list with pull-to-refresh and load-more, and
 * lets the user cancel a registration with or without a refund. pageNum is shared state: refresh
 * sets it to 1, and load-more adds one before requesting. listForApp reads it when the response
 * arrives to decide whether to replace or append rows in mList, the list the adapter displays.
 * Tapping an item opens a confirmation dialog whose two buttons send a cancel request with
 * isRefund true or false, and a successful cancel reloads the list from page 1.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.MyTrainingAdapter;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTrainingActivity extends BaseActivity{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBar_activity_allMember;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.nodatalayout)
    View nodatalayout;

    @BindView(R.id.linear)
    LinearLayout linear;

    private MyTrainingAdapter mAdapter;
    /**
     * One-based page index. It is raised before a load-more request and lowered again when that
     * request fails or returns an error.
     */
    private int pageNum = 1;
    /**
     * The end-of-data test in listForApp compares the row count with the literal 10, so the two
     * values must stay equal.
     */
    private int pageSize = 10;
    /**
     * The same list instance is handed to the adapter, so rows appended or cleared here show up
     * after notifyDataSetChanged.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_training;
    }

    @Override
    protected void initData() {
        //设置页面名称
        topBar_activity_allMember.setTitle("我的培训");
        topBar_activity_allMember.setIsShowBac(true);
        // Pushes the content down by the status bar height so the title bar is not drawn under it.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(ll);
        mAdapter = new MyTrainingAdapter(this, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The first load runs with pageNum at 1, so its success path clears the list and finishes
        // the refresh state.
        listForApp();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
//               重新获取数据
                pageNum = 1;
                listForApp();
                }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                listForApp();
                }
        });

        // The adapter passes a registration id, which opens the cancel dialog for that row.
        mAdapter.addOnItemCLickListener(new MyTrainingAdapter.OnItemClickListener() {
            @Override
            public void onItemClickcancle(String id) {
                initConsumerHotline(id);
            }
        });
    }
    private void listForApp() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The request sends pageNum and pageSize; the reply is read as JSON with code, rows and
        // msg fields.
        new UserModel().registerget(this, map, "https://api.training-app.example/training/trainingRegistration/listForApp", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // Page 1 replaces the list and ends pull-to-refresh; any other page appends
                    // its rows and ends load-more.
                    if(pageNum == 1){
                        mList.clear();
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                    // Each row keeps only four string fields. fastjson's getString yields null for
                    // a missing key, so an absent field is stored as null.
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("rows"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("trainingName", jsonArray.getJSONObject(i).getString("trainingName"));
                        hashMap.put("realName", jsonArray.getJSONObject(i).getString("realName"));
                        hashMap.put("identityCard", jsonArray.getJSONObject(i).getString("identityCard"));
                        hashMap.put("id", jsonArray.getJSONObject(i).getString("id"));
                        mList.add(hashMap);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }else {
                        mAdapter = new MyTrainingAdapter(MyTrainingActivity.this, mList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                    // Example: with pageSize 10, if page 3 returns 7 rows, load-more is turned
                    // off. A full page of 10 leaves it on, and if the next page returns 0 rows it
                    // is turned off then.
                    if (jsonArray.size()<10){
                        // 全部加载完毕，不可以再加载更多
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Chooses between the empty view and the list by the total row count, not by
                    // this page's count.
                    if (mList.size() == 0) {
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        nodatalayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    LodDialogClass.closeCustomCircleProgressDialog();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                    refreshLayout.finishRefresh();
                    // An error on page 1 shows the empty view over whatever rows are still in
                    // mList. On a later page the page number steps back to the last page that
                    // loaded, and load-more is disabled.
                    if (pageNum == 1) {
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        pageNum = pageNum - 1;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            }

            @Override
            public void fail(HwMessage message) {
                // Network failure ends the running indicator and steps a load-more page back.
                ToastUtil.show(message.result);
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    pageNum = pageNum - 1;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 取消报名确认弹窗
     */
    private void initConsumerHotline(String id){
        // The dialog cannot be dismissed by the back key or an outside touch, so it closes only
        // through one of its two buttons.
        CommonDialog otherLoginDialog = new CommonDialog(this);
        otherLoginDialog.setContent("确定要取消报名吗");
        otherLoginDialog.setTitle("提示");
        otherLoginDialog.setCancel("仅取消报名");
        otherLoginDialog.setEnsure("取消报名并退款");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        // The ensure button cancels with isRefund true and the cancel button below cancels with
        // isRefund false. Both buttons dismiss the dialog without waiting for the request.
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelTrainingRegistration(id,true);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelTrainingRegistration(id,false);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();

    }

    /**
     * 取消报名
     */
    private void cancelTrainingRegistration(String id, boolean isresive) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("isRefund", isresive);
        // The request body is the JSON text of id and isRefund.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("isRefund", isresive);
        new UserModel().registerpostjson(this, jsonObject.toString(), "https://api.training-app.example/training/trainingRegistration/cancel", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                // On success the list reloads from page 1 so the cancelled row's new state is
                // shown. An error code or a network failure leaves the list as it is and shows no
                // message.
                if (jsonObject.getInteger("code") == 200) {
                    pageNum=1;
                    listForApp();
                }
            }

            @Override
            public void fail(HwMessage message) {

            }
        });

    }
}
