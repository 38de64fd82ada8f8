/*
 * Connects the verification screen to the model. The three lookup methods and the submit method
 * each start one model call and forward its outcome to the view's matching success or error
 * method. Lookups and submit are independent. A screen that needs the lists before submitting must
 * wait for their success calls itself, since nothing here enforces that order.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class VerifiedPresenter implements VerifiedContract.Presenter {
    VerifiedContract.View mView;
    /**
     * Held as given with no null check. A null model fails at the first request, and a null view
     * fails only when a reply arrives.
     */
    VerifiedContract.Modle mModle;

    public VerifiedPresenter(VerifiedContract.View mView, VerifiedContract.Modle mModle) {
        this.mView = mView;
        this.mModle = mModle;
    }

    @Override
    public void onNationalList() {
        mModle.onNationalList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onNationalListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onNationalListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onNationalListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void NationalityList() {
        // NationalityList calls the model's onNationalityList, and its replies go to the
        // onNationalityList view pair.
        mModle.onNationalityList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onNationalityListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onNationalityListError(error);
            }

            // Both error hooks feed one view method, so the view sees one error path per list.
            @Override
            public void onErrorForOthers(String error) {
                mView.onNationalityListError(error);
            }

            // Empty, so the view is not told that a request is pending.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onCardTypeList() {
        mModle.onCardTypeList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onCardTypeListSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onCardTypeListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onCardTypeListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void sendCertificationInfo(Map<String, Object> map) {
        // The map goes to the model untouched, and the model turns each key into a body field
        // name.
        mModle.sendCertificationInfo(map, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onSendCertificationInfoSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onSendCertificationInfoError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onSendCertificationInfoError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
