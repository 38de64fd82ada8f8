/*
 * Builds and sends the two role requests. The file upload goes through the file executor and the
 * form submission through the plain executor, and each reports to the caller's callback. Neither
 * method waits for the reply or reads it.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netbean.HttpPhotoBean;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RoleModel implements RoleContract.Model {

    @Override
    public void role(String  filename, File file, BaseCallBack back) {
        HttpPhotoBean.Builder builder = new HttpPhotoBean.Builder();
        MediaType textType = MediaType.parse("text/plain");
        RequestBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", filename,
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // The file goes as a body part named file, and the same name is also sent in a fileName
        // header. The reply is read with the shared response data type.
        builder.setUrl("https://api.member-service.example/future_star_member_web/file/upload")
                .setResDataType(HttpBean.getResDatatypeBean())
                .addHeader("fileName", filename)
                .addReqBody("file", file);
        HttpExecutor.executeFile(builder.build(), back);
    }

    @Override
    public void addRole(Map<String, String> map, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.member-service.example/future_star_member_web/app/account/sendIdentity")
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map sends a request with no body fields rather than failing. Otherwise each entry
        // becomes one field, in the map's iteration order.
        if (map != null){
            for (String key : map.keySet()) {
                String s = map.get(key);
                builder.addReqBody(key,s);
            }
        }
        HttpExecutor.execute(builder.build(),back);
    }
}
