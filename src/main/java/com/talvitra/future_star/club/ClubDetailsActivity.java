/*
 * Shows one member unit: a horizontal row of its coaches, a paged pull-to-refresh list of its
 * courses, and a join button. initView reads clubId and type from the Intent and builds both lists
 * over the two backing lists. initData reads the stored account id and, when online, asks the
 * presenter for the unit info and the first course page. The presenter answers through the
 * ClubListContract.View callbacks below, which fill the lists, update paging state and close the
 * shared progress dialog. pageNum, pageSize and loadMore are shared between the refresh listener
 * and the course callbacks.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.club.mvp.ClubListContract;
import com.talvitra.future_star.club.mvp.ClubListModel;
import com.talvitra.future_star.club.mvp.ClubListPresenter;
import com.talvitra.future_star.coorlib.entity.ClubInfoEntity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.TeachEntity;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员单位详情：单位的教练员、单位的课程列表（分页），以及申请加入该单位。
 * 启动参数：clubId（会员单位 id，即 unitBasicInformationId）、type（列表进入时为 1，显示申请加入）。
 */
public class ClubDetailsActivity extends BaseViewActivity implements ClubListContract.View {
    TopTitleBar mTopTitleBar;
    RecyclerView rvTeacher;
    PullToRefreshRecyclerView rvCourse;
    TextView tvJoin;
    RecyclerView mRecyclerView;

    ClubListPresenter mPresenter;
    ClubDetailsCourseAdapter mCourseAdapter;
    ClubDetailsHorizontalAdapter mTeacherAdapter;
    /**
     * The adapters are given these lists once; later updates change their contents in place and
     * notify, and never replace the lists.
     */
    List<TeachEntity> mCourseList = new ArrayList<>();
    List<ClubInfoEntity.TeacherListDTO> mTeacherList = new ArrayList<>();

    private int clubId;
    private int type;
    private Integer accountId;
    /**
     * Course paging state: pageNum is the page last requested, counting from 1, and loadMore says
     * whether the last page came back full.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    private boolean loadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_details;
    }

    @Override
    protected void initView() {
        // Missing extras default to -1, so a screen opened without type hides the join button.
        clubId = getIntent().getIntExtra("clubId", -1);
        type = getIntent().getIntExtra("type", -1);

        mTopTitleBar = findViewById(R.id.topBar_club_details);
        rvTeacher = findViewById(R.id.rv_club_teacher);
        rvCourse = findViewById(R.id.rv_club_course);
        tvJoin = findViewById(R.id.tv_join_club);

        mTopTitleBar.setTitle("会员单位详情");
        mTopTitleBar.setIsShowBac(true);
        // 从会员单位列表进入（type 1）时可以申请加入
        tvJoin.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        rvTeacher.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mTeacherAdapter = new ClubDetailsHorizontalAdapter(mTeacherList);
        rvTeacher.setAdapter(mTeacherAdapter);

        mRecyclerView = rvCourse.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvCourse.setMode(PullToRefreshBase.Mode.BOTH);
        mCourseAdapter = new ClubDetailsCourseAdapter(mCourseList);
        mRecyclerView.setAdapter(mCourseAdapter);
        mCourseAdapter.bindToRecyclerView(mRecyclerView);
        mCourseAdapter.setEmptyView(R.layout.layout_no_data_layout);

        mPresenter = new ClubListPresenter(this, new ClubListModel());
    }

    @Override
    protected void initData() {
        // A value of -1 means no stored account; onRestart reads it again so a login made
        // meanwhile is picked up.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", Integer.valueOf(-1));
        // When offline nothing is requested, and both lists stay empty until the user refreshes.
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
            return;
        }
        // Only the course callbacks close this dialog; the info callbacks leave it open for them.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onClubInfo(accountId, clubId);
        requestCourse();
    }

    private void requestCourse() {
        mPresenter.onClubCourseList(pageNum, pageSize, clubId);
    }

    @Override
    protected void bindListener() {
        rvCourse.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts at page 1, which makes onClubCourseListSuccess clear the old
                // courses before adding the new ones.
                pageNum = 1;
                requestCourse();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up asks for the next page only while the previous page came back full;
                // otherwise it just ends the refresh animation without a request.
                if (loadMore) {
                    pageNum++;
                    requestCourse();
                } else {
                    rvCourse.onRefreshComplete();
                }
            }
        });
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps in quick succession are dropped so only one application request
                // goes out.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // 未登录先去登录
                if (accountId == null || accountId == -1) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络后重试");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(context);
                // The answer arrives in onAddCulbSuccess or onAddCulbError, and both close the
                // dialog.
                mPresenter.onAddCulb(accountId, clubId);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 登录回来后重新读取登录 id
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", Integer.valueOf(-1));
    }

    @Override
    public void onClubCourseListSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        rvCourse.onRefreshComplete();
        // The response is expected to carry data.list, and each element is mapped to a
        // TeachEntity.
        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
        List<TeachEntity> list = JSONArray.parseArray(array.toJSONString(), TeachEntity.class);
        // Page 1 replaces the list; any later page appends to it.
        if (pageNum == 1) {
            mCourseList.clear();
        }
        mCourseList.addAll(list);
        mCourseAdapter.notifyDataSetChanged();
        // A page shorter than pageSize counts as the last one. With pageSize 10, a page of 10
        // keeps loadMore true, while a page of 7 sets it false and pull-up stops requesting.
        loadMore = list.size() >= pageSize;
        // The indicator is told whether the end of the course list has been reached.
        PullfreshIndicator.initIndicator(rvCourse, !loadMore);
    }

    @Override
    public void onClubCourseListwError(String errer) {
        LodDialogClass.closeCustomCircleProgressDialog();
        rvCourse.onRefreshComplete();
        ToastUtils.showShort(context, errer);
    }

    @Override
    public void onClubInfoSuccess(JSONObject jsonObject) {
        // The coach list is cleared first so a repeated call does not duplicate coaches; a missing
        // teacher list leaves the row empty.
        ClubInfoEntity entity = JSON.toJavaObject(jsonObject.getJSONObject("data"), ClubInfoEntity.class);
        mTeacherList.clear();
        if (entity != null && entity.getTeacherList() != null) {
            mTeacherList.addAll(entity.getTeacherList());
        }
        mTeacherAdapter.notifyDataSetChanged();
    }

    @Override
    public void ononClubInfoError(String errer) {
        ToastUtils.showShort(context, errer);
    }

    @Override
    public void onAddCulbSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The call reaching this callback is not enough: the body's success flag decides, and when
        // it is false the server's msg is shown.
        if (jsonObject.getBooleanValue("success")) {
            ToastUtils.showShort(context, "申请已提交,请等待会员单位审核");
            // The button is disabled and relabelled so the same application cannot be sent twice
            // from this screen.
            tvJoin.setEnabled(false);
            tvJoin.setText("审核中");
        } else {
            ToastUtils.showShort(context, jsonObject.getString("msg"));
        }
    }

    @Override
    public void onAddCulbError(String errer) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, errer);
    }

    /**
     * The remaining callbacks serve the club list screens; the interface requires them, and here
     * they do nothing.
     */
    @Override
    public void onClubListSuccess(JSONObject jsonObject) {
    }

    @Override
    public void onClubListError(String errer) {
    }

    @Override
    public void onMyClubSuccess(JSONObject jsonObject) {
    }

    @Override
    public void onMyClubError(String errer) {
    }
}
