/*
 * Sends an order-code request to the URL given by the caller, putting each parameter into the
 * request body, with the same steps as CertificateModel.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class GetOrderModel implements GetOrderContract.Model {
    @Override
    public void onGetOrderCode(String url, Map<String, Object> params, BaseCallBack callBack) {
        HttpBean.Builder build=new HttpBean.Builder();
        build.setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // Null params send a request with no body entries; otherwise each key is copied with
        // whatever value the map holds for it.
        if(params!=null){
            for (String key:params.keySet()) {
                build.addReqBody(key,params.get(key));
            }
        }
        HttpExecutor.execute(build.build(),callBack);
    }
}
