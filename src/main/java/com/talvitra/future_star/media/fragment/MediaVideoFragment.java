/*
 * Shows a two-column pull-to-refresh grid of media items of the type given by the "typeId"
 * argument, fetched page by page from a remote list endpoint. initData builds the adapter over the
 * shared mList and fires the first request, and bindListener relies on the mAdapter created there.
 * Pull-down reloads page 1, and pull-up asks for the next page while loadMore is false. The
 * request callback replaces or appends rows, recomputes loadMore from the page size and closes the
 * refresh indicator. Tapping an item opens a photo or video screen, depending on its media type
 * id.
 */
package com.talvitra.future_star.media.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.media.activity.MediaPhotoActivity;
import com.talvitra.future_star.media.activity.MediaVideoActivity;
import com.talvitra.future_star.media.adapter.MedaiListAdapter;
import com.talvitra.future_star.media.bean.MediaListBean;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaVideoFragment extends BaseLazyFragmentPlus {
    //内容类型
    private int contentType;

    /**
     * Shared by the adapter and the request callback: page 1 replaces its contents, later pages
     * append, and item clicks index into it by adapter position.
     */
    private List<MediaListBean> mList;
    MedaiListAdapter mAdapter;
    RecyclerView mRecyclerView;
    @BindView(R.id.pr_grid_view)
    PullToRefreshRecyclerView mPrGridView;

    //分页相关信息
    //当前请求的页数
    private int pageNum = 1;
    /**
     * Rows requested per page, and also the threshold for loadMore: a page shorter than this marks
     * the end of the data.
     */
    private int pageSize = 10;
    // true 表示没有更多数据可加载
    private boolean loadMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {//参数
            contentType = args.getInt("typeId");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_video;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        //创建显示列表内容的适配器
        mList = new ArrayList<>();
        // The pull-to-refresh wrapper holds the real RecyclerView, so the grid layout and adapter
        // are set on that inner view.
        mRecyclerView = mPrGridView.getRefreshableView();
        mAdapter = new MedaiListAdapter(mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        requestData();

    }

    @Override
    protected void bindListener() {
        mPrGridView.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (mList == null || mList.size() <= 0) {
                    return;
                }

                if (mList.get(position) == null) {

                    return;
                }
                // Media type 1 opens the photo viewer and type 2 the video player; any other type
                // id is ignored.
                if(mList.get(position).getMediaTypeId()==1){
                    initViewImage(mList.get(position).getId());


                }else if (mList.get(position).getMediaTypeId()==2) {
                    initVideo(mList.get(position).getId());
                }

            }
        });
        mPrGridView.setMode(PullToRefreshBase.Mode.BOTH);
        mPrGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always restarts at page 1; the success handler then clears mList
                // before adding the new rows and recomputes loadMore.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Worked case with pageSize 10: page 1 returns 10 rows, so loadMore is false and a
                // pull-up asks for page 2. If page 2 returns 4 rows, loadMore turns true and later
                // pull-ups just close the indicator.
                if (loadMore) {
                    mPrGridView.onRefreshComplete();
                } else {
                    // The page counter advances before the request; a request that fails on the
                    // network steps it back so the next pull asks for the same page again.
                    pageNum++;
                    requestData();
                }
            }
        });

    }

    //加载视频
    private void initVideo(int id) {
        Intent intent = new Intent(getContext(), MediaVideoActivity.class);
        Bundle bundle = new Bundle();//该类用作携带数据
        // The id goes under the key "mediaId"; putSerializable boxes the int into an Integer.
        bundle.putSerializable("mediaId", id);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    private void requestData() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("mediaTypeId", contentType);
        reqMap.put("pageNum", pageNum);
        reqMap.put("pageSize", pageSize);
        //请求数据一次
        //1，准备好数据和请求参数，接口url
        //2.创建请求异步任务并执行
        UserModel userModel = new UserModel();
        userModel.registerget(getActivity(), reqMap, "https://api-v2.media-host.example/content/media/getMediaListForApp", new ViewCallback() {
            @Override
            public void success(Object response) {

                // The response is read as JSON with code, rows and msg fields, and only code 200
                // is treated as data.
                JSONObject result = JSON.parseObject(response.toString());
                if (result.getInteger("code") == 200) {
                    JSONArray jsonArray = JSON.parseArray(result.getString("rows"));
                    // rows is parsed, turned back into a string and parsed again into
                    // MediaListBean objects.
                    String tem = jsonArray.toJSONString();//转字符串
                    List<MediaListBean> list = JSONObject.parseArray(tem, MediaListBean.class);
                    if (list == null) {
                        return;
                    }
//            加载数据
                    if (pageNum == 1) {
                        mList.clear();
                    }

                    //判断是否要加载更多
                    if (list.size() < pageSize) {
                        loadMore = true;
                    } else {
                        loadMore = false;
                    }
                    // The footer indicator gets the new loadMore before the rows are added and the
                    // refresh is closed.
                    PullfreshIndicator.initIndicator(mPrGridView, loadMore);

                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    mPrGridView.onRefreshComplete();
                } else {
                    // A non-200 code shows the message and completes the refresh indicator.
                    mPrGridView.onRefreshComplete();
                    ToastUtil.show(result.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                // Page 1 is never stepped back, so the counter stays at 1 or more.
                if (pageNum > 1) {
                    pageNum--;
                }
                mPrGridView.onRefreshComplete();
                ToastUtil.show(message.result);
            }
        });

    }
    private void initViewImage(int id ) {
        Intent intent = new Intent(mContext, MediaPhotoActivity.class);
        Bundle bundle = new Bundle();//该类用作携带数据
        bundle.putSerializable("mediaId", id);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
