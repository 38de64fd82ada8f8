/*
 * Model side of QueryCertificateContract that the activity hands to its presenter. Neither method
 * uses the callback it receives.
 */
package com.talvitra.future_star.certificate;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class QueryCertificateModel implements QueryCertificateContract.Model {
    @Override
    public void getCertificateType(BaseCallBack callBack) {

    }

    @Override
    public void queryCertificate(String certificateType, String idCardNumber, String otherInfo, BaseCallBack callBack) {

    }
}
