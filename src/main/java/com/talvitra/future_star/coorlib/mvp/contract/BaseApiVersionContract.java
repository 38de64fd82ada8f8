/*
 * Declares view, presenter and model roles for one request: presenter and model take the same url,
 * params, class, id and tip, the model adds a BaseCallBack, and the view gets the outcome.
 */
package com.talvitra.future_star.coorlib.mvp.contract;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface BaseApiVersionContract {
    interface View {
        void onSuccess(JSONObject result);

        void onNetError();

        void onFailure(String errorMsg);

    }

    //需要实现调用接口的方法，定义在P

    interface Presenter {
        void initData(String url, Map<String, String> params, Class clazz, int requestId, String tipInfo);

    }

    interface Model {
        void initData(String url, Map<String, String> params, Class clazz, int requestId, String tipInfo, BaseCallBack baseCallBack);
    }
}
