/*
 * Drives the order detail screen. Each of its three operations forwards its arguments to the model
 * and attaches a new callback that reports back to the view. A success hands the JSON object to
 * that operation's success method. A normal error and an other-kind error both reach the same
 * error method with their message. No state is kept between calls beyond the view and model, so
 * each operation's callback only touches its own pair of view methods.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class VipOrderInfoPresenter implements VipOrderInfoContract.Presenter {

    VipOrderInfoContract.View mView;
    VipOrderInfoContract.Model mModel;

    /**
     * Keeps the view and model as passed, and checks neither for null.
     */
    public VipOrderInfoPresenter(VipOrderInfoContract.View view, VipOrderInfoContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onInfoOrder(Integer orderId) {
        mModel.onInfoOrder(orderId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onInfoOrderSeccuss(object);
            }

            @Override
            public void onError(String message) {
                mView.onInfoOrderError(message);
            }

            @Override
            public void onErrorForOthers(String message) {
                mView.onInfoOrderError(message);
            }

            // Request-start notices are ignored, so no loading state reaches the view.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onCancelOrder(String orderNum) {
        // The order number string is passed through unchanged.
        mModel.onCancelOrder(orderNum, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onCancelOrderSeccuss(object);
            }

            @Override
            public void onError(String message) {
                mView.onCancelOrderError(message);
            }

            @Override
            public void onErrorForOthers(String message) {
                mView.onCancelOrderError(message);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onRefundOrder(Integer orderId, Integer accountId) {
        // The refund needs both ids. The presenter checks neither one before calling the model.
        mModel.onRefundOrder(orderId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onRefundOrderSeccuss(object);
            }

            @Override
            public void onError(String message) {
                mView.onRefundOrderError(message);
            }

            @Override
            public void onErrorForOthers(String message) {
                mView.onRefundOrderError(message);
            }

            @Override
            public void onRequesting() {

            }
        });
    }


}
