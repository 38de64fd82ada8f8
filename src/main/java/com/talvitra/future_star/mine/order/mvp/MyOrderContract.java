/*
 * Groups the three roles of the order-list screen. The view receives either a JSON result or an
 * error message. The presenter takes the paging and filter query, and the model runs it and
 * reports through a BaseCallBack.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MyOrderContract {

    interface View {

        void onOrdersListSeccuss(JSONObject result);

        void onOrdersListError(String msg);
    }

    interface Presenter {

        void onOrdersList(Integer pageNum, Integer pageSize, String inYear,Integer type);

    }

    interface Model {

        void onOrdersList(Integer pageNum, Integer pageSize, String inYear,Integer type, BaseCallBack callBack);

    }


}
