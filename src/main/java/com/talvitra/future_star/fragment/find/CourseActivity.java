/*
 * Hosts the course list fragment in a frame under a title bar and shows the current city, starting
 * at 全国. Tapping the city opens ChooseCityActivityActivity with request code 3. The returned
 * "location" string replaces the shown name. Tapping rlLocation closes the screen. initView sets
 * the title first, then initData places the fragment.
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
import com.talvitra.future_star.teaching.Teachragment;

/**
 * 课程：框里是课程列表 Teachragment，顶部的城市名可以切换（选城市页以 City 事件通知列表）。
 */
public class CourseActivity extends BaseViewActivity {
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
     * Starts as 全国 in initData and is overwritten whenever a result for request code 3 arrives
     * with data.
     */
    String cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected void initView() {
        tvTitle.setText("课程");
    }

    @Override
    protected void initData() {
        cityName = "全国";
        tvLocation.setText(cityName);
        // commitNow runs the transaction right away, so the fragment is attached before initData
        // returns. replace swaps out anything already in R.id.frament rather than stacking a
        // second list.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frament, new Teachragment());
        fragmentTransaction.commitNow();
    }

    @Override
    protected void bindListener() {
        //选择城市
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same request code 3 that onActivityResult checks.
                Intent intent = new Intent(context, ChooseCityActivityActivity.class);
                startActivityForResult(intent, 3);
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
        if (requestCode == 3 && data != null) {
            cityName = data.getStringExtra("location");
            // The label changes only for a non-empty city name, so a blank result leaves the old
            // text on screen.
            if (!TextUtils.isEmpty(cityName)) {
                tvLocation.setText(cityName);
            }
        }
    }
}
