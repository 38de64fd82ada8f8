/*
 * Forwards Provinces to the model and routes the result to the view: success passes the JSONObject
 * through, both onError and onErrorForOthers reach onProvincesError, and onRequesting does
 * nothing.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ProvincesPresenter implements ProvincesContract.Presenter{
    ProvincesContract.View mView;
    ProvincesContract.Model mModel;

    /**
     * The view and model are stored as given and used without null checks on every call.
     */
    public ProvincesPresenter(ProvincesContract.View mView, ProvincesContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void Provinces() {
        mModel.Provinces(new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.onProvincesSuccess(success);
            }

            @Override
            public void onError(String error) {
                mView.onProvincesError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.onProvincesError(errors);
            }
        });
    }
}
