/*
 * Connects an AddressContract.View to an AddressContract.Model. Each presenter method calls the
 * model method with the same purpose, passing a fresh BaseCallBack that forwards the outcome to
 * the view. onRequesting is ignored throughout, and onSuccess goes to the view's success method.
 * onError and onErrorForOthers both go to the same error method, so the view cannot tell the two
 * failure kinds apart. The view and model are fixed at construction and shared by all calls;
 * nothing here tracks requests in flight, so overlapping calls each report separately.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class AddressPresenter implements AddressContract.Presenter {

    AddressContract.View mView;
    AddressContract.Model mModel;



    /**
     * Both arguments must be non-null before any presenter method runs, since every request and
     * callback goes through them without checks.
     */
    public AddressPresenter(AddressContract.View mView, AddressContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void Address() {
        // Loads the address list; the view gets the whole response JSONObject unparsed.
        mModel.Address(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.onAddressSuccess(success);

            }

            @Override
            public void onError(String error) {
                mView.onAddressError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.onAddressError(errors);
            }
        });
    }

    @Override
    public void AddAddress(Map<String, Object> map) {
        // The map is passed through unchanged and becomes the new address's request body.
        mModel.AddAddress(map,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.onAddAddressSuccess(success);

            }

            @Override
            public void onError(String error) {
                mView.onAddAddressError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.onAddAddressError(errors);
            }
        });
    }

    @Override
    public void addresssetDefault(String id) {
        // Success only reports that the request completed; the list is not reloaded here.
        mModel.addresssetDefault(id,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.onaddresssetDefaultSuccess(success);

            }

            @Override
            public void onError(String error) {
                mView.onaddresssetDefaultError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.onaddresssetDefaultError(errors);
            }
        });
    }

    @Override
    public void addressdelete(String id) {
        // Forwards to the model method spelled adressdelete; results arrive at the onaddressdelete
        // pair of view methods.
        mModel.adressdelete(id,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.onaddressdeleteSuccess(success);

            }

            @Override
            public void onError(String error) {
                mView.onaddressdeleteError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.onaddressdeleteError(errors);
            }
        });
    }

    @Override
    public void addressInfo(String id) {
        // Success goes to addressInfoSuccess, which has no on prefix, unlike the list callbacks.
        mModel.addressInfo(id,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.addressInfoSuccess(success);

            }

            @Override
            public void onError(String error) {
                mView.addressInfoError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.addressInfoError(errors);
            }
        });
    }

    @Override
    public void addressupdate(Map<String, Object> map) {
        mModel.addressupdate( map,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject success) {
                mView.addressupdateSuccess(success);

            }

            @Override
            public void onError(String error) {
                mView.addressupdateError(error);
            }

            @Override
            public void onErrorForOthers(String errors) {
                mView.addressupdateError(errors);
            }
        });
    }
}
