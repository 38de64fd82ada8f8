/*
 * Routes the leave screen's two requests from the view to the model and back. Each method passes
 * its arguments to the model method of the same name with a BaseCallBack. That callback calls the
 * view's matching Success method with the JSONObject, or its Error method with the message. Both
 * onError and onErrorForOthers lead to the same view method, and onRequesting does nothing. The
 * view and model given to the constructor serve every request.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class UnderLeavePresenter implements UnderLeaveContract.Presenter {
    UnderLeaveContract.View mView;
    UnderLeaveContract.Model mModel;

    public UnderLeavePresenter(UnderLeaveContract.View mView, UnderLeaveContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onHourList(Integer pageNum, Integer pageSize, Integer accountId, Integer coursePlanId, Integer type) {
        mModel.onHourList(pageNum, pageSize, accountId, coursePlanId, type, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onHourListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onHourListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onHourListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onLeave(Integer courseHourId, Integer accountId, Integer type, Integer registerId) {
        mModel.onLeave(courseHourId, accountId, type, registerId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onLeaveSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onLeaveError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onLeaveError(error);
            }

            // No progress callback reaches the view for the leave request; only its final result
            // does.
            @Override
            public void onRequesting() {

            }
        });
    }
}
