/*
 * Contract for a paged evaluating list: the Paresenter forwards page number, page size, account
 * and type to the Model, and the Model's callback result reaches one of the two View methods.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MyEvaluatingContract {
    interface Paresenter{
        void onEvaluatingList(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy);
    }

    interface View{
        void onEvaluatingListSeccuss(JSONObject response);
        void onEvaluatingListError(String response);
    }

    interface Model{
        void onEvaluatingList(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy, BaseCallBack callBack);
    }
}
