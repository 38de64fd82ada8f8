/*
 * Forwards a server request from the view to the model and relays each callback outcome back to
 * the view. The loading, success and failure callbacks each map to one view method.
 */
package com.talvitra.future_star.coorlib.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.mvp.contract.BaseContract;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class BasePresenter implements
    BaseContract.BasePresenter {
  /**
   * Both fields are public and not final, so outside code can replace the model or view after
   * construction.
   */
  public BaseContract.BaseModel mModel;
  public BaseContract.BaseView mView;
  public BasePresenter(BaseContract.BaseModel model,
                       BaseContract.BaseView view) {
    mModel = model;
    mView = view;
  }

  @Override
  public void initDataFromServer(String url,
                                 Map<String, String> map,
                                 Class aClass,
                                 int resDataType) {
    mModel.initDataFromServer(url, map, aClass, resDataType, new BaseCallBack() {
      @Override
      public void onSuccess(JSONObject json) {
        mView.onSuccess(json);
      }

      // Unlike the versioned presenter, this one shows loading on the view while the request is in
      // progress.
      @Override
      public void onRequesting() {
        mView.onLoading();
      }

      @Override
      public void onError(String msg) {
        mView.onFailure(msg);
      }

      // Both error kinds go to onFailure with their message, so the view cannot tell them apart.
      @Override
      public void onErrorForOthers(String msg) {

        mView.onFailure(msg);
      }
    });
  }
}
