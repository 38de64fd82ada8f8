/*
 * Passes a news-share request from the view to the model and sends the callback result back.
 * Success goes to onNewsInfoShareSuccess. Both onError and onErrorForOthers go to
 * onNewsInfoShareError, so the view sees one error path. The view and model are set once in the
 * constructor and shared by each call.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class NewsPresenter implements NewsContract.Presenter {
    NewsContract.View mView;
    NewsContract.Model mModel;

    public NewsPresenter(NewsContract.View mView, NewsContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void newsInfoShare(Integer id) {
        mModel.newsInfoShare(id, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onNewsInfoShareSuccess(object);
            }

            @Override
            public void onError(String str) {
                mView.onNewsInfoShareError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onNewsInfoShareError(str);
            }

            // Left empty, so the view gets no signal when the request starts.
            @Override
            public void onRequesting() {

            }
        });
    }
}
