/*
 * Builds the two course-list queries as HttpBean requests and passes each to HttpExecutor with the
 * caller's callback. Every argument is added to the request body under a key equal to its
 * parameter name, so renaming a key changes what the server receives.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CoachListModel implements CoachListContract.Model {

    @Override
    public void onGetDayAndCourse(Integer pageNum, Integer pageSize, Integer accountId, String yearMonth, String checkDay, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Sends both yearMonth and checkDay alongside the paging fields, and the strings are
        // forwarded as given with no format check here.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/getDayAndCourse")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId)
                .addReqBody("yearMonth", yearMonth)
                .addReqBody("checkDay", checkDay)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onMonthDay(Integer pageNum, Integer pageSize, Integer accountId, String day, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Differs from onGetDayAndCourse only in the target URL and in sending a single day string
        // instead of yearMonth and checkDay.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId)
                .addReqBody("day", day)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
