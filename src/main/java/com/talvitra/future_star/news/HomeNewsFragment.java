/*
 * Shows one paged, pull-to-refresh list of news items for the category given in the fragment
 * arguments. The mediaFileType argument chooses the endpoint: video or image types go to the
 * media-list request, and any other type goes to the information-list request. Both requests turn
 * each returned row into a string map, append it to mList, which the adapter shares, and switch
 * between the list and an empty view. pageNum is shared state: refresh sets it to 1, load-more
 * raises it by one, and a failed later page lowers it again. mediaFileType is also copied into
 * every row so the adapter makes the same three-way choice on tap.
 */
package com.talvitra.future_star.news;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNewsFragment extends BaseLazyFragmentPlus {


    /**
     * These three views are assigned by HomeNewsFragment_ViewBinding.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodatalayout)
    View nodatalayout;

    /**
     * Built in initView; each response path also rebuilds it if it is still null.
     */
    private HomeNewsAdapter mAdapter;
    private int typeId;
    private int indexId;
    /**
     * Page numbers start at 1; a successful page-1 response replaces the list, and any higher page
     * appends to it.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size; both response handlers compare the row count with the literal 10, so
     * the two must stay equal.
     */
    private int pageSize = 10;
    /**
     * The same instance is handed to the adapter, so it is only cleared and appended to, never
     * reassigned.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();
    private boolean flag = false;
    private boolean loadMore = true;
    /**
     * Copied into every row map and passed on as an intent extra when a row is tapped.
     */
    private String navigationType;
    /**
     * Sent as mediaTypeId to the media endpoint or as informationTypeId to the information
     * endpoint.
     */
    private String detailsTypeId;
    /**
     * Picks the endpoint here and is copied into each row, so the adapter picks the matching
     * detail screen.
     */
    private String mediaFileType;

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        Bundle args = getArguments();
        // Without arguments the string fields stay null, and initData and both listeners call
        // contains on mediaFileType, so the arguments must carry it.
        if (args != null) {
            typeId = args.getInt("typeId");
            indexId = args.getInt("currentPosition");
            navigationType = args.getString("navigationType");
            detailsTypeId = args.getString("detailsTypeId");
            mediaFileType = args.getString("mediaFileType");
            Log.e("caicai",mediaFileType);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_news;
    }


    @Override
    protected void initView(View pView) {
        // The adapter gets mList itself, so the rows the requests add show after
        // notifyDataSetChanged.
        mAdapter = new HomeNewsAdapter(getActivity(), mList);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        linearlayoutmanager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearlayoutmanager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Video and image types both use the media request; only other types use the information
        // request. This is the same order of tests the adapter uses.
        if(mediaFileType.contains("mp4")){
            requestDatavideo();
        }else{
            if (mediaFileType.contains("jpeg") || mediaFileType.contains("png") || mediaFileType.contains("jpg")){
                requestDatavideo();
            }else{
                requestData();
            }
        }
    }

    /**
     * Unlike requestData, this request makes no connectivity check first.
     */
    private void requestDatavideo() {
        Map<String, Object> params = new HashMap<>();
        params.put("mediaTypeId", detailsTypeId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        new UserModel().registerget(getActivity(), params,  "https://api.sports-portal.example/content/media/getMediaListForApp", new ViewCallback() {
            @Override
            public void success(Object response) {
                //成功回调返回结果
                JSONObject jsonObject = JSON.parseObject(response.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // Page 1 clears old rows before appending, so a refresh replaces the list;
                    // later pages only append. The spinner that started the request is the one
                    // finished.
                    if (pageNum == 1) {
                        mList.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("rows"));
                    for (int i = 0; i < jsonArray.size(); i++) {

                        HashMap<String, String> myinformation = new HashMap<>();
                        myinformation.put("id", jsonArray.getJSONObject(i).getString("id"));
                        // mediaTitle is stored under informationTitle so the adapter reads one key
                        // for both endpoints; these rows carry no informationSummary.
                        myinformation.put("informationTitle", jsonArray.getJSONObject(i).getString("mediaTitle"));
                        myinformation.put("coverImage", jsonArray.getJSONObject(i).getString("coverImage"));
                        myinformation.put("shareCount", jsonArray.getJSONObject(i).getString("shareCount"));
                        myinformation.put("likeCount", jsonArray.getJSONObject(i).getString("likeCount"));
                        myinformation.put("viewerCount", jsonArray.getJSONObject(i).getString("viewerCount"));
                        myinformation.put("createTime", jsonArray.getJSONObject(i).getString("createTime"));
                        // Both values come from the fragment, not the response, so every row in
                        // this list shares them.
                        myinformation.put("navigationType", navigationType);
                        myinformation.put("mediaFileType", mediaFileType);

                        mList.add(myinformation);
                    }
                    Log.e("caicai", mList.size() + "");
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                        Log.e("caicai", mList.size() + "222");
                    } else {
                        mAdapter = new HomeNewsAdapter(getActivity(), mList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                    // A short page marks the end. For example, page 3 returning 4 rows stops
                    // load-more; if the last page holds exactly 10 rows, one more request returns
                    // 0 rows and stops it then.
                    if (jsonArray.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // This tests the accumulated list, so an empty later page keeps the earlier
                    // rows visible.
                    if (mList.size() == 0) {
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        nodatalayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For page 1 the empty view is shown, but mList is not cleared. For a later
                    // page the decrement undoes onLoadMore's increment, and load-more is marked as
                    // having no more data.
                    ToastUtil.show(jsonObject.getString("msg"));
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        pageNum--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void fail(HwMessage response) {
                //失败回调
                ToastUtil.show(response.result);
                // A transport failure is handled the same way as a non-200 code.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                    nodatalayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    pageNum--;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    private void requestData() {
        // When offline, the refresh or load-more spinner is finished and a page raised by
        // onLoadMore is lowered again.
        if (NetStatusUtils.isConnected(mContext)) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            // Same pageNum and pageSize paging as the media request, but keyed by
            // informationTypeId.
            params.put("informationTypeId", detailsTypeId);
            new UserModel().registerget(getActivity(), params,  "https://api.sports-portal.example/content/information/getInformationListForApp", new ViewCallback() {
                @Override
                public void success(Object response) {
                    //成功回调返回结果
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    if (jsonObject.getInteger("code") == 200) {
                        if (pageNum == 1) {
                            mList.clear();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("rows"));
                        for (int i = 0; i < jsonArray.size(); i++) {

                            HashMap<String, String> myinformation = new HashMap<>();
                            myinformation.put("id", jsonArray.getJSONObject(i).getString("id"));
                            myinformation.put("informationTitle", jsonArray.getJSONObject(i).getString("informationTitle"));
                            // Only this endpoint supplies a summary; the adapter does not read it.
                            myinformation.put("informationSummary", jsonArray.getJSONObject(i).getString("informationSummary"));
                            myinformation.put("coverImage", jsonArray.getJSONObject(i).getString("coverImage"));
                            myinformation.put("shareCount", jsonArray.getJSONObject(i).getString("shareCount"));
                            myinformation.put("likeCount", jsonArray.getJSONObject(i).getString("likeCount"));
                            myinformation.put("viewerCount", jsonArray.getJSONObject(i).getString("viewerCount"));
                            myinformation.put("createTime", jsonArray.getJSONObject(i).getString("createTime"));
                            myinformation.put("navigationType", navigationType);
                            myinformation.put("mediaFileType", mediaFileType);

                            mList.add(myinformation);
                        }
                        Log.e("caicai", mList.size() + "");
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                            Log.e("caicai", mList.size() + "222");
                        } else {
                            mAdapter = new HomeNewsAdapter(getActivity(), mList);
                            mRecyclerView.setAdapter(mAdapter);
                        }
                        // Same end-of-list rule as the media request: fewer than 10 rows means the
                        // last page.
                        if (jsonArray.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Empty-state switching is based on the accumulated list, as in the media
                        // request.
                        if (mList.size() == 0) {
                            nodatalayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            nodatalayout.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Same handling as the media request: page 1 shows the empty view, and a
                        // later page rolls pageNum back and stops load-more.
                        ToastUtil.show(jsonObject.getString("msg"));
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                            nodatalayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            pageNum--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                }

                @Override
                public void fail(HwMessage response) {
                    //失败回调
                    ToastUtil.show(response.result);
                    // A transport failure is treated the same as a non-200 code.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        pageNum--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
            });
        } else {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                pageNum--;
                // Plain finishLoadMore, unlike the server-failure paths, so load-more stays
                // available for a retry once the connection returns.
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected void bindListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum is reset before the request, so its success path clears the list instead
                // of appending.
                pageNum = 1;
                if (mediaFileType.contains("mp4")) {
                    requestDatavideo();
                } else {
                    if (mediaFileType.contains("jpeg") || mediaFileType.contains("png") || mediaFileType.contains("jpg")) {
                        requestDatavideo();
                    } else {
                        requestData();
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, and each failure path lowers it, so a
                // failed page is asked for again on the next attempt.
                pageNum++;
                if (mediaFileType.contains("mp4")) {
                    requestDatavideo();
                } else {
                    if (mediaFileType.contains("jpeg") || mediaFileType.contains("png") || mediaFileType.contains("jpg")) {
                        requestDatavideo();
                    } else {
                        requestData();
                    }
                }
            }
        });
    }

}
