/*
 * Shows the two teams of a match. initView finds the four views and parses the "data" argument
 * string into a JSONObject. initData then fills in the team names and hands each logo value to
 * loadLogo, which builds a full address and loads it as a circular image. The parsed object is the
 * only state shared between the two steps, and a missing Bundle leaves it null so nothing is
 * filled in.
 */
package com.talvitra.future_star.match.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

/**
 * 球队标签：显示参数 "data"（比赛直播详情）里对阵双方的队名和队徽。
 */
public class MatchTeamFragment extends BaseLazyFragmentPlus {
    ImageView ivTeamALogo;
    TextView tvTeamAName;
    ImageView ivTeamBLogo;
    TextView tvTeamBName;
    JSONObject data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_team;
    }

    @Override
    protected void initView(View view) {
        ivTeamALogo = view.findViewById(R.id.iv_team_a_logo);
        tvTeamAName = view.findViewById(R.id.tv_team_a_name);
        ivTeamBLogo = view.findViewById(R.id.iv_team_b_logo);
        tvTeamBName = view.findViewById(R.id.tv_team_b_name);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = JSON.parseObject(bundle.getString("data"));
        }
    }

    @Override
    protected void initData() {
        // With no arguments the views keep whatever the layout gave them.
        if (data == null) {
            return;
        }
        // A missing key gives null here, which TextView shows as empty text.
        tvTeamAName.setText(data.getString("teamNameA"));
        tvTeamBName.setText(data.getString("teamNameB"));
        loadLogo(data.getString("teamLogoA"), ivTeamALogo);
        loadLogo(data.getString("teamLogoB"), ivTeamBLogo);
    }

    /**
     * 队徽是完整地址时直接加载，否则是资源服务器上的相对路径（与直播页相同）
     */
    private void loadLogo(String logo, ImageView imageView) {
        if (TextUtils.isEmpty(logo)) {
            return;
        }
        // The "http" test also matches "https" addresses. Anything else gets the fixed resource
        // prefix put in front, so "logo/a.png" is loaded from that prefix followed by
        // "logo/a.png".
        ImageUtils.loadCircleImage(mContext, logo.startsWith("http") ? logo : "http://res.example/res/" + logo, imageView, true);
    }

    @Override
    protected void bindListener() {

    }
}
