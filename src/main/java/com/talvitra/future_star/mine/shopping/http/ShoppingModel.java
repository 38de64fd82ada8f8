/*
 * Builds and sends the shop's order-check and order-save requests through HttpBean.Builder and
 * HttpExecutor. Results go to the caller's BaseCallBack.
 */
package com.talvitra.future_star.mine.shopping.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class ShoppingModel implements ShoppingAllRequst.Model{
    @Override
    public void shoppingHeadClassify( BaseCallBack callBack) {
    }

    @Override
    public void shoppingAll(int size, int page, BaseCallBack callBack) {
    }

    @Override
    public void shoppingSortList(Map<String, Object> map, BaseCallBack callBack) {
    }

    @Override
    public void shoppingDetails(Integer spuId,Integer parentId, BaseCallBack callBack) {
    }

    @Override
    public void shoppingOrder(Map<String, Object> mMap, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // setaClass(String.class) and setResDataType are set the same way as in
        // RefundShoppingModel, so both models configure their replies alike.
        builder.setaClass(String.class).setUrl("https://api.shop-service.example/future_shopping_api/shopSpu/checkOrder").setResDataType(HttpBean.getResDatatypeBean());
        // A null map still sends the check request, without body fields. Otherwise each key is
        // passed with its value, and a key mapped to null is still passed to addReqBody.
        if (mMap != null) {
            for (String key : mMap.keySet()) {
                Object value = mMap.get(key);
                builder.addReqBody(key, value);
            }
        }
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void bannerList(BaseCallBack callBack) {
    }

    @Override
    public void submitOrders(Map<String, Object> mMap, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Has the same shape as shoppingOrder but targets the save endpoint. The two differ only
        // in their URL, so any change to body handling belongs in both.
        builder.setaClass(String.class).setUrl("https://api.shop-service.example/future_shopping_api/shopSpu/saveOrder").setResDataType(HttpBean.getResDatatypeBean());
        if (mMap != null) {
            for (String key : mMap.keySet()) {
                Object value = mMap.get(key);
                builder.addReqBody(key, value);
            }
        }
        HttpExecutor.execute(builder.build(), callBack);
    }
}
