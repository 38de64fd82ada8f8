/*
 * Contract for the training screen, covering three operations: loading a paged training list,
 * uploading a work file, and saving a work URL against a training registration. A successful
 * upload gives the View a string rather than JSON. The save operation takes a URL string together
 * with an int registration id.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;

public interface MyTrainingContract {
    interface Paresenter{
        void onTrainingLst(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy);
        /**
         * Success reports a plain string, while the list reports JSON.
         */
        void onUploadFile(String fileName, File file);
        /**
         * The registration id is a primitive int here, so it cannot be null.
         */
        void saveTrainingWork(int trainingRegisterId, String workUrl);
    }

    interface View{
        void onUploadSuccess(String response);
        void onUploadError(String response);
        void onTrainingLstSeccuss(JSONObject response);
        void onTrainingLstError(String response);
        void saveWorkSuccess(String response);
        void saveWorkError(String response);
    }

    interface Model{
        void onTrainingLst(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy, BaseCallBack callBack);
        void uploadWorkFile(String fileName, File file,BaseCallBack callBack);
        void saveTrainingWork(int trainingRegisterId, String workUrl, BaseCallBack callBack);
    }
}
