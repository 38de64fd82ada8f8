/*
 * Sends the training screen's three requests. The list and save methods use HttpBean with
 * HttpExecutor.execute and body fields. The upload method builds an HttpPhotoBean that carries the
 * File itself plus a fileName header, and sends it through HttpExecutor.executeFile. Each call
 * makes a new builder and keeps no state.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netbean.HttpPhotoBean;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyTrainingModel implements MyTrainingContract.Model {
    /**
     * Sends pageNum, pageSize, accountId and type to the training list endpoint, with type taking
     * typeMy.
     */
    @Override
    public void onTrainingLst(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/trainingRegister/trainingList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId)
                .addReqBody("type", typeMy);
        HttpExecutor.execute(builder.build(),callBack);
    }

    /**
     * Uploads one file. The request carries the File under the body key file and its name in a
     * fileName header.
     */
    @Override
    public void uploadWorkFile(String fileName, File file, BaseCallBack callBack) {
        HttpPhotoBean.Builder builder = new HttpPhotoBean.Builder();

        MediaType.parse("text/plain");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody  requestBodyPhoto = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileBody)
                .build();

        builder.setUrl("https://api.sportsapp.example/future_star_member_web/file/upload")
                .setResDataType(HttpBean.getResDatatypeBean())
                .addHeader("fileName",fileName)
                .addReqBody("file",file);

        // File requests go through executeFile, not execute.
        HttpExecutor.executeFile(builder.build(),callBack);
    }

    /**
     * Attaches a work URL to a training registration. trainingRegisterId is a primitive int, so it
     * is always sent as a number.
     */
    @Override
    public void saveTrainingWork(int trainingRegisterId, String workUrl, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/trainingRegisterWork/saveTrainingRegisterWork")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("trainingRegisterId", trainingRegisterId)
                .addReqBody("workUrl", workUrl);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
