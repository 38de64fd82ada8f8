/*
 * Defines the three roles of the medal screen. The model sends each query with a callback. The
 * presenter passes a view's request on to the model without one. The view gets, for each of the
 * three queries, a success method that takes the response object and an error method that takes a
 * message string.
 */
package com.talvitra.future_star.mine.medal.map;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface MedalContract {
    interface Model {

        public void onSelectHaveMedalList(Integer pageNum, Integer pageSize, Integer accountId, BaseCallBack back);
        public void onSelectHaveMedalMoreList(Integer pageNum, Integer pageSize, Integer medalType, Integer accountId, BaseCallBack back);
        /**
         * Unlike the two medal queries, the caller supplies both the endpoint and the request
         * fields as a map.
         */
        public void onQuerySelfLevelList(String url, Map<String, Object> params, BaseCallBack callBack);
    }

    interface View {
        public void onSelectHaveMedalListSuccess(JSONObject object);

        public void onSelectHaveMedalListError(String error);

        public void onSelectHaveMedalMoreListSuccess(JSONObject object);

        public void onSelectHaveMedalMoreListError(String error);

        public void onQuerySelfLevelListSuccess(JSONObject object);

        public void onQuerySelfLevelListError(String error);

    }

    interface Presenter {


        public void onSelectHaveMedalList(Integer pageNum, Integer pageSize, Integer accountId);


       void onSelectHaveMedalMoreList(Integer pageNum, Integer pageSize, Integer medalType, Integer accountId);


       void onQuerySelfLevelList(String url, Map<String, Object> params);

    }
}
