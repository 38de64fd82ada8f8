/*
 * Turns each coach-detail request into an HttpBean and hands it, with the caller's callback, to
 * HttpExecutor, so the outcome reaches the caller only through that callback. Both methods build a
 * fresh builder per call, so no state is kept between requests.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CoachDtetailModel implements CoachDetailsContract.Model {

    @Override
    public void onEvaluator(Integer id, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Only the id field goes into the request body, and the response-type and class settings
        // are the same as in every other model here.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/info")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onSetStatus(Integer id, Integer status, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/setStatus")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
                .addReqBody("status", status)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
