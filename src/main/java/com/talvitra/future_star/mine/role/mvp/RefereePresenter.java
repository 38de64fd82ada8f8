/*
 * Links a referee screen to its model. Each presenter method starts one model request and hands it
 * an anonymous callback, and that callback sends the outcome to a matching pair of view methods. A
 * success passes the JSON object on unchanged. Both failure hooks end in the same view error
 * method. The presenter keeps no state per request; it only holds the view and model given to the
 * constructor, so both must be set before any method is called.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class RefereePresenter implements RefereeContract.Presenter {

    /**
     * Held with no null check, so a null view fails only when a callback fires, not when the
     * presenter is built.
     */
    RefereeContract.View mView;
    /**
     * Every presenter method calls this at once, so it must be non-null before the first request.
     */
    RefereeContract.Model mModel;

    public RefereePresenter(RefereeContract.View mView, RefereeContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void sendRefereeInfo(Map<String, Object> map) {
        // The caller's map is passed straight through; the presenter neither reads nor changes it.
        mModel.sendRefereeInfo(map, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onSendRefereeInfoSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onSendRefereeInfoError(error);
            }

            // Both error hooks report to the same view method, so the view cannot tell the two
            // failure kinds apart.
            @Override
            public void onErrorForOthers(String error) {
                mView.onSendRefereeInfoError(error);
            }

            // Empty, so the view hears nothing while the request is pending and learns only its
            // outcome.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void getRefereeLevelList() {
        mModel.getRefereeLevelList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onGetRefereeLevelListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onGetRefereeLevelListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onGetRefereeLevelListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void getRefereeTypeList() {
        mModel.getRefereeTypeList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onGetRefereeTypeListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onGetRefereeTypeListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onGetRefereeTypeListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void province() {
        mModel.province(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onProvinceSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onProvinceError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onProvinceError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void list(Integer code) {
        // The code is forwarded without any check, so a null Integer reaches the model as null.
        mModel.list(code,new BaseCallBack(){

            @Override
            public void onSuccess(JSONObject object) {
                mView.onListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void codeAndName() {
        // Same shape as the other requests: one model call, with the reply routed to the
        // oncodeAndName view pair.
        mModel.codeAndName(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.oncodeAndNameSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.oncodeAndNameError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.oncodeAndNameError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
