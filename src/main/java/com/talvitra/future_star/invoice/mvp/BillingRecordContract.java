/*
 * Declares the roles for fetching one page of past invoice records: the Model issues the paged
 * request, the Presenter triggers it, and the View gets JSON or an error message.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface BillingRecordContract {
    interface Model {
        void onInvoiceRecord(Integer pageNum, Integer pageSize, BaseCallBack callBack);

    }

    interface View {
        void onInvoiceRecordSeccuss(JSONObject jsonObject);

        void onInvoiceRecordError(String msg);
    }

    interface Presenter {
        void onInvoiceRecord(Integer pageNum, Integer pageSize);

    }
}
