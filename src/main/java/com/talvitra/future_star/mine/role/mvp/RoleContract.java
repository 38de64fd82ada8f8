/*
 * Declares the photo upload and role submission flow. The view gets a success and an error call
 * for each request, the model runs each request against a callback, and the presenter exposes the
 * same two requests without callbacks.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;
import java.util.Map;

public interface RoleContract {

    interface View {
        void onRolePhotoSuccess(JSONObject object);
        void onRolePhotoError(String error);
        void onAddRoleSuccess(JSONObject object);
        void onAddRoleError(String error);
    }

    interface Model {
        void role(String  filename, File file, BaseCallBack back);
        void addRole(Map<String, String> map,BaseCallBack back);
    }

    interface Presenter {
        void rolePhoto(String  filename, File file);
        void addRole(Map<String, String> map);
    }
}
