/*
 * Declares the roles for listing orders one page at a time: the Model fetches, the Presenter
 * triggers, and the View receives JSON or an error message.
 */
package com.talvitra.future_star.invoice.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface CourseInvoiceContract {
    interface Model {
        void selectOrder(Integer pageNum, Integer pageSize, BaseCallBack callBack);

    }

    interface View {
        void selectOrderSuccess(JSONObject jsonObject);

        void selectOrderError(String msg);
    }

    interface Presenter {
        void selectOrder(Integer pageNum, Integer pageSize);

    }
}
