/*
 * Passes identity read and edit requests to the model with the URL and map unchanged, and routes
 * each reply back. The response JSONObject goes to the matching success method, and any failure
 * message goes to the matching error method.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class EditIdentityPresenter implements EditIdentityContract.Presenter {
    /**
     * Set once in the constructor. Results reach the view only through these callbacks.
     */
    private EditIdentityContract.View mView;
    private EditIdentityContract.Model mModel;

    public EditIdentityPresenter(EditIdentityContract.View mView, EditIdentityContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onIdentityInfo(String url, Map<String, Object> map) {
        // The caller's URL alone decides which endpoint is hit; the presenter adds nothing to it.
        mModel.onIdentityInfo(url, map, new BaseCallBack() {
            // No action is taken when the request starts.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onIdentityInfoSuccess(jsonObject);
            }

            @Override
            public void onError(String erroe) {
                mView.onIdentityInfoError(erroe);
            }

            // Uses the same error method as onError, so both failure kinds look alike to the view.
            @Override
            public void onErrorForOthers(String errorForOthers) {
                mView.onIdentityInfoError(errorForOthers);
            }
        });
    }

    @Override
    public void onEditIdentityInfo(String url, Map<String, Object> map) {
        mModel.onEditIdentityInfo(url, map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onEditIdentityInfoSuccess(jsonObject);
            }

            @Override
            public void onError(String erroe) {
                mView.onEditIdentityInfoError(erroe);
            }

            // Both failures are merged into onEditIdentityInfoError in the same way.
            @Override
            public void onErrorForOthers(String errorForOthers) {
                mView.onEditIdentityInfoError(errorForOthers);
            }
        });
    }
}
