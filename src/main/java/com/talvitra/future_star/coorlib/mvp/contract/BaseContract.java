/*
 * Contract for the basic request flow: the presenter and model share the url, params, class and
 * request code, the model also gets a BaseCallBack, and the view gets loading, success or failure.
 */
package com.talvitra.future_star.coorlib.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface BaseContract {
    interface BaseView {
        void onSuccess(JSONObject result);

        void onFailure(String errorMsg);

        void onLoading();
    }

    //需要实现调用接口的方法，定义在P
    interface BasePresenter {
        void initDataFromServer(String url, Map<String, String> params, Class clazz, int requestWhat);

    }


    interface BaseModel {
        void initDataFromServer(String url, Map<String, String> params, Class clazz, int requestWhat, BaseCallBack baseCallBack);
    }

}
