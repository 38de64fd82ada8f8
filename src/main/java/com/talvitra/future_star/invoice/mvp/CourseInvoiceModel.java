/*
 * Requests one page of orders from the invoiceRecord selectOrder endpoint, with pageNum and
 * pageSize as body fields. The outcome goes to the callback.
 */
package com.talvitra.future_star.invoice.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CourseInvoiceModel implements CourseInvoiceContract.Model {
    @Override
    public void selectOrder(Integer pageNum, Integer pageSize, BaseCallBack callBack) {

        HttpBean.Builder<String> builder = new HttpBean.Builder<>();

        // This uses the same response type and String class as the other invoice requests; only
        // the path and the paging fields differ.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/invoiceRecord/selectOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize);

        HttpExecutor.execute(builder.build(), callBack);
    }
}
