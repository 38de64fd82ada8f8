/*
 * Shows one lesson for a coach, lets the coach move it to its next state, and opens the sign-in,
 * make-up and evaluation screens for it. The lesson id comes from the "id" extra in initView. Each
 * onResume calls requestData, which opens the progress dialog and asks CoachDetailPresenter for
 * the lesson; the answer arrives in onEvaluatorSuccess or onEvaluatorError. onEvaluatorSuccess
 * stores the name, club, time and status in fields that the click handlers read later. A state
 * change goes through onSetStatus, and on success the lesson is loaded again so the labels match
 * the server.
 */
package com.talvitra.future_star.coach.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.http.CoachDetailPresenter;
import com.talvitra.future_star.coach.http.CoachDetailsContract;
import com.talvitra.future_star.coach.http.CoachDtetailModel;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 教练员的一节课（课时）详情：课程名、地点、时间、状态；开始/结束上课，进入签到、补签和评价。
 * 启动参数 "id"：课时 id（CourseFragment 传入）。
 * 课程状态 status：1待开始 2上课中 3已结束。
 */
public class CoachDetailActivity extends BaseViewActivity implements CoachDetailsContract.View {
    TopTitleBar mTitleBar;
    TextView tvName;
    TextView tvClubName;
    TextView tvAddress;
    TextView tvTime;
    TextView tvState;
    TextView tvSetStatus;
    TextView tvSgin;
    TextView tvMakeup;
    TextView tvEvaluate;

    CoachDetailPresenter mPresenter;
    /**
     * Lesson id from the launching intent, or -1 when the extra is absent. That value is still
     * sent to the presenter and passed on to the next screens.
     */
    private int id;
    /**
     * Last status from the server, and 0 until the first load. The state button sends status + 1,
     * and the sign-in and make-up screens receive it as "course".
     */
    private int status;
    /**
     * Kept from the last load only so they can go to the evaluation screen. They stay null until a
     * load succeeds.
     */
    private String name, clubName, startTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", -1);
        mTitleBar = findViewById(R.id.topBar_coach_detail);
        tvName = findViewById(R.id.tv_coach_detail_name);
        tvClubName = findViewById(R.id.tv_coach_detail_club);
        tvAddress = findViewById(R.id.tv_coach_detail_address);
        tvTime = findViewById(R.id.tv_coach_detail_time);
        tvState = findViewById(R.id.tv_coach_detail_state);
        tvSetStatus = findViewById(R.id.tv_coach_detail_set_status);
        tvSgin = findViewById(R.id.tv_coach_detail_sgin);
        tvMakeup = findViewById(R.id.tv_coach_detail_makeup);
        tvEvaluate = findViewById(R.id.tv_coach_detail_evaluate);
        mTitleBar.setTitle("课程详情");
        mTitleBar.setIsShowBac(true);
        // Hidden until a load reports status 1 or 2, so no state change can be built on the
        // default status 0.
        tvSetStatus.setVisibility(View.GONE);
        // The presenter is created here, before onResume sends the first request.
        mPresenter = new CoachDetailPresenter(this, new CoachDtetailModel());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从签到、补签、评价页回来时刷新状态
        requestData();
    }

    private void requestData() {
        // Without a connection nothing is sent and no progress dialog opens, so there is nothing
        // to close.
        if (NetStatusUtils.isConnected(context)) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onEvaluator(id);
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
        }
    }

    @Override
    protected void bindListener() {
        tvSetStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, so one tap sends one state change.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The dialog is closed in onSetStatusSuccess or onSetStatusError. Status 1 sends
                // 2, status 2 sends 3, and at status 3 this button is hidden.
                LodDialogClass.showCustomCircleProgressDialog(context);
                // 待开始 -> 上课中，上课中 -> 已结束
                mPresenter.onSetStatus(id, status + 1);
            }
        });
        tvSgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, SginActivity.class);
                intent.putExtra("id", id);
                // The current status goes along so those screens can act on the lesson's state.
                intent.putExtra("course", status);
                startActivity(intent);
            }
        });
        tvMakeup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, MakeupActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("course", status);
                startActivity(intent);
            }
        });
        tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, EvaluateListActivity.class);
                intent.putExtra("id", id);
                // These come from the last successful load. Before one they are null and go out as
                // null extras.
                intent.putExtra("title", name);
                intent.putExtra("clubName", clubName);
                intent.putExtra("startTime", startTime);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvaluatorSuccess(JSONObject o) {
        // The dialog closes before the data check, so a response without "data" still ends the
        // spinner but leaves the screen unchanged.
        LodDialogClass.closeCustomCircleProgressDialog();
        JSONObject data = o.getJSONObject("data");
        if (data == null) {
            return;
        }
        name = data.getString("name");
        clubName = data.getString("clubName");
        startTime = data.getString("time");
        String hour = data.getString("hour");
        // getIntValue gives 0 when "status" is missing. No branch below matches 0, so the labels
        // and the button keep their earlier state.
        status = data.getIntValue("status");

        tvName.setText(name == null ? "" : name);
        tvClubName.setText(clubName == null ? "" : clubName);
        tvAddress.setText(data.getString("address") == null ? "" : data.getString("address"));
        // Example: time "09:00" and hour "1.5" give "09:00  1.5小时". A missing hour leaves only the
        // time, and a missing time leaves only the hour part.
        tvTime.setText((startTime == null ? "" : startTime) + (hour == null ? "" : "  " + hour + "小时"));
        if (status == 1) {
            tvState.setText("待开始");
            tvSetStatus.setText("开始上课");
            tvSetStatus.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            tvState.setText("上课中");
            tvSetStatus.setText("结束上课");
            tvSetStatus.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            tvState.setText("已结束");
            // A finished lesson has no next state, so the button is hidden.
            tvSetStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvaluatorError(String s) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, s);
    }

    @Override
    public void onSetStatusSuccess(JSONObject o) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Reloading, rather than setting the new status locally, updates the labels and the button
        // from what the server now holds.
        requestData();
    }

    @Override
    public void onSetStatusError(String s) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, s);
    }
}
