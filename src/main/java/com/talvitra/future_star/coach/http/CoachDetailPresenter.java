/*
 * Bridges a coach-detail screen to its model for two requests. Each public method passes its
 * arguments to the model together with an anonymous BaseCallBack. That callback forwards the
 * returned JSONObject or error message to the matching View method. The view and model are fixed
 * at construction and shared by every request.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CoachDetailPresenter implements CoachDetailsContract.Presenter {

    private CoachDetailsContract.Model mModel;
    private CoachDetailsContract.View mView;

    /**
     * Both references are stored without a null check, so a null model throws NullPointerException
     * on the first request and a null view only when a result arrives.
     */
    public CoachDetailPresenter(CoachDetailsContract.View view, CoachDetailsContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onEvaluator(Integer id) {
        // The in-progress notice is ignored, and both onError and onErrorForOthers end in
        // onEvaluatorError, so the view cannot tell the two error kinds apart.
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
    public void onSetStatus(Integer id, Integer status) {
        // Same forwarding as onEvaluator: id and status go to the model unchanged, and success or
        // either error lands in the onSetStatus view callbacks.
        mModel.onSetStatus(id, status, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onSetStatusSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onSetStatusError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onSetStatusError(s);
            }
        });
    }
}
