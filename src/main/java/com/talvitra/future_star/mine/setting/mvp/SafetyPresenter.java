/*
 * Calls the model's accountCancel once per presenter call and passes the outcome to the view:
 * success as the response JSONObject, and both onError and onErrorForOthers to accountCancelError.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SafetyPresenter implements SafetyContract.Presenter{
    SafetyContract.View mView;
    SafetyContract.Model mModel;

    public SafetyPresenter(SafetyContract.View mView, SafetyContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void accountCancel() {
        // Nothing here guards against repeated calls, so each call sends another cancel request
        // and produces another view callback.
        mModel.accountCancel(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.accountCancelSuccess(success);
            }

            @Override
            public void onError(String error) {
                mView.accountCancelError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.accountCancelError(errors);
            }
        });
    }
}
