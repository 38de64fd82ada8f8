/*
 * Builds and sends the profile-editing requests: an account lookup, an identity update, a file
 * upload and a review-status query. Each method fills an HttpBean or HttpPhotoBean builder with a
 * URL, response data type and body fields, then passes the built request and the caller's
 * BaseCallBack to HttpExecutor. Results come back only through that callback. The class keeps no
 * state between calls.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netbean.HttpPhotoBean;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;

import java.io.File;
import java.util.Map;

public class EditProfileModel implements EditProfileContract.Model {

    @Override
    public void selectBy(String accountId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Sends only the accountId field and asks for the response as a bean with String as the
        // target class.
        builder.setUrl("https://api.app.example/future_star_member_web/app/account/selectById")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }
    @Override
    public void updateIdentity(Map<String, Object> map, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.app.example/future_star_member_web/common/account/updateIdentity")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map still sends the request, just with no body fields. Otherwise every entry is
        // copied in the map's iteration order.
        if (map != null) {
            for (String key : map.keySet()) {
                builder.addReqBody(key, map.get(key));
            }
        }
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void role(String fileName, File file, BaseCallBack baseCallBack) {
        HttpPhotoBean.Builder builder = new HttpPhotoBean.Builder();
        // This request goes through executeFile instead of execute. It carries the File under the
        // body field file, plus headers for the file name and the token read from the application
        // instance.
        builder.setUrl("https://api.app.example/future_star_member_web/file/upload")
                .setResDataType(HttpBean.getResDatatypeBean())
                .addHeader("fileName", fileName)
                .addHeader("token", UserPropertyUtils.getToken(BaseApplication.getInstance()))
                .addReqBody("file", file);
        HttpExecutor.executeFile(builder.build(), baseCallBack);
    }

    @Override
    public void onRealName(Integer id, Integer type,BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Both Integer ids are passed to addReqBody exactly as given.
        builder.setUrl("https://api.app.example/future_star_member_web/common/inspectMaterial/getIndividualReviewStatusByType")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", id)
                .addReqBody("type", type);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

}
