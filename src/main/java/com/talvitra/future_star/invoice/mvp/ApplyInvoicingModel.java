/*
 * Submits an invoice request by copying every caller-supplied parameter into the request body of a
 * call to the invoiceRecord save endpoint. The outcome goes to the given callback.
 */
package com.talvitra.future_star.invoice.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class ApplyInvoicingModel implements ApplyInvoicingContract.Model {
    @Override
    public void invoiceRecord(Map<String, Object> params, BaseCallBack callBack) {

        HttpBean.Builder<String> builder = new HttpBean.Builder<>();

        builder.setaClass(String.class)
                .setUrl("https://api.member-service.example/future_star_member_web/app/invoiceRecord/save")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map sends the request with no body fields instead of failing.
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }

        // The caller's callback is passed straight through, so whoever supplied it decides how
        // success and errors are handled.
        HttpExecutor.execute(builder.build(), callBack);
    }
}
