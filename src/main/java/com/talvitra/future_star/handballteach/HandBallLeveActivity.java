/*
 * Shows the first level of handball teaching categories as a plain vertical list and opens
 * HandBallTeachActivity for the one tapped. initView builds the list, adapter, divider and click
 * handling around the single mDatas list. initData requests the categories once and refills that
 * same list on the main thread. The clicked row position indexes straight into mDatas, so the
 * adapter and the click handler must keep sharing this one list object.
 */
package com.talvitra.future_star.handballteach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.handballteach.adapter.TeachLeveAdapter;
import com.talvitra.future_star.handballteach.bean.LeveBean;
import com.talvitra.future_star.retrofit.CustomObserver;
import com.talvitra.future_star.retrofit.PostMap;
import com.talvitra.future_star.retrofit.RetrofitUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: HandBallLeveActivity.java
 * @Description: 手球教学一级页面
 */
public class HandBallLeveActivity extends BaseViewActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_location_find)
    RelativeLayout rlBack;
    @BindView(R.id.ptrrv_find_hand_ball_leve)
    PullToRefreshRecyclerView mPtrrvLeve;
    RecyclerView mRcv;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter and the click handler keep seeing the same object.
     */
    List<LeveBean> mDatas;
    TeachLeveAdapter leveAdapter;

    @Override
    protected int getLayoutId() {
        // Sets the light status bar style as a side effect before returning the layout id.
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        return R.layout.activity_hand_ball_leve;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        StatusBarUtil.setPaddingTop(this, toolbar);
        mRcv = mPtrrvLeve.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRcv.setLayoutManager(layoutManager);
        // Pulling is turned off in both directions; the list is filled only by the single request
        // in initData.
        mPtrrvLeve.setMode(PullToRefreshBase.Mode.DISABLED);
        mDatas = new ArrayList<>();
        leveAdapter = new TeachLeveAdapter(mDatas);
        mRcv.setAdapter(leveAdapter);
        leveAdapter.bindToRecyclerView(mRcv);
        // Layout the adapter shows while the list holds no rows.
        leveAdapter.setEmptyView(R.layout.layout_no_data_layout);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration));

        mRcv.addItemDecoration(itemDecoration);
        leveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HandBallLeveActivity.this, HandBallTeachActivity.class);
                Bundle bundle = new Bundle();
                // The label and value keys are the ones HandBallTeachActivity.initBundle reads
                // into its title and pid.
                bundle.putString("label", mDatas.get(position).getLabel());
                bundle.putLong("value", mDatas.get(position).getValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        PostMap postMap = PostMap.getInstance();
        // pId is sent as null here, while HandBallTeachActivity calls the same getTeachLeveOne
        // endpoint with the chosen value under pId to build its tabs.
        postMap.setKeyValue("pId",null);
        // The request runs on the IO scheduler and the callbacks are delivered on the main thread,
        // so mDatas and the adapter are only touched on the UI thread.
        RetrofitUtil.apiService().getTeachLeveOne(postMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver() {
                    @Override
                    public void onSuccess(String t) {
                        Log.e("TAG", "onSuccess: " + t);
                        JSONObject json = JSONObject.parseObject(t);
                        if (json != null) {
                            JSONArray jsonArray = json.getJSONArray("data");
                            // Clearing before adding makes a repeated load replace rows rather
                            // than append; a reply that parses to null leaves the list as it was.
                            mDatas.clear();
                            // The fastjson array is written back to text and read with Gson into
                            // LeveBean objects, each supplying the label and value used on click.
                            mDatas.addAll(new Gson().fromJson(jsonArray.toJSONString(), new TypeToken<ArrayList<LeveBean>>() {
                            }.getType()));
                            leveAdapter.notifyDataSetChanged();
                        }
                    }

                    // Both failure paths only show a toast, and the list keeps its earlier
                    // contents.
                    @Override
                    public void onExceptionJson(String msg) {
                        ToastUtils.showShort(HandBallLeveActivity.this, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(HandBallLeveActivity.this, e.getMessage());
                    }
                });
    }
}
