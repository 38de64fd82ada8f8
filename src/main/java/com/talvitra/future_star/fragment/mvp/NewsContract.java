/*
 * Declares the news-share contract: the presenter takes a news id, the model sends it with a
 * BaseCallBack, and the view gets the JSON result or an error message.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface NewsContract {
    interface Presenter {
        void newsInfoShare(Integer id);
    }

    interface View {
        void onNewsInfoShareSuccess(JSONObject mJsonObject);

        void onNewsInfoShareError(String msg);
    }

    interface Model {
        void newsInfoShare(Integer id, BaseCallBack mCallBack);
    }
}
