/*
 * Screen with two header tabs that switch between a scrollable web view and a results section
 * holding a RecyclerView. The annotated view fields are filled by
 * ResultsBulletinActivity_ViewBinding, while the RecyclerView is looked up by hand in initView and
 * must exist before initData gives it an adapter. Each tab's click handler sets the full state of
 * both tabs, so which tab is active is kept only in text colors and view visibility.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.ScrollWebView;
import com.talvitra.future_star.teaching.teachadapter.ResultsBulletinAdapter;

import java.util.List;

public class ResultsBulletinActivity extends BaseViewActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_curriculum_pcsm)
    TextView tvCurriculumPcsm;
    @BindView(R.id.view_curriculum_ss)
    View viewCurriculumSs;
    @BindView(R.id.rl_curriculum_ss)
    RelativeLayout rlCurriculumSs;
    @BindView(R.id.tv_curriculum_pc)
    TextView tvCurriculumPc;
    @BindView(R.id.view_curriculum_cjgg)
    View viewCurriculumCjgg;
    @BindView(R.id.rl_curriculum_pc)
    RelativeLayout rlCurriculumPc;
    @BindView(R.id.ll_fragmentCircle_title)
    LinearLayout llFragmentCircleTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.swb_train)
    ScrollWebView swbTrain;
    @BindView(R.id.ll_results)
    LinearLayout llResults;

    List<String> mStrings;
    ResultsBulletinAdapter mAdapter;
    RecyclerView mRecyclerView;

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_results);
    }

    @Override
    protected void initData() {
        // Needs mRecyclerView from initView; if initData ran first, setAdapter would be called on
        // a null reference.
        mAdapter = new ResultsBulletinAdapter(mStrings);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListener() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Selects the first tab: its title gets the status color and its underline shows, the
        // other tab is dimmed and its underline hidden, and the web view replaces the results
        // section.
        rlCurriculumSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCurriculumPcsm.setTextColor(getResources().getColor(R.color.default_status_color));
                viewCurriculumSs.setVisibility(View.VISIBLE);
                tvCurriculumPc.setTextColor(getResources().getColor(R.color.text_black_color));
                viewCurriculumCjgg.setVisibility(View.GONE);
                swbTrain.setVisibility(View.VISIBLE);
                llResults.setVisibility(View.GONE);
            }
        });

        // Mirror of the first tab's handler; both set all six properties rather than toggling, so
        // repeated taps on the same tab leave the screen unchanged.
        rlCurriculumPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCurriculumPcsm.setTextColor(getResources().getColor(R.color.text_black_color));
                viewCurriculumSs.setVisibility(View.GONE);
                tvCurriculumPc.setTextColor(getResources().getColor(R.color.default_status_color));
                viewCurriculumCjgg.setVisibility(View.VISIBLE);
                swbTrain.setVisibility(View.GONE);
                llResults.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_results_bulletin;
    }

}
