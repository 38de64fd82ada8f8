/*
 * Shows one row per city with the city name as heading and a nested vertical list of that city's
 * clubs, drawn by a ChildMemberAdapter. The more area of the item_member layout is hidden on every
 * bind. Each bind builds a fresh child adapter and layout manager for the row's inner
 * RecyclerView.
 */
package com.talvitra.future_star.club.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.club.bean.CityMemberBean;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

/**
 * 城市+内容
 */
public class CityMemberAdapter extends BaseQuickAdapter<CityMemberBean, CityMemberAdapter.MyViewHolder> {

    /**
     * Holds the child adapter of the row bound most recently, because each convert call replaces
     * it.
     */
    private ChildMemberAdapter mChildMemberAdapter;


    public CityMemberAdapter(List<CityMemberBean> data) {
        super(R.layout.item_member, data);
    }


    @Override
    protected void convert(MyViewHolder viewHolder, CityMemberBean item) {

        if (item == null) {
            return;
        }
        viewHolder.mRLMore.setVisibility(View.GONE);
        //城市
        if (!TextUtils.isEmpty(item.getCity())) {
            viewHolder.mTextMemberItem.setText(item.getCity());
        }
        //具体
        List<CityMemberBean.ListDTO> mList = item.getList();
        // Building a new child adapter and layout manager on every bind means a recycled row never
        // keeps the previous city's clubs.
        mChildMemberAdapter = new ChildMemberAdapter(mList);
        viewHolder.mRecyMemBerItem.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.mRecyMemBerItem.setAdapter(mChildMemberAdapter);
        mChildMemberAdapter.bindToRecyclerView(viewHolder.mRecyMemBerItem);


    }


    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_member_item)
        TextView mTextMemberItem;
        @BindView(R.id.recy_member_item)
        RecyclerView mRecyMemBerItem;
        @BindView(R.id.rl_more)
        RelativeLayout mRLMore;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
