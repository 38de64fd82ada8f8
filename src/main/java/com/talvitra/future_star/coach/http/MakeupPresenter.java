/*
 * Connects the supplement-sign view to its model for two requests. Each method passes its
 * arguments to the model with an anonymous BaseCallBack, which forwards the result or message to
 * the view methods for that request. View and model are set once in the constructor.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MakeupPresenter implements MakeupContract.Presenter {

    MakeupContract.View mView;
    MakeupContract.Model mModel;

    public MakeupPresenter(MakeupContract.View view, MakeupContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onSupplementSignList(Integer id) {
        // onRequesting is ignored, and both onError and onErrorForOthers end in
        // onSupplementSignListError.
        mModel.onSupplementSignList(id, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onSupplementSignListSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onSupplementSignListError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onSupplementSignListError(s);
            }
        });
    }

    @Override
    public void onSupplementSign(Integer id, Integer status) {
        // Routes to onSupplementSignSuccess or onSupplementSignError in the same way, and status
        // is passed through untouched.
        mModel.onSupplementSign(id, status, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onSupplementSignSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onSupplementSignError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onSupplementSignError(s);
            }
        });
    }
}
