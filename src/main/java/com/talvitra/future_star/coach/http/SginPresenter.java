/*
 * Bridges the sign view and its model. Each method forwards its arguments to the model with an
 * anonymous BaseCallBack. That callback passes the JSONObject or the error message to the view
 * method paired with the request.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SginPresenter implements SginContract.Presenter {
    private SginContract.Model mModel;
    private SginContract.View mView;

    public SginPresenter(SginContract.View view, SginContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onEvaluator(Integer id) {
        // Ignores onRequesting; success reaches onEvaluatorSuccess, and both error kinds reach
        // onEvaluatorError.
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

    @Override
    public void onSgin(Integer id, Integer status) {
        // Same pattern for onSgin, ending in onSginSuccess or onSginError, so the two requests
        // never share view callbacks.
        mModel.onSgin(id, status, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onSginSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onSginError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onSginError(s);
            }
        });
    }
}
