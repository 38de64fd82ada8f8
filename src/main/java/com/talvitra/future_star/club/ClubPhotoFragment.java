/*
 * Shows the club's pictures in a pull-to-refresh grid and opens a full-screen viewer when one is
 * tapped. initView reads the picture list from the hosting activity's intent. initData then
 * attaches the adapter and the empty-state views. bindListener routes item clicks to
 * PhotoViewActivity with the whole list and the tapped index. All three steps share mList, so
 * initView has to run before the other two.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
import com.talvitra.future_star.club.adapter.ClubPhotosAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubPhotoFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.recycler_view_photo)
    PullToRefreshGridView mGridView;
    ClubPhotosAdapter mPhotosAdapter;
    /**
     * Each map describes one picture. initView replaces this list with the intent's list, which is
     * null when the extra is absent.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();
    @Override
    protected void initData() {
        // The adapter is attached only for a list with entries. Otherwise the grid gets no adapter
        // and relies on the empty view set below.
        if (mList != null && mList.size() > 0) {
            mPhotosAdapter = new ClubPhotosAdapter(mContext, mList);
            mGridView.setAdapter(mPhotosAdapter);
        }
        ((ViewGroup) mGridView.getParent()).addView(LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_layout, null), new LinearLayout.LayoutParams(-1, -1));
        // Before this, a no-data layout is added to the grid's parent at full width and height (-1
        // is MATCH_PARENT). Each call to initData adds another such layout.
        mGridView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_no_remark_data_layout, null));
    }

    @Override
    protected void initView(View view) {
        mList = (List<HashMap<String, String>>) getActivity().getIntent().getExtras().getSerializable("pictureList");
    }

    @Override
    protected void bindListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                initViewImage(position);
            }
        });
    }

    private void initViewImage(int position) {
        Intent it = new Intent();
        // The whole list goes out as "urls" together with the tapped index, so the viewer can open
        // at that picture and page through the rest. This works because the grid position indexes
        // mList directly.
        it.putExtra("urls", (Serializable) mList);
        it.putExtra("currentPosition", position);
        it.setClass(mContext, PhotoViewActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_photo;
    }
}
