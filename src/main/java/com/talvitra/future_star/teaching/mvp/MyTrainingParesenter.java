/*
 * Drives the training screen by forwarding calls to the Model and translating its callbacks for
 * the View. The list call passes the server JSON straight through. The upload and save calls read
 * the success and msg fields from the response JSON and pick the View's success or error method
 * from them. Both kinds of transport error go to the same error method as a false success flag, so
 * the View sees one error path for each operation.
 */
package com.talvitra.future_star.teaching.mvp;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;

public class MyTrainingParesenter implements MyTrainingContract.Paresenter {
    /**
     * The callbacks call this without a null check, so it must stay set while a request is
     * pending.
     */
    MyTrainingContract.View mView;
    MyTrainingContract.Model mModel;

    public MyTrainingParesenter(MyTrainingContract.View mView, MyTrainingContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    /**
     * Training list: success JSON passes through unchanged, and both error kinds go to
     * onTrainingLstError.
     */
    @Override
    public void onTrainingLst(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy) {
        mModel.onTrainingLst(pageNum, pageSize, accountId, typeMy, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.onTrainingLstSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.onTrainingLstError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.onTrainingLstError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Uploads a file. When success is true the View gets the httpUrl field, otherwise the msg
     * field. For example, {"success":true,"httpUrl":"u"} leads to onUploadSuccess("u").
     */
    @Override
    public void onUploadFile(String fileName, File file) {
        mModel.uploadWorkFile(fileName, file, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                Boolean success = response.getBoolean("success");
                String msg = response.getString("msg");
                if(success){
                    String httpUrl = response.getString("httpUrl");
                    // filePath is only written to the log; only httpUrl reaches the View.
                    String filePath = response.getString("filePath");
                    Log.e("TAG-httpUrl", "onSuccess:"+httpUrl );
                    Log.e("TAG-filePath", "onSuccess:"+filePath );
                    mView.onUploadSuccess(httpUrl);
                }else {
                    mView.onUploadError(msg);
                }

            }

            @Override
            public void onError(String response) {
                mView.onUploadError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.onUploadError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Saves a work URL. When the success flag is true the View gets the msg text through
     * saveWorkSuccess, otherwise the same field goes to saveWorkError.
     */
    @Override
    public void saveTrainingWork(int trainingRegisterId, String workUrl) {
        mModel.saveTrainingWork(trainingRegisterId, workUrl, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                Boolean success = response.getBoolean("success");
                String msg = response.getString("msg");
                if (success){
                    mView.saveWorkSuccess(msg);
                }else {
                    mView.saveWorkError(msg);
                }
            }

            @Override
            public void onError(String response) {
                mView.saveWorkError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.saveWorkError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
