/*
 * Wires the main view to its model: equipmentInfo asks the model for data and a callback relays
 * the outcome to the view.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MainPresenter implements MainContract.Presenter {
    private MainContract.Model mModel;
    private MainContract.View mView;

    public MainPresenter(MainContract.View mView, MainContract.Model mModel) {
        this.mModel = mModel;
        this.mView = mView;
    }

    @Override
    public void equipmentInfo() {
        // Success goes to onEquipmentSuccess with the JSON; onError and onErrorForOthers both go
        // to onEquipmentError, and onRequesting does nothing.
        mModel.equipmentInfo(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onEquipmentSuccess(jsonObject);

            }

            @Override
            public void onError(String str) {
                mView.onEquipmentError(str);

            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onEquipmentError(str);

            }
        });
    }


}
