/*
 * Builds and sends the HTTP requests behind the apply screen. Each method fills a new
 * HttpBean.Builder with a fixed endpoint, the shared response data type from
 * HttpBean.getResDatatypeBean() and String as the target class. It then adds request-body fields
 * and hands the built bean and the caller's callback to HttpExecutor.execute. The three list
 * methods send pageNum, pageSize and accountId fields, and the three cancel methods send id and
 * accountId. No state is kept between calls, so one instance can serve any number of requests.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MyApplyModel implements MyApplyContract.Model {
    /**
     * Requests the training list. The result or failure arrives only through callBack, never as a
     * return value.
     */
    @Override
    public void onMyTraining(Integer accountId, Integer pageSize, Integer typeMy, BaseCallBack callBack) {
        // A new builder for each call keeps one request's fields from ending up in another.
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/trainingRegister/myTraining")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", accountId)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", typeMy);
        // HttpExecutor receives the built request together with the callback and reports the
        // outcome through callBack.
        HttpExecutor.execute(builder.build(),callBack);
    }

    /**
     * Same shape as onMyTraining, but sent to the evaluating list endpoint.
     */
    @Override
    public void onMyEvaluating(Integer accountId, Integer pageSize, Integer typeMy, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/evaluatingRegister/myEvaluating")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", accountId)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", typeMy);
        HttpExecutor.execute(builder.build(),callBack);
    }

    /**
     * Same shape again, sent to the course list endpoint.
     */
    @Override
    public void onMyCourse(Integer accountId, Integer pageSize, Integer typeMy, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/courseRegister/myCourse")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", accountId)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", typeMy);
        HttpExecutor.execute(builder.build(),callBack);
    }

    /**
     * Cancels one training registration. registerId goes into the id field, alongside the account.
     */
    @Override
    public void trainingRegister(Integer registerId, Integer accountId, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/trainingRegister/cancel")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", registerId)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(),callBack);
    }

    /**
     * Evaluating version of trainingRegister: sends id and accountId to the evaluating cancel
     * endpoint.
     */
    @Override
    public void evaluatingRegister(Integer registerId, Integer accountId, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/evaluatingRegister/cancel")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", registerId)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(),callBack);
    }

    /**
     * Course version of trainingRegister: sends id and accountId to the course cancel endpoint.
     */
    @Override
    public void courseRegister(Integer registerId, Integer accountId, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/courseRegister/cancel")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", registerId)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
