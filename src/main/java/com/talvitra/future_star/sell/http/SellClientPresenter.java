/*
 * Connects the contract's view and model. Each request method forwards its arguments to the model
 * together with a new anonymous BaseCallBack. That callback calls the matching view success method
 * with the reply JSON, or the matching error method with the message. onError and onErrorForOthers
 * both end in the same view error method, so the view receives the two failure kinds alike.
 * onRequesting does nothing. The view and model are given once in the constructor and shared by
 * every request; the presenter holds no other state.
 */
package com.talvitra.future_star.sell.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class SellClientPresenter implements SellClientListContract.Presenter {

    /**
     * Both fields are package-visible and set only in the constructor. A null view or model throws
     * a NullPointerException only when a request or callback first uses it.
     */
    SellClientListContract.View mView;
    SellClientListContract.Model mModel;

    public SellClientPresenter(SellClientListContract.View view, SellClientListContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onCeientList(Map<String, Object> map, String url) {

        // Each call creates its own callback object, so overlapping requests each report
        // separately. Nothing here cancels or orders them.
        mModel.onCeientList(map, url, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onCeientListSuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onCeientListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onCeientListError(error);

            }

            // Left empty, so the start of a request gives the view no signal.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onSearchCeientList(Map<String, Object> map, String url) {

        // Search reports to its own view pair, so a search reply never lands in
        // onCeientListSuccess, even though the model builds both requests the same way.
        mModel.onSearchCeientList(map, url, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onSearchCeientSuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onSearchCeientError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onSearchCeientError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onGetMobile(String phone, String url) {

        mModel.onGetMobile(phone, url, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onGetMobileSuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onGetMobileError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onGetMobileError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onGetRole(String customerId, String url) {

        // The customer id string goes to the model as given, and any reply goes only to the role
        // pair of view methods.
        mModel.onGetRole(customerId, url, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onGetRoleSuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onGetRoleError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onGetRoleError(error);

            }

            @Override
            public void onRequesting() {

            }
        });

    }

    @Override
    public void onBuy(Integer accountId, Integer courseId, Integer userId, Integer type, Integer discountId, String url) {
        // The five ids pass in the same order as the model signature. Swapping two Integer
        // arguments would still compile, so the order must be kept by hand.
        mModel.onBuy(accountId, courseId, userId, type, discountId, url, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onBuySuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onBuyError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onBuyError(error);

            }

            @Override
            public void onRequesting() {

            }
        });

    }

    @Override
    public void onPayQuery(String url, String outTradeNo) {
        // The url-first order of the contract is kept here too. Swapping the two Strings would
        // still compile but send the url as outTradeNo.
        mModel.onPayQuery(url, outTradeNo, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onPayQuerySuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onPayQueryError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onPayQueryError(error);

            }

            @Override
            public void onRequesting() {

            }
        });

    }

    @Override
    public void onDiscountList(Integer courseId, Integer userId, String url) {
        // Discount replies go only to the discount pair of view methods, whatever the course or
        // user.
        mModel.onDiscountList(courseId, userId, url, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                mView.onDiscountListSuccess(data);
            }

            @Override
            public void onError(String error) {
                mView.onDiscountListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onDiscountListError(error);

            }

            @Override
            public void onRequesting() {

            }
        });

    }
}
