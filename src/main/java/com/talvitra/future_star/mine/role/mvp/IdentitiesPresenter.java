/*
 * Relays identity and review-status requests from the view to the model and turns each callback
 * into the matching view call. onError and onErrorForOthers both go to the operation's single
 * error method, and onRequesting does nothing. The view and model given to the constructor are
 * kept for all requests.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class IdentitiesPresenter implements IdentitiesContract.Presenter {
    IdentitiesContract.View mView;
    IdentitiesContract.Model mModel;

    public IdentitiesPresenter(IdentitiesContract.View view, IdentitiesContract.Model model) {
        mView = view;
        mModel = model;
    }

    /**
     * Passes the account id through unchanged. The view learns the result only through
     * onIdentitiesSuccess or onIdentitiesError.
     */
    @Override
    public void Identities(Integer accountId) {
        mModel.Identities(accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onIdentitiesSuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.onIdentitiesError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.onIdentitiesError(errorToast);
            }
        });
    }

    @Override
    public void onRealName(Integer id, Integer type) {
        mModel.onRealName(id, type, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onRealNameSuccess(data);
            }

            // Errors go to RealNameError, which the contract declares without the on prefix.
            @Override
            public void onError(String errorToast) {
                mView.RealNameError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.RealNameError(errorToast);
            }
        });
    }
}
