/*
 * Forwards an evaluation map to the model and maps the callback outcome onto the view. Both kinds
 * of error go to the same error method, and onRequesting is ignored.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class EvaluationAndSkillPresenter implements EvaluationAndSkillContract.Presenter {

    EvaluationAndSkillContract.View mView;
    EvaluationAndSkillContract.Model mModel;

    /**
     * Stores the view and model without checks; both are reused for every call.
     */
    public EvaluationAndSkillPresenter(EvaluationAndSkillContract.View view, EvaluationAndSkillContract.Model model) {

        mView = view;
        mModel = model;
    }

    @Override
    public void evaluationAndSkill(Map<String, String> map) {
        mModel.evaluationAndSkill(map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onEvaluationAndSkillSuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.onEvaluationAndSkillError(errorToast);
            }

            // Shares the error path with onError, so the view gets a single message either way.
            @Override
            public void onErrorForOthers(String errorToast) {
                mView.onEvaluationAndSkillError(errorToast);
            }
        });
    }
}
