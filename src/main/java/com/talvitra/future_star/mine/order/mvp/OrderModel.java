/*
 * Sends the two course-plan order requests, a check and a save. Each request body is built only
 * from the method's arguments. The server's reply goes unchanged to the caller's callback, and
 * neither method returns a value.
 */
package com.talvitra.future_star.mine.order.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class OrderModel implements OrderContract.Model {
    @Override
    public void Order(Integer courseId, Integer accountId, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The check request sends only the course and account ids, with no address.
        builder.setUrl("https://api.orders.example/future_star_member_web/app/coursePlan/checkOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courseId", courseId)
                .addReqBody("accountId", accountId);
        // The result or failure arrives later through callBack alone.
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void saveOrder(Integer courseId, Integer accountId, Integer addressId, BaseCallBack callBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The save request adds the address id to the course and account ids.
        builder.setUrl("https://api.orders.example/future_star_member_web/app/coursePlan/saveOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courserId", courseId)
                .addReqBody("accountId", accountId)
                .addReqBody("addressId", addressId);
        // As with the check, callBack is the only path back to the caller.
        HttpExecutor.execute(builder.build(), callBack);
    }

}
