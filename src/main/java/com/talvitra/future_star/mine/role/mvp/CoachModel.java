/*
 * Sends the coach requests: coach info built from a string map, and a plain GET for the coach
 * level list.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class CoachModel implements CoachContract.Model {
    @Override
    public void coach(Map<String, String> products, BaseCallBack back) {
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        String url = "https://backend.sample.example/future_star_member_web/common/coach/sendCoachInfo";
        httpBean.setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map sends no body fields. Otherwise every key becomes a body field holding its
        // string value.
        if (products != null) {
            for (String s : products.keySet()) {
                httpBean.addReqBody(s, products.get(s));
            }
        }

        HttpExecutor.execute(httpBean.build(), back);
    }

    @Override
    public void coachRank(BaseCallBack back) {
        // No parameters are needed, so the fixed URL goes straight to executeGET.
        String url = "https://backend.sample.example/future_star_member_web/common/dictionary/api/getCoachLevelList";
        HttpExecutor.executeGET(url, back);
    }
}
