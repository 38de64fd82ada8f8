/*
 * Loads one invoice's details by sending its invoiceId in the body of a call to the invoiceInfo
 * endpoint, then passes the outcome to the callback.
 */
package com.talvitra.future_star.invoice.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class InvoiceDetailsModel implements InvoiceDetailsContract.Model {
    @Override
    public void onInvoiceInfo(Integer invoiceId, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // Unlike the list requests, no paging fields are sent; the id alone selects the record.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/invoiceRecord/invoiceInfo")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("invoiceId", invoiceId);

        HttpExecutor.execute(builder.build(),callBack);
    }
}
