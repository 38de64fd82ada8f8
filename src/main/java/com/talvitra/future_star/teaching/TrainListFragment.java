/*
 * Lists trainings page by page in a pull-to-refresh list. initView sets up the list, presenter and
 * loading skeleton; initData registers for events, attaches the adapter and loads page 1;
 * bindListener adds refresh and item-click handling. Requests go through TeachPresenter, which
 * reports back through onTrainSuccess or onTrainError, and these share pageNum, loadMore and
 * mEntities with the refresh handlers. A RoleBean event with user id 3 sets the type filter and
 * reloads. Tapping an item opens TrainActivity for that training.
 */
package com.talvitra.future_star.teaching;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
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
import com.talvitra.future_star.entity.TrainEntity;
import com.talvitra.future_star.sell.bean.RoleBean;
import com.talvitra.future_star.teaching.mvp.TeachContract;
import com.talvitra.future_star.teaching.mvp.TeachModel;
import com.talvitra.future_star.teaching.mvp.TeachPresenter;
import com.talvitra.future_star.teaching.teachadapter.TrainAdapter;
import com.talvitra.future_star.utils.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainListFragment extends BaseLazyFragmentPlus implements TeachContract.View {
    @BindView(R.id.rv_part_train_list)
    PullToRefreshRecyclerView rvPartTrain;
    private TeachPresenter mPresenter;
    /**
     * Backing list of the adapter; it is cleared only when page 1 arrives and is appended to
     * otherwise.
     */
    List<TrainEntity> mEntities = new ArrayList<>();//培训列表
    RecyclerView mRecyclerView;
    TrainAdapter mTrainAdapter;
    /**
     * Page of the request in flight or last loaded, starting at 1; it is rolled back by one when a
     * later page fails, so the same page is asked for again.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Turns false once a page returns fewer than 10 rows, after which pull-up only ends the
     * refresh animation.
     */
    private boolean loadMore = true;
    SkeletonScreen skeletonScreen;
    /**
     * Type filter reused by pull refreshes; it stays null until a role event sets it.
     */
    String type = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_list;
    }

    @Override
    protected void initData() {
        //注册event
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        // mRecyclerView is assigned in initView, so initView must have run before this.
        mTrainAdapter = new TrainAdapter(mEntities);
        mRecyclerView.setAdapter(mTrainAdapter);
        mTrainAdapter.bindToRecyclerView(mRecyclerView);
        // The empty layout shows while mEntities has no rows.
        mTrainAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // The first load passes an empty string as the type, while later refreshes pass the type
        // field, which is null until a role event arrives.
        requestData("");

    }

    private void requestData(String type) {
        // Offline, no request is made: a pending load-more page number is undone and the spinner
        // is stopped, so the next pull retries the same page.
        if (NetStatusUtils.isConnected(mContext)) {
            LodDialogClass.showCustomCircleProgressDialog(getContext());
            mPresenter.onTrain(pageNum, pageSize, type);
        } else {
            if (pageNum > 1) {
                pageNum--;
            }
            rvPartTrain.onRefreshComplete();
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
        }
    }

    /**
     * This screen uses only the training callbacks; the other view callbacks are empty.
     */
    @Override
    public void onOutlineSuccess(JSONObject responseBody) {

    }

    @Override
    public void onOutlineError(String msg) {

    }

    @Override
    public void onTeachInfoSuccess(JSONObject response) {

    }

    @Override
    public void onTeachInfoError(String msg) {

    }

    @Override
    public void onTeachListSuccess(JSONObject responseBody) {

    }

    @Override
    public void onTeachListError(String msg) {

    }

    @Override
    public void onTrainSuccess(JSONObject responseBody) {
        LogUtils.e("培训结果" + responseBody);
        // The skeleton placeholder from initView is removed on the first response, whether it
        // succeeds or fails.
        skeletonScreen.hide();
        LodDialogClass.closeCustomCircleProgressDialog();
        rvPartTrain.onRefreshComplete();
        List<TrainEntity> list = JSONArray.parseArray(responseBody.getJSONArray("rows").toString(), TrainEntity.class);
        // Page 1 replaces the list, which covers pull-down refresh and role reloads; later pages
        // append.
        if (pageNum == 1) {
            mEntities.clear();
        }
        mEntities.addAll(list);
        mTrainAdapter.notifyDataSetChanged();
        // Example: with 25 trainings, pages 1 and 2 return 10 rows each and keep loadMore true,
        // then page 3 returns 5, so loadMore turns false and further pull-ups stop. The literal 10
        // matches pageSize, and the indicator receives true once the end is reached.
        if (list.size() < 10) {
            loadMore = false;//若返回条目小于10条则不能加载
            PullfreshIndicator.initIndicator(rvPartTrain, !loadMore);
        } else {
            loadMore = true;//若返回条目不少于10条则能加载
            PullfreshIndicator.initIndicator(rvPartTrain, !loadMore);
        }
    }

    @Override
    public void onTrainError(String msg) {
        skeletonScreen.hide();
        LodDialogClass.closeCustomCircleProgressDialog();
        rvPartTrain.onRefreshComplete();
        // Undoes the increment made by pull-up, so the failed page is fetched again next time.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort(mContext,msg);

    }


    @Override
    protected void initView(View view) {
        mPresenter = new TeachPresenter(this, new TeachModel());
        mRecyclerView = rvPartTrain.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        //设置上拉刷新还是下拉刷新
        rvPartTrain.setMode(PullToRefreshBase.Mode.BOTH);
        skeletonScreen = Skeleton.bind(rvPartTrain)
                .load(R.layout.item_club_training_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();


    }

    @Override
    protected void bindListener() {
        // These listeners use mTrainAdapter, which is created in initData, so this method must run
        // after initData.
        rvPartTrain.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always restarts at page 1 with the current type filter.
                pageNum = 1;
                PullfreshIndicator.initIndicator(rvPartTrain, !loadMore);
                requestData(type);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //上拉刷新
                if (loadMore) {
                    pageNum++;
                    requestData(type);
                } else {
                    rvPartTrain.onRefreshComplete();
                }
            }
        });
        //item的点击
        mTrainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NetStatusUtils.isConnected(mContext)) {
                    // Returns early on rapid repeat taps, as judged by AppUtils.isFastClick.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    if (mEntities != null && mEntities.size() > 0) {
                        LogUtils.e("tye列表" + mEntities.get(position).getType());
                        String instruction = mEntities.get(position).getInstruction();
                        // The training id and instruction are also saved in shared preferences
                        // besides being sent as extras; TrainActivity reads only the trainingId
                        // extra.
                        SharedPreferencesUtils.put(mContext, "trainingId", mEntities.get(position).getId());
                        SharedPreferencesUtils.put(mContext, "instruction", instruction);
                        Intent intent = new Intent(getContext(), TrainActivity.class);
                        intent.putExtra("instruction", instruction);
                        intent.putExtra("trainingId", mEntities.get(position).getId());
                        intent.putExtra("price", mEntities.get(position).getPrice() + "");
                        intent.putExtra("type", mEntities.get(position).getType());
                        intent.putExtra("publicity", mEntities.get(position).getPublicity());
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort(mContext, "网络不稳定，请检查网络");
                }
            }
        });
    }

    /**
     * event回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleEvent(RoleBean roleBean) {
        // Null events are ignored, and only role events whose user id is 3 change the filter and
        // reload.
        if (roleBean == null) {
            return;
        }
        if (roleBean.getUserId() == 3) {
            type = null;
            type = roleBean.getName();
            // Reload restarts at page 1 with the new filter.
            pageNum = 1;
            requestData(roleBean.getName());
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑event
        if (EventBus.getDefault().isRegistered(this)) {
            // Matches the registration made in initData, so no further events reach the destroyed
            // fragment.
            EventBus.getDefault().unregister(this);
        }
    }
}
