/*
 * Connects HomeContract's view to its model for the banner and type-list requests. Each presenter
 * method passes the model a new anonymous BaseCallBack. That callback forwards a success
 * JSONObject to the view's matching success method and sends both kinds of error to one error
 * method.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class HomePresenter implements HomeContract.Presenter{
    /**
     * Both collaborators come from the constructor and are never replaced, so a null here fails on
     * the first request.
     */
    HomeContract.View mView;
    HomeContract.Model mModel;
    public HomePresenter(HomeContract.View view, HomeContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }
    @Override
    public void indexbanner() {
        // A new callback object is made per call, so overlapping banner requests each report
        // separately to the same view.
        mModel.indexbanner(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onindexbannerSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onindexbannerError(error);
            }

            // onErrorForOthers uses the same view method as onError, so the view cannot tell the
            // two error kinds apart.
            @Override
            public void onErrorForOthers(String error) {
                mView.onindexbannerError(error);
            }

            // The request-started signal is ignored; the view only hears about the end result.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void typeList() {
        mModel.typeList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The JSONObject is handed over as received, without parsing or checks.
                mView.ontypeListSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.ontypeListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.ontypeListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
