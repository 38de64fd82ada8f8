/*
 * Shows a searchable, paged list of clients whose name matches the text in the search box.
 * initData finds the views, builds the presenter and adapter, and sends the first page request.
 * After that, typing, pulling down and pulling up each set pageNum and call requestData.
 * requestData writes the page, size and name into the shared mMap and hands it to the presenter.
 * The presenter answers through onCeientListSuccess or onCeientListError, which close the progress
 * dialog, end the refresh, and then replace or extend mList.
 */
package com.talvitra.future_star.sell.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.sell.adapter.SellClientAdapter;
import com.talvitra.future_star.sell.bean.ClientListBean;
import com.talvitra.future_star.sell.http.SellClientListContract;
import com.talvitra.future_star.sell.http.SellClientListModel;
import com.talvitra.future_star.sell.http.SellClientPresenter;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索会员列表Fragment
public class SellClientFragment extends BaseLazyFragment implements SellClientListContract.View {

    View mView;
    TopTitleBar toolbar;

    /**
     * Search bar container; initData makes it visible and hides the title bar, so this layout
     * shows as a search screen.
     */
    RelativeLayout mSeekRl;

    EditText mSeekEdt;

    ImageView mSeekIv;

    PullToRefreshRecyclerView mPullToRefreshRecyclerView;

    RecyclerView mRecyclerView;

    List<ClientListBean> mList;

    /**
     * One-based page index. It goes back to 1 on every new search, pull-down or resume, goes up by
     * one on pull-up, and goes down again when a request fails.
     */
    Integer pageNum = 1;
    /**
     * Sent with every request; the success handler's check for fewer than 10 items depends on this
     * page size.
     */
    Integer pageSize = 10;

    SellClientPresenter mPresenter;

    /**
     * Reused for every request, so each call overwrites the same three keys instead of building a
     * new map.
     */
    Map<String, Object> mMap;

    SellClientAdapter mAdapter;

    /**
     * Stays null until the first text change, so the first request and any later resume send a
     * null name.
     */
    String name;

    /**
     * Cleared when a page comes back shorter than the page size; while false, pull-up only ends
     * the refresh animation.
     */
    private boolean loadMore = true;

    /**
     * True right after initData has sent its request, so the next resume does not send it again.
     */
    private boolean skipResumeRequest = false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_sell_client, container, false);
        // Hides the soft keyboard as soon as the layout is inflated, before the user taps the
        // search box.
        HideKeyboard(mView);

        return mView;
    }

    @Override
    protected void initData() {
        mSeekRl = mView.findViewById(R.id.seek_rl);
        toolbar = mView.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        mSeekRl.setVisibility(View.VISIBLE);
        mSeekEdt = mView.findViewById(R.id.edt_seek);
        mSeekIv = mView.findViewById(R.id.iv_seek);
        mPullToRefreshRecyclerView = mView.findViewById(R.id.seek_recycler_iew);

        LodDialogClass.showCustomCircleProgressDialog(mContext);

        mRecyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPresenter = new SellClientPresenter(this, new SellClientListModel());
        mMap = new HashMap<>();
        mList = new ArrayList<>();
        // The adapter keeps this same list instance, so later code changes mList in place and
        // calls notifyDataSetChanged instead of replacing it.
        mAdapter = new SellClientAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // Sets the guard flag only after sending the request, so that the onResume following
        // initData does not send the same first page again.
        requestData();
        skipResumeRequest = true;
    }

    @Override
    protected void bindListener() {
        mSeekEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit empties the shown list at once and starts a fresh search from page 1
                // with the full current text; clearing the box sends an empty name.
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                name = mSeekEdt.getText().toString();
                pageNum = 1;
                requestData();
            }
        });

        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Example: after a 10-item page, loadMore is true, so pull-up moves pageNum from 1
                // to 2 and requests again. After a short page it only stops the refresh spinner.
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    mPullToRefreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void onInvisible() {

    }

    private void requestData() {
        mMap.put("pageNum", pageNum);
        mMap.put("pageSize", pageSize);
        mMap.put("name", name);
        // Shows the progress dialog for every request; both callbacks close it.
        LodDialogClass.showCustomCircleProgressDialog(getContext());
        mPresenter.onCeientList(mMap, "https://api.sports-demo.example/future_star_member_web/app/customer/customerList");
    }

    @Override
    public void onCeientListSuccess(JSONObject result) {
        LodDialogClass.closeCustomCircleProgressDialog();
        mPullToRefreshRecyclerView.onRefreshComplete();
        // Expects the response to have the form data.list and parses that array into client beans.
        List<ClientListBean> list = JSONArray.parseArray(result.getJSONObject("data").getJSONArray("list").toString(), ClientListBean.class);
        // A first-page response replaces the list; any later page is appended.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        //每次返回10条数据；当返回数据小于10条说明没有更多数据
        if (list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(mPullToRefreshRecyclerView, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(mPullToRefreshRecyclerView, !loadMore);
        }
    }

    @Override
    public void onCeientListError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Steps back so that the page which failed is requested again on the next pull-up.
        // Example: page 3 fails, pageNum returns to 2, and the next pull-up asks for 3 again. Page
        // 1 is never lowered below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        mPullToRefreshRecyclerView.onRefreshComplete();
        ToastUtils.showShort(getContext(), msg);
    }

    @Override
    public void onSearchCeientSuccess(JSONObject result) {

    }

    @Override
    public void onSearchCeientError(String msg) {

    }

    @Override
    public void onBuySuccess(JSONObject result) {

    }

    @Override
    public void onBuyError(String msg) {

    }

    @Override
    public void onPayQuerySuccess(JSONObject result) {

    }

    @Override
    public void onPayQueryError(String msg) {

    }

    @Override
    public void onDiscountListSuccess(JSONObject result) {

    }

    @Override
    public void onDiscountListError(String msg) {

    }

    @Override
    public void onGetRoleSuccess(JSONObject result) {

    }

    @Override
    public void onGetRoleError(String msg) {

    }

    @Override
    public void onGetMobileSuccess(JSONObject result) {

    }

    @Override
    public void onGetMobileError(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on resume; the resume right after initData is skipped because
        // initData has already sent that request.
        if (skipResumeRequest) {
            skipResumeRequest = false;
        } else {
            pageNum = 1;
            requestData();
        }
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the view's application window,
     * but only when the manager reports that it is active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
}
