/*
 * Builds the HTTP requests for listing, adding and setting a default receive address and hands
 * each one to HttpExecutor along with the caller's BaseCallBack, which receives the result.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

/**
 * The receiveAddress endpoints of the address screens. HttpExecutor sends GET and POST only, so the
 * delete (DELETE), update (PUT) and info requests, which no presenter caller makes, send nothing.
 */
public class AddressModel implements AddressContract.Model {
    @Override
    public void Address( BaseCallBack baseCallBack) {
        // The list request is a plain GET with no parameters or body.
        HttpExecutor.executeGET("https://apis.app.example/order/receiveAddress/getReceiveAddressList", baseCallBack);

    }

    @Override
    public void AddAddress(Map<String, Object> map ,BaseCallBack baseCallBack) {
        // The response type is declared as String for both the builder and setaClass, while the
        // callback still receives a JSONObject, since BaseCallBack's onSuccess takes one.
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        builder.setUrl("https://apis.app.example/order/receiveAddress")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class);
        // Every map entry becomes a request body field under the same key, so the caller's map
        // keys must match the server's field names.
        for (String key : map.keySet()) {
            builder.addReqBody(key, map.get(key));
        }
        HttpExecutor.executejson(builder.build(), baseCallBack);

    }

    @Override
    public void addresssetDefault(String id ,BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The only body field is "id", naming the address to make default.
        builder.setUrl("https://apis.app.example/order/receiveAddress/setDefaultAddress")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id);
        HttpExecutor.executejson(builder.build(), baseCallBack);

    }

    @Override
    public void adressdelete(String id ,BaseCallBack baseCallBack) {

    }

    @Override
    public void addressInfo(String id ,BaseCallBack baseCallBack) {

    }

    @Override
    public void addressupdate(Map<String, Object> map, BaseCallBack baseCallBack) {

    }
}
