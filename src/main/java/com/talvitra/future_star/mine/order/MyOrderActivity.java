/*
 * Shows the order list screen: a pull-to-refresh list with a month/year toggle above it. initView
 * takes the inner RecyclerView from the bound PullToRefreshRecyclerView, initData fills an adapter
 * with twenty default OrderEntity objects, and bindListener wires the toggle and the item clicks.
 * Each step uses fields the previous one set, so initView must run before initData and initData
 * before bindListener.
 */
package com.talvitra.future_star.mine.order;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

/* 我的订单*/
public class MyOrderActivity extends BaseViewActivity {
    /**
     * The inner list is taken from myOrderList in initView and is null until then.
     */
    RecyclerView mRecyclerView;
    OrderAdaper mOrderAdaper;
    @BindView(R.id.my_order_list)
    PullToRefreshRecyclerView myOrderList;
    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.topBar_activity_allMember)
    RelativeLayout topBarActivityAllMember;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    /**
     * This is the backing list handed to the adapter. mEntity keeps only the last entity the loop
     * creates.
     */
    List<OrderEntity> mEntityList;
    OrderEntity mEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        mRecyclerView = myOrderList.getRefreshableView();
        // The layout is vertical and not reversed, so the first entity sits at the top.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        mEntityList = new ArrayList<>();
        // Adds 20 separate instances, so the list shows 20 rows built from OrderEntity's defaults.
        for (int i = 0; i < 20; i++) {
            mEntity = new OrderEntity();
            mEntityList.add(mEntity);
        }
        mOrderAdaper = new OrderAdaper(mEntityList);
        mRecyclerView.setAdapter(mOrderAdaper);
    }

    @Override
    protected void bindListener() {
        // Selecting month gives it the default status color and the putin background, and gives
        // year color_e5e5e5 and the white background. The year listener below does the exact
        // reverse, so after any click one of the two looks selected.
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMonth.setTextColor(getResources().getColor(R.color.default_status_color));
                Resources resources = getBaseContext().getResources();
                Drawable drawable = resources.getDrawable(R.drawable.layout_button_putin);
                tvMonth.setBackgroundDrawable(drawable);
                tvYear.setTextColor(getResources().getColor(R.color.color_e5e5e5));
                Drawable drawable1 = resources.getDrawable(R.drawable.layout_button_putin_white);
                tvYear.setBackgroundDrawable(drawable1);
            }
        });
       tvYear.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               tvMonth.setTextColor(getResources().getColor(R.color.color_e5e5e5));
               Resources resources = getBaseContext().getResources();
               Drawable drawable = resources.getDrawable(R.drawable.layout_button_putin_white);
               tvMonth.setBackgroundDrawable(drawable);
               tvYear.setTextColor(getResources().getColor(R.color.default_status_color));
               Drawable drawable1 = resources.getDrawable(R.drawable.layout_button_putin);
               tvYear.setBackgroundDrawable(drawable1);
           }
       });
        mOrderAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks for which AppUtils.isFastClick reports true are dropped before any screen
                // opens.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The position is not passed, so every row opens the same RefundActivity with an
                // empty intent.
                Intent intent = new Intent(MyOrderActivity.this, RefundActivity.class);
                startActivity(intent);
            }
        });
    }
}
