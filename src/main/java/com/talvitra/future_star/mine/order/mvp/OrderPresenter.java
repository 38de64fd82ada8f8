/*
 * Connects the order screen to a model for two steps: checking an order and saving it. Each call
 * passes its arguments to the model along with a new callback. That callback forwards the JSON
 * reply to the view's success method for that step, and any failure message to that step's error
 * method. Only the view and model are held between calls.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View mView;
    OrderContract.Model mModel;

    /**
     * Stores the view and model as given, with no null check. Both must be usable before either
     * order call runs.
     */
    public OrderPresenter(OrderContract.View view, OrderContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void Order(Integer courseId, Integer accountId) {
        mModel.Order(courseId, accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onOrderSuccess(object);
            }

            @Override
            public void onError(String message) {
                mView.onOrderError(message);
            }

            // The other-kind error is reported exactly like a normal error.
            @Override
            public void onErrorForOthers(String message) {
                mView.onOrderError(message);
            }

            // Request-start notices are dropped.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void saveOrder(Integer courseId, Integer accountId, Integer addressId) {
        mModel.saveOrder(courseId, accountId, addressId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onsaveOrderSuccess(object);
            }

            @Override
            public void onError(String message) {
                mView.saveOrderError(message);
            }

            // Both error kinds reach saveOrderError, so the view sees a single failure path for
            // saving.
            @Override
            public void onErrorForOthers(String message) {
                mView.saveOrderError(message);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

}
