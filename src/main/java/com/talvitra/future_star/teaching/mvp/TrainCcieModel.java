/*
 * Sends an order check whose body fields come from the caller's map, building one HttpBean and
 * handing it with the callback to HttpExecutor.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class TrainCcieModel implements TrainCcieContract.Model {


    @Override
    public void onCheckOrder(Map<String, Object> params, BaseCallBack baseCallBack) {

        HttpBean.Builder builder = new HttpBean.Builder<String>()
                .setaClass(String.class)
                .setUrl("https://api.sports-app.example/future_star_member_web/app/trainingPlan/checkOrder")
                .setResDataType(HttpBean.getResDatatypeBean());

        // A null map still sends the request, just with no body fields. Otherwise each entry is
        // copied under its own key, in the map's iteration order.
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }

        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
