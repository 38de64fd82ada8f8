/*
 * Fetches one page of invoice records from the invoiceRecord list endpoint, sending pageNum and
 * pageSize as body fields and leaving the result to the callback.
 */
package com.talvitra.future_star.invoice.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class BillingRecordModel implements BillingRecordContract.Model {
    @Override
    public void onInvoiceRecord(Integer pageNum, Integer pageSize, BaseCallBack callBack) {

        HttpBean.Builder<String> builder = new HttpBean.Builder<>();

        // The response class is String, while the callback's onSuccess takes a JSONObject, so the
        // conversion happens outside this class.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/invoiceRecord/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize);

        HttpExecutor.execute(builder.build(), callBack);
    }
}
