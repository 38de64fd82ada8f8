/*
 * Shows a screen with a top bar and an entry point for joining a club. The @BindView fields are
 * filled by MyClubActivity_ViewBinding, so initView and bindListener depend on that binding having
 * run first. initView hides the head image and the add text and centres a fixed title. In
 * bindListener, the back area closes the screen and the add-club text opens ClubActivity.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;

public class MyClubActivity extends BaseViewActivity {
    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.rl_back_arraw)
    RelativeLayout rlBackArraw; @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_add)
    TextView tvAdd;  @BindView(R.id.topBar_activity_allMember)
    RelativeLayout topBarActivityAllMember;
    @BindView(R.id.tv_add_club)
    TextView tvAddClub; @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_not_club)
    RelativeLayout rlNotClub;

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_club;
    }


    @Override
    protected void initView() {
        // GONE removes these views from layout entirely, so they take no space and the title is
        // left as the bar's main content beside the back area.
        ivHead.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        tvClubName.setText("会员单位");
        tvClubName.setGravity(Gravity.CENTER);

    }

    @Override
    protected void bindListener() {
        rlBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvAddClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick reports as too quick are dropped, so a double tap does not
                // start ClubActivity twice.
                if (AppUtils.isFastClick()){
                    return;
                }
                Intent intent=new Intent(MyClubActivity.this,ClubActivity.class);
                startActivity(intent);
            }
        });
    }
}
