/*
 * Connects the order-list screen to its data source. A list request from the view goes to the
 * model together with a new callback, and that callback routes the server's answer back to the
 * view. Success delivers the JSON object. Both error kinds go to the same view method, so the view
 * cannot tell them apart.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MyOrdePresenter implements MyOrderContract.Presenter {

    MyOrderContract.View mView;
    MyOrderContract.Model mModel;

    /**
     * Keeps the view and model exactly as passed, with no null check.
     */
    public MyOrdePresenter(MyOrderContract.View view, MyOrderContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onOrdersList(Integer pageNum, Integer pageSize, String inYear,Integer type) {
        mModel.onOrdersList(pageNum, pageSize, inYear,type, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onOrdersListSeccuss(object);
            }

            @Override
            public void onError(String message) {
                mView.onOrdersListError(message);
            }

            @Override
            public void onErrorForOthers(String message) {
                mView.onOrdersListError(message);
            }

            // Request-start notices are ignored, so the view gets no loading signal from here.
            @Override
            public void onRequesting() {

            }
        });
    }
}
