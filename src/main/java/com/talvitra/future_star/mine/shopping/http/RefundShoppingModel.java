/*
 * Sends the two refund requests: one for the refund details of an order and one for submitting a
 * refund. Each is built with HttpBean.Builder and run by HttpExecutor, and the outcome goes to the
 * given callback.
 */
package com.talvitra.future_star.mine.shopping.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class RefundShoppingModel implements RefundShoppingRequst.Model {
    @Override
    public void RefundInfoShopping(Integer orderId, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The order id is the only body parameter of this request.
        builder.setUrl("https://api.shop-service.example/future_shopping_api/shopRefund/appRefundInfo").setResDataType(HttpBean.getResDatatypeBean()).setaClass(String.class).addReqBody("orderId", orderId);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void refundShopping(Map<String, Object> map, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class).setUrl("https://api.shop-service.example/future_shopping_api/shopRefund/refund").setResDataType(HttpBean.getResDatatypeBean());
        // A null map still sends the request, with no body parameters. Otherwise each entry
        // becomes one body field, in the map's iteration order.
        if (map != null) {
            for (String key : map.keySet()) {
                Object value = map.get(key);
                builder.addReqBody(key, value);
            }
        }
        HttpExecutor.execute(builder.build(), callBack);
    }
}
