/*
 * Starts the city-list load on the Model and forwards the reply: success passes the JSONObject to
 * onCitySuccess, and both error kinds go to onCityError.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ProvincePresenter implements ProvinceContract.Presenter {


    ProvinceContract.View mView;

    ProvinceContract.Model mModel;

    public ProvincePresenter(ProvinceContract.View view, ProvinceContract.Model model) {
        mView=view;
        mModel=model;
    }

    @Override
    public void onCity() {
        // onRequesting is ignored, so the View gets no loading signal. A new callback is built per
        // call, so repeated calls each report separately.
        mModel.onCity(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onCitySuccess(jsonObject);
            }

            @Override
            public void onError(String s) {
                mView.onCityError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onCityError(s);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
