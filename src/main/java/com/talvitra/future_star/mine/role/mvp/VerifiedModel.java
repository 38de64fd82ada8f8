/*
 * Fetches three dictionary lists with plain GET calls that take only a URL and a callback.
 * Certification data is posted through a built request whose body fields come from the caller's
 * map.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class VerifiedModel implements VerifiedContract.Modle {
    @Override
    public void onNationalList( BaseCallBack back) {
        // No parameters or body are sent, so the result depends only on the endpoint.
        HttpExecutor.executeGET("https://api.member-service.example/future_star_member_web/common/dictionary/api/getNationalList",back);
    }
    @Override
    public void onNationalityList(BaseCallBack back) {
        HttpExecutor.executeGET("https://api.member-service.example/future_star_member_web/common/dictionary/api/getNationalityList",back);
    }
    @Override
    public void onCardTypeList(BaseCallBack back) {
        HttpExecutor.executeGET("https://api.member-service.example/future_star_member_web/common/dictionary/api/getCardTypeList",back);
    }

    @Override
    public void sendCertificationInfo(Map<String, Object> map, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.member-service.example/future_star_member_web/common/certificationInfo/sendCertificationInfo")
                .setResDataType(HttpBean.getResDatatypeBean());
        // Values stay as Object, so numbers and other types reach the body as given. A null map
        // sends no fields, and otherwise each entry is added in the map's iteration order.
        if (map != null){
            for (String key : map.keySet()) {
                Object s = map.get(key);
                builder.addReqBody(key,s);
            }

        }
        HttpExecutor.execute(builder.build(),back);

    }
}
