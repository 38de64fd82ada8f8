/*
 * Forwards the order-check map to the Model and routes the reply: success goes to
 * onCheckOrderSuccess, and both error kinds go to onCheckOrderError.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class TrainCciePresenter implements TrainCcieContract.Presenter {

    /**
     * Unlike the other presenters here, these fields are private; both are set once in the
     * constructor and never reassigned.
     */
    private TrainCcieContract.View mView;

    private TrainCcieContract.Model mModel;

    public TrainCciePresenter(TrainCcieContract.View mView, TrainCcieContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onCheckOrder(Map<String, Object> params) {
        // The map is handed on unchanged, and onRequesting is empty, so no loading state is
        // reported.
        mModel.onCheckOrder(params, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onCheckOrderSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onCheckOrderError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onCheckOrderError(s);

            }

            @Override
            public void onRequesting() {
            }
        });
    }
}
