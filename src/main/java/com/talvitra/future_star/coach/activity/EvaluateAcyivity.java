/*
 * Lets the coach write an evaluation for one student's lesson record and submit it. initView wires
 * the views and a SubmitPresenter, and initData fills the header texts from the intent extras. The
 * submit click sends the record id and the comment through the presenter. The result comes back in
 * onEvaluatorSuccess, which closes the screen, or in onEvaluatorError, which keeps the screen open
 * with the text intact for another try.
 */
package com.talvitra.future_star.coach.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.http.SubmitContract;
import com.talvitra.future_star.coach.http.SubmitModel;
import com.talvitra.future_star.coach.http.SubmitPresenter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 教练员评价一名学员：显示课程名、会员单位和上课时间，填写评语后提交。
 * 启动参数（EvaluateListActivity 传入）：id（学员这节课的记录 id）、title、clubName、startTime。
 */
public class EvaluateAcyivity extends BaseViewActivity implements SubmitContract.View {
    TopTitleBar mTitleBar;
    TextView tvTitle;
    TextView tvClubName;
    TextView tvStartTime;
    EditText etComment;
    TextView tvSubmit;

    SubmitPresenter mPresenter;
    /**
     * Record id from the "id" extra, or -1 if the extra is missing; it is sent as given.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.topBar_evaluate);
        tvTitle = findViewById(R.id.tv_evaluate_title);
        tvClubName = findViewById(R.id.tv_evaluate_club_name);
        tvStartTime = findViewById(R.id.tv_evaluate_start_time);
        etComment = findViewById(R.id.et_evaluate_comment);
        tvSubmit = findViewById(R.id.tv_evaluate_submit);
        mTitleBar.setTitle("评价");
        mTitleBar.setIsShowBac(true);
        mPresenter = new SubmitPresenter(this, new SubmitModel());
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", -1);
        // 列表页没有的值不会放进 Intent，这里显示为空
        String title = getIntent().getStringExtra("title");
        String clubName = getIntent().getStringExtra("clubName");
        String startTime = getIntent().getStringExtra("startTime");
        // Null and empty extras both show as empty text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvClubName.setText(TextUtils.isEmpty(clubName) ? "" : clubName);
        tvStartTime.setText(TextUtils.isEmpty(startTime) ? "" : startTime);
    }

    @Override
    protected void bindListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The text is trimmed, so a comment of only spaces counts as empty and is rejected
                // below.
                String comment = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.showShort(context, "请填写评语");
                    return;
                }
                // These checks run before the dialog opens, so a rejected tap leaves no dialog to
                // close.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.onEvaluator(id, comment);
            }
        });
    }

    @Override
    public void onEvaluatorSuccess(JSONObject o) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, "评价成功");
        // 回到评价列表，列表在 onResume 中刷新
        finish();
    }

    @Override
    public void onEvaluatorError(String s) {
        // Only the dialog closes. The typed comment stays in the field so the coach can submit
        // again.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, s);
    }
}
