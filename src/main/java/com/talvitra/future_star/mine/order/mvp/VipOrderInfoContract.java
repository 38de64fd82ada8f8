/*
 * Declares the view, presenter and model roles for a single order's detail screen, which can load
 * the order, cancel it or ask for a refund. Loading and refunding identify the order by its
 * numeric id, while cancelling uses the order number string. A refund also needs the account id.
 * Each of the three operations has its own success and error method on the view.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface VipOrderInfoContract {

    interface View {

        void onInfoOrderSeccuss(JSONObject result);

        void onInfoOrderError(String msg);

        void onCancelOrderSeccuss(JSONObject result);

        void onCancelOrderError(String msg);

        void onRefundOrderSeccuss(JSONObject result);

        void onRefundOrderError(String msg);
    }

    interface Presenter {

        void onInfoOrder(Integer orderId);

        void onCancelOrder(String orderNum);

        void onRefundOrder(Integer orderId, Integer accountId);

    }

    interface Model {

        void onInfoOrder(Integer orderId, BaseCallBack callBack);

        void onCancelOrder(String orderNum, BaseCallBack callBack);

        void onRefundOrder(Integer orderId, Integer accountId, BaseCallBack callBack);

    }


}
