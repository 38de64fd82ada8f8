/*
 * Forwards the certification payment requests from the view to the model and routes each reply
 * back. The response JSONObject goes to the request's success method, and either failure message
 * goes to its error method.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CertificationPayPresenter implements CertificationPayCXontract.Presenter {
    /**
     * Package-visible fields, set once in the constructor and read from the callbacks when replies
     * come back.
     */
    CertificationPayCXontract.View mView;
    CertificationPayCXontract.Model mModel;

    public CertificationPayPresenter(CertificationPayCXontract.View mView, CertificationPayCXontract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onProductPrice(String orderNum) {
        mModel.onProductPrice(orderNum, new BaseCallBack() {
            // Nothing is done when the request starts.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onProductPriceSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onProductPriceError(error);
            }

            // Both failure callbacks land in onProductPriceError, so the view sees a single error
            // path.
            @Override
            public void onErrorForOthers(String error) {
                mView.onProductPriceError(error);
            }
        });
    }

    @Override
    public void finishFreeOrder(String outTradeNo) {
        mModel.finishFreeOrder(outTradeNo, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.finishFreeOrderSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.finishFreeOrderError(error);
            }

            // As above, finishFreeOrderError receives either failure message.
            @Override
            public void onErrorForOthers(String error) {
                mView.finishFreeOrderError(error);
            }
        });
    }
}
