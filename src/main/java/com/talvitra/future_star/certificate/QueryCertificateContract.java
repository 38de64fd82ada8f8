/*
 * Declares the View, Presenter and Model roles for the certificate screen. The presenter calls the
 * model with a BaseCallBack and forwards the outcome to the view through the matching success or
 * error method.
 */
package com.talvitra.future_star.certificate;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface QueryCertificateContract {
    interface View {
        void onQueryCertificateSuccess(JSONObject data);
        void onQueryCertificateInfoSuccess(JSONObject data);
        void onQueryCertificateError(String message);
        void onQueryCertificateInfoError(String message);
    }

    interface Presenter {
        void getCertificateType();
        /**
         * The model version of each call takes the same arguments plus the callback that reports
         * the result.
         */
        void queryCertificate(String certificateType, String idCardNumber, String otherInfo);
    }

    interface Model {
        void getCertificateType(BaseCallBack callBack);
        void queryCertificate(String certificateType, String idCardNumber, String otherInfo, BaseCallBack callBack);
    }
}
