/*
 * Declares the model, presenter and view sides of a certification payment flow. One request looks
 * up the product price for an order number, and the other finishes a free order by its trade
 * number.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface CertificationPayCXontract {
    interface Model {
        // 费用
        void onProductPrice(String orderNum, BaseCallBack back);
        // 完成免费订单
        void finishFreeOrder(String outTradeNo, BaseCallBack back);
    }
    interface Presenter {
        // 费用
        void onProductPrice(String orderNum);

        // 完成免费订单
        void finishFreeOrder(String outTradeNo);
    }
    /**
     * There is one success method and one error method per request, matched by name to the
     * presenter calls.
     */
    interface View {
        void onProductPriceSuccess(JSONObject jsonObject);
        void onProductPriceError(String error);

        // 完成免费订单
        void finishFreeOrderSeccuss(JSONObject jsonObject);
        void finishFreeOrderError(String error);
    }
}
