/*
 * Shows a paged list of the user's orders, optionally filtered by one order status, with
 * pull-to-refresh, load-more and order cancellation. requestData sends the page request and
 * appends the returned rows into mList1, the list the adapter was built over, so updates only need
 * a notify call. pageNum is shared state: refresh, a cancelled order and a Paytype event all reset
 * it to 1, load-more increments it, and a failed load-more steps it back. Cancelling goes through
 * a confirmation dialog, then a request, then a reload from page 1.
 */
package com.talvitra.future_star.mine.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Eventbus.Paytype;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.OrderlistAdapter;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.entity.OrderEntity;
import com.talvitra.future_star.mine.order.mvp.MyOrdePresenter;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SkeletonScreen skeletonScreen;
    /**
     * Status filter read from the "orderId" argument; -1 means no filter. With no arguments it
     * stays 0, and 0 is sent as a filter value.
     */
    private int type;
    private OrderlistAdapter mAdapter;
    MyOrdePresenter mPresenter;
    OrderEntity mEntity;
    private DialogUtils dialogUtils;
     /**
      * Backing list owned by this fragment and handed to the adapter; it is cleared only when page
      * 1 arrives, and each later page appends to it.
      */
     private List<HashMap<String, String>> mList1 = new ArrayList<>();
    private String mYear;
    /**
     * pageNum is 1-based; pageSize is sent as the page length.
     */
    private Integer pageNum =1,pageSize = 10;
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The argument key is "orderId", but the value is used as the orderStatus filter in
            // requestData.
            type = args.getInt("orderId");
            mYear = args.getString("mYear");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        dialogUtils = new DialogUtils(getActivity());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the success handler clears the list before
                // appending.
                pageNum = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; on failure the handlers step it back so the next
                // load-more asks for the same page. E.g. page 2 is loaded, load-more fails on page
                // 3, and pageNum returns to 2.
                pageNum++;
                requestData();
            }
        });
        // Initial load of page 1.
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestData() {
        if (NetStatusUtils.isConnected(mContext)) {
            Log.e("caicai",mYear+"=="+type);
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            // Leaving the key out asks for orders of every status.
            if (type!=-1)
                map.put("orderStatus", type);
            new UserModel().registerget(getActivity(), map, "https://api.sports-app.example/order/orders/listForApp", new ViewCallback() {
                @Override
                public void success(Object o) {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(o.toString());
                    if (jsonObject.getInteger("code")==200){
                        // Page 1 replaces the list and ends the refresh animation; any other page
                        // appends and ends the load-more animation.
                        if (pageNum==1){
                            mList1.clear();
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        // Each row is flattened into a map of seven string fields, the keys the
                        // list adapter reads.
                        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("rows"));
                        for (int i = 0;i<jsonArray.size();i++){
                            HashMap<String,String> map = new HashMap<>();
                            map.put("id",jsonArray.getJSONObject(i).getString("id"));
                            map.put("goodsType",jsonArray.getJSONObject(i).getString("goodsType"));
                            map.put("userId",jsonArray.getJSONObject(i).getString("userId"));
                            map.put("orderNum",jsonArray.getJSONObject(i).getString("orderNum"));
                            map.put("payPrice",jsonArray.getJSONObject(i).getString("payPrice"));
                            map.put("title",jsonArray.getJSONObject(i).getString("title"));
                            map.put("orderStatus",jsonArray.getJSONObject(i).getString("orderStatus"));
                            mList1.add(map);
                        }
                        Log.e("caicai",mList1.size()+"");
                        // The adapter already wraps mList1, so notifying is enough; a new adapter
                        // is made only if none exists.
                        if (mAdapter!=null){
                            mAdapter.notifyDataSetChanged();
                            Log.e("caicai",mList1.size()+"222");
                        }else {
                            mAdapter = new OrderlistAdapter(getActivity(), mList1);
                            mRecyclerView.setAdapter(mAdapter);
                        }
                        // A page with fewer than 10 rows (pageSize's value) is taken as the last
                        // one, so further load-more is disabled. A full page of exactly 10 keeps
                        // load-more on; the next request then returns fewer rows and disables it.
                        if (jsonArray.size()<10){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }else {
                        ToastUtil.show(jsonObject.getString("msg"));
                        // On page 1 the old list is kept and only redrawn; the refresh spinner is
                        // finished on this path.
                        if (pageNum == 1) {
                            mAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        } else {
                            // The failed page is given back, so pageNum again names the last page
                            // loaded.
                            pageNum--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                @Override
                public void fail(HwMessage message) {
                    ToastUtil.show(message.result);
                    if (pageNum == 1) {
                        mAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                    } else {
                        pageNum--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
        } else {
            // With no connection no request is sent; only a toast is shown.
            ToastUtil.show("网络错误,请检查网络后重试");
        }
    }

    @Override
    protected void initView(View view) {
        // Registers this fragment for the Paytype events handled in onEventMainThread.
        EventBus.getDefault().register(this);
        // The adapter is bound to mList1 here, before any data arrives, so later requests only
        // fill the list.
        mAdapter = new OrderlistAdapter(getActivity(), mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListener() {
        // Requires mAdapter from initView; the cancel callback passes the order id on to the
        // confirmation dialog.
        mAdapter.addOnItemCLickListener(new OrderlistAdapter.OnItemClickListener() {
            @Override
            public void onItemClickcancle(String id) {
                initCancelOrder(id);
            }
        });
    }

    private void initCancelOrder(String id) {
        CommonDialog otherLoginDialog = new CommonDialog(getActivity());
        otherLoginDialog.setContent("确定要取消订单吗?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("确定");
        // Back and outside taps are disabled, so only the two buttons close the dialog.
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started before the dialog is dismissed; its result arrives later
                // through the callback.
                cancelOrder(id);
                otherLoginDialog.dismiss();
            }
        });

        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });

        otherLoginDialog.show();
    }

    private void cancelOrder(String id) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The request body is a JSON object with the single key orderId.
        jsonObject.put("orderId",id);
        new UserModel().registerpostjson(getActivity(), jsonObject.toString(), "https://api.sports-app.example/order/orders/cancelOrder", new ViewCallback() {
            @Override
            public void success(Object o) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(o.toString());
                if (jsonObject.getInteger("code")==200){
                    // A successful cancel reloads from page 1 so the list shows the new status.
                    pageNum=1;
                    requestData();
                }else {
                    // On a non-200 reply the list is left unchanged.
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    /**
     * Any Paytype event, whatever its content, reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Paytype paytype) {
        pageNum =1;
        requestData();
    }


}
