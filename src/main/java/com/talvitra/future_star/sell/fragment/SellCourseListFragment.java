/*
 * Loads the syllabus of one course and lists every lesson from a single response, without paging.
 * The course id comes from the fragment arguments; when it is -1, initData falls back to the value
 * stored under "courseId". Each successful response builds a new adapter and adds a footer view
 * showing how many lessons there are.
 */
package com.talvitra.future_star.sell.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.sell.adapter.SellCourseListAdapter;
import com.talvitra.future_star.sell.bean.CourseSyllabusBean;
import com.talvitra.future_star.sell.http.SellClientListContract;
import com.talvitra.future_star.sell.http.SellClientListModel;
import com.talvitra.future_star.sell.http.SellClientPresenter;
import com.talvitra.future_star.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class SellCourseListFragment extends BaseLazyFragment implements SellClientListContract.View {

	View mView;

	/**
	 * Footer view inflated once in initData; it holds the lesson count and time text views and is
	 * attached to the adapter on each successful response.
	 */
	View soleView;

	@BindView(R.id.rv_course_list)
	RecyclerView mRecyclerView;

	List<CourseSyllabusBean> mList;

	SellCourseListAdapter mAdapter;
	TextView mTextViewSum;
	TextView mTextViewTime;

	SellClientPresenter mPresenter;

	Map<String, Object> mMap;

	/**
	 * -1 means no course is known; requestData sends nothing in that case.
	 */
	private int courseId;

	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_sell_course_list, container, false);
		return mView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			courseId = arguments.getInt("courseId");
		}
	}

	@Override
	protected void initData() {
		soleView = View.inflate(mContext, R.layout.item_class_hour_size, null);
		mTextViewSum = soleView.findViewById(R.id.tv_classe_num);
		mTextViewTime = soleView.findViewById(R.id.tv_classes_time);
		// Reads the stored course id only when the argument gave -1; the stored value also
		// defaults to -1 if none is saved.
		if (courseId == -1) {
			courseId = (Integer) SharedPreferencesUtils.get(getContext(), "courseId", -1);
		}
		mMap = new HashMap<>();
		mList = new ArrayList<>();
		mPresenter = new SellClientPresenter(this, new SellClientListModel());

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

		requestData();
	}

	private void requestData() {
		// Skips the request when no course id could be found, so the list stays empty and no
		// callback arrives.
		if (courseId != -1) {
			mMap.put("courseId", courseId);
			mPresenter.onCeientList(mMap, "https://api.sports-demo.example/future_star_member_web/app/saleCourse/api/outline");
		}
	}

	@Override
	protected void bindListener() {

	}

	@Override
	protected void initPrepare() {

	}

	@Override
	protected void onInvisible() {

	}

	@Override
	public void onCeientListSuccess(JSONObject result) {

		JSONArray array = result.getJSONArray("data");
		LogUtils.e("课时" + result);

		// Replaces mList with the newly parsed array rather than filling the old list, which is
		// why a new adapter is built just below.
		mList = JSONArray.parseArray(array.toString(), CourseSyllabusBean.class);

		mAdapter = new SellCourseListAdapter(mList);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.bindToRecyclerView(mRecyclerView);
		mAdapter.addFooterView(soleView);
		mAdapter.setEmptyView(R.layout.layout_no_data_layout);

		// Example: a 12-item syllabus sets the footer text to "共12课时", using the size of the
		// parsed list.
		mTextViewSum.setText(TextUtils.isEmpty(String.valueOf(mList.size())) ? "" : ("共" + mList.size() + "课时"));
	}

	@Override
	public void onCeientListError(String msg) {

	}

	@Override
	public void onSearchCeientSuccess(JSONObject result) {

	}

	@Override
	public void onSearchCeientError(String msg) {

	}

	@Override
	public void onBuySuccess(JSONObject result) {

	}

	@Override
	public void onBuyError(String msg) {

	}

	@Override
	public void onPayQuerySuccess(JSONObject result) {

	}

	@Override
	public void onPayQueryError(String msg) {

	}

	@Override
	public void onDiscountListSuccess(JSONObject result) {

	}

	@Override
	public void onDiscountListError(String msg) {

	}

	@Override
	public void onGetRoleSuccess(JSONObject result) {

	}

	@Override
	public void onGetRoleError(String msg) {

	}

	@Override
	public void onGetMobileSuccess(JSONObject result) {

	}

	@Override
	public void onGetMobileError(String msg) {

	}
}
