/*
 * Shows the medals of one category, chosen by the "medalType" intent extra, for the account saved
 * in preferences. They appear in a four-column pull-to-refresh grid under a header showing the
 * category's current medal image and level name. initView reads the category and the account,
 * builds the presenter and asks for the levels the account may apply for. initData then attaches
 * the adapter and requests the medal list. The presenter answers through the MedalContract.View
 * callbacks, which fill mList, the list the adapter displays, and mcoachList. The apply button
 * turns mcoachList into a popup and opens OrderActivity for the chosen level.
 */
package com.talvitra.future_star.mine.medal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.ui.BaseEmptyActivity;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindowLong;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.entity.MedalTypeEntity;
import com.talvitra.future_star.mine.medal.map.MedalContract;
import com.talvitra.future_star.mine.medal.map.MedalModel;
import com.talvitra.future_star.mine.medal.map.MedalPresenter;
import com.talvitra.future_star.teaching.OrderActivity;
import com.talvitra.future_star.view.AppBarStateChangeListener;
import com.talvitra.future_star.view.MedalPullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedalTypeActivity extends BaseEmptyActivity implements MedalContract.View {

    @BindView(R.id.iv_medal_tx)
    ImageView ivMedalTx;
    @BindView(R.id.tv_zhanbi)
    TextView tvZhanbi;
    @BindView(R.id.tv_medal_id)
    TextView tvMedalId;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarlayout;
    @BindView(R.id.mRecycler)
    MedalPullToRefreshRecyclerView mRecycler;
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_activityCP_openOrOpened)
    TextView tvCpOpened;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int offset;
    /**
     * Set from the size of the last page received. While false, a pull-up only ends the refresh
     * animation and sends no request.
     */
    private boolean loadMore = true;
    MedalPresenter mPresenter;
    public static AppBarStateChangeListener.State APPBAR_EXP_STATE = AppBarStateChangeListener.State.EXPANDED;
    MedalTypeAdapter mAdapter;
    /**
     * The same instance is handed to the adapter in initData, so the success callback changes it
     * in place and then notifies the adapter.
     */
    List<MedalTypeEntity.MedalListBean> mList;
    /**
     * Level options for the apply popup. The list starts empty and is replaced as a whole when the
     * level query succeeds, so the popup has no items until that answer arrives.
     */
    List<CoachRankEntity> mcoachList;


    Integer medalType;
    Integer accountId;
    Integer pageNum = 1;
    /**
     * At 1000 items per page, one request usually returns the whole category. Later pages are
     * requested only while the last page held at least 10 items.
     */
    Integer pageSize = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal_type;
    }

    @Override
    protected void initView() {
        ScreenUtils.steepStatus(this);
        // If the extra is missing, the value is -1 and no branch matches, so the title keeps
        // whatever the layout gives it.
        medalType = getIntent().getIntExtra("medalType", -1);
        if (medalType == 1) {
            tvTitle.setText("运动员");
        } else if (medalType == 2) {
            tvTitle.setText("教练员");
        } else if (medalType == 3) {
            tvTitle.setText("裁判员");
        }
        tvCpOpened.setText("申请证书");
        mList = new ArrayList<>();
        mPresenter = new MedalPresenter(this, new MedalModel());

        mRecyclerView = mRecycler.getRefreshableView();
        // Reads the account id with a default of -1. The cast assumes the id was stored as an
        // Integer.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        // Four columns per row. canScrollVertically is forced to true.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Sets the refresh gesture to pulling from the end of the grid.
        mRecycler.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mcoachList = new ArrayList<>();
        // The level query carries the category and account id. It is sent here, before initData,
        // and its answer fills mcoachList whenever it arrives.
        Map<String, Object> map = new HashMap<>();
        map.put("category", medalType);
        map.put("accountId", accountId);
        mPresenter.onQuerySelfLevelList("https://api.medal-assets.example/future_star_member_web/certificateRecord/querySelfLevelList", map);
    }

    @Override
    protected void initData() {
        mAdapter = new MedalTypeAdapter();
        mAdapter.setNewData(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Shown while mList is empty, for example before the first page arrives or when the
        // category has no medals.
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData();
    }

    private void requestData() {
        // The progress dialog is closed again in both the success and the error callback.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onSelectHaveMedalMoreList(pageNum, pageSize, medalType, accountId);
    }

    @Override
    protected void bindListener() {
        rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCpOpened.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetMedals();
            }
        });

        mRecycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to page 1 makes the success callback clear mList before adding, so the
                // grid is replaced rather than appended to.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    // The page number is advanced before the request. The error callback steps it
                    // back, so a retry asks for the same page.
                    pageNum++;
                    requestData();
                } else {
                    mRecycler.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Labels are added in the same order as mcoachList, so the position clicked in the popup
     * indexes straight into that list.
     */
    private void GetMedals() {
        List<String> sublist = new ArrayList<>();
        if (mcoachList != null && mcoachList.size() > 0) {
            for (CoachRankEntity entity : mcoachList) {
                sublist.add(entity.getLabel());
            }
        }
        final MultiItemPopupWindowLong multiItemPopupWindowLong = new MultiItemPopupWindowLong(this, sublist);
        multiItemPopupWindowLong.setTitle("请选择勋章");
        multiItemPopupWindowLong.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View v, int position) {
                Intent intent = new Intent(MedalTypeActivity.this, OrderActivity.class);
                intent.putExtra("category", medalType);
                // With no level options, the click does nothing and no activity is started.
                if (mcoachList == null || mcoachList.size() == 0) {
                    return;
                }
                // The option's value string is parsed as the belongId. A value that is not numeric
                // throws NumberFormatException here.
                intent.putExtra("belongId", Integer.parseInt(mcoachList.get(position).getValue()));
                startActivity(intent);
            }
        });
        multiItemPopupWindowLong.showPopupWindow(tvCpOpened);
    }

    /**
     * The non-paged list callbacks do nothing. This screen only requests the paged list.
     */
    @Override
    public void onSelectHaveMedalListSuccess(JSONObject result) {

    }

    @Override
    public void onSelectHaveMedalListError(String error) {

    }

    @Override
    public void onSelectHaveMedalMoreListSuccess(JSONObject result) {
        // The dialog and the refresh animation are ended before parsing, so the UI stops waiting
        // even if the method returns early below.
        LodDialogClass.closeCustomCircleProgressDialog();
        mRecycler.onRefreshComplete();
        // A held medal (status 1) shows its lit image in the header, any other its default one.
        JSONObject medalBean = result.getJSONObject("medal");
        MedalTypeEntity.MedalBean bean = JSON.toJavaObject(medalBean, MedalTypeEntity.MedalBean.class);
        if (bean != null) {
            if (bean.getHavedStatus() == 1) {
                ImageUtils.loadCircleImage(this, "http://res.medal-assets.example/res/"+bean.getLightingMedalUrl(), ivMedalTx, false);
            }else {
                ImageUtils.loadCircleImage(this, "http://res.medal-assets.example/res/"+bean.getDefaultMedalUrl(), ivMedalTx, false);
            }
            tvZhanbi.setText(bean.getLevelName());
        }

        JSONArray medalList = result.getJSONArray("medalList");
        List<MedalTypeEntity.MedalListBean> list = JSONObject.parseArray(medalList.toJSONString(), MedalTypeEntity.MedalListBean.class);

        // A null list leaves the grid as it was. A page number already advanced by a pull-up stays
        // advanced.
        if (list == null) {
            return;
        }
        // Page 1 replaces the content and any later page is appended.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // For example, a page of 12 items keeps loadMore true, and the indicator is passed false.
        // A page of 3 items sets loadMore false, and the indicator is passed true, marking the
        // end.
        if (list.size() >= 10) {
            loadMore = true;
            PullfreshIndicator.initIndicator(mRecycler, !loadMore);
        } else {
            loadMore = false;
            PullfreshIndicator.initIndicator(mRecycler, !loadMore);
        }
    }

    @Override
    public void onSelectHaveMedalMoreListError(String error) {
        // Rolls back the page advanced by onPullUpToRefresh, but never below 1, so the next
        // pull-up asks for the page that failed.
        PullfreshIndicator.initIndicator(mRecycler, false);
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
        mRecycler.onRefreshComplete();
    }

    @Override
    public void onQuerySelfLevelListSuccess(JSONObject result) {
        // Each element of the "data" array becomes a CoachRankEntity, whose label is shown in the
        // popup and whose value becomes the belongId.
        List<CoachRankEntity> list = JSONObject.parseArray(result.getJSONArray("data").toJSONString(), CoachRankEntity.class);
        mcoachList = list;
    }

    @Override
    public void onQuerySelfLevelListError(String error) {
        // On failure mcoachList keeps its previous contents, which is the empty list unless an
        // earlier query succeeded.
        ToastUtils.showShort(context, error);
    }
}
