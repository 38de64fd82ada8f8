/*
 * Shows a paged list of cities for one province and one unit type, each city carrying its member
 * units, fetched from a server endpoint. The launching intent supplies the province name, the
 * province code and the first unit type. initView sets up the title, the radio selection and the
 * list, then initData attaches the adapter over the shared temp list and asks for page one. Radio
 * changes, pull-down and pull-up each reset or advance pageNum and call initProvince, whose
 * callback fills temp, refreshes the adapter and sets loadMore from the size of the returned page.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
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
import com.talvitra.future_star.club.adapter.CityMemberAdapter;
import com.talvitra.future_star.club.bean.CityMemberBean;
import com.talvitra.future_star.club.mvp.MemberPresenter;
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

public class CityMemberActivity extends BaseViewActivity {

    MemberPresenter mPresenter;
    @BindView(R.id.topBar_city_member)
    TopTitleBar mTopBarCityMember;
    @BindView(R.id.unit_member_rg)
    RadioGroup mUnitMemberRg;
    @BindView(R.id.recycler_member)
    PullToRefreshRecyclerView mRecyclerMember;
    RecyclerView mRecyclerView;
    /**
     * Province display name from the intent, shown as the title bar text.
     */
    String provide=null;
    /**
     * Province code sent as provinceCode in every request.
     */
    String  provideCode=null;
    /**
     * Selected unit type, 5 to 8; stays -1 when the intent carries none, and that -1 is then sent
     * as unitType.
     */
    int   unitId=-1;

    /**
     * Cleared when a page comes back shorter than pageSize, after which a pull-up finishes without
     * requesting.
     */
    private boolean loadMore = true;
    /**
     * Page number sent with the next request, starting at 1; it is reset to 1 on each type change
     * and pull-down, which also makes the callback clear temp.
     */
    private int pageNum = 1;

    private int pageSize = 10;
    /**
     * Backing list shared with mAdapter; it is changed in place, so the adapter shows new rows
     * after notifyDataSetChanged.
     */
    private List<CityMemberBean> temp = new ArrayList<>();
    private CityMemberAdapter mAdapter;

    private int isAll = 2;  //全部
    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_member;
    }

    @Override
    protected void initView() {
        mTopBarCityMember.setIsShowBac(true);
        Intent intent = getIntent();
        provide = intent.getStringExtra("provide");
        provideCode = intent.getStringExtra("provideCode");
        unitId = intent.getIntExtra("unitId",-1);
        mTopBarCityMember.setTitle(provide);
        // Preselects the radio button for the incoming unit type; any other value leaves none
        // checked.
        switch (unitId){
            case 5 :
                mUnitMemberRg.check(R.id.radio_union_member);
                break;
            case 6 :
                mUnitMemberRg.check(R.id.radio_firm_member);
                break;
            case 7 :
                mUnitMemberRg.check(R.id.radio_school_member);
                break;
            case 8 :
                mUnitMemberRg.check(R.id.radio_club_member);
                break;
        }
        mRecyclerView = mRecyclerMember.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // BOTH turns on pull-down refresh and pull-up paging, both handled in bindListener.
        mRecyclerMember.setMode(PullToRefreshBase.Mode.BOTH);

    }

    @Override
    protected void initData() {
        mAdapter = new CityMemberAdapter(temp);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        initProvince(unitId);
    }


    /**
     * 获取省级单位会员
     * @param unitType 5-》工会会员 6-》企业会员 7-》学生单位会员 8-》俱乐部会员
     */
    void initProvince(int unitType) {

        // pageNum and unitType are read when the request is built, so callers must set pageNum
        // before calling.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize",pageSize);
        map.put("provinceCode",provideCode);
        map.put("unitType", unitType);

        new UserModel().registerget(CityMemberActivity.this, map,
                "https://apisnew.league-portal.example/system/unitBasicInformation/getCityGroupUnitList",
                new ViewCallback() {
            @Override
            public void success(Object object) {
                // Ends the pull animation before parsing, so it also stops when the server reports
                // an error code.
                mRecyclerMember.onRefreshComplete();

                JSONObject obj = JSON.parseObject(object.toString());
                if (obj.getInteger("code") == 200) {
                    // Page one replaces the list; later pages are appended to it.
                    if (pageNum == 1){
                        temp.clear();
                    }

                    // Each row is one city with a nested unitList; each unit becomes one ListDTO
                    // inside that city's bean.
                    JSONArray jsonArray = JSON.parseArray(obj.getString("rows"));
                    for (int i = 0; i < jsonArray.size(); i++) {

                        CityMemberBean bean = new CityMemberBean();
                        bean.setCity(jsonArray.getJSONObject(i).getString("regionDesc"));
                        bean.setCity_code(jsonArray.getJSONObject(i).getString("regionCode"));
                        JSONArray array = JSON.parseArray(jsonArray.getJSONObject(i).getString("unitList"));

                        List<CityMemberBean.ListDTO> list = new ArrayList<>();

                        for (int j = 0; j < array.size(); j++) {

                            CityMemberBean.ListDTO listDTO = new CityMemberBean.ListDTO();
                            listDTO.setCoverUrl(array.getJSONObject(j).getString("unitLogo"));
                            listDTO.setAddress(array.getJSONObject(j).getString("mailingAddress"));
                            listDTO.setPhone(array.getJSONObject(j).getString("phone"));
                            listDTO.setName(array.getJSONObject(j).getString("unitName"));
                            // unitBasicInformationId arrives as a string and is parsed to an int
                            // for the club id; a missing or non-numeric value makes
                            // Integer.valueOf throw.
                            listDTO.setClubId(Integer.valueOf(array.getJSONObject(j).getString("unitBasicInformationId")));
                            list.add(listDTO);
                        }

                        bean.setList(list);
                        temp.add(bean);
                    }

                    if (temp == null) return;
                    //刷新adapter
                    mAdapter.notifyDataSetChanged();

                    // Compares this page's city count with pageSize; a short page ends paging.
                    if (jsonArray.size() < pageSize) {
                        // With pageSize 10, a page of 7 cities sets loadMore false, so later
                        // pull-ups only end the animation.
                        loadMore = false;
                        PullfreshIndicator.initIndicator(mRecyclerMember, loadMore);
                    } else {
                        loadMore = true;
                        PullfreshIndicator.initIndicator(mRecyclerMember, !loadMore);
                    }

                } else {
                    //返回数据异常
                    ToastUtil.show(obj.getString("msg"));
                    // Undoes the increment made by a pull-up, so if page 3 fails pageNum goes back
                    // to 2 and the next pull-up asks for page 3 again; page one is never
                    // decremented.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }

            }

            @Override
            public void fail(HwMessage msg) {
                mRecyclerMember.onRefreshComplete();
                ToastUtil.show(msg.result);
                // Same rollback as for an error code in the server reply.
                if (pageNum > 1) pageNum--;

            }
        });

    }

    @Override
    protected void bindListener() {

        mUnitMemberRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unmatched id leaves unitId at -1 and sends no request.
                unitId = -1;
                switch (checkedId){
                    case R.id.radio_union_member : {
                        unitId = 5;
                        // Restarting at page one makes the callback replace temp with the new
                        // type's cities, not append to it.
                        pageNum = 1;
                        initProvince(unitId);
                    } break;

                    case R.id.radio_firm_member : {
                        unitId = 6;
                        pageNum = 1;
                        initProvince(unitId);
                    } break;

                    case R.id.radio_school_member : {
                        unitId = 7;
                        pageNum = 1;
                        initProvince(unitId);
                    } break;

                    case R.id.radio_club_member : {
                        unitId = 8;
                        pageNum = 1;
                        initProvince(unitId);
                    } break;

                }
            }
        });

        mRecyclerMember.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Reloads page one of the current unit type.
                pageNum = 1;
                PullfreshIndicator.initIndicator(mRecyclerMember, !loadMore);
                initProvince(unitId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Fetches the next page only if the last page was full; otherwise it just ends the
                // pull animation.
                if (loadMore) {
                    pageNum++;
                    initProvince(unitId);
                } else {
                    mRecyclerMember.onRefreshComplete();
                }
            }
        });

    }
}
