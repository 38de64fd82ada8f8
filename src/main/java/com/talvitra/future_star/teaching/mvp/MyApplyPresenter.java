/*
 * Connects the apply screen's View to its Model. Each public method passes its arguments unchanged
 * to the Model method of the same name, together with an anonymous BaseCallBack. That callback
 * sends onSuccess to the View's Seccuss method, and sends both onError and onErrorForOthers to the
 * View's single Error method, so the View cannot tell the two failure kinds apart. onRequesting is
 * left empty, so any loading indicator has to be handled by the View itself. The presenter keeps
 * only the two references it was built with.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MyApplyPresenter implements MyApplyContract.Paresenter {
    /**
     * Every callback result goes here with no null check, so this must stay set while any request
     * is in flight.
     */
    MyApplyContract.View mView;
    /**
     * Each public method uses this directly, so it must be non-null before the first call.
     */
    MyApplyContract.Model mModel;

    /**
     * Both dependencies are passed in, so a stub Model can stand in for the network.
     */
    public MyApplyPresenter(MyApplyContract.View mView, MyApplyContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    /**
     * Loads the training list. The response JSON goes to the View unchanged.
     */
    @Override
    public void onMyTraining(Integer accountId, Integer pageSize, Integer typeMy) {
        mModel.onMyTraining(accountId, pageSize, typeMy, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.onMyTrainingSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.onMyTrainingError(response);
            }

            // Failures the callback reports as "others" are treated the same as ordinary errors.
            @Override
            public void onErrorForOthers(String response) {
                mView.onMyTrainingError(response);
            }

            // Left empty, so no progress signal reaches the View.
            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Evaluating list, wired the same way as onMyTraining.
     */
    @Override
    public void onMyEvaluating(Integer accountId, Integer pageSize, Integer typeMy) {
        mModel.onMyEvaluating(accountId, pageSize, typeMy, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.onMyEvaluatingSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.onMyEvaluatingError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.onMyEvaluatingError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Course list, wired the same way.
     */
    @Override
    public void onMyCourse(Integer accountId, Integer pageSize, Integer typeMy) {
        mModel.onMyCourse(accountId, pageSize, typeMy, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.onMyCourseSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.onMyCourseError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.onMyCourseError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Cancels a training registration and passes the server JSON through as it is. Unlike
     * saveTrainingWork in the training presenter, no success field is checked here, so the View
     * has to read the outcome from the JSON.
     */
    @Override
    public void trainingRegister(Integer registerId, Integer accountId) {
        mModel.trainingRegister(registerId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.trainingRegisterSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.trainingRegisterError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.trainingRegisterError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Evaluating cancel, wired the same way as trainingRegister.
     */
    @Override
    public void evaluatingRegister(Integer registerId, Integer accountId) {
        mModel.evaluatingRegister(registerId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.evaluatingRegisterSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.evaluatingRegisterError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.evaluatingRegisterError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Course cancel, wired the same way.
     */
    @Override
    public void courseRegister(Integer registerId, Integer accountId) {
        mModel.courseRegister(registerId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.courseRegisterSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.courseRegisterError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.courseRegisterError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
