/*
 * Packs the seven customer fields into one HttpBean request and hands it, with the callback, to
 * HttpExecutor, so the caller learns the outcome only through that callback.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class InfoSaveModel implements InfoSaveContract.Model {
    @Override
    public void onEvaluator(String name, String sex, String birthday, String school, String classInfo, String intention, String contactsJson, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://backend.sports.example/future_star_member_web/app/customer/save")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("name", name)
                .addReqBody("sex", sex)
                .addReqBody("birthdayString", birthday)
                .addReqBody("school", school)
                .addReqBody("intention", intention)
                .addReqBody("contactsJson", contactsJson)
                .addReqBody("classInfo", classInfo)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
