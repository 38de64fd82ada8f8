/*
 * Links the refund screen to its model. Each presenter call forwards to the model with an
 * anonymous BaseCallBack, which routes the outcome to the matching View success or error method.
 * The view and the model are fixed at construction.
 */
package com.talvitra.future_star.mine.shopping.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class RefundShoppingParsenter implements RefundShoppingRequst.Presenter {
    RefundShoppingRequst.Model mModel;
    RefundShoppingRequst.View mView;
    public RefundShoppingParsenter(RefundShoppingRequst.View mView, RefundShoppingRequst.Model mModel){
        this.mView = mView;
        this.mModel = mModel;
    }
    @Override
    public void RefundInfoShopping(Integer orderId) {
        // Both onError and onErrorForOthers map to RefundInfoShoppingError, so the view gets only
        // the message and cannot tell the two failure kinds apart. onRequesting is ignored.
        mModel.RefundInfoShopping(orderId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.RefundInfoShoppingSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.RefundInfoShoppingError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.RefundInfoShoppingError(msg);
            }
        });
    }

    @Override
    public void refundShopping(Map<String, Object> params) {
        // params goes to the model unchanged. RefundShoppingModel accepts a null map and then
        // sends the refund with no body fields.
        mModel.refundShopping(params,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.refundShoppingSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.refundShoppingError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.refundShoppingError(msg);
            }
        });
    }
}
