/*
 * Sends a request to any caller-supplied URL, copying each map entry into the request body, and
 * hands the callback to HttpExecutor unchanged.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class CertificateModel implements CertificateContract.Model {

    @Override
    public void onCertificate(String url,  Map<String, Object> params, BaseCallBack callBack) {
        HttpBean.Builder build=new HttpBean.Builder();
        build.setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map is skipped, and an empty one adds nothing; otherwise entries are added in the
        // map's own key order, so {"id":5} becomes body id=5.
        if(params!=null){
            for (String key:params.keySet()) {
                build.addReqBody(key,params.get(key));
            }
        }
        HttpExecutor.execute(build.build(),callBack);
    }
}
