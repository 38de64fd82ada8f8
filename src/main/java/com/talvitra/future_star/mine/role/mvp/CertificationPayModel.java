/*
 * Issues the two certification payment requests. Each is built as an HttpBean with one body field
 * and handed to HttpExecutor with the caller's callback.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CertificationPayModel implements CertificationPayCXontract.Model {
    @Override
    public void onProductPrice(String orderNum, BaseCallBack back) {
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        // The order number is sent as the single body field orderNum, and no check is made here
        // for a null or empty value.
        httpBean.setUrl("https://backend.sample.example/future_star_member_web/common/inspectMaterial/getProductPrice")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("orderNum", orderNum);
        HttpExecutor.execute(httpBean.build(), back);
    }

    @Override
    public void finishFreeOrder(String outTradeNo, BaseCallBack back) {
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        // Same shape as onProductPrice; only the endpoint and the outTradeNo field differ.
        httpBean.setUrl("https://backend.sample.example/future_star_member_web/app/pay/finishFreeOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("outTradeNo", outTradeNo);
        HttpExecutor.execute(httpBean.build(), back);
    }
}
