/*
 * Connects the training results view to its model. Each presenter method forwards its arguments to
 * the model method of the same name and adds a BaseCallBack that turns the result into a call on
 * the view. Success passes the JSONObject to the matching Success method. Both onError and
 * onErrorForOthers go to the same Error method, so the view cannot tell the two kinds of failure
 * apart, and onRequesting is ignored. The view and model are fixed at construction and shared by
 * all four requests, which can run in any order.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class TrainScorePresenter implements TrainResultsContract.Presenter {
    TrainResultsContract.View mView;
    TrainResultsContract.Model mModel;

    /**
     * Both collaborators are stored as given and neither is null-checked, so a null view or model
     * fails only when a request is made or its result arrives.
     */
    public TrainScorePresenter(TrainResultsContract.View mView, TrainResultsContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onScoreList(Integer pagenum, Integer pageSize, Integer trainingId) {
        mModel.onScoreList(pagenum, pageSize, trainingId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onScoreListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onScoreListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onScoreListError(error);
            }

            // No loading state is shown for any request; the view hears only about the final
            // success or error.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onCheckOrder(Integer trainingId, Integer accountId) {
        mModel.onCheckOrder(trainingId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onCheckOrderSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onCheckOrderError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onCheckOrderError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onTrainInfo(Integer id) {
        mModel.onTrainInfo(id, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onTrainInfoSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onTrainInfoError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onTrainInfoError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onTrainOder(Integer trainingId, Integer accountId, Integer isStay) {
        // Any failure of the order save ends in onTrainOderError with the error text unchanged,
        // whichever callback reports it.
        mModel.onTrainOder(trainingId, accountId, isStay, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onTrainOderSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onTrainOderError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onTrainOderError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }


}
