/*
 * Lists the account's evaluation records in a pull-to-refresh list, one page at a time. initView
 * builds the list view, presenter and empty data list. When online, onResume attaches a fresh
 * adapter and requests page 1. The presenter answers through the success or error callback. Both
 * close the progress dialog and end the pull gesture; success merges the page into mList, and
 * error rolls pageNum back. Tapping a row's certificate button opens its certificate image.
 */
package com.talvitra.future_star.mine.ccie.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.CcieEntity;
import com.talvitra.future_star.mine.ccie.adapter.CcieZolAdapter;
import com.talvitra.future_star.mine.ccie.mvp.CcieContract;
import com.talvitra.future_star.mine.ccie.mvp.CcieModel;
import com.talvitra.future_star.mine.ccie.mvp.CciePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评测
 */
public class CcieZOLFragment extends BaseLazyFragmentPlus implements CcieContract.View {

  @BindView(R.id.zol_train)
  PullToRefreshRecyclerView prvTrain;
  CcieZolAdapter mAdapter;

  /**
   * pageNum is the 1-based page last requested; pageSize is both the request size and the
   * threshold for deciding whether more pages exist.
   */
  private Integer pageNum = 1;
  private Integer pageSize = 10;
  /**
   * loadMore turns false once a page comes back shorter than pageSize; pull-up then only ends the
   * gesture.
   */
  private boolean loadMore = true;
  /**
   * mList is the one list every adapter instance is built on, so rows change through it and the
   * adapter is then notified.
   */
  List<CcieEntity>          mList;
  CciePresenter             mCciePresenter;
  Integer                   accountId;
  RecyclerView              mRecyclerView;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ccie_z_o_l;

  }

  @Override
  protected void initView(View view) {
    mRecyclerView = prvTrain.getRefreshableView();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    prvTrain.setMode(PullToRefreshBase.Mode.BOTH);
    mCciePresenter = new CciePresenter(this, new CcieModel());
    mList = new ArrayList<>();
    // accountId falls back to -1 when none is stored, and it is sent with every list request.
    accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
  }

  @Override
  public void onResume() {
    super.onResume();
    // When offline, this resume stops here: no adapter, listeners or request are set up.
    if (!NetStatusUtils.isConnected(mContext)) {
      ToastUtil.show("网络错误,请检查网络");
      return;
    }
    // The adapter, empty view and listeners are rebuilt on every resume, and the list reloads from
    // the first page.
    mAdapter = new CcieZolAdapter(mList);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.bindToRecyclerView(mRecyclerView);
    mAdapter.setEmptyView(R.layout.layout_no_data_layout);
    // Resetting to page 1 makes the success callback clear mList before adding, so the reload
    // replaces old rows instead of appending to them.
    pageNum = 1;
    requestData();
    prvTrain.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        pageNum = 1;
        // The indicator is set from loadMore as left by the last load.
        PullfreshIndicator.initIndicator(prvTrain, !loadMore);
        requestData();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Example with pageSize 10: if page 2 returned 10 rows, pull-up requests page 3; if it
        // returned 4, loadMore is false and pull-up only ends the gesture.
        if (loadMore) {
          pageNum++;
          requestData();
        } else {
          prvTrain.onRefreshComplete();
        }
      }
    });
    // 点击事件监听
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!NetStatusUtils.isConnected(mContext)) {
          ToastUtil.show("网络不可用,请检查网络");
          return;
        }
        switch (view.getId()) {
          case R.id.tv_apply:
            if (AppUtils.isFastClick()) {
              return;
            }
            // position indexes mList directly, so adapter positions must match list indexes.
            if (mList == null || mList.size() == 0) {
              return;
            }
            /**
             * Certificate_Type = 1时，证书为电子证书
             */
            if (mList.get(position).getCertificateType() == 1) {
              if (TextUtils.isEmpty(mList.get(position).getCertificateUrl())) {
                ToastUtils.showShort(mContext, "暂无电子证书");
              } else {
                ArrayList<String> urls = new ArrayList<>();
                // The stored path is prefixed with the fixed resource base URL and passed to
                // PhotoViewActivity as a one-entry "urls" list.
                urls.add("http://res.sports.example/res/" + mList.get(position).getCertificateUrl());
                Intent intent = new Intent();
                intent.putStringArrayListExtra("urls", urls);
                intent.putExtra("currentPosition", 1);
                intent.setClass(mContext, PhotoViewActivity.class);
                mContext.startActivity(intent);
              }
            }
            // A certificate of any type other than 1 reaches here with no action taken.
            break;

          case R.id.ll_ccie:
            if (AppUtils.isFastClick()) {
              return;
            }
            break;
        }
      }
    });
  }

  private void requestData() {
    // The progress dialog opened here is closed by whichever callback the presenter calls.
    LodDialogClass.showCustomCircleProgressDialog(mContext);
    mCciePresenter.onGetCcieList(pageNum, pageSize, accountId, 5);
  }

  @Override
  public void onGetCcieListSeccuss(JSONObject data) {
    LodDialogClass.closeCustomCircleProgressDialog();
    prvTrain.onRefreshComplete();
    JSONArray jsonArray = data.getJSONObject("page").getJSONArray("list");
    LogUtils.e("证书数据" + jsonArray);
    List<CcieEntity> list = JSON.parseArray(jsonArray.toJSONString(), CcieEntity.class);

    if (list == null) {
      return;
    }
    // pageNum is an Integer, and comparing it with an int literal unboxes it, so this compares
    // values; the size check below does the same.
    if (pageNum == 1) {
      // Old rows are cleared only when the first page arrives, so they stay on screen during a
      // reload.
      mList.clear();
    }
    mList.addAll(list);
    mAdapter.notifyDataSetChanged();
    // 返回条数不足一页时,关闭上拉加载
    if (list.size() < pageSize) {
      loadMore = false;
      PullfreshIndicator.initIndicator(prvTrain, !loadMore);
    } else {
      // A full page sets loadMore to true even if no rows remain; the next pull-up then gets a
      // short or empty page, which turns it off.
      loadMore = true;
      PullfreshIndicator.initIndicator(prvTrain, !loadMore);
    }
  }

  @Override
  public void onGetCcieListError(String msg) {
    // A failed load rolls back pageNum, so the next pull-up requests the page that failed again.
    if (pageNum > 1) {
      pageNum--;
    }
    ToastUtils.showShort(mContext, msg);
    LodDialogClass.closeCustomCircleProgressDialog();
    if (prvTrain != null) {
      prvTrain.onRefreshComplete();
    }
  }

  @Override
  public void onCciecheckOrderSeccuss(JSONObject data) {

  }

  @Override
  public void onCciecheckOrderError(String msg) {

  }

  @Override
  public void onCciesaveOrderSeccuss(JSONObject data) {

  }

  @Override
  public void onCciesaveOrderError(String msg) {

  }

  @Override
  protected void bindListener() {
  }

  @Override
  protected void initData() {
  }
}
