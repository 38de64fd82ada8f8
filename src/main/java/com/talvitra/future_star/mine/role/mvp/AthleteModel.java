/*
 * Sends the athlete network requests: submitting player info, fetching the athlete level list and
 * fetching the club list. Each request hands its outcome to the caller's BaseCallBack through
 * HttpExecutor.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class AthleteModel implements AthleteContract.Model {
    @Override
    public void athlete(Map<String, Object> map, BaseCallBack callBack) {
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        httpBean.setaClass(String.class)
                .setUrl("https://backend.sample.example/future_star_member_web/player/sendPlayerInfo")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map sends the request with no body fields. Otherwise each entry becomes one body
        // field under its own key, in the map's key order.
        if (map != null) {
            for (String s : map.keySet()) {
                httpBean.addReqBody(s, map.get(s));
            }
        }
        HttpExecutor.execute(httpBean.build(), callBack);
    }

    @Override
    public void getAthleteLevelList(int type, BaseCallBack callBack) {
        // type is appended as a query parameter, so a type of 2 ends the URL with ?type=2. This
        // request goes through executeGET rather than a built HttpBean.
        String url = "https://backend.sample.example/future_star_member_web/common/dictionary/api/getAthleteLevelList?type=" + type;
        HttpExecutor.executeGET(url, callBack);
    }

    @Override
    public void clubList(BaseCallBack callBack) {
        // Built the same way as athlete, but with no body fields.
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        httpBean.setaClass(String.class)
                .setUrl("https://backend.sample.example/future_star_member_web/common/clubInfo/clubListByPlayer")
                .setResDataType(HttpBean.getResDatatypeBean());
        HttpExecutor.execute(httpBean.build(), callBack);
    }


}
