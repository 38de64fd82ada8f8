/*
 * Shop goods list fragment with a paged two-column grid, an optional banner and sort tabs.
 * onCreate reads itemId and typeId from the arguments. An itemId of 0 selects the banner plus an
 * unfiltered list, and any other value hides the banner and shows sort tabs that filter by typeId.
 * initRequest is the single entry point for loading: the response either replaces or extends mList
 * depending on pageNum. Pull-to-refresh, load-more and the sort tabs all work by changing pageNum,
 * flag and sortType before calling initRequest again.
 */
package com.talvitra.future_star.mine.shopping.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.mine.shopping.activity.DetailsActivity;
import com.talvitra.future_star.mine.shopping.adapter.AllShoppAdapter;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    /**
     * Backing list shared with mAllShoppAdapter; the response handler replaces or extends it and
     * then notifies the adapter.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();
    /**
     * 0 means the banner view with no category filter; it is set from the arguments in onCreate.
     */
    private int itemId;
    @BindView(R.id.shopp_scroll_view)
    PullToRefreshScrollView shoppScrollView;
    @BindView(R.id.shop_recyclerview)
    RecyclerView shopRecyclerview;
    @BindView(R.id.shopping_opt_rl)
    RelativeLayout shoppingOptRl;
    @BindView(R.id.shopp_ll)
    LinearLayout shoppLl;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * The page to request next, counted from 1. A value of 1 also tells the response handler to
     * replace the list rather than append to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Becomes true once a page returns fewer than 10 rows and is passed to PullfreshIndicator;
     * refresh and sort changes reset it to false.
     */
    private boolean flag = false;
    private Integer typeId;
    /**
     * The complex, sales and price tabs set 1, 2 and 3 respectively; it is only sent in the
     * category branch of initRequest.
     */
    private Integer sortType = 1;
    /**
     * Holds 1 while price sorting is selected, so repeated taps on the price tab do not reload.
     */
    private int mPrice = 0;
    private AllShoppAdapter mAllShoppAdapter;
    private List<HashMap<String, String>> mImages = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            itemId = bundle.getInt("itemId");
            // Bundle.getInt returns 0 for a missing key, so a bundle without itemId falls into the
            // banner branch.
            typeId = bundle.getInt("typeId");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_shopping;
    }

    @Override
    protected void initData() {
        initRequest();

        View notFinishView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_data_layout, null, false);
        mAllShoppAdapter = new AllShoppAdapter(mList);
        mAllShoppAdapter.bindToRecyclerView(shopRecyclerview);
        mAllShoppAdapter.setEmptyView(notFinishView);
        shopRecyclerview.setAdapter(mAllShoppAdapter);
    }

    void initRequest() {
        // The banner branch hides the sort bar and sends no sortType or categoryId, so the sort
        // tabs only affect category pages.
        if (itemId == 0) {
            banner.setVisibility(View.VISIBLE);
            shoppingOptRl.setVisibility(View.GONE);
            // The banner request runs separately from the goods list request, each with its own
            // callback.
            getBannerListForApp();

            //获取商品列表
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            getShopGoodsListForApp(map);

        } else {
            banner.setVisibility(View.GONE);
            shoppingOptRl.setVisibility(View.VISIBLE);

            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            map.put("categoryId", typeId);
            map.put("sortType", sortType);
            getShopGoodsListForApp(map);
        }
    }

    /**
     * 获取banner列表
     */
    public void getBannerListForApp() {
        Map<String, Object> map = new HashMap<>();
        map.put("bannerType", 2);
        UserModel model = new UserModel();
        model.registerget(getActivity(), map, "https://api.sportsapp.example/content/banner/getBannerListForApp", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jobject = JSON.parseObject(object.toString());
                // Only code 200 counts as success; any other code shows the server's msg text.
                if (jobject.getInteger("code") == 200) {
                    JSONArray array = JSON.parseArray(jobject.getString("data"));
                    // The list is cleared before refilling, so each refresh replaces the banners
                    // instead of adding duplicates.
                    mImages.clear();
                    for (int i = 0; i < array.size(); i++) {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("id", array.getJSONObject(i).getString("id"));
                        hashMap.put("bannerUrl", array.getJSONObject(i).getString("bannerUrl"));
                        hashMap.put("bannerName", array.getJSONObject(i).getString("bannerName"));
                        hashMap.put("bannerType", array.getJSONObject(i).getString("bannerType"));
                        hashMap.put("jumpType", array.getJSONObject(i).getString("jumpType"));
                        hashMap.put("jumpData", array.getJSONObject(i).getString("jumpData"));
                        hashMap.put("sort", array.getJSONObject(i).getString("sort"));
                        hashMap.put("shelfStatus", array.getJSONObject(i).getString("shelfStatus"));
                        mImages.add((HashMap<String, String>) hashMap);
                    }
                    // The same mImages list backs the banner pages. Pages auto-advance every 3000
                    // ms, with the two mipmap images as indicator dots.
                    banner.setPages(
                            new CBViewHolderCreator<LocalImageHolderView>() {
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, mImages)
                            .setPageIndicator(new int[]{R.mipmap.banner2, R.mipmap.banner1})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .startTurning(3000);
                    //只有一张图时停止轮播
                    if (mImages.size() <= 1) {
                        banner.stopTurning();
                    }
                } else {
                    ToastUtil.show(jobject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    /**
     * Banner page holder. One layout is inflated when the holder is constructed, createView finds
     * its image and text views and returns that view, and UpdateUI loads the page image into it.
     */
    public class LocalImageHolderView implements Holder<HashMap<String, String>> {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_img_show_banner, null);
        private RadiuImageView img_banner;
        private TextView txt_bannner;

        @Override
        public View createView(Context context) {
            txt_bannner = (TextView) inflate.findViewById(R.id.txt_bannner);
            img_banner = (RadiuImageView) inflate.findViewById(R.id.img_banner);
            img_banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return inflate;
        }

        @Override
        public void UpdateUI(Context context, int position, HashMap<String, String> data) {
            // The image load is skipped when AppUtils.isValidContextForGlide rejects the
            // fragment's context.
            if (AppUtils.isValidContextForGlide(getContext())) {
                // bannerUrl is appended to the fixed resource host and passed through
                // StringUtils.isHttpOrHttpsphoto before loading.
                String s = "http://res.sportsapp.example/res/" + data.get("bannerUrl");
                String pic2 = StringUtils.isHttpOrHttpsphoto(s);
                ImageUtils.load_720_360_Image(getContext().getApplicationContext(), pic2, img_banner);
            }
        }

    }


    private void getShopGoodsListForApp(Map<String, Object> map) {
        UserModel model = new UserModel();
        model.registerget(getActivity(), map, "https://api.sportsapp.example/shop/shopGoods/getShopGoodsListForApp", new ViewCallback() {
            @Override
            public void success(Object object) {
                JSONObject jobject = JSON.parseObject(object.toString());
                if (jobject.getInteger("code") == 200) {
                    JSONArray array = JSON.parseArray(jobject.getString("rows"));
                    // Page 1 replaces the list and later pages append to it; for example, after
                    // pages 1 and 2 of 10 rows each, mList holds 20 rows.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    for (int i = 0; i < array.size(); i++) {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("id", array.getJSONObject(i).getString("id"));
                        hashMap.put("title", array.getJSONObject(i).getString("title"));
                        hashMap.put("categoryId", array.getJSONObject(i).getString("categoryId"));
                        hashMap.put("subTitle", array.getJSONObject(i).getString("subTitle"));
                        hashMap.put("cover", array.getJSONObject(i).getString("cover"));
                        hashMap.put("shelfStatus", array.getJSONObject(i).getString("shelfStatus"));
                        hashMap.put("minPrice", array.getJSONObject(i).getString("minPrice"));
                        hashMap.put("maxPrice", array.getJSONObject(i).getString("maxPrice"));
                        mList.add((HashMap<String, String>) hashMap);
                    }
                    //最后一页
                    if (array.size() < 10) {
                        flag = true;
                    }
                    // A full redraw covers both the replace and append cases.
                    mAllShoppAdapter.notifyDataSetChanged();

                    //刷新
                    PullfreshIndicator.initIndicator(shoppScrollView, flag);
                } else {
                    ToastUtil.show(jobject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    @Override
    protected void initView(View view) {
        Display d = getActivity().getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        int width = d.getWidth();
        // The scroll view's minimum height equals the screen width, for example 1080 px on a
        // screen 1080 px wide.
        shoppScrollView.setMinimumHeight( width);
        shopRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // BOTH enables pull-down refresh and pull-up loading, which the listener set in
        // bindListener handles.
        shoppScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Nested scrolling is off, so the grid moves with the outer scroll view instead of
        // scrolling on its own.
        shopRecyclerview.setNestedScrollingEnabled(false);
        ViewGroup.LayoutParams linearParams =  banner.getLayoutParams(); //取banner当前的布局参数
        linearParams.height = width/2;// banner高度设为屏幕宽度的一半
        banner.setLayoutParams(linearParams); //使设置好的布局参数应用到banner

        initBanner();


    }

    private void initBanner() {
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps for which AppUtils.isFastClick returns true are dropped before any
                // DetailsActivity is started.
                if (AppUtils.isFastClick()) {
                    return;
                }
                Log.e("bannerid", mImages.get(position).get("jumpData"));
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                // The banner's jumpData is passed to DetailsActivity as the goods id.
                intent.putExtra("id", mImages.get(position).get("jumpData"));
                startActivity(intent);
            }
        });
    }

    /**
     * Uses mAllShoppAdapter, which initData creates, so this must run after initData.
     */
    @Override
    protected void bindListener() {
        //item点击事件
        mAllShoppAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                Log.e("bannerid", mList.get(position).get("id"));
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                // Grid taps pass the row's id under the same extra key as banner taps.
                intent.putExtra("id", mList.get(position).get("id"));
                startActivity(intent);

            }
        });
        //下拉刷新
        shoppScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts from page 1 and clears the end flag. The indicator is reset
                // right after the request is issued.
                pageNum = 1;
                flag = false;
                initRequest();
                PullfreshIndicator.initIndicator(shoppScrollView,flag);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up requests the next page, and the response handler appends those rows
                // because pageNum is no longer 1.
                pageNum++;
                initRequest();
            }
        });

        tvPrice.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // Acts only when price sort is not already active, so a second tap is ignored; the
                // other two tabs reload on every tap.
                if (mPrice == 0) {
                    mPrice = 1;
                    tvPrice.setTextColor(Color.parseColor("#e70216"));
                    tvComplex.setTextColor(Color.parseColor("#333333"));
                    tvSales.setTextColor(Color.parseColor("#333333"));
                    // sortType 3 selects price order, and paging restarts at page 1.
                    sortType = 3;
                    pageNum = 1;
                    flag = false;
                    initRequest();
                }
            }
        });

        tvComplex.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // Clearing mPrice re-enables the price tab once another sort is chosen.
                mPrice = 0;
                tvComplex.setTextColor(Color.parseColor("#e70216"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                tvSales.setTextColor(Color.parseColor("#333333"));
                sortType = 1;
                // pageNum and flag are reset here, so a sort change starts again from page 1 and
                // replaces the old list.
                pageNum = 1;
                flag = false;
                initRequest();
            }
        });
        tvSales.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                mPrice = 0;
                tvComplex.setTextColor(Color.parseColor("#333333"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                tvSales.setTextColor(Color.parseColor("#e70216"));
                // sortType 2 selects sales order, with the same page reset as the other tabs.
                sortType = 2;
                pageNum = 1;
                flag = false;
                initRequest();
            }
        });
    }
}
