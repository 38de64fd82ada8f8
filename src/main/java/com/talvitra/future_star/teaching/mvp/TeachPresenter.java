/*
 * Relays the course-plan requests from the View to the Model and back. Each method passes its
 * arguments plus an anonymous BaseCallBack: success hands the JSONObject to the View's matching
 * success method, and onError and onErrorForOthers both call the same error method. onRequesting
 * does nothing, and no state besides the View and Model references is held.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class TeachPresenter implements TeachContract.Presenter {

    TeachContract.View mView;

    TeachContract.Model mModel;

    /**
     * Both references are stored without checks and kept for the presenter's lifetime, so replies
     * arriving later still call this View.
     */
    public TeachPresenter(TeachContract.View view, TeachContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onTeachList(Integer pageNum, Integer pageSize, String province) {
        mModel.onTeachList(pageNum, pageSize, province, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTeachListSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onTeachListError(s);
            }

            // The second failure kind is folded into the same error method, so the View treats all
            // failures alike.
            @Override
            public void onErrorForOthers(String s) {
                mView.onTeachListError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onTeachInfo(Integer courseId) {
        mModel.onTeachInfo(courseId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTeachInfoSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onTeachInfoError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onTeachInfoError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onOutline(Integer courseId) {
        // courseId is forwarded as is, and the outline comes back through onOutlineSuccess.
        mModel.onOutline(courseId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onOutlineSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onOutlineError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onOutlineError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onTrain(Integer pageNum, Integer pageSize, String type) {
        // type is passed through unchanged, and the Model sends it as a body field of the same
        // name.
        mModel.onTrain(pageNum, pageSize, type, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTrainSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onTrainError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onTrainError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
