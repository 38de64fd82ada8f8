/*
 * Relays coach requests from the view to the model and maps each reply onto the view. A JSONObject
 * goes to the success method, and either failure message goes to the error method.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class CoachPresenter implements CoachContract.Presenter {
    /**
     * Package-visible references set once by the constructor. The callbacks read mView when
     * replies come back.
     */
    CoachContract.View mView;
    CoachContract.Model mModel;

    public CoachPresenter(CoachContract.View mView, CoachContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void coach(Map<String, String> map) {
        mModel.coach(map, new BaseCallBack() {
            // Left empty, so the view is not told when a request starts.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onCoachSuccess(jsonObject);
            }

            @Override
            public void onError(String erroe) {
                mView.onCoachError(erroe);
            }

            // Treated like onError, so the view cannot tell which kind of failure happened.
            @Override
            public void onErrorForOthers(String errorForOthers) {
                mView.onCoachError(errorForOthers);
            }
        });
    }

    @Override
    public void coachRank() {
        mModel.coachRank(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onCoachRankSuccess(jsonObject);
            }

            @Override
            public void onError(String erroe) {
                mView.onCoachRankError(erroe);
            }

            // Both failures are merged into onCoachRankError in the same way.
            @Override
            public void onErrorForOthers(String errorForOthers) {
                mView.onCoachRankError(errorForOthers);
            }
        });
    }
}
