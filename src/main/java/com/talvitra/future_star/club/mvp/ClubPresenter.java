/*
 * Relays the join-status check between view and model. onJoinClubStatus hands the account id to
 * the model with an anonymous callback. That callback passes the JSON object to
 * onJoinClubStatusSerssecc and the text of both error kinds to onJoinClubStatusError, so the view
 * sees one failure path.
 */
package com.talvitra.future_star.club.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ClubPresenter implements ClubContract.Presenter {
    ClubContract.View mView;
    ClubContract.Model mModel;

    public ClubPresenter(ClubContract.View mView, ClubContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onJoinClubStatus(Integer account) {
        mModel.onJoinClubStatus(account,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
               mView.onJoinClubStatusError(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onJoinClubStatusSerssecc(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onJoinClubStatusError(error);
            }
        });
    }
}
