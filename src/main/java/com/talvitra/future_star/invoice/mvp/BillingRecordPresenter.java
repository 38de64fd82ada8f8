/*
 * Requests a page of invoice records and forwards the outcome to the view. Success hands over the
 * JSON, and both error paths use the same error method.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class BillingRecordPresenter implements BillingRecordContract.Presenter {

    BillingRecordContract.View mView;
    BillingRecordContract.Model mModel;

    /**
     * View and model must be non-null before onInvoiceRecord runs, because the request and every
     * callback use them directly.
     */
    public BillingRecordPresenter(BillingRecordContract.View view, BillingRecordContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onInvoiceRecord(Integer pageNum, Integer pageSize) {
        mModel.onInvoiceRecord(pageNum, pageSize, new BaseCallBack() {
            // Nothing is shown while the request is in progress.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onInvoiceRecordSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onInvoiceRecordError(error);
            }

            // Handled the same as onError, so the view sees a single error path.
            @Override
            public void onErrorForOthers(String error) {
                mView.onInvoiceRecordError(error);
            }
        });
    }
}
