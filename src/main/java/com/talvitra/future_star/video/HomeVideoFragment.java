/*
 * Lazy-loaded fragment that shows a vertical RecyclerView of fifteen placeholder rows using
 * item_home_video. Tapping a row toasts its 1-based position. initView only inflates the layout,
 * and initData builds the list and adapter through init. init relies on rvPartClassify already
 * being bound when initData runs. onDestroyView releases the binding if one was stored.
 */
package com.talvitra.future_star.video;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class HomeVideoFragment extends BaseLazyFragment {
    /**
     * Released in onDestroyView only when non-null.
     */
    Unbinder unbinder;
    /**
     * Backing list shared with the adapter. init appends to it, so each extra call to init adds
     * fifteen more rows.
     */
    private ArrayList<String> datas = new ArrayList<String>();
    @BindView(R.id.rv_part_classify)
    RecyclerView rvPartClassify;
    private CommonAdapter<String> adapter;


    @Override
    protected void initPrepare() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A null parent means the root's layout_ attributes are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_home_video, null);
        return view;
    }

    @Override
    protected void initData() {
        init();
    }

    private void init() {
        // Fifteen empty strings give the adapter fifteen rows. The row contents do not depend on
        // them, because convert binds nothing.
        for (int i = 0; i < 15; i++) {
            datas.add("");
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageBitmap(BitmapFactory.decodeFile(""));
        }
        rvPartClassify.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling, whatever the inherited LinearLayoutManager
                // logic would return.
                return true;
            }
        });
        adapter = new CommonAdapter<String>(getActivity(), R.layout.item_home_video, datas) {

            @Override
            protected void convert(ViewHolder holder, String item, int position) {

            }
        };
        rvPartClassify.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is 0-based, so tapping the first row (position 0) shows 1.
                ToastUtil.show("第" + (position+1) + "视频");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a binding that was never stored.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void onInvisible() {

    }


}
