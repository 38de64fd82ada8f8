/*
 * Builds and sends one HTTP request for each of the three record endpoints. Every method puts
 * pageNum, pageSize and accountId into the request body, sets the same response type, and passes
 * the caller's callback to HttpExecutor. The three methods differ only in the URL path.
 */
package com.talvitra.future_star.mine.record.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class RecordModel implements RecordContract.Model {

    @Override
    public void onEvaluator(Integer pageNum, Integer pageSize, Integer accountId, BaseCallBack baseCallBack) {
        // The raw Builder takes its response class from setaClass below instead of from a type
        // argument.
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder.setUrl("https://api.example/future_star_member_web/app/resume/evaluator")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId);
        // The result, or any failure, reaches the caller only through baseCallBack; this method
        // returns nothing.
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onEvaluating(Integer pageNum, Integer pageSize, Integer accountId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        // Same body and response settings as onEvaluator; only the path ends in evaluating.
        builder.setUrl("https://api.example/future_star_member_web/app/resume/evaluating")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onCourse(Integer pageNum, Integer pageSize, Integer accountId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        // Same request shape once more, sent to the course path.
        builder.setUrl("https://api.example/future_star_member_web/app/resume/course")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
