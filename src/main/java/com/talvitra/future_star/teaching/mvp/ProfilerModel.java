/*
 * Sends each profiler request to the server. Every method builds a fresh HttpBean with a fixed
 * endpoint, the shared response data type and String for setaClass, adds its arguments as named
 * body fields, and hands the bean and the caller's BaseCallBack to HttpExecutor. No state is kept
 * between calls, so the methods may be called in any order. Each call issues one independent
 * request, and its outcome reaches only the callback it was given.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ProfilerModel implements ProfilerContract.Model {


    @Override
    public void onList(Integer pageNum, Integer pageSize, String province,BaseCallBack baseCallBack) {

        // A new builder per call keeps fields from one request out of the next.
        HttpBean.Builder builder = new HttpBean.Builder();

        // pageNum, pageSize and province are sent under exactly those key names, so renaming a key
        // changes what the server receives.
        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/evaluatingPlan/api/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("province",province);

        // The result is delivered only through baseCallBack; this method itself returns nothing.
        HttpExecutor.execute(builder.build(),baseCallBack);

    }

    @Override
    public void onInfo(Integer evaluatingId, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/evaluatingPlan/api/info")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("evaluatingId",evaluatingId);

        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onOutline(Integer pageNum, Integer pageSize, Integer evaluatingId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();

        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/evaluatingPlan/api/outline")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("evaluatingId",evaluatingId);

        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onCheckOrder(Integer evaluatingId, Integer accountId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();

        // Sends the same two fields, evaluatingId and accountId, as onSaveOrder and differs from
        // it only in endpoint.
        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/evaluatingPlan/checkOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("evaluatingId",evaluatingId)
                .addReqBody("accountId",accountId);

        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onSaveOrder(Integer evaluatingId, Integer accountId, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/evaluatingPlan/saveOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("evaluatingId",evaluatingId)
                .addReqBody("accountId",accountId);

        HttpExecutor.execute(builder.build(),baseCallBack);

    }

    @Override
    public void sendApply(Integer accountId, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        // sendApply reuses the same request shape with a single accountId field.
        builder.setUrl("https://api.sports-app.example/future_star_member_web/common/member/sendApply")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId",accountId);

        HttpExecutor.execute(builder.build(),baseCallBack);

    }

    @Override
    public void onCourseware(Integer accountId, Integer trainingId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();

        // Body fields are added trainingId first, then accountId, the reverse of the parameter
        // order. Each value still goes under its own key, so callers must pass the arguments in
        // signature order.
        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/trainingPlan/attachment/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("trainingId",trainingId)
                .addReqBody("accountId",accountId);

        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
