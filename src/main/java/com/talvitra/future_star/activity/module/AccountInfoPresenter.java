/*
 * Bridges the account-info view and model: onAccountInfo asks the model to run the request with a
 * callback that forwards the result JSON or an error string to the view.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class AccountInfoPresenter implements AccountInfoContract.Presenter {
    AccountInfoContract.View mView;
    AccountInfoContract.Model mModel;

    public AccountInfoPresenter(AccountInfoContract.View mView, AccountInfoContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onAccountInfo() {
        // Both onError and onErrorForOthers go to onAccountInfoError, so the view cannot tell the
        // two failure kinds apart; onRequesting is ignored.
        mModel.onAccountInfo(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onAccountInfoSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onAccountInfoError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onAccountInfoError(str);
            }
        });
    }
}
