/*
 * Declares the roles for uploading one file under a given name. The view has one success and one
 * error callback, and the model side adds a BaseCallBack.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;

public interface PhotoContract {
    interface View {
        void onPhotoSuccess(JSONObject data);// 文件上传
        void onPhotoError(String errorToast);// 文件上传

    };

    interface Presenter {
        void photo(String fileName, File file);// 文件上传
    };

    interface Model {
        void photo(String fileName, File file, BaseCallBack baseCallBack);// 文件上传
    };
}
