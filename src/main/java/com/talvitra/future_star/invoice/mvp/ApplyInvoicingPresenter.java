/*
 * Starts an invoice submission through the model and relays the outcome to the view. Success
 * passes the response JSON through, and both error callbacks are merged into one view method.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class ApplyInvoicingPresenter implements ApplyInvoicingContract.Presenter {

    ApplyInvoicingContract.View mView;
    ApplyInvoicingContract.Model mModel;

    /**
     * Both must be non-null before invoiceRecord is called, since the request and its callbacks
     * use them directly.
     */
    public ApplyInvoicingPresenter(ApplyInvoicingContract.View mView, ApplyInvoicingContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void invoiceRecord(Map<String, Object> params) {

        mModel.invoiceRecord(params, new BaseCallBack() {
            // No loading state is shown while the request is pending.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.invoiceRecordSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.invoiceRecordError(error);
            }

            // Errors of the other kind reach the view through the same method as ordinary errors,
            // so the view cannot tell them apart.
            @Override
            public void onErrorForOthers(String error) {
                mView.invoiceRecordError(error);
            }
        });

    }
}
