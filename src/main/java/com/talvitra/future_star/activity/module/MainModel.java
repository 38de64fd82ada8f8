/*
 * Builds and sends one HTTP request for the main screen's equipmentInfo flow, handing the caller's
 * callback to HttpExecutor.
 */
package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MainModel implements MainContract.Model {
    @Override
    public void equipmentInfo(BaseCallBack baseCallBack) {
        HttpBean.Builder<Class<?>> builder = new HttpBean.Builder<>();
        // Passes the literal 207 as the response data type instead of
        // HttpBean.getResDatatypeBean(), sets no aClass, and sends type as the integer 1.
        builder.setUrl("https://api.service.example/future_star_member_web/app/appVersion/api/checkVersion")
                .setResDataType(207)
                .addReqBody("type",1);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

}
