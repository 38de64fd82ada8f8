/*
 * Declares the contract for three account requests: fetching all entries, an update keyed by one
 * account id, and a deletion keyed by a string of ids. Each request has a presenter method with no
 * callback and a success and error pair on the view.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface SwitchRolesContract {

    interface View {
        void onAdllROlesSuccess(JSONObject object);
        void onAdllROlesError(String error);
        void onUpdateCheckSuccess(JSONObject object);
        void onUpdateCheckError(String error);
        void onDelIdentitySuccess(JSONObject object);
        void onDelIdentityError(String error);
    }

    interface Model {
        void adllRoles(BaseCallBack back);
        void updateCheck(Integer accountId, BaseCallBack back);
        void delIdentity(String accountIds, BaseCallBack back);
    }

    interface Presenter {
        void allRoles();
        void updateCheck(Integer accountId);
        void delIdentity(String accountIds);
    }
}
