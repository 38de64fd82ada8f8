/*
 * Builds and sends three HTTP requests, one per CcieContract.Model method: a paged certificate
 * record list, an order check and an order save. Each method fills a fresh HttpBean.Builder with a
 * fixed URL, the same response settings and one body entry per argument, then hands the built bean
 * and the caller's callback to HttpExecutor. No state is kept between calls.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CcieModel implements CcieContract.Model {
    @Override
    public void onGetCcieList(Integer pageNum, Integer pageSize, Integer accountId, Integer category, BaseCallBack callBack) {

        // A new builder per call, so entries from one request never carry into another.
        HttpBean.Builder build=new HttpBean.Builder();
        // Body keys are the parameter names, so pageNum 1 with pageSize 10 goes out as pageNum=1
        // and pageSize=10; category is passed through unchanged.
        build.setUrl("https://api.service.example/future_star_member_web/certificateRecord/certificateRecordList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .addReqBody("accountId",accountId)
                .addReqBody("category",category);
        // The outcome, success or failure, reaches the caller only through callBack; this method
        // returns nothing.
        HttpExecutor.execute(build.build(),callBack);
    }

    @Override
    public void onCciecheckOrder(Integer accountId, Integer certificateId, BaseCallBack callBack) {

        HttpBean.Builder build=new HttpBean.Builder();
        // The check request carries only the account and certificate ids; the save request below
        // sends the same two plus addressId.
        build.setUrl("https://api.service.example/future_star_member_web/app/certificate/checkOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId",accountId)
                .addReqBody("certificateId",certificateId);
        HttpExecutor.execute(build.build(),callBack);

    }

    @Override
    public void onCciesaveOrder(Integer accountId,  Integer certificateId, Integer addressId, BaseCallBack callBack) {

        HttpBean.Builder build=new HttpBean.Builder();
        build.setUrl("https://api.service.example/future_star_member_web/app/certificate/saveOrder")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId",accountId)
                .addReqBody("certificateId",certificateId)
                .addReqBody("addressId",addressId);
        HttpExecutor.execute(build.build(),callBack);
    }
}
