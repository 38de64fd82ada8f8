/*
 * Connects the payment view to the model. Each presenter call forwards its arguments to the model
 * and maps the callback onto view methods: one for success and one for any failure.
 */
package com.talvitra.future_star.pay.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class PayParsenter implements PayContract.Parsenter {
    PayContract.View mView;
    /**
     * Set only by the constructor; a null view or model fails only when a request starts or
     * returns.
     */
    PayContract.Model mModel;

    public PayParsenter(PayContract.View mView,PayContract.Model model) {
        this.mView = mView;
        this.mModel = model;
    }

    @Override
    public void onPay(String outTradeNo, Integer type) {
        mModel.onPay(outTradeNo, type, new BaseCallBack() {
            // Ignores the in-progress notice, so no loading state reaches the view.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onPaySeccuss(jsonObject);
            }

            @Override
            public void onError(String message) {
                mView.onPayError(message);
            }

            // Other-kind failures go to the same error method, so the view cannot tell the two
            // failure paths apart.
            @Override
            public void onErrorForOthers(String message) {
                mView.onPayError(message);
            }
        });
    }

    @Override
    public void onPayQuery(Integer type,String outTradeNo) {
        // Query results use the query-specific view methods, kept apart from pay results.
        mModel.onPayQuery(type,outTradeNo, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
               mView.onPayQuerySeccuss(jsonObject);
            }

            @Override
            public void onError(String message) {
                mView.onPayQueryError(message);
            }

            @Override
            public void onErrorForOthers(String message) {
                mView.onPayQueryError(message);
            }
        });
    }
}
