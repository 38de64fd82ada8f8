/*
 * Declares the profile screen's flow for four requests. They submit identity info, query by role,
 * check real-name status with two Integer arguments, and upload a role photo file with its file
 * type. The view has a success method and an error method for each request. Every model method
 * reports through a BaseCallBack instead of a return value.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;
import java.util.Map;

public interface EditProfileContract {
    interface View {
        // 审核(上传身份信息)
        void onUpdateIdentitySuccess(JSONObject jsonObject);
        void onUpdateIdentityError(String Error);

        // 按身份查询
        void onSelectBySuccess(JSONObject jsonObject);
        void onSelectByError(String Error);

        // 是否实名
        void onRealNameSuccess(JSONObject jsonObject);
        void RealNameError(String Error);

        // 上传图片回调
        void onRolePhotoSuccess(JSONObject jsonObject);
        void onRolePhotoError(String Error);

    }

    interface Model {
        // 审核(上传身份信息)
        void updateIdentity(Map<String, Object> map, BaseCallBack back);

        // 按身份查询
        void selectBy(String role, BaseCallBack back);

        // 是否认证
        void onRealName(Integer current, Integer i, BaseCallBack back);

        // 上传图片
        void role(String filetype, File file, BaseCallBack back);
    }

    /**
     * The photo upload is named rolePhoto here but role on the model, and both take the file type
     * and the File.
     */
    interface Presenter {
        // 审核(上传身份信息)
        void updateIdentity(Map<String, Object> map);

        // 按身份查询
        void selectBy(String role);

        // 是否认证
        void onRealName(Integer current, Integer i);

        // 上传图片
        void rolePhoto(String filetype, File file);

    }
}
