/*
 * Links MineClubContract's view and model. onMyClub passes the accountId to the model with a
 * callback that sends the success JSONObject or either error string back to the view.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MineClubPresenter implements MineClubContract.Presenter{
    MineClubContract.View mView;
    MineClubContract.Model mModel;

    public MineClubPresenter(MineClubContract.View view, MineClubContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onMyClub(Integer accountId) {
        // A new callback is made per call, so repeated requests each report separately.
        mModel.onMyClub(accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onMyClubSuccess(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onMyClubError(error);
            }

            // Both error kinds go to onMyClubError, so the view sees one error path.
            @Override
            public void onErrorForOthers(String error) {
                mView.onMyClubError(error);
            }

            // The request-started notice is ignored.
            @Override
            public void onRequesting() {

            }
        });
    }
}
