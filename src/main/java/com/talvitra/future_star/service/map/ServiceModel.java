/*
 * Sends three requests to the course-hour-sign endpoints and holds no state of its own. Each
 * method fills an HttpBean builder with the endpoint address, the bean response data type, String
 * as the result class and the request body fields, then hands the built request and the caller's
 * callback to HttpExecutor. Results arrive only through that callback.
 */
package com.talvitra.future_star.service.map;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * @内容说明: Model层
 */
public class ServiceModel implements ServiceContract.Model {

    @Override
    public void onDayAndCourse(Integer pageNum, Integer pageSize, Integer accountId, BaseCallBack baseCallBack) {
        // The builder is used as a raw type, and the body keys are the field names the server
        // receives, so renaming them changes the request.
        HttpBean.Builder builder= new HttpBean.Builder<>();
        builder.setUrl("https://api.courses.example/future_star_member_web/company/courseHourSign/getDayAndCourse").setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class).addReqBody("pageNum",pageNum).addReqBody("pageSize",pageSize)
                .addReqBody("accountId",accountId);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onCourseHourSignList(Integer pageNum, Integer pageSize, Integer accountId,String day, BaseCallBack baseCallBack) {
        HttpBean.Builder builder= new HttpBean.Builder<>();
        // Sends the same paging and account fields as the day-and-course request, plus the day as
        // a string.
        builder.setUrl("https://api.courses.example/future_star_member_web/company/courseHourSign/list").setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class).addReqBody("pageNum",pageNum).addReqBody("pageSize",pageSize)
                .addReqBody("accountId",accountId).addReqBody("day",day);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onCourseLeave(Integer id, Integer type, BaseCallBack baseCallBack) {

        HttpBean.Builder builder= new HttpBean.Builder<>();
        // Only the record id and type are sent here; no account or paging fields go with this
        // request.
        builder.setUrl("https://api.courses.example/future_star_member_web/company/courseHourSign/leave").setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class).addReqBody("id",id).addReqBody("type",type);
        HttpExecutor.execute(builder.build(),baseCallBack);

    }

}
