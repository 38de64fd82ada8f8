/*
 * Hosts a single ServiceFragment in a frame container under a title bar that has a back control.
 * The layout resource comes from getLayoutId, and ServiceActivity_ViewBinding fills the two view
 * fields.
 */
package com.talvitra.future_star.fragment.find;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.service.ServiceFragment;
import com.talvitra.future_star.view.TopTitleBar;

public class ServiceActivity extends BaseViewActivity {
    @BindView(R.id.topBar_activity_liveAgreement)
    TopTitleBar mTopTitleBar;
    /**
     * Container that receives ServiceFragment. It is null until the binding runs and again after
     * unbind.
     */
    @BindView(R.id.frament)
    FrameLayout frament;
    @Override
    protected void initView() {
        mTopTitleBar.setIsShowBac(true);
        mTopTitleBar.setTitle("服务") ;
    }

    @Override
    protected void initData() {
        // replace removes any fragment already in the container, so running this again swaps the
        // fragment instead of stacking a second one.
        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        transaction1.replace(R.id.frament,new ServiceFragment());
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initData returns.
        transaction1.commitNow();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
