/*
 * Client picker with paged loading, name search and pull-to-refresh in both directions. All
 * requests go through requestData, which writes the current page number, page size and name into
 * one shared map, shows a progress dialog and calls the presenter. The presenter answers through
 * onCeientListSuccess or onCeientListError. Both close the dialog and stop the refresh spinner,
 * then either replace or extend the list, or roll back the page number. pageNum, name and loadMore
 * are shared by the search box, the refresh listeners and both callbacks. The other View callbacks
 * have empty bodies.
 */
package com.talvitra.future_star.sell.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.sell.adapter.SellClientAdapter;
import com.talvitra.future_star.sell.bean.ClientListBean;
import com.talvitra.future_star.sell.http.SellClientListContract;
import com.talvitra.future_star.sell.http.SellClientListModel;
import com.talvitra.future_star.sell.http.SellClientPresenter;
import com.talvitra.future_star.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择学员：售课详情页（SellCourseDetailsActivity）的购买按钮打开，列出我的客户（可按姓名搜索）。
 * 点中一位后把这条 ClientListBean 经 EventBus 发给售课详情页（onEventMainThread(ClientListBean)），然后关闭。
 */
public class UserInfoListAcitivty extends BaseViewActivity implements SellClientListContract.View {
    /**
     * The views are looked up with findViewById in initView, not bound by annotations, so they are
     * null until initView runs.
     */
    TopTitleBar toolbar;
    EditText mSeekEdt;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    RecyclerView mRecyclerView;

    /**
     * The same list object is given to the adapter, so it is cleared and appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<ClientListBean> mList;
    SellClientAdapter mAdapter;
    SellClientPresenter mPresenter;
    /**
     * Reused for every request; each call overwrites all three keys, so no stale values remain.
     */
    Map<String, Object> mMap;
    /**
     * Null until the search box first changes, so the first request sends a null name; after the
     * box is cleared it sends an empty string.
     */
    String name;
    /**
     * One-based page index, reset to 1 by search and pull-down and raised by one on pull-up.
     */
    Integer pageNum = 1;
    Integer pageSize = 10;
    /**
     * Becomes false once a page returns fewer than pageSize items, which then blocks pull-up
     * requests.
     */
    private boolean loadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_list;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        mSeekEdt = findViewById(R.id.edt_seek);
        mPullToRefreshRecyclerView = findViewById(R.id.seek_recycler_iew);
        toolbar.setTitle("选择学员");
        toolbar.setIsShowBac(true);
        mRecyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // BOTH allows pull-down to reload and pull-up to fetch the next page.
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPresenter = new SellClientPresenter(this, new SellClientListModel());
        mMap = new HashMap<>();
        mList = new ArrayList<>();
        mAdapter = new SellClientAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
    }

    @Override
    protected void initData() {
        // Loads page 1 once at start with no name filter.
        requestData();
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the same ClientListBean instance held in mList, so subscribers receive
                // that object and not a copy.
                EventBus.getDefault().post(mList.get(position));
                // Closing right after the post relies on the subscriber already being registered,
                // because a plain EventBus post reaches only current subscribers.
                finish();
            }
        });
        mSeekEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including deleting all text, restarts at page 1 and queries again
                // with the new name.
                name = mSeekEdt.getText().toString();
                pageNum = 1;
                requestData();
            }
        });
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to page 1 makes the success callback clear the list before adding the
                // results.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // When the last page has been reached, the spinner is stopped without a request so
                // pull-up does not hang.
                if (loadMore) {
                    // Incremented before the request; onCeientListError lowers it again if the
                    // request fails.
                    pageNum++;
                    requestData();
                } else {
                    mPullToRefreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    private void requestData() {
        mMap.put("pageNum", pageNum);
        mMap.put("pageSize", pageSize);
        mMap.put("name", name);
        // Shown for each request and closed in both the success and the error callback.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onCeientList(mMap, "https://api.sports-demo.example/future_star_member_web/app/customer/customerList");
    }

    @Override
    public void onCeientListSuccess(JSONObject result) {
        LodDialogClass.closeCustomCircleProgressDialog();
        mPullToRefreshRecyclerView.onRefreshComplete();
        // Expects the result to contain data.list; that array is converted to a string and parsed
        // into ClientListBean objects.
        List<ClientListBean> list = JSONArray.parseArray(result.getJSONObject("data").getJSONArray("list").toString(), ClientListBean.class);
        // Page 1 replaces the list and later pages extend it: after two full pages mList holds 20
        // items, and a new search resets it to the first page's items.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        //每页 10 条，少于 10 条说明没有更多
        loadMore = list.size() >= pageSize;
        // The indicator shows no more data when loadMore is false: 10 items leave loadMore true
        // and 7 set it false. A last page with exactly 10 items leaves it true, so the next
        // pull-up fetches an empty page, which then turns it false.
        PullfreshIndicator.initIndicator(mPullToRefreshRecyclerView, !loadMore);
    }

    @Override
    public void onCeientListError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Undoes the pull-up increment so a retry requests the same page; page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        mPullToRefreshRecyclerView.onRefreshComplete();
        // Shows the message the presenter passed in.
        ToastUtils.showShort(context, msg);
    }

    /**
     * This screen uses only the client list call, so this and the following View callbacks do
     * nothing.
     */
    @Override
    public void onSearchCeientSuccess(JSONObject json) {
    }

    @Override
    public void onSearchCeientError(String msg) {
    }

    @Override
    public void onGetMobileSuccess(JSONObject json) {
    }

    @Override
    public void onGetMobileError(String msg) {
    }

    @Override
    public void onGetRoleSuccess(JSONObject json) {
    }

    @Override
    public void onGetRoleError(String msg) {
    }

    @Override
    public void onBuySuccess(JSONObject json) {
    }

    @Override
    public void onBuyError(String msg) {
    }

    @Override
    public void onPayQuerySuccess(JSONObject json) {
    }

    @Override
    public void onPayQueryError(String msg) {
    }

    @Override
    public void onDiscountListSuccess(JSONObject json) {
    }

    @Override
    public void onDiscountListError(String msg) {
    }
}
