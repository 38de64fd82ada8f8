/*
 * Forwards an upload to the model and maps its callback onto the view. Success goes to
 * onPhotoSuccess, both error kinds go to onPhotoError, and onRequesting is ignored.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;

public class PhotoPresenter implements PhotoContract.Presenter {

    PhotoContract.Model mModel;
    PhotoContract.View mView;

    /**
     * The parameters named View and Model shadow the interface names only inside this constructor.
     * Both are stored unchecked and reused for every upload.
     */
    public PhotoPresenter(PhotoContract.View View, PhotoContract.Model Model) {
        mModel = Model;
        mView = View;
    }

    @Override
    public void photo(String fileName, File file) {
        mModel.photo(fileName, file, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onPhotoSuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.onPhotoError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.onPhotoError(errorToast);
            }
        });
    }
}
