/*
 * Declares the account-cancellation contract: the model sends the request with a BaseCallBack, the
 * presenter triggers it, and the view receives the JSONObject or an error message.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface SafetyContract {
    interface Model{
        //账号注销
        void accountCancel( BaseCallBack baseCallBack);
    }
   interface View{
        void accountCancelSuccess(JSONObject jsonObject);
        void accountCancelError(String error);
   }
   interface Presenter{
        void accountCancel();
   }
}
