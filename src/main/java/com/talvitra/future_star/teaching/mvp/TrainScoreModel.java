/*
 * Builds and sends the four requests behind the training results screen: a paged score list, an
 * order check, training details and saving an order. Each method fills an HttpBean builder with an
 * endpoint, a bean response type, String as the data class and the caller's arguments as named
 * request-body entries. It then hands the bean and the caller's BaseCallBack to HttpExecutor,
 * which reports the outcome. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class TrainScoreModel implements TrainResultsContract.Model {
    @Override
    public void onScoreList(Integer pagenum, Integer pageSize, Integer trainingId, BaseCallBack baseCallBack) {
        // The score list sends pageNum, pageSize and trainingId exactly as given, so page
        // numbering follows whatever the server expects.
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        HttpBean basebean = builder
                .setUrl("https://api.portal.example/future_star_member_web/app/trainingPlan/api/scoreList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pagenum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("trainingId",trainingId).build();
        HttpExecutor.execute(basebean,baseCallBack);
    }

    @Override
    public void onCheckOrder(Integer trainingId, Integer accountId, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        HttpBean basebean = builder
                .setUrl("https://api.portal.example/future_star_member_web/app/trainingPlan/checkOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("trainingId",trainingId)
                .addReqBody("accountId",accountId)
                .build();
        HttpExecutor.execute(basebean,baseCallBack);
    }

    @Override
    public void onTrainInfo(Integer id, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        HttpBean basebean = builder
                .setUrl("https://api.portal.example/training/training/getInfoForApp")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id",id).build();
        // Unlike the other three methods, this one goes through HttpExecutor.getexecute rather
        // than execute, and its only parameter is the id.
        HttpExecutor.getexecute(basebean,baseCallBack);
    }

    @Override
    public void onTrainOder(Integer trainingId, Integer accountId, Integer isStay, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        HttpBean basebean = builder
                .setUrl("https://api.portal.example/future_star_member_web/app/trainingPlan/saveOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("trainingId",trainingId)
                .addReqBody("accountId",accountId)
                .addReqBody("isStay",isStay).build();
        // isStay is sent along with trainingId and accountId, and this is the only request here
        // that carries that field.
        HttpExecutor.execute(basebean,baseCallBack);
    }
}
