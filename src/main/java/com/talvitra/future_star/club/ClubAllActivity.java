/*
 * Shows a paged, pull-to-refresh list of member units grouped by region, either nationwide or for
 * one chosen province, filtered by the unit type picked in a radio group. Each trigger sets the
 * shared fields pageNum, unitId, isAll and provideCode, then calls initNational or initProvince,
 * which read those fields to build the GET query. The triggers are the first load, a radio change,
 * pull down, pull up and the location picker's result. Both callbacks turn the JSON rows into
 * MemberBean groups in the list temp that the adapter shows, clearing it only for page 1 so that
 * later pages append. They also set loadMore from the row count and step pageNum back when a page
 * request fails.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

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
import com.talvitra.future_star.club.adapter.ClubAllAdapter;
import com.talvitra.future_star.club.bean.MemberBean;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClubAllActivity extends BaseViewActivity {

    @BindView(R.id.ll_club_all)
    LinearLayout mLlClubAll;
    @BindView(R.id.topBar_club_all)
    TopTitleBar mTopTitleBar;
    @BindView(R.id.recycler_club_all)
    PullToRefreshRecyclerView mRecyclerClubAll;
    @BindView(R.id.unit_rg)
    RadioGroup mRadioGroup;
    RecyclerView mRecyclerView;
    private ClubAllAdapter mAdapter;
    /**
     * Holds 1 for the nationwide mode, which uses initNational, and 2 for the province mode, which
     * uses initProvince. Only onActivityResult changes it, based on whether a province code came
     * back.
     */
    private int isAll = 1;//是全国还是某一个省
    /**
     * Sent as unitType in both queries. It is -1 until initData sets 8, and each radio branch
     * overwrites it with 8, 5, 6 or 7.
     */
    private int unitId = -1;
    /**
     * The 1-based page to request. It is reset to 1 on every filter change, raised on pull-up, and
     * lowered again when that page fails, but never below 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Gates pull-up paging. It is cleared when a response brings fewer than 10 rows and set again
     * by a full page or a new location.
     */
    private boolean loadMore = true;
    /**
     * The adapter is built on this same list, so the callbacks change it in place and then only
     * notify the adapter.
     */
    private List<MemberBean> temp = new ArrayList<>();
    /**
     * Province code from the location picker. Empty or null selects the nationwide query; any
     * other value is sent as provinceCode.
     */
    private String provideCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_all;
    }

    @Override
    protected void initView() {
        mTopTitleBar.setTitle("会员单位");
        mTopTitleBar.setIsShowBac(true);
        mTopTitleBar.setRightImageText(R.drawable.dingwei, "全国");
        mTopTitleBar.setRightShow(true);
        // The pull-to-refresh widget wraps the real RecyclerView, so the layout manager and
        // adapter are set on the inner view.
        mRecyclerView = mRecyclerClubAll.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // BOTH allows pull down, which reloads page 1, and pull up, which fetches the next page.
        mRecyclerClubAll.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        mRadioGroup.check(R.id.radio_club);
        mAdapter = new ClubAllAdapter(temp);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // Uses the same unit type as the radio_club branch, so the first nationwide load matches
        // the checked tab.
        unitId = 8;
        initNational(8);
    }

    @Override
    protected void bindListener() {
        mTopTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClubAllActivity.this, ClubLocationActivity.class);
                // Request code 4 is the value onActivityResult matches to handle the picked
                // location.
                startActivityForResult(intent, 4);
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The -1 only remains for an id outside the four cases; then no request is sent.
                unitId = -1;
                switch (checkedId) {
                    case R.id.radio_club:
                        pageNum = 1;
                        unitId = 8;
                        isNationalProvince(unitId);
                        break;
                    case R.id.radio_union:
                        unitId = 5;
                        pageNum = 1;
                        isNationalProvince(unitId);
                        break;
                    case R.id.radio_firm:
                        unitId = 6;
                        pageNum = 1;
                        isNationalProvince(unitId);
                        break;
                    case R.id.radio_school:
                        unitId = 7;
                        pageNum = 1;
                        isNationalProvince(unitId);
                        break;
                }
            }
        });


        mRecyclerClubAll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to page 1 makes the callback clear temp, so the list is replaced
                // rather than extended.
                pageNum = 1;
                //提示
                PullfreshIndicator.initIndicator(mRecyclerClubAll, !loadMore);

                if (isAll == 1) {
                    initNational(unitId);
                } else {
                    initProvince(unitId);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                // When the last response marked the end, no request is sent, but onRefreshComplete
                // must still be called to stop the pull-up spinner.
                if (loadMore) {
                    pageNum++;
                    if (isAll == 1) {
                        initNational(unitId);
                    } else {
                        initProvince(unitId);
                    }
                } else {
                    mRecyclerClubAll.onRefreshComplete();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_more:
                        Intent intent = new Intent(context, CityMemberActivity.class);
                        // position indexes temp, the adapter's data, to pass that group's region
                        // name and code plus the current unitId to the city-level screen.
                        intent.putExtra("provide", temp.get(position).getProvide());
                        intent.putExtra("provideCode", temp.get(position).getProvideCode());
                        intent.putExtra("unitId", unitId);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker's result is handled. A null Intent leaves the mode, paging and
        // list unchanged.
        if (requestCode == 4) {
            if (data != null) {
                String location = data.getStringExtra("location");
                provideCode = data.getStringExtra("province");

                // The title keeps its previous text when no location name comes back.
                if (!TextUtils.isEmpty(location)) {
                    mTopTitleBar.setRightText(location);
                }
                // A new location restarts paging, so the next response replaces the list and may
                // re-enable pull-up.
                pageNum = 1;
                pageSize = 10;
                loadMore = true;

                // isAll is kept after this, so later pulls and tab changes keep using the endpoint
                // chosen here.
                if (TextUtils.isEmpty(provideCode)) {
                    //全国
                    isAll = 1;
                    initNational(unitId);
                } else {
                    //地方
                    isAll = 2;
                    initProvince(unitId);
                }

            }
        }
    }


    /**
     * Reloads the given unit type from the endpoint that matches the current isAll. Callers set
     * pageNum to 1 first.
     */
    void isNationalProvince(int unitType) {
        if (isAll == 1) {
            //全国
            initNational(unitType);
        } else {
            //各省
            initProvince(unitType);
        }
    }

    /**
     * Requests one page of nationwide region groups for unitType, using the current pageNum and
     * pageSize.
     */
    void initNational(int unitType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("unitType", unitType);
        UserModel userModel = new UserModel();

        userModel.registerget(this, map, "https://api.members.example/system/unitBasicInformation/getProvinceGroupUnitList", new ViewCallback() {
            @Override
            public void success(Object result) {
                // The refresh animation stops before parsing, so it ends whatever code the
                // response carries.
                mRecyclerClubAll.onRefreshComplete();

                JSONObject jsonObject = JSON.parseObject(result.toString());
                // Only code 200 counts as data. Other codes show msg and undo a pull-up page
                // increment.
                if (jsonObject.getInteger("code") == 200) {
                    // Page 1 replaces the list, and later pages add their groups after the
                    // existing ones.
                    if (pageNum == 1) {
                        temp.clear();
                    }
                    JSONArray array = JSON.parseArray(jsonObject.getString("rows"));//rows
                    for (int z = 0; z < array.size(); z++) {
                        //一级数据类型
                        MemberBean bean = new MemberBean();
                        //一级信息
                        bean.setProvide(array.getJSONObject(z).getString("regionDesc"));
                        bean.setProvideCode(array.getJSONObject(z).getString("regionCode"));
                        //二级信息
                        JSONArray array2 = JSON.parseArray(array.getJSONObject(z).getString("unitList"));
                        List<MemberBean.ListDTO> childs = new ArrayList<>();
                        //显示两个
                        if (array2.size() > 2) {
                            for (int i = 0; i < 2; i++) {
                                MemberBean.ListDTO dtos = new MemberBean.ListDTO();
                                dtos.setCoverUrl(array2.getJSONObject(i).getString("unitLogo"));
                                dtos.setAddress(array2.getJSONObject(i).getString("mailingAddress"));
                                dtos.setPhone(array2.getJSONObject(i).getString("phone"));
                                dtos.setName(array2.getJSONObject(i).getString("unitName"));
                                // unitBasicInformationId arrives as a string and is parsed to an
                                // Integer; a non-numeric value throws NumberFormatException inside
                                // this callback.
                                dtos.setClubId(Integer.valueOf(array2.getJSONObject(i).getString("unitBasicInformationId")));
                                childs.add(dtos);
                            }
                        } else {
                            for (int i = 0; i < array2.size(); i++) {
                                MemberBean.ListDTO dtos = new MemberBean.ListDTO();
                                dtos.setCoverUrl(array2.getJSONObject(i).getString("unitLogo"));
                                dtos.setAddress(array2.getJSONObject(i).getString("mailingAddress"));
                                dtos.setPhone(array2.getJSONObject(i).getString("phone"));
                                dtos.setName(array2.getJSONObject(i).getString("unitName"));
                                dtos.setClubId(Integer.valueOf(array2.getJSONObject(i).getString("unitBasicInformationId")));
                                childs.add(dtos);
                            }
                        }
                        bean.setList(childs);
                        temp.add(bean);
                    }

                    if (temp != null) {
                        // The adapter is told the current mode before it redraws the whole list.
                        mAdapter.setIsAll(isAll);
                        mAdapter.notifyDataSetChanged();
                        // A page with fewer than 10 region groups is taken as the last. For
                        // example, 7 rows clear loadMore and show the no-more hint, while exactly
                        // 10 keep paging on. The count is of groups, not of units.
                        if (array.size() < 10) {
                            loadMore = false;
                            //没有更多提示
                            PullfreshIndicator.initIndicator(mRecyclerClubAll, false);
                        } else {
                            loadMore = true;
                            PullfreshIndicator.initIndicator(mRecyclerClubAll, !loadMore);
                        }
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                    // Undoing the pull-up increment makes the next pull retry the same page; page
                    // 1 stays at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }

                }

            }

            @Override
            public void fail(HwMessage errorMsg) {
                mRecyclerClubAll.onRefreshComplete();
                ToastUtil.show(errorMsg.result);
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }


    /**
     * Follows the same flow as initNational, but queries the city groups inside provideCode and
     * keeps every unit of each group.
     */
    void initProvince(int unitType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // In province mode this is never empty, because onActivityResult only picks this mode for
        // a non-empty code.
        map.put("provinceCode", provideCode);
        map.put("unitType", unitType);
        UserModel userModel = new UserModel();
        userModel.registerget(this, map, "https://api.members.example/system/unitBasicInformation/getCityGroupUnitList", new ViewCallback() {
            @Override
            public void success(Object result) {
                mRecyclerClubAll.onRefreshComplete();
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (jsonObject.getInteger("code") == 200) {
                    if (pageNum == 1) {
                        temp.clear();
                    }
                    JSONArray array = JSON.parseArray(jsonObject.getString("rows"));
                    for (int z = 0; z < array.size(); z++) {
                        //一级数据类型
                        MemberBean bean = new MemberBean();
                        //一级信息
                        bean.setProvide(array.getJSONObject(z).getString("regionDesc"));
                        bean.setProvideCode(array.getJSONObject(z).getString("regionCode"));
                        //二级信息
                        JSONArray array2 = JSON.parseArray(array.getJSONObject(z).getString("unitList"));
                        List<MemberBean.ListDTO> childs = new ArrayList<>();
                        // Every unit is kept here, unlike the two-unit preview in the nationwide
                        // mode.
                        for (int i = 0; i < array2.size(); i++) {
                            MemberBean.ListDTO dtos = new MemberBean.ListDTO();
                            dtos.setCoverUrl(array2.getJSONObject(i).getString("unitLogo"));
                            dtos.setAddress(array2.getJSONObject(i).getString("mailingAddress"));
                            dtos.setPhone(array2.getJSONObject(i).getString("phone"));
                            dtos.setName(array2.getJSONObject(i).getString("unitName"));
                            dtos.setClubId(Integer.valueOf(array2.getJSONObject(i).getString("unitBasicInformationId")));
                            childs.add(dtos);
                        }
                        bean.setList(childs);
                        temp.add(bean);
                    }

                    if (temp != null) {
                        mAdapter.setIsAll(isAll);
                        mAdapter.notifyDataSetChanged();
                        // The same rule applies as in initNational: fewer than 10 groups ends
                        // paging.
                        if (array.size() < 10) {
                            loadMore = false;
                            //没有更多提示
                            PullfreshIndicator.initIndicator(mRecyclerClubAll, false);
                        } else {
                            loadMore = true;
                            PullfreshIndicator.initIndicator(mRecyclerClubAll, !loadMore);
                        }

                    }
                } else {
                    // The order differs from initNational, but the effect is the same: step back
                    // the page, then show the server message.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage errorMsg) {
                mRecyclerClubAll.onRefreshComplete();
                ToastUtil.show(errorMsg.result);
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }
}
