/*
 * Routes the request-state callbacks of BaseCallBack to a BaseView: requesting shows loading, and
 * both error kinds go to onFailure with the same message; the remaining BaseCallBack methods are
 * left to subclasses.
 */
package com.talvitra.future_star.coorlib.mvp;

import com.talvitra.future_star.coorlib.mvp.contract.BaseContract;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public abstract class CommonBaseCallBack implements BaseCallBack {
    private BaseContract.BaseView mView;

    public CommonBaseCallBack(BaseContract.BaseView baseView) {
        this.mView = baseView;
    }

    @Override
    public void onRequesting() {
        mView.onLoading();
    }

    @Override
    public void onError(String errorMsg) {
        mView.onFailure(errorMsg);
    }

    @Override
    public void onErrorForOthers(String errorMsg) {
        mView.onFailure(errorMsg);
    }
}
