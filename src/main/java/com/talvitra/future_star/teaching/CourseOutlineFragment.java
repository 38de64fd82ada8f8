/*
 * Shows a course's lesson outline as a vertical list. initView reads the "courseId" argument
 * (default -1) and binds an adapter over mList. initData then creates the presenter and requests
 * the outline only when an id was given. The presenter answers through onOutlineSuccess, which
 * refills mList from the "data" array and sets the empty view, or through onOutlineError, which
 * shows a toast. The other contract callbacks are left empty.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.OutlineEntity;
import com.talvitra.future_star.teaching.mvp.TeachContract;
import com.talvitra.future_star.teaching.mvp.TeachModel;
import com.talvitra.future_star.teaching.mvp.TeachPresenter;
import com.talvitra.future_star.teaching.teachadapter.CourseOutlineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情页的"课程大纲"标签：按参数 "courseId" 请求课程计划大纲，逐条列出课时名称。
 */
public class CourseOutlineFragment extends BaseLazyFragmentPlus implements TeachContract.View {
    RecyclerView rvCourseOutline;
    CourseOutlineAdapter mAdapter;
    /**
     * The adapter is built over this same list, so clearing and refilling it changes what the
     * adapter holds.
     */
    List<OutlineEntity> mList = new ArrayList<>();
    TeachPresenter mPresenter;
    /**
     * -1 means no id was passed; initData then sends no request and the list stays empty.
     */
    int courseId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_outline;
    }

    @Override
    protected void initView(View view) {
        rvCourseOutline = view.findViewById(R.id.rv_course_outline);
        if (getArguments() != null) {
            courseId = getArguments().getInt("courseId", -1);
        }
        rvCourseOutline.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CourseOutlineAdapter(mList);
        // Attaching the adapter to the RecyclerView here comes before setEmptyView(layoutId) in
        // the success callback, which inflates the empty view against that RecyclerView.
        mAdapter.bindToRecyclerView(rvCourseOutline);
    }

    @Override
    protected void initData() {
        // The presenter is created only after initView has read courseId, so the id check below
        // sees the argument value.
        mPresenter = new TeachPresenter(this, new TeachModel());
        if (courseId != -1) {
            mPresenter.onOutline(courseId);
        }
    }

    @Override
    protected void bindListener() {
    }

    @Override
    public void onOutlineSuccess(JSONObject result) {
        // "data" 是大纲数组，每项含课时名称 name
        mList.clear();
        // A missing "data" array leaves the list cleared, so the empty view is shown instead of
        // stale rows.
        if (result.getJSONArray("data") != null) {
            mList.addAll(JSON.parseArray(result.getJSONArray("data").toJSONString(), OutlineEntity.class));
        }
        // The rows follow the parsed entries one to one, e.g. a "data" array of 3 items gives 3
        // rows.
        mAdapter.setNewData(mList);
        // The empty view is set after the new data, so it appears only when the refilled list has
        // no items.
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
    }

    @Override
    public void onOutlineError(String message) {
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void onTeachListError(String message) {
    }

    @Override
    public void onTeachListSuccess(JSONObject result) {
    }

    @Override
    public void onTeachInfoError(String message) {
    }

    @Override
    public void onTeachInfoSuccess(JSONObject result) {
    }

    @Override
    public void onTrainError(String message) {
    }

    @Override
    public void onTrainSuccess(JSONObject result) {
    }
}
