/*
 * Passes the save-order arguments to the Model with a callback that reports success to
 * onsaveOrderSuccess and both error kinds to onsaveOrderError.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class TrainPayPresenter implements TrainPayContract.Presenter {


    TrainPayContract.View mView;

    TrainPayContract.Model mModel;

    /**
     * View and Model come from the caller, so whichever Model is supplied decides whether and when
     * the callback runs.
     */
    public TrainPayPresenter(TrainPayContract.View view, TrainPayContract.Model model) {
        mView=view;
        mModel=model;
    }

    @Override
    public void onsaveOrder(Integer evaluatingId, Integer accountId) {
        // onRequesting is left empty, so the View gets no loading signal from this request.
        mModel.onsaveOrder(evaluatingId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onsaveOrderSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onsaveOrderError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onsaveOrderError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
