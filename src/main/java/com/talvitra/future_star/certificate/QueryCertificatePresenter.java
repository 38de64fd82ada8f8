/*
 * Sits between the contract's view and model for the certificate screen. Each presenter method
 * calls the model method of the same name with an anonymous BaseCallBack. Success goes to the
 * view's success method for that request. Both error kinds go to one view error method for that
 * request, so the view cannot tell them apart. onRequesting does nothing in either call.
 */
package com.talvitra.future_star.certificate;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class QueryCertificatePresenter implements QueryCertificateContract.Presenter {
    QueryCertificateContract.Model mModel;
    QueryCertificateContract.View mView;

    public QueryCertificatePresenter(QueryCertificateContract.View view, QueryCertificateContract.Model model) {
        mView = view;
        mModel = model;
    }

    /**
     * Type requests report to onQueryCertificateSuccess and onQueryCertificateError. In the
     * activity, the error path closes the screen.
     */
    @Override
    public void getCertificateType() {
        mModel.getCertificateType(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                // Logs at error level under the tag "TAG" before passing the object on. The
                // certificate query path does not log.
                Log.e("TAG", "onSuccess: "+object.toString() );
                mView.onQueryCertificateSuccess(object);
            }

            @Override
            public void onError(String errorCode) {
                Log.e("TAG", "onError: "+errorCode );
                mView.onQueryCertificateError(errorCode);
            }

            @Override
            public void onErrorForOthers(String errorMessage) {
                Log.e("TAG", "onErrorForOthers: "+errorMessage );
                mView.onQueryCertificateError(errorMessage);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * The three arguments go to the model unchanged. Results go to onQueryCertificateInfoSuccess,
     * and both error kinds go to onQueryCertificateInfoError.
     */
    @Override
    public void queryCertificate(String certificateType, String idCardNumber, String otherInfo) {
        mModel.queryCertificate(certificateType, idCardNumber, otherInfo, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onQueryCertificateInfoSuccess(object);
            }

            @Override
            public void onError(String errorCode) {
                mView.onQueryCertificateInfoError(errorCode);
            }

            @Override
            public void onErrorForOthers(String errorMessage) {
                mView.onQueryCertificateInfoError(errorMessage);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
