/*
 * Declares the contract for loading one account's club: the model takes an accountId and callback,
 * the view gets a JSONObject or an error string, and the presenter starts the call.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MineClubContract {
    interface Model {
        /**
         * The result is delivered only through callBack.
         */
        void onMyClub(Integer accountId, BaseCallBack callBack);
    }
    interface View {
        void onMyClubSuccess(JSONObject jsonObject);
        void onMyClubError(String error);
    }
    interface Presenter {
        void onMyClub(Integer accountId);
    }
}
