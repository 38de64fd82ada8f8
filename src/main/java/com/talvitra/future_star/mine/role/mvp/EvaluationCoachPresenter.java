/*
 * Passes coach-evaluation submissions and lookups from the view to the model, then routes each
 * callback result back to the view. For each operation, success goes to its own Seccuss method,
 * while onError and onErrorForOthers both go to its single error method; onRequesting does
 * nothing. The view and model set in the constructor serve every request.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class EvaluationCoachPresenter implements EvaluationCoachContract.Presenter {
    EvaluationCoachContract.View mView;
    EvaluationCoachContract.Model mModel;
    /**
     * A null model fails at the first request, and a null view fails at the first callback.
     */
    public EvaluationCoachPresenter(EvaluationCoachContract.View view, EvaluationCoachContract.Model model){
        mView = view;
        mModel = model;
    }
    @Override
    public void evaluate(Integer courseHourId, Integer accountId, Integer starNum, String comment, Integer registerId) {
        mModel.evaluate(courseHourId, accountId, starNum, comment, registerId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.evaluateSeccuss(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.evaluateError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.evaluateError(errorToast);
            }
        });
    }

    /**
     * Reports to the catEvaluate view methods, which are kept apart from evaluate's so the view
     * can tell a lookup from a submission.
     */
    @Override
    public void catEvaluate(Integer courseHourId, Integer accountId, Integer registerId) {
        mModel.catEvaluate(courseHourId, accountId, registerId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.catEvaluateSeccuss(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.catEvaluateError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.catEvaluateError(errorToast);
            }
        });
    }
}
