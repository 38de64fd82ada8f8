/*
 * Connects the athlete view to its model. Each presenter method starts the matching model request
 * and passes an anonymous BaseCallBack. That callback forwards the response JSONObject to the
 * view's success method and any failure message to its error method. No state is kept beyond the
 * two references given to the constructor.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class AthletePresenter implements AthleteContract.Presenter {

    /**
     * Receives every result. It is called from the callbacks, so it must stay usable until the
     * responses arrive.
     */
    private AthleteContract.View mView;
    private AthleteContract.Model mModel;

    public AthletePresenter(AthleteContract.View mView, AthleteContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void athlete(Map<String, Object> map) {
        mModel.athlete(map, new BaseCallBack() {
            // Left empty, so the view gets no notice when the request starts.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onAthleteSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onAthleteError(error);
            }

            // Routed to the same error method as onError, so the view cannot tell the two failure
            // kinds apart.
            @Override
            public void onErrorForOthers(String error) {
                mView.onAthleteError(error);
            }
        });
    }

    @Override
    public void getAthleteLevelList(int type) {
        mModel.getAthleteLevelList(type, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.getAthleteLevelListSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.getAthleteLevelListError(error);
            }

            // Both error paths end in getAthleteLevelListError with the message unchanged.
            @Override
            public void onErrorForOthers(String error) {
                mView.getAthleteLevelListError(error);
            }
        });
    }

    @Override
    public void clubList() {
        mModel.clubList(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.clubListSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.clubListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.clubListError(error);
            }
        });
    }
}
