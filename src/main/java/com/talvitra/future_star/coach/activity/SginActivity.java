/*
 * Lists the students of one course for a coach and toggles a student's sign-in when a row is
 * tapped, depending on the course stage. initView sets up the list, adapter, presenter and a
 * skeleton placeholder, and initData loads the list for the intent's "id" extra through
 * SginPresenter. SginAdapter reports taps to itemClicked, which either shows a refusal toast or
 * sends a toggle, and a successful toggle reloads the list. Replies arrive through the
 * SginContract.View callbacks, which hide the skeleton and close the progress dialog.
 */
package com.talvitra.future_star.coach.activity;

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
import com.talvitra.future_star.coach.adapter.SginAdapter;
import com.talvitra.future_star.coach.bean.SginBean;
import com.talvitra.future_star.coach.http.SginContract;
import com.talvitra.future_star.coach.http.SginModel;
import com.talvitra.future_star.coach.http.SginPresenter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class SginActivity extends BaseViewActivity implements SginContract.View, SginAdapter.ItemClickLisener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_sgin)
    LinearLayout llSgin;
    @BindView(R.id.rl_no_photo_data_atlas)
    LinearLayout dataNull;
    /**
     * Replaced by a newly parsed list on every non-empty load.
     */
    List<SginBean> dataList;

    SginAdapter adapter;

    //骨架屏
    SkeletonScreen mScreen;

    SginPresenter presenter;
    Integer course;
    /**
     * Target state of the last toggle; onSginSuccess reads it to pick the toast.
     */
    int status;

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sgin;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //先拿到课程状态
        course = getIntent().getIntExtra("course", -1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new SginAdapter(this, this);
        recyclerView.setAdapter(adapter);
        presenter = new SginPresenter(this, new SginModel());

        // Shown during view setup and hidden by the first evaluator callback, success or error.
        mScreen = Skeleton.bind(llSgin)
                .load(R.layout.item_coach_sgin)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();

    }

    @Override
    protected void initData() {
        requestData(true);
    }

    private void requestData(boolean isProgress) {
        int id = getIntent().getIntExtra("id", -1);
        // When offline this shows only a toast; the skeleton and any listed rows stay as they are.
        if (NetStatusUtils.isConnected(this)) {
            if (isProgress)
                LodDialogClass.showCustomCircleProgressDialog(this);
            presenter.onEvaluator(id);
        } else {
            ToastUtils.showShort(this, "网络错误,请检查网络后重试");
        }


    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Rapid taps are dropped first, and the back button closes the screen only while the
        // device is connected.
        if (AppUtils.isFastClick()) return;
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网路错误,请检查网络后重试");
            return;
        } else {
            switch (view.getId()) {
                case R.id.rl_back:
                    this.finish();
                    break;

            }
        }
    }


    @Override
    public void onEvaluatorSuccess(JSONObject jsonObject) {
        if (mScreen != null) {
            mScreen.hide();
        }
        // A missing or empty array shows the dataNull placeholder and hides the list.
        JSONArray datas = jsonObject.getJSONArray("data");
        LogUtils.e("学院列表" + datas);
        if (datas != null && datas.size() > 0) {
            if (recyclerView != null && dataNull != null) {
                recyclerView.setVisibility(View.VISIBLE);
                dataNull.setVisibility(View.GONE);
            }
            dataList = new ArrayList<>();
            dataList = JSON.parseArray(datas.toJSONString(), SginBean.class);
            adapter.setData(dataList);
        } else {
            if (recyclerView != null && dataNull != null) {
                dataNull.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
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
    public void onSginSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        Integer code = jsonObject.getInteger("code");
        // Code 0 reloads silently and toasts by the sent state: status 1 means sign-in was
        // cancelled, 2 means signed in. Code 500 reloads with a progress dialog, and other codes
        // only close the dialog.
        if (code == 0) {
            requestData(false);
            if (status == 1) {
                ToastUtils.showShort(this, "取消签到");
            } else {
                ToastUtils.showShort(this, "签到成功");
            }

        } else if (code == 500) {
            requestData(true);
        }
    }

    @Override
    public void onSginError(String error) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, error);
    }

    @Override
    public void itemClicked(SginBean bean) {
        //course 1待开始 2上课中 3已结束 status 1未签到 2已签到
        if (course == 1) {
            // In stages 1 and 3 nothing is sent; a status other than 1 or 2 gets no toast.
            if (bean.getStatus() == 1) {
                ToastUtils.showShort(getApplicationContext(), "课程未开始,不可签到");
            } else if (bean.getStatus() == 2) {
                ToastUtils.showShort(getApplicationContext(), "课程未开始,不可取消签到");
            }
        } else if (course == 2) {
            // Only stage 2 sends a toggle: for example, a row with status 1 calls onSgin(id, 2),
            // and the dialog closes in onSginSuccess or onSginError.
            LodDialogClass.showCustomCircleProgressDialog(this);
            if (bean.getStatus() == 1) {
                status = 2;

            } else {
                status = 1;
            }
            presenter.onSgin(bean.getId(), status);
        } else if (course == 3) {
            if (bean.getStatus() == 1) {
                ToastUtils.showShort(getApplicationContext(), "课程已结束,不可签到");
            } else if (bean.getStatus() == 2) {
                ToastUtils.showShort(getApplicationContext(), "课程已结束,不可取消签到");
            }
        }
    }
}
