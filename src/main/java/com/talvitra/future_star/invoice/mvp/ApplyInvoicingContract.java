/*
 * Declares the three roles for submitting an invoice request: a Model that sends the parameters, a
 * Presenter that triggers it, and a View that receives the JSON result or an error message.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface ApplyInvoicingContract {
    interface Model {
        void invoiceRecord(Map<String, Object> params, BaseCallBack callBack);

    }

    interface View {
        void invoiceRecordSeccuss(JSONObject jsonObject);

        void invoiceRecordError(String msg);
    }

    interface Presenter {
        void invoiceRecord(Map<String, Object> params);

    }
}
