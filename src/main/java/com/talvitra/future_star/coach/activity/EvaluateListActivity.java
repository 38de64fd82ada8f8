/*
 * Shows a list of items to evaluate for the id passed in the launching intent, with a skeleton
 * placeholder while the first load runs. Each onResume re-reads the intent extras and asks
 * EvaluatePresenter for the list, so the list is also reloaded on return from the evaluation
 * screen. The presenter answers through onEvaluatorSuccess or onEvaluatorError, which hide the
 * skeleton and close the progress dialog. A success fills the adapter or shows the empty view.
 * Tapping an item with status 0 opens EvaluateAcyivity and forwards the stored title, clubName and
 * startTime; any other status only shows a toast.
 */
package com.talvitra.future_star.coach.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.adapter.EvaluateListAdapter;
import com.talvitra.future_star.coach.bean.SginBean;
import com.talvitra.future_star.coach.http.EvaluateContract;
import com.talvitra.future_star.coach.http.EvaluateModel;
import com.talvitra.future_star.coach.http.EvaluatePresenter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends BaseViewActivity implements EvaluateContract.View, EvaluateListAdapter.ItemClickLisener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_photo_data_atlas)
    LinearLayout dataNull;
    @BindView(R.id.ll_evaluste)
    LinearLayout llEvaluste;

    /**
     * Created in initView with this activity as its item-click listener, so taps arrive in
     * itemClicked.
     */
    EvaluateListAdapter adapter;
    /**
     * Set up in initView; requestData calls it on every onResume, so it has to exist by then.
     */
    EvaluatePresenter presenter;
    List<SginBean> dataList;
    /**
     * title, clubName and startTime are copied from the launching intent in requestData and only
     * read in itemClicked, which forwards them to the next screen.
     */
    private String title;
    private String clubName;
    private String startTime;
    private Integer status;
    /**
     * Placeholder shown over llEvaluste in initData; both presenter callbacks hide it, so it
     * disappears after the first answer, whether success or failure.
     */
    SkeletonScreen mScreen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluatelist;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new EvaluateListAdapter(this,this);
        recyclerView.setAdapter(adapter);
        presenter = new EvaluatePresenter(this, new EvaluateModel());
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {
        // Uses item_coach_evaluatelist as the placeholder row, so the skeleton has the same shape
        // as the real rows.
        mScreen = Skeleton.bind(llEvaluste)
                .load(R.layout.item_coach_evaluatelist)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }


    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any other check runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网路错误,请检查网络后重试");
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void requestData() {
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing, and that value is still sent to the
        // presenter.
        int id = intent.getIntExtra("id", -1);
        title = intent.getStringExtra("title");
        clubName = intent.getStringExtra("clubName");
        startTime = intent.getStringExtra("startTime");
        // With no connection no request is made, so the progress dialog is never opened and needs
        // no closing.
        if (NetStatusUtils.isConnected(this)) {
            LodDialogClass.showCustomCircleProgressDialog(this);
            presenter.onEvaluator(id);
        } else {
            ToastUtils.showShort(this, "网络错误,请检查网络后重试");
        }
    }

    @Override
    public void onEvaluatorSuccess(JSONObject jsonObject) {
        if (mScreen != null) {
            mScreen.hide();
        }
        // fastjson returns null when "data" is absent, so a missing key and an empty array both
        // lead to the empty-state branch.
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        if (jsonArray != null && jsonArray.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            dataNull.setVisibility(View.GONE);
            dataList = new ArrayList<>();
            // Converts each array element into a SginBean and replaces the adapter's data with the
            // new list.
            dataList = JSON.parseArray(jsonArray.toJSONString(), SginBean.class);
            adapter.setData(dataList);
        } else {
            dataNull.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onEvaluatorError(String error) {
        if (mScreen != null) {
            mScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, error);
    }

    @Override
    public void itemClicked(SginBean classBean) {
        // Any non-zero status counts as already evaluated and only shows a toast; status 0 is the
        // only case that navigates.
        if (classBean.getStatus() != 0) {
            ToastUtils.showShort(this, "已评价");
        } else {
            Intent intent = new Intent(EvaluateListActivity.this, EvaluateAcyivity.class);
            intent.putExtra("id", classBean.getId());
            // Empty or null values are left out, so the next screen sees a missing extra rather
            // than an empty one.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title);
            }
            if (!TextUtils.isEmpty(clubName)) {
                intent.putExtra("clubName", clubName);
            }
            if (!TextUtils.isEmpty(startTime)) {
                intent.putExtra("startTime", startTime);
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first time.
        requestData();
    }

}
