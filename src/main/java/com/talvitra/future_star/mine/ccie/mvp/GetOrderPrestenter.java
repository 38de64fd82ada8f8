/*
 * Links GetOrderContract.View and Model: onGetOrderCode passes the URL and params on untouched,
 * and the anonymous callback maps success to onGetOrderCodeSeccuss and both failure paths to
 * onGetOrderCodeError.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class GetOrderPrestenter implements GetOrderContract.Presenter {
    private GetOrderContract.View view;
    private GetOrderContract.Model model;

    public GetOrderPrestenter(GetOrderContract.View view, GetOrderContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void onGetOrderCode(String url, Map<String, Object> params) {

        // A new callback is created per call, so overlapping requests each report separately to
        // the same view.
        model.onGetOrderCode(url, params, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                view.onGetOrderCodeSeccuss(result);
            }

            @Override
            public void onError(String error) {
                view.onGetOrderCodeError(error);
            }

            @Override
            public void onErrorForOthers(String info) {
                view.onGetOrderCodeError(info);
            }

            // Empty, so the start of a request is never reported to the view.
            @Override
            public void onRequesting() {

            }
        });

    }
}
