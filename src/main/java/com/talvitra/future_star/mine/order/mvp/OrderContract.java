/*
 * Defines the view, presenter and model roles for two course-order steps: checking an order and
 * saving it. Each presenter method has a model twin that adds a BaseCallBack. Each step has its
 * own success method and error method on the view.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface OrderContract {

    interface View {

        void onOrderSuccess(JSONObject result);

        void onOrderError(String msg);

        void onsaveOrderSuccess(JSONObject result);

        void saveOrderError(String msg);
    }

    interface Presenter {

        void Order(Integer courseId, Integer accountId);

        void saveOrder(Integer courseId, Integer accountId, Integer addressId);

    }

    interface Model {

        void Order(Integer courseId, Integer accountId, BaseCallBack callBack);

        void saveOrder(Integer courseId, Integer accountId, Integer addressId, BaseCallBack callBack);

    }


}
