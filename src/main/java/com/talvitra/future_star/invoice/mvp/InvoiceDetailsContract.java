/*
 * Declares the roles for loading the details of one invoice by id: the Model fetches, the
 * Presenter triggers, and the View receives JSON or an error message.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface InvoiceDetailsContract {
    interface Model {
        void onInvoiceInfo(Integer invoiceId, BaseCallBack callBack);

    }

    interface View {
        void onInvoiceInfoSeccuss(JSONObject jsonObject);

        void onInvoiceInfoError(String msg);
    }

    interface Presenter {
        void onInvoiceInfo(Integer invoiceId);

    }
}
