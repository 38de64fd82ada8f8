/*
 * Connects a CcieContract.View to a CcieContract.Model for the list, check-order and save-order
 * calls. Each presenter method forwards its arguments to the model with an anonymous BaseCallBack
 * that routes the outcome back to the view's matching Seccuss or Error method. Both fields are set
 * once in the constructor and must be non-null before any method is called, since every forward
 * and callback dereferences them.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CciePresenter implements CcieContract.Presenter {
    /**
     * Package-private, unlike the fields of the other presenters here, so other classes in this
     * package can read or replace them.
     */
    CcieContract.View mView;
    CcieContract.Model mModel;

    public CciePresenter(CcieContract.View mView, CcieContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }



    @Override
    public void onGetCcieList(Integer pageNum, Integer pageSize, Integer accountId, Integer category) {
        // Both error routes, onError and onErrorForOthers, land in onGetCcieListError, so the view
        // cannot tell them apart except by the message text.
        mModel.onGetCcieList(pageNum, pageSize, accountId, category, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onGetCcieListSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onGetCcieListError(error);
            }

            @Override
            public void onErrorForOthers(String info) {
                mView.onGetCcieListError(info);
            }

            // Left empty: the view gets no signal when a request starts, so any loading state has
            // to be shown by the caller before calling in.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onCciecheckOrder(Integer accountId, Integer certificateId) {
        // Same routing as the list call, wired to the check-order view methods.
        mModel.onCciecheckOrder(accountId, certificateId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onCciecheckOrderSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onCciecheckOrderError(error);
            }

            @Override
            public void onErrorForOthers(String info) {
                mView.onCciecheckOrderError(info);
            }

            @Override
            public void onRequesting() {

            }
        });

    }

    @Override
    public void onCciesaveOrder(Integer accountId, Integer certificateId, Integer addressId) {
        // addressId is passed through untouched; success and both error kinds go to the save-order
        // view methods.
        mModel.onCciesaveOrder(accountId, certificateId,addressId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onCciesaveOrderSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onCciesaveOrderError(error);
            }

            @Override
            public void onErrorForOthers(String info) {
                mView.onCciesaveOrderError(info);
            }

            @Override
            public void onRequesting() {

            }
        });

    }
}
