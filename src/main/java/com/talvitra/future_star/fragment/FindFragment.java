/*
 * Shows a screen of entry rows and opens a different activity when a row is tapped. getLayoutId
 * supplies the layout, and init pushes its top container below the status bar.
 * FindFragment_ViewBinding fills the view fields and routes every row click to onViewClicked.
 * onViewClicked switches on the clicked view's id and starts one activity per case; the coach and
 * sell rows choose their target from typeIntent. onResume lets the layout extend under the status
 * bar, and onDestroy unregisters the fragment from the default EventBus.
 */
package com.talvitra.future_star.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvitra.future_star.Base.BaseFragment;
import com.talvitra.future_star.R;
import com.talvitra.future_star.certificate.QueryCertificateActivity;
import com.talvitra.future_star.club.ClubAllActivity;
import com.talvitra.future_star.coach.CoachMainAtivity;
import com.talvitra.future_star.entity.MoreIdentitiesEntity;
import com.talvitra.future_star.fragment.find.CourseActivity;
import com.talvitra.future_star.fragment.find.EvaluationActivity;
import com.talvitra.future_star.fragment.find.FindMatchActivity;
import com.talvitra.future_star.fragment.find.ServiceActivity;
import com.talvitra.future_star.fragment.find.TrainingActivity;
import com.talvitra.future_star.handballteach.HandBallLeveActivity;
import com.talvitra.future_star.media.MediaActivity;
import com.talvitra.future_star.mine.shopping.ShoppingActivity;
import com.talvitra.future_star.sell.SellActivity;
import com.talvitra.future_star.teaching.TeachActivity;
import com.talvitra.future_star.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindFragment extends BaseFragment {


    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.iv_train)
    ImageView ivTrain;
    @BindView(R.id.rl_train)
    RelativeLayout rlTrain;
    @BindView(R.id.iv_evaluation)
    ImageView ivEvaluation;
    @BindView(R.id.rl_evaluation)
    RelativeLayout rlEvaluation;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.iv_match)
    ImageView ivMatch;
    @BindView(R.id.rl_match)
    RelativeLayout rlMatch;
    @BindView(R.id.iv_club)
    ImageView ivClub;
    @BindView(R.id.rl_club)
    RelativeLayout rlClub;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.rl_rank)
    RelativeLayout rlRank;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.iv_mall)
    ImageView ivMall;
    @BindView(R.id.rl_mall)
    RelativeLayout rlMall;
    @BindView(R.id.iv_venue)
    ImageView ivVenue;
    @BindView(R.id.rl_venue)
    RelativeLayout rlVenue;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.iv_movable)
    ImageView ivMovable;
    @BindView(R.id.rl_movable)
    RelativeLayout rlMovable;
    @BindView(R.id.iv_about_ball)
    ImageView ivAboutBall;
    @BindView(R.id.rl_about_ball)
    RelativeLayout rlAboutBall;
    @BindView(R.id.iv_build1)
    ImageView ivBuild1;
    @BindView(R.id.rl_build1)
    RelativeLayout rlBuild1;
    @BindView(R.id.iv_build2)
    ImageView ivBuild2;
    @BindView(R.id.rl_build2)
    RelativeLayout rlBuild2;
    @BindView(R.id.iv_build3)
    ImageView ivBuild3;
    /**
     * Holds the view with id iv_coach.
     */
    @BindView(R.id.iv_coach)
    ImageView ivItem;
    @BindView(R.id.rl_build3)
    RelativeLayout rlBuild3;
    @BindView(R.id.ll_coach_find)
    LinearLayout llCoachFind;
    @BindView(R.id.ll_find)
    LinearLayout llFind;
    @BindView(R.id.rl_coach)
    RelativeLayout rlCoach;
    @BindView(R.id.rl_query_certificate)
    RelativeLayout rlQueryCertificate;
    @BindView(R.id.rl_sell)
    RelativeLayout rlSell;
    @BindView(R.id.sub_item)
    TextView subItem;//教练找球员身份标题
    @BindView(R.id.linear)
    LinearLayout linear;
    String token,userType;
    List<MoreIdentitiesEntity>mList;
    /**
     * Selects where the coach and sell rows lead; onViewClicked tests only for 2 and 3. With the
     * starting value 2, the coach row opens SellActivity, and the sell row fails the test for 3
     * and also opens SellActivity.
     */
    private int typeIntent = 2;
    @BindView(R.id.tv_sell)
    TextView tvsell;//切换身份标题
    @BindView(R.id.iv_sell)
    ImageView ivSell;//切换身份图标
    @BindView(R.id.ll_build1)
    LinearLayout llBuild1;
    @BindView(R.id.ll_build2)
    LinearLayout llBuild2;
    @BindView(R.id.ll_teaching)
    LinearLayout llTeaching;//教学模块
    @BindView(R.id.ll_handball)
    LinearLayout llHandball;



    @Override
    protected int getLayoutId() {
        // The binding class looks up its views in this layout resource, so every id it binds must
        // exist here or binding throws.
        return R.layout.fragment_find;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // New params with full width and wrapped height replace the container's existing ones, so
        // any margins the layout gave linear are dropped and only the top margin below applies.
        LinearLayout.LayoutParams res=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin equals the value from getStatusBarHeight. It keeps the content clear of
        // the status bar that onResume lets the layout draw beneath.
        res.setMargins(0,getStatusBarHeight(),0,0);
        linear.setLayoutParams(res);
    }



    /**
     * Every id listed here is wired to this method by the binding class; rl_teach has no field of
     * its own but is still bound for clicks.
     */
    @OnClick({R.id.rl_match, R.id.rl_club, R.id.rl_train, R.id.rl_course, R.id.rl_evaluation, R.id.rl_service,
            R.id.rl_mall, R.id.rl_venue, R.id.rl_live,  R.id.rl_teach
            , R.id.rl_coach,R.id.rl_query_certificate, R.id.rl_sell,R.id.rl_movable,
            R.id.rl_rank, R.id.rl_about_ball, R.id.rl_build1, R.id.rl_build2, R.id.rl_build3})
    public void onViewClicked(View view) {
        // Each case compares the clicked view's id and starts the matching activity with an
        // explicit Intent built from getContext.
        switch (view.getId()) {
            case R.id.rl_match://掌球球赛
                startActivity(new Intent(getContext(), FindMatchActivity.class));
                break;
            case R.id.rl_club://球队
                startActivity(new Intent(getContext(), ClubAllActivity.class));
                break;
            case R.id.rl_train:
                startActivity(new Intent(getContext(), TrainingActivity.class));
                break;
            case R.id.rl_course://课程
                startActivity(new Intent(getContext(), CourseActivity.class));
                break;
            case R.id.rl_evaluation://评测
                startActivity(new Intent(getContext(), EvaluationActivity.class));
                break;
            case R.id.rl_service://服务
                startActivity(new Intent(getContext(), ServiceActivity.class));
                break;
            case R.id.rl_mall://商城
                startActivity(new Intent(getContext(), ShoppingActivity.class));
                break;
            case R.id.rl_venue://场馆
                startActivity(new Intent(getContext(), MediaActivity.class));
                break;
            case R.id.rl_live://直播
                break;
            case R.id.rl_teach://教学
                startActivity(new Intent(getContext(), HandBallLeveActivity.class));
                break;
            case R.id.rl_query_certificate://证书
                startActivity(new Intent(getContext(), QueryCertificateActivity.class));
                break;
            case R.id.rl_coach://教练找球员
                // Logs the identity value that the branch below tests.
                LogUtils.e("身份状态"+typeIntent);
                // Value 2 sends the coach row to SellActivity; any other value, such as 3, opens
                // CoachMainAtivity.
                if (typeIntent==2){
                    startActivity(new Intent(getContext(),SellActivity.class));
                }else {
                    startActivity(new Intent(getContext(), CoachMainAtivity.class));
                }
                break;
            case R.id.rl_sell:
                // Only value 3 opens TeachActivity from the sell row; every other value, including
                // the initial 2, opens SellActivity.
                if (typeIntent==3){
                    startActivity(new Intent(getContext(),TeachActivity.class));
                }else {
                    startActivity(new Intent(getContext(), SellActivity.class));
                }
                break;
        }
    }
    /*取消订阅*/
    @Override
    public void onDestroy() {
        // The superclass teardown runs before the fragment is removed from the default EventBus,
        // so no further events reach it after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //修改状态栏字体颜色为黑色
    @Override
    public void onResume() {
        super.onResume();
        // Setting these flags replaces the window's whole visibility flag set, and
        // LAYOUT_FULLSCREEN lets content extend beneath the status bar, which is why init adds a
        // top margin. The call runs on every resume, so the flags are restored whenever this
        // fragment returns to the foreground.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
