/*
 * Links a medal view to a model. Each presenter method passes its arguments to the model method of
 * the same name, along with an anonymous callback that relays the outcome to the view. Success
 * hands the response object to the matching success method. Both error paths, onError and
 * onErrorForOthers, go to the same error method, so the view cannot tell them apart. The
 * request-started callback does nothing.
 */
package com.talvitra.future_star.mine.medal.map;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MedalPresenter implements MedalContract.Presenter {

    /**
     * Both collaborators come from the constructor and neither is checked for null. A null model
     * fails at the first request, and a null view fails at the first callback.
     */
    MedalContract.View mView;
    MedalContract.Model mModel;

    public MedalPresenter(MedalContract.View view, MedalContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onSelectHaveMedalList(Integer pageNum, Integer pageSize, Integer accountId) {
        mModel.onSelectHaveMedalList(pageNum,pageSize,accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject object) {
                mView.onSelectHaveMedalListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onSelectHaveMedalListError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onSelectHaveMedalListError(error);

            }
        });    }

    @Override
    public void onSelectHaveMedalMoreList(Integer pageNum, Integer pageSize, Integer medalType, Integer accountId) {
        mModel.onSelectHaveMedalMoreList(pageNum,pageSize,medalType,accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject object) {
                mView.onSelectHaveMedalMoreListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onSelectHaveMedalMoreListError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onSelectHaveMedalMoreListError(error);

            }
        });  }

    @Override
    public void onQuerySelfLevelList(String url, Map<String, Object> params) {
        // The url and params reach the model unchanged. With MedalModel, a null params map is
        // accepted and sends no body fields.
        mModel.onQuerySelfLevelList(url,params, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject object) {
                mView.onQuerySelfLevelListSuccess(object);

            }

            @Override
            public void onError(String error) {
                mView.onQuerySelfLevelListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onQuerySelfLevelListError(error);

            }
        });    }
}
