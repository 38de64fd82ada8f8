/*
 * Passes an id and comment from the view to the model and relays the outcome. A JSONObject goes to
 * onEvaluatorSuccess, and a message from either error callback goes to onEvaluatorError.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SubmitPresenter implements SubmitContract.Presenter {
    private SubmitContract.Model mModel;
    private SubmitContract.View mView;

    public SubmitPresenter(SubmitContract.View view, SubmitContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onEvaluator(Integer id,String comment) {
        // The progress callback is empty, so nothing is reported to the view while the request is
        // pending.
        mModel.onEvaluator(id,comment, new BaseCallBack() {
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
