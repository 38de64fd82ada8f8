/*
 * Connects the message view to its model. Each presenter call forwards its arguments to the model
 * along with an anonymous callback, and that callback turns the network outcome into the matching
 * view method.
 */
package com.talvitra.future_star.mine.message.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MessagePresenter implements MessageContract.Presenter {
    /**
     * Both fields are set once in the constructor and used by every callback, so the view is
     * called whenever a response arrives, however late.
     */
    MessageContract.View mView;
    MessageContract.Model mModel;
    public MessagePresenter(MessageContract.View view,MessageContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onMessageList(Integer pageNum, Integer pageSize) {
        mModel.onMessageList(pageNum, pageSize, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onMessageListSeccuss(result);
            }

            @Override
            public void onError(String message) {
                mView.onMessageListError(message);
            }

            // Failures from either error path reach the view the same way, so the view cannot tell
            // them apart.
            @Override
            public void onErrorForOthers(String message) {
                mView.onMessageListError(message);
            }

            // No loading state is shown, because the start of a request is ignored.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onMessageDelete(String ids) {
        mModel.onMessageDelete(ids, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onMessageDeleteSeccuss(result);
            }

            @Override
            public void onError(String message) {
                mView.onMessageDeleteError(message);
            }

            @Override
            public void onErrorForOthers(String message) {
                mView.onMessageDeleteError(message);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
