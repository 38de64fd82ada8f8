/*
 * Sends the two course-registration requests of the leave screen: the paged hour list and a leave
 * request. Each method fills an HttpBean builder with an endpoint, a bean response type, String as
 * the data class and named body entries. It passes the result, together with the caller's
 * callback, to HttpExecutor.execute. Nothing is stored between calls.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class UnderLeaveModel implements UnderLeaveContract.Model {

    /**
     * All five arguments become body entries under their own names, in the order given, with type
     * included as a filter alongside the paging values.
     */
    @Override
    public void onHourList(Integer pageNum, Integer pageSize, Integer accountId, Integer coursePlanId,Integer type, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        HttpBean basebean = builder
                .setUrl("https://api.portal.example/future_star_member_web/app/courseRegister/hourList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("accountId",accountId)
                .addReqBody("coursePlanId",coursePlanId)
                .addReqBody("type",type).build();
        HttpExecutor.execute(basebean,baseCallBack);
    }

    /**
     * The leave request carries the hour id, the account, the type and registerId; the hour-list
     * request does not send registerId.
     */
    @Override
    public void onLeave(Integer courseHourId, Integer accountId, Integer type, Integer registerId, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        HttpBean basebean = builder
                .setUrl("https://api.portal.example/future_star_member_web/app/courseRegister/leave")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courseHourId",courseHourId)
                .addReqBody("accountId",accountId)
                .addReqBody("type",type)
                .addReqBody("registerId",registerId).build();
        HttpExecutor.execute(basebean,baseCallBack);
    }
}
