/*
 * Forwards a URL and parameter map to CertificateContract.Model and routes the callback result to
 * the view: success JSON to onCertificateSeccuss and both error kinds to onCertificateError. Both
 * references come from the constructor and are never reassigned.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class CertificatePresenter implements CertificateContract.Presenter{
    private CertificateContract.View mView;
    private CertificateContract.Model model;

    public CertificatePresenter(CertificateContract.View mView, CertificateContract.Model model) {
        this.mView = mView;
        this.model = model;
    }

    @Override
    public void onCertificate(String url, Map<String, Object> params) {

    model.onCertificate(url, params, new BaseCallBack() {
        @Override
        public void onSuccess(JSONObject result) {
            mView.onCertificateSeccuss(result);
        }

        @Override
        public void onError(String error) {
            mView.onCertificateError(error);
        }

        // Failures outside onError share the same view method, so the view only sees the message
        // text.
        @Override
        public void onErrorForOthers(String info) {
            mView.onCertificateError(info);
        }

        @Override
        public void onRequesting() {

        }
    });
    }
}
