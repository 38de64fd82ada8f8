/*
 * Uploads a file through HttpExecutor.executeFile and passes the outcome to the caller's callback.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netbean.HttpPhotoBean;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoModel implements PhotoContract.Model {

    @Override
    public void photo(String fileName, File file, BaseCallBack baseCallBack) {
        // Uses HttpPhotoBean, the builder type that executeFile receives in this package.
        HttpPhotoBean.Builder builder = new HttpPhotoBean.Builder();
        MediaType MULTIPART_FORM_DATA = MediaType.parse("text/plain");
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName,
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                file))
                .build();
        // The request that is sent carries the name in a fileName header and the File under the
        // body field file. Its response is read as a bean.
        builder.setUrl("https://api.app.example/future_star_member_web/file/upload")
                .setResDataType(HttpBean.getResDatatypeBean())
                .addHeader("fileName",fileName)
                .addReqBody("file", file);
        HttpExecutor.executeFile(builder.build(), baseCallBack);
    }
}
