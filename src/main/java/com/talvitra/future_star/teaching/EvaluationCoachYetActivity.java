/*
 * Shows a rating that has already been given for a lesson. initView reads courseHourId and
 * registerId from the intent (default -1) and accountId from shared preferences, then builds the
 * presenter. initData shows a progress dialog and asks the presenter for the rating with these
 * three ids. The answer arrives in catEvaluateSeccuss, which closes the dialog and fills the star
 * bar and the text, or in catEvaluateError, which closes it and shows a toast. The submit
 * callbacks stay empty.
 */
package com.talvitra.future_star.teaching;

import android.text.TextUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.role.mvp.EvaluationCoachContract;
import com.talvitra.future_star.mine.role.mvp.EvaluationCoachModel;
import com.talvitra.future_star.mine.role.mvp.EvaluationCoachPresenter;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 查看已给出的课程评价（EvaluationCoach 的对应页）：按课时 courseHourId 和报名 registerId
 * 查询评价，显示星级和评价内容。
 */
public class EvaluationCoachYetActivity extends BaseViewActivity implements EvaluationCoachContract.View {
    TopTitleBar toolbar;
    RatingBar rbStar;
    TextView tvEvaluateContent;
    EvaluationCoachPresenter mPresenter;
    Integer courseHourId;
    Integer registerId;
    Integer accountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_coach_yet;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        rbStar = findViewById(R.id.rb_star);
        tvEvaluateContent = findViewById(R.id.tv_evaluate_content);
        toolbar.setIsShowBac(true);
        toolbar.setTitle("课程评价");
        mPresenter = new EvaluationCoachPresenter(this, new EvaluationCoachModel());
        courseHourId = getIntent().getIntExtra("courseHourId", -1);
        registerId = getIntent().getIntExtra("registerId", -1);
        // The cast assumes the stored value is an Integer; -1 is passed as the default when the
        // key is absent.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
    }

    @Override
    protected void initData() {
        // Both result callbacks close this dialog, so it stays up until the presenter answers.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.catEvaluate(courseHourId, accountId, registerId);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void evaluateSeccuss(JSONObject data) {

    }

    @Override
    public void evaluateError(String errorToast) {

    }

    @Override
    public void catEvaluateSeccuss(JSONObject json) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // 评价的字段与提交时相同：starNum 星级，comment 评价内容
        JSONObject data = json.getJSONObject("data");
        // With no "data" object the star bar and the text keep their layout defaults.
        if (data == null) {
            return;
        }
        Integer starNum = data.getInteger("starNum");
        // A missing starNum shows 0 stars; starNum 4 fills four stars.
        rbStar.setRating(starNum == null ? 0 : starNum);
        String comment = data.getString("comment");
        // A null or empty comment shows an empty string; otherwise surrounding whitespace is
        // trimmed, so " good " becomes "good".
        tvEvaluateContent.setText(TextUtils.isEmpty(comment) ? "" : comment.trim());
    }

    @Override
    public void catEvaluateError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, msg);
    }
}
