/*
 * Requests one page of the order list from the server. The paging values, a year filter and a
 * status filter go into the request body. The reply is handed unchanged to the caller's callback.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MyOrdeModel implements MyOrderContract.Model {
    @Override
    public void onOrdersList(Integer pageNum, Integer pageSize, String inYear,Integer orderStatus, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The status filter is sent under the body key type. That is the name the presenter
        // contract also uses for it.
        builder.setUrl("https://api.orders.example/future_star_member_web/app/orders/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("inYear",inYear)
                .addReqBody("type",orderStatus);
        // The outcome reaches the caller only through callBack, since this method returns nothing.
        HttpExecutor.execute(builder.build(), callBack);
    }
}
