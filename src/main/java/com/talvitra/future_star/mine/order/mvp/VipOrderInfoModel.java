/*
 * Issues the three single-order requests: detail, cancel and refund. Each request body holds only
 * the identifiers that request needs. Every method builds a fresh HttpBean and hands it, with the
 * callback, to HttpExecutor. Results therefore come back only through that callback, and no state
 * is kept in this class.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class VipOrderInfoModel implements VipOrderInfoContract.Model {
    @Override
    public void onInfoOrder(Integer orderId, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The detail lookup is keyed by the numeric orderId alone.
        builder.setUrl("https://api.orders.example/future_star_member_web/app/orders/infoOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("orderId", orderId);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onCancelOrder(String orderNum, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The cancel request is keyed by the order number string, not the numeric id that the
        // other two requests use.
        builder.setUrl("https://api.orders.example/future_star_member_web/app/orders/cancelOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("orderNum", orderNum);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onRefundOrder(Integer orderId, Integer accountId, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The refund request sends both the orderId and the accountId in its body.
        builder.setUrl("https://api.orders.example/future_star_member_web/app/orders/refundOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("orderId", orderId)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(), callBack);
    }

}
