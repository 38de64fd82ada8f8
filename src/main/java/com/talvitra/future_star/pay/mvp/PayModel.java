/*
 * Builds and sends the two payment HTTP requests. Each one carries the order number and type in
 * its body, and each hands the response to the caller's callback.
 */
package com.talvitra.future_star.pay.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class PayModel implements PayContract.Model {

    @Override
    public void onPay(String outTradeNo, Integer type, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The body keys outTradeNo and type are sent exactly as written, so they must match the
        // server's field names.
        builder.setUrl("https://apis.member-service.example/future_star_member_web/app/pay/pay")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("outTradeNo",outTradeNo)
                .addReqBody("type",type);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onPayQuery(Integer type,String outTradeNo, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Same request shape as onPay; only the endpoint differs.
        builder.setUrl("https://apis.member-service.example/future_star_member_web/app/pay/query")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("outTradeNo",outTradeNo)
                .addReqBody("type",type);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
