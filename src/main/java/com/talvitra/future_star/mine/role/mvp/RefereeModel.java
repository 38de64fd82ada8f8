/*
 * Issues the referee requests. Five are GET calls with fixed URLs run by HttpExecutor.executeGET,
 * and sendRefereeInfo posts a map through an HttpBean. Each method reports only through the given
 * callback, and the class holds no state.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class RefereeModel implements RefereeContract.Model {
    @Override
    public void getRefereeLevelList(BaseCallBack baseCallBack) {
        HttpExecutor.executeGET("https://api.app.example/future_star_member_web/common/dictionary/api/getRefereeLevelList", baseCallBack);
    }

    @Override
    public void getRefereeTypeList(BaseCallBack baseCallBack) {
        HttpExecutor.executeGET("https://api.app.example/future_star_member_web/common/dictionary/api/getRefereeTypeList", baseCallBack);
    }

    @Override
    public void sendRefereeInfo(Map<String, Object> map, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.app.example/future_star_member_web/common/referee/sendRefereeInfo")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map sends the request with no fields. Otherwise each entry is copied in the map's
        // iteration order.
        if (map != null) {
            for (String key : map.keySet()) {
                builder.addReqBody(key, map.get(key));
            }
        }
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void province( BaseCallBack baseCallBack) {
        // This is the only request here whose path is not under future_star_member_web.
        HttpExecutor.executeGET("https://api.app.example/system/dictCode/list", baseCallBack);
    }

    @Override
    public void list(Integer id, BaseCallBack baseCallBack) {
        // The id is concatenated into the query string. For example, 12 gives ?id=12, and a null
        // id gives ?id=null.
        HttpExecutor.executeGET("https://api.app.example/future_star_member_web/common/dicCode/api/list?id=" + id, baseCallBack);

    }

    @Override
    public void codeAndName(BaseCallBack baseCallBack) {
        HttpExecutor.executeGET("https://api.app.example/future_star_member_web/common/dicCode/api/codeAndName", baseCallBack);
    }
}
