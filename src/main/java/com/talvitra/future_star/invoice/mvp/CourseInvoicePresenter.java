/*
 * Triggers the order selection request and maps its callbacks onto the view: selectOrderSuccess
 * for a result, and selectOrderError for either kind of error.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CourseInvoicePresenter implements CourseInvoiceContract.Presenter {

    CourseInvoiceContract.View mView;
    CourseInvoiceContract.Model mModel;

    /**
     * Both must be non-null before selectOrder is called, since the request and its callbacks use
     * them directly.
     */
    public CourseInvoicePresenter(CourseInvoiceContract.View view, CourseInvoiceContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void selectOrder(Integer pageNum, Integer pageSize) {
        mModel.selectOrder(pageNum, pageSize, new BaseCallBack() {
            // A pending request produces no view update.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.selectOrderSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.selectOrderError(error);
            }

            // Same mapping as onError, so the view sees one error path.
            @Override
            public void onErrorForOthers(String error) {
                mView.selectOrderError(error);
            }
        });
    }
}
