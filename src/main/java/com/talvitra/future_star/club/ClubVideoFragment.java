/*
 * Lists the club's videos in a pull-to-refresh grid and opens ClubVideoPlayActivity for the tapped
 * item. initView reads the list from the hosting activity's intent under "clubInfoAccessories" and
 * sets up the empty-state views. initData attaches the adapter when the list has entries.
 * bindListener passes clicks through a fast-click check into videoPlay. The "url" entry of each
 * map is the only key this class reads.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.club.adapter.ClubVideoAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 俱乐部视频展示界面
 */

public class ClubVideoFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.recycler_view_video)
    PullToRefreshGridView mGridView;
    /**
     * initView replaces this list with the intent's list, which is null if the extra is missing.
     * Both initData and videoPlay check for that.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();
    ClubVideoAdapter mAdapter;
    @Override
    protected void initData() {
        if (mList != null  && mList.size() > 0) {
            mAdapter = new ClubVideoAdapter(mContext,mList);
            mGridView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initView(View view) {
        mList = (List<HashMap<String, String>>) getActivity().getIntent().getExtras().getSerializable("clubInfoAccessories");
        ((ViewGroup) mGridView.getParent()).addView(LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_layout, null), new LinearLayout.LayoutParams(-1, -1));
        // The grid shows this view when it has no items, which includes the case where initData
        // attached no adapter.
        mGridView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_no_remark_data_layout, null));
    }

    @Override
    protected void bindListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps for which AppUtils.isFastClick returns true are ignored.
                if (!AppUtils.isFastClick())
                    videoPlay(position);
            }
        });
    }
    /**
     * 点击播放视频
     * @param position
     */
    private void videoPlay(int position) {
        // The position comes from the grid, so it indexes the same list the adapter was built
        // from. A null or empty list and a blank "url" all end in a short toast instead of opening
        // the player.
        if (mList != null && mList.size() > 0) {
            if (!TextUtils.isEmpty(mList.get(position).get("url"))) {
                LogUtils.e("视频测试"+(String) mList.get(position).get("url"));
                Intent intent = new Intent();
                // The same url is sent as both the thumbnail and the video address, because
                // ClubVideoPlayActivity reads both extras.
                intent.putExtra("picUrl", (String) mList.get(position).get("url"));
                intent.putExtra("videoUrl", (String) mList.get(position).get("url"));
                intent.setClass(mContext, ClubVideoPlayActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(mContext, "暂无视频资源", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "暂无视频资源", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_video;
    }
}
