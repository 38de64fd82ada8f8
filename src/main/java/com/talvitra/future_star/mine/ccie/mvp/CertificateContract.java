/*
 * Contract for a single generic certificate request: presenter and model take a URL and a
 * parameter map, and the view receives JSON or error text.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface CertificateContract {
    interface View{
        void onCertificateSeccuss(JSONObject result);
        void onCertificateError(String result);
    }
    interface Presenter{
        /**
         * The caller picks the endpoint through url; params may be null, which the model treats as
         * an empty body.
         */
        void onCertificate(String url,Map<String,Object> params);
    }
    interface Model{
        void onCertificate(String url,Map<String,Object> params,BaseCallBack callBack);
    }
}
