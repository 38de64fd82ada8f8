/*
 * Connects the profiler screen to its data: each call hands its arguments to the Model together
 * with an anonymous BaseCallBack that routes the reply back to the View. A success passes the
 * JSONObject to the matching success method. Both onError and onErrorForOthers go to the same
 * error method, so the View cannot tell the two failure kinds apart. onRequesting is left empty,
 * so no loading state reaches the View from here.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ProfilerPresenter implements ProfilerContract.Presenter {

    /**
     * View and Model are supplied once by the constructor and read from callbacks that may run
     * after the call returns, so the View must stay usable until replies stop.
     */
    ProfilerContract.View mView;

    ProfilerContract.Model mModel;

    /**
     * Neither argument is checked: a null model fails on the first request, and a null view fails
     * when the first reply is delivered.
     */
    public ProfilerPresenter(ProfilerContract.View view, ProfilerContract.Model model) {
        mView=view;
        mModel=model;
    }

    @Override
    public void onList(Integer pageNum, Integer pageSize, String province) {
        // Parameters are forwarded unchanged; paging and the province value are left to the Model
        // to send.
        mModel.onList(pageNum, pageSize, province, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onListSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onListError(s);
            }

            // This second failure kind is merged with onError, so the View shows one error path
            // for any failure.
            @Override
            public void onErrorForOthers(String s) {
                mView.onListError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onInfo(Integer evaluatingId) {
        mModel.onInfo(evaluatingId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onInfoSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onInfoError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onInfoError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onOutline(Integer pageNum, Integer pageSize, Integer evaluatingId) {
        mModel.onOutline(pageNum, pageSize, evaluatingId, new BaseCallBack() {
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
    public void onCheckOrder(Integer evaluatingId, Integer accountId) {
        mModel.onCheckOrder(evaluatingId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onCheckOrderSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onCheckOrderError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onCheckOrderError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onSaveOrder(Integer evaluatingId, Integer accountId) {
        mModel.onSaveOrder(evaluatingId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Success and both error paths use the View's onSaveOrde methods, named as the
                // contract declares them.
                mView.onSaveOrdeSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onSaveOrdeError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onSaveOrdeError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void sendApply(Integer accountId) {
        // sendApply follows the same routing with only accountId and reports through
        // onSendApplySuccess and onSendApplyError.
        mModel.sendApply(accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onSendApplySuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onSendApplyError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onSendApplyError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onCourseware(Integer accountId, Integer trainingId) {
        // Arguments go to the Model in the same accountId, trainingId order as received; the Model
        // decides the body field order.
        mModel.onCourseware(accountId, trainingId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onCoursewareSuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onCoursewareError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onCoursewareError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
