/*
 * Declares the three roles of the message screen. The view receives list and delete outcomes, the
 * model issues requests that report through a callback, and the presenter takes the same arguments
 * without one.
 */
package com.talvitra.future_star.mine.message.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MessageContract {

    interface View{
        void onMessageListSeccuss(JSONObject object);
        void onMessageListError(String error);
        void onMessageDeleteSeccuss(JSONObject object);
        void onMessageDeleteError(String error);
    }

    interface  Model{
        void onMessageList(Integer pageNum, Integer pageSize, BaseCallBack callBack);
        void onMessageDelete(String ids, BaseCallBack callBack);
    }

    interface Presenter{
        void onMessageList(Integer pageNum, Integer pageSize);
        void onMessageDelete(String ids);

    }
}
