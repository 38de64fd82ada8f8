/*
 * Declares the model, view and presenter roles for the home screen's banner and type-list
 * requests. The presenter calls the model with a BaseCallBack, and the model's results reach the
 * view's success or error methods.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface HomeContract {
    /**
     * Each model call reports back only through the callback it is given.
     */
    interface Model {
        void indexbanner(BaseCallBack callBack);

        void typeList(BaseCallBack callBack);
    }
    interface View {

        void ontypeListSuccess(JSONObject jsonObject);

        void ontypeListError(String error);

        void onindexbannerSuccess(JSONObject jsonObject);

        void onindexbannerError(String error);
    }
    interface Presenter {
        void typeList();
        void indexbanner();
    }
}
