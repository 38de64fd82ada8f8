/*
 * Turns each contract request into an HTTP call with no state of its own. Every method builds an
 * HttpBean with String as the result class, the given url and the bean response data type. It adds
 * the arguments as request body fields under fixed keys, then hands the bean and the caller's
 * callback to HttpExecutor.execute. Results reach the caller only through that callback.
 */
package com.talvitra.future_star.sell.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class SellClientListModel implements SellClientListContract.Model {

    @Override
    public void onCeientList(Map<String, Object> map, String url, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());

        // A null map sends the request with no body fields. Otherwise every map entry becomes one
        // body field under its own key.
        if (map != null) {
            for (String key : map.keySet()) {
                b.addReqBody(key, map.get(key));
            }
        }

        HttpExecutor.execute(b.build(), callBack);

    }

    @Override
    public void onSearchCeientList(Map<String, Object> map, String url, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());

        // Built exactly like onCeientList, so the url passed in is the only thing that tells the
        // two requests apart.
        if (map != null) {
            for (String key : map.keySet()) {
                b.addReqBody(key, map.get(key));
            }
        }

        HttpExecutor.execute(b.build(), callBack);

    }

    @Override
    public void onGetMobile(String phone, String url, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());

        // The phone string is added under the key phone as given, with no check for null or
        // format.
        b.addReqBody("phone", phone);
        HttpExecutor.execute(b.build(), callBack);

    }

    @Override
    public void onGetRole(String customerId, String url, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());

        b.addReqBody("customerId", customerId);
        HttpExecutor.execute(b.build(), callBack);

    }

    @Override
    public void onBuy(Integer accountId, Integer courseId, Integer userId, Integer type, Integer discountId, String url, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());

        // All five values are handed to addReqBody even when null. For example, a purchase with no
        // discount still passes a discountId entry.
        b.addReqBody("accountId", accountId);
        b.addReqBody("courseId", courseId);
        b.addReqBody("userId", userId);
        b.addReqBody("type", type);
        b.addReqBody("discountId", discountId);
        HttpExecutor.execute(b.build(), callBack);

    }

    @Override
    public void onPayQuery(String url, String outTradeNo, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());

        b.addReqBody("outTradeNo", outTradeNo);
        HttpExecutor.execute(b.build(), callBack);

    }

    @Override
    public void onDiscountList(Integer courseId, Integer userId, String url, BaseCallBack callBack) {
        HttpBean.Builder b = new HttpBean.Builder<String>();
        b.setaClass(String.class).setUrl(url).setResDataType(HttpBean.getResDatatypeBean());
        // Only courseId and userId are sent. Unlike onBuy, no accountId is added.
        b.addReqBody("courseId", courseId);
        b.addReqBody("userId", userId);

        HttpExecutor.execute(b.build(), callBack);

    }
}
