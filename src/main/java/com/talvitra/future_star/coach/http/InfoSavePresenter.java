/*
 * Relays a customer save from the view through the model and back. All seven strings pass to the
 * model unchanged and in the same order. The anonymous callback then forwards the JSONObject or
 * error message to the view.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class InfoSavePresenter implements InfoSaveContract.Presenter {
    private InfoSaveContract.Model mModel;
    private InfoSaveContract.View mView;

    public InfoSavePresenter(InfoSaveContract.View view, InfoSaveContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onEvaluator(String name, String sex, String birthday, String school, String classInfo, String intention, String contactsJson) {
        // Argument order must match the Model signature exactly, because every parameter is a
        // String and a swap would still compile while sending values under the wrong keys.
        mModel.onEvaluator(name, sex, birthday, school, classInfo, intention, contactsJson, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onEvaluatorSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onEvaluatorError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onEvaluatorError(s);
            }
        });
    }
}
