/*
 * Relays the account screen's three requests to its model and routes each reply back. A success
 * passes the JSON object to the view, and both error hooks call that request's single error
 * method. Nothing here orders or tracks requests, so if several are issued, the view tells the
 * results apart only by which method is called.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SwitchRolesPresenter implements SwitchRolesContract.Presenter {
    /**
     * Both fields are set once in the constructor and read only when requests are made or replies
     * arrive. Neither is checked for null.
     */
    SwitchRolesContract.View mView;
    SwitchRolesContract.Model mModel;

    public SwitchRolesPresenter(SwitchRolesContract.View mView, SwitchRolesContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void allRoles() {
        // allRoles maps onto the model's adllRoles, and its replies go to the onAdllROles view
        // pair.
        mModel.adllRoles(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onAdllROlesSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onAdllROlesError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onAdllROlesError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void updateCheck(Integer accountId) {
        mModel.updateCheck(accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onUpdateCheckSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onUpdateCheckError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onUpdateCheckError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void delIdentity(String accountIds) {
        // The id string is forwarded untouched; shaping it is left to the caller.
        mModel.delIdentity(accountIds, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onDelIdentitySuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onDelIdentityError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onDelIdentityError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
