/*
 * Requests the details of one invoice and relays the result to the view. The JSON goes to
 * onInvoiceInfoSeccuss on success, and any error text goes to onInvoiceInfoError.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class InvoiceDetailsPresenter implements InvoiceDetailsContract.Presenter {

    InvoiceDetailsContract.View mView;
    InvoiceDetailsContract.Model mModel;

    /**
     * Both must be non-null before onInvoiceInfo is called, since the request and its callbacks
     * use them directly.
     */
    public InvoiceDetailsPresenter(InvoiceDetailsContract.View view, InvoiceDetailsContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onInvoiceInfo(Integer invoiceId) {
        mModel.onInvoiceInfo(invoiceId, new BaseCallBack() {
            // No loading state is shown while the request is pending.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onInvoiceInfoSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onInvoiceInfoError(error);
            }

            // Errors of the other kind share onInvoiceInfoError with ordinary errors.
            @Override
            public void onErrorForOthers(String error) {
                mView.onInvoiceInfoError(error);
            }
        });
    }
}
