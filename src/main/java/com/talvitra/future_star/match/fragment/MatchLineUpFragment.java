/*
 * Shows two team lineups: initView fills mListA and mListB with six placeholder players each, and
 * initData inflates one row per player into llPlayerA and llPlayerB. initData reads both lists, so
 * it depends on initView having run first.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.match.bean.PlayerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队阵容
 */
public class MatchLineUpFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.iv_ineup_a)
    ImageView ivIneupA;
    @BindView(R.id.tv_team_name_a)
    TextView tvTeamNameA;
    @BindView(R.id.tv_coach_name_a)
    TextView tvCoachNameA;
    @BindView(R.id.ll_player_a)
    LinearLayout llPlayerA;
    @BindView(R.id.tv_goalie_name_a)
    TextView tvGoalieNameA;
    @BindView(R.id.iv_ineup_b)
    ImageView ivIneupB;
    @BindView(R.id.tv_team_name_b)
    TextView tvTeamNameB;
    @BindView(R.id.tv_coach_name_b)
    TextView tvCoachNameB;
    @BindView(R.id.ll_player_b)
    LinearLayout llPlayerB;
    @BindView(R.id.tv_goalie_name_b)
    TextView tvGoalieNameB;

    /**
     * Team A and team B rosters; null until initView runs.
     */
    private List<PlayerEntity> mListA ;
    private List<PlayerEntity> mListB ;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_line_up;
    }

    @Override
    protected void initView(View view) {

        mListA = new ArrayList<>();
        mListB = new ArrayList<>();

        // Gives numbers 0 to 5 with names 测试A0 to 测试A5; the loop below does the same with a B
        // prefix.
        for (int i = 0; i < 6; i++) {
            PlayerEntity playerEntity = new PlayerEntity();
            playerEntity.setNumber(i);
            playerEntity.setName("测试A" + i);
            mListA.add(playerEntity);
        }


        for (int i = 0; i < 6; i++) {
            PlayerEntity playerEntity = new PlayerEntity();
            playerEntity.setNumber(i);
            playerEntity.setName("测试B" + i);
            mListB.add(playerEntity);
        }
    }

    @Override
    protected void initData() {


        for (PlayerEntity playerEntity : mListA) {


            // Inflating with a null root means layout_ attributes on the row's root view are
            // ignored, and addView then gives the row the container's default layout params.
            View view = View.inflate(mContext, R.layout.item_line_up_player, null);

            TextView tvPlayerCode = (TextView) view.findViewById(R.id.tv_player_code);
            TextView tvPaltyName = (TextView) view.findViewById(R.id.tv_palty_name);
            RelativeLayout rlPlayerA = (RelativeLayout) view.findViewById(R.id.rl_player_a);

            // Appending an empty string turns the int into text so setText takes a CharSequence;
            // passing the bare int would treat 3 as a string resource id instead of showing 3.
            tvPlayerCode.setText(playerEntity.getNumber()+"");
            tvPaltyName.setText(playerEntity.getName());
            // Rows are appended and nothing here removes earlier children, so each run of initData
            // adds six more rows per team.
            llPlayerA.addView(view);
        }

        for (PlayerEntity playerEntity : mListB) {



            // Team B rows use their own layout, item_line_up_player_b, but the same tv_player_code
            // and tv_palty_name ids.
            View view = View.inflate(mContext, R.layout.item_line_up_player_b, null);

            TextView tvPlayerCode = (TextView) view.findViewById(R.id.tv_player_code);
            TextView tvPaltyName = (TextView) view.findViewById(R.id.tv_palty_name);
            RelativeLayout rlPlayerB = (RelativeLayout) view.findViewById(R.id.rl_player_b);

            tvPlayerCode.setText(playerEntity.getNumber()+"");
            tvPaltyName.setText(playerEntity.getName());
            llPlayerB.addView(view);
        }
    }

    @Override
    protected void bindListener() {

    }
}
