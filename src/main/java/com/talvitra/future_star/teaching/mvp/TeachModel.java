/*
 * Issues the course-plan requests. Each method builds a fresh HttpBean with a fixed endpoint, the
 * shared response data type and String for setaClass, then adds its arguments as named body
 * fields. It passes the bean with the caller's callback to HttpExecutor. Nothing is stored between
 * calls.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class TeachModel implements TeachContract.Model {


    @Override
    public void onTeachList(Integer pageNum, Integer pageSize, String province,BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/coursePlan/api/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("province",province);

        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onTeachInfo(Integer courseId, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/coursePlan/api/info")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courseId",courseId);

        HttpExecutor.execute(builder.build(),baseCallBack);

    }

    /**
     * onOutline sends only courseId, so unlike the profiler outline it has no paging fields.
     */
    @Override
    public void onOutline(Integer courseId, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        builder.setUrl("https://api.sports-app.example/future_star_member_web/app/coursePlan/api/outline")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courseId",courseId);

        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void onTrain(Integer pageNum, Integer pageSize, String type, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder();

        // Sends pageNum, pageSize and type as body fields of the bean, as the list request does
        // with province.
        builder.setUrl("https://api.sports-app.example/training/training/listForWeb")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("type",type);

        // This is the only method in this class dispatched through HttpExecutor.getexecute instead
        // of execute; how the fields travel depends on that executor.
        HttpExecutor.getexecute(builder.build(),baseCallBack);

    }
}
