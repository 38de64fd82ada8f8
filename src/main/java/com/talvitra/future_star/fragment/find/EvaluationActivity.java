/*
 * Screen that hosts a ProfilerFragment in its frame container, with a title and a city label in
 * the toolbar. The label starts at a fixed default city. Tapping it opens the city chooser with
 * request code 3, and onActivityResult copies the returned "location" extra into the label.
 * Tapping rlLocation closes the screen. The setup work is split across the base class's hooks:
 * layout ID, view setup, data setup and listener binding.
 */
package com.talvitra.future_star.fragment.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.teaching.ChooseCityActivityActivity;
import com.talvitra.future_star.teaching.train.ProfilerFragment;

public class EvaluationActivity extends BaseViewActivity {
    @BindView(R.id.frament)
    FrameLayout frament;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_teaching)
    RelativeLayout rlTeaching;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Last chosen city name; set to the default in initData and overwritten by each city chooser
     * result.
     */
    String  cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation3;
    }

    @Override
    protected void initView() {

        tvTitle.setText("评测");
    }

    @Override
    protected void initData() {
        cityName = "全国";
        tvLocation.setText(cityName);
       FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
       fragmentTransaction.replace(R.id.frament,new ProfilerFragment());
       // commitNow runs the replace at once, so the ProfilerFragment is attached to the container
       // before initData returns.
       fragmentTransaction.commitNow();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void bindListener() {
        //选择城市
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(context, ChooseCityActivityActivity.class);
                // Request code 3 must match the check in onActivityResult, or the chosen city is
                // ignored.
                startActivityForResult(intent,3);
            }
        });
        //返回
        rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 3 are handled; a null Intent, for example when the chooser
        // is closed without a choice, leaves the label unchanged.
        if (requestCode == 3) {
            if (data == null) {
                return;
            } else {
                cityName = data.getStringExtra("location");
                // cityName takes the raw extra even when it is missing or empty, but the label
                // only changes for a non-empty name.
                if (!TextUtils.isEmpty(cityName)) {
                    tvLocation.setText(cityName);
                }
            }

        }
    }
}
