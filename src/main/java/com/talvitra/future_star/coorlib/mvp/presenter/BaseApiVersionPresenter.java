/*
 * Connects a view to the versioned model. Each initData call forwards its arguments unchanged and
 * supplies a callback that turns the model's four outcomes into view calls. Both model and view
 * come from the constructor and are used as given.
 */
package com.talvitra.future_star.coorlib.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.mvp.contract.BaseApiVersionContract;
import com.talvitra.future_star.coorlib.mvp.model.BaseApiVersionModel;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class BaseApiVersionPresenter implements
    BaseApiVersionContract.Presenter {
  private BaseApiVersionModel mModel;
  private BaseApiVersionContract.View mView;

  public BaseApiVersionPresenter(BaseApiVersionModel model,
                                 BaseApiVersionContract.View view) {
    mModel = model;
    mView = view;
  }

  @Override
  public void initData(String url,
                       Map<String, String> map,
                       Class aClass,
                       int resDataType,
                       String apiVersion) {
    mModel.initData(url, map, aClass, resDataType, apiVersion, new BaseCallBack() {
      @Override
      public void onSuccess(JSONObject json) {
        mView.onSuccess(json);
      }

      // The requesting stage is ignored here, so the view gets no loading signal from this
      // presenter.
      @Override
      public void onRequesting() {
      }

      @Override
      public void onError(String msg) {
        mView.onFailure(msg);
      }

      // Any error outside onError reaches the view as onNetError, and its message is dropped.
      @Override
      public void onErrorForOthers(String msg) {

        mView.onNetError();
      }
    });
  }
}
