/*
 * Shows one row per MemberBean, with its getProvide text as the heading and its nested list
 * rendered by a ClubAcAdapter. The isAll flag, set through setIsAll, decides on each bind whether
 * the row's more area is shown and registered for clicks. A new child adapter is created on every
 * bind.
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
import com.talvitra.future_star.club.ClubAcAdapter;
import com.talvitra.future_star.club.bean.MemberBean;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class ClubAllAdapter extends BaseQuickAdapter<MemberBean, ClubAllAdapter.MyViewHolder> {

    private ClubAcAdapter mClubAcAdapter;
    /**
     * isAll starts at 0, so the more area stays hidden until setIsAll(1) is called; any value
     * other than 1 also hides it.
     */
    private int isAll;

    public ClubAllAdapter(List<MemberBean> data) {
        super(R.layout.item_member, data);
    }

    @Override
    protected void convert(MyViewHolder viewHolder, MemberBean item) {

        if (item == null) {
            return;
        }
        //具体
        List<MemberBean.ListDTO> mList = item.getList();
        // A fresh ClubAcAdapter per bind keeps a recycled row from showing the previous group's
        // entries.
        mClubAcAdapter = new ClubAcAdapter(mList);
        viewHolder.mRecyMemBerItem.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.mRecyMemBerItem.setAdapter(mClubAcAdapter);
        mClubAcAdapter.bindToRecyclerView(viewHolder.mRecyMemBerItem);
        // An empty heading leaves the text view unchanged, so a recycled row keeps the earlier
        // group's heading.
        if (!TextUtils.isEmpty(item.getProvide())) {
            viewHolder.mTextMemberItem.setText(item.getProvide());
        }
        // The flag is read at bind time, so a later setIsAll only affects rows bound after the
        // change.
        if (isAll == 1) {
            viewHolder.mRLMore.setVisibility(View.VISIBLE);
            viewHolder.addOnClickListener(R.id.rl_more);
        } else {
            viewHolder.mRLMore.setVisibility(View.GONE);
        }
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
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
