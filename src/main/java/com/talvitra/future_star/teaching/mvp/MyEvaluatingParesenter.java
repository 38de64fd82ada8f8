/*
 * Connects the evaluating screen's View and Model. onEvaluatingList forwards its four arguments
 * unchanged with a callback that sends success JSON to onEvaluatingListSeccuss, and sends both
 * onError and onErrorForOthers to onEvaluatingListError.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MyEvaluatingParesenter implements MyEvaluatingContract.Paresenter {
    /**
     * The callback calls this, so it must stay set until the response arrives.
     */
    MyEvaluatingContract.View mView;
    MyEvaluatingContract.Model mModel;

    public MyEvaluatingParesenter(MyEvaluatingContract.View mView, MyEvaluatingContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onEvaluatingList(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy) {
        mModel.onEvaluatingList(pageNum, pageSize, accountId, typeMy, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.onEvaluatingListSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.onEvaluatingListError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.onEvaluatingListError(response);
            }

            // Left empty, so no loading signal reaches the View.
            @Override
            public void onRequesting() {

            }
        });
    }

}
