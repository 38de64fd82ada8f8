/*
 * Forwards an evaluation request from the view to the model and relays the answer. Success passes
 * the JSONObject to onEvaluatorSuccess, while either error callback passes its message to
 * onEvaluatorError.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class EvaluatePresenter implements EvaluateContract.Presenter {
    private EvaluateContract.Model mModel;
    private EvaluateContract.View mView;

    public EvaluatePresenter(EvaluateContract.View view, EvaluateContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onEvaluator(Integer id) {
        // The in-progress callback is left empty, so the view gets no notice until a result or
        // error arrives.
        mModel.onEvaluator(id, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onEvaluatorSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onEvaluatorError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onEvaluatorError(s);
            }
        });
    }
}
