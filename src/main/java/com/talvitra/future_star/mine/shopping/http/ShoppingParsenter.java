/*
 * Drives the shop View through the shop Model. Each of the seven presenter methods passes its
 * arguments to the Model method of the same name, together with a new anonymous BaseCallBack. That
 * callback sends a success JSONObject to the View's Seccuss method for that request, and both
 * error kinds to its Error method. The presenter keeps no request state of its own, so overlapping
 * calls are told apart only by which View method fires.
 */
package com.talvitra.future_star.mine.shopping.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class ShoppingParsenter implements ShoppingAllRequst.Presenter {
    /**
     * Receives every result and is set once in the constructor.
     */
    private ShoppingAllRequst.View mView;
    /**
     * Performs the requests and is fixed at construction.
     */
    private ShoppingAllRequst.Model mModel;

    public ShoppingParsenter(ShoppingAllRequst.View mView, ShoppingAllRequst.Model mModel) {
        super();
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void shoppingHeadClassify() {
        // onRequesting is empty here and in every other callback, so the view gets no signal from
        // this presenter when a request starts.
        mModel.shoppingHeadClassify(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.shoppingHeadClassifySeccuss(result);
            }

            @Override
            public void onError(String msg) {
                // onError and onErrorForOthers both land in shoppingHeadClassifyError, which
                // leaves the view only the message text.
                mView.shoppingHeadClassifyError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.shoppingHeadClassifyError(msg);
            }
        });
    }

    @Override
    public void shoppingAll(int size, int page) {
        // Arguments pass through unchanged. For example, shoppingAll(10, 2) reaches the model as
        // size 10 and page 2, and no range check happens here.
        mModel.shoppingAll(size, page, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.shoppingAllSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.shoppingAllError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.shoppingAllError(msg);
            }
        });
    }

    @Override
    public void shoppingSortList(Map<String, Object> map) {
        // The filter map goes to the model as given, including null.
        mModel.shoppingSortList(map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.shoppingSortListSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.shoppingSortListError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.shoppingSortListError(msg);
            }
        });
    }

    @Override
    public void shoppingDetails(Integer spuId,Integer parentId) {
        // spuId and parentId are boxed Integers and may be null. They are forwarded without
        // unboxing, so no NullPointerException can arise in this method.
        mModel.shoppingDetails(spuId,parentId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.shoppingDetailsSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.shoppingDetailsError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.shoppingDetailsError(msg);
            }
        });
    }

    @Override
    public void shoppingOrder(Map<String, Object> map) {
        // With ShoppingModel, this path sends the order-check request, and its reply arrives in
        // shoppingOrderSeccuss or shoppingOrderError.
        mModel.shoppingOrder(map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.shoppingOrderSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.shoppingOrderError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.shoppingOrderError(msg);
            }
        });
    }

    @Override
    public void bannerList() {
        // bannerList takes no input, but its callback follows the same success and error routing.
        mModel.bannerList(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                mView.bannerListSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.bannerListError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.bannerListError(msg);
            }
        });
    }

    @Override
    public void submitOrders(Map<String, Object> map) {
        // With ShoppingModel, this posts the order-save request. The View learns the outcome only
        // through submitOrdersSeccuss or submitOrdersError.
        mModel.submitOrders(map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject result) {
                // result is the JSONObject given by the callback and is passed on without
                // inspection.
                mView.submitOrdersSeccuss(result);
            }

            @Override
            public void onError(String msg) {
                mView.submitOrdersError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.submitOrdersError(msg);
            }
        });
    }
}
