/*
 * Shows a TrainListFragment inside a frame container under a title bar with a back control. The
 * title bar's right-hand click opens ChooseCityActivityActivity. View fields are filled by
 * TrainingActivity_ViewBinding, and the layout comes from getLayoutId.
 */
package com.talvitra.future_star.fragment.find;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.teaching.ChooseCityActivityActivity;
import com.talvitra.future_star.teaching.TrainListFragment;
import com.talvitra.future_star.view.TopTitleBar;

public class TrainingActivity extends BaseViewActivity {

    @BindView(R.id.topBar_activity_liveAgreement)
    TopTitleBar mTopTitleBar;
    @BindView(R.id.frament)
    FrameLayout frament;
    /**
     * Plain field with no binding annotation, so TrainingActivity_ViewBinding never sets or clears
     * it.
     */
    String cityName;

    @Override
    protected void initView() {
        mTopTitleBar.setIsShowBac(true);
        mTopTitleBar.setTitle("培训") ;

    }

    @Override
    protected void initData() {
        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment the container holds, so a repeated initData never
        // leaves two list fragments.
        transaction1.replace(R.id.frament,new TrainListFragment());
        // Synchronous commit, so the list fragment is attached by the time initData returns.
        transaction1.commitNow();
    }

    @Override
    protected void bindListener() {
        // The listener relies on mTopTitleBar already being bound, otherwise this call fails on
        // null.
        mTopTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseCityActivityActivity.class);
                // Plain startActivity, so no result from the city screen comes back through this
                // activity.
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
