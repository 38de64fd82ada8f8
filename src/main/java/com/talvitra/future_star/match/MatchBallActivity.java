/*
 * Shows the team fights of one match, split into stage tabs plus a final followed tab. Start-up
 * shows a progress dialog, reads matchInfoId from the intent and asks the presenter for the stage
 * list, and that call's success callback builds the tabs and selects the first. Selecting a tab
 * rebuilds the header and requests either the fights of that stage or the followed fights. Each
 * set is shown in its own RecyclerView while the other is cleared and hidden. Follow clicks in
 * either list go to the presenter, and loadMore decides which list is reloaded when that call
 * succeeds.
 */
package com.talvitra.future_star.match;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.barlibrary.ImmersionBar;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.ui.BaseEmptyActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.EventsDetailEntity;
import com.talvitra.future_star.entity.TeamFightStageEntity;
import com.talvitra.future_star.fragment.mvp.MacthPresenter;
import com.talvitra.future_star.fragment.mvp.MatchContract;
import com.talvitra.future_star.fragment.mvp.MatchModel;
import com.talvitra.future_star.match.adapter.MatchFocusAdapter;
import com.talvitra.future_star.view.CenterShowHorizontalScrollView;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MatchBallActivity extends BaseEmptyActivity implements MatchContract.View {

	@BindView(R.id.topBar_activity_allMember)
	TopTitleBar topBarActivityAllMember;
	@BindView(R.id.rv_match_ball_horizontal)
	CenterShowHorizontalScrollView rvMatchBallHorizontal;
	@BindView(R.id.prv_medal_ball_pvp) // 比赛回合战斗
	RecyclerView mRecyclerView;
	@BindView(R.id.prv_medal_ball_pvp2) // 关注
	RecyclerView mRecyclerView2;

	/**
	 * Stage tabs in header order. After the stage list loads, the last entry is a local one that
	 * stands for the followed tab.
	 */
	List<EventsDetailEntity> phaseList;
	/**
	 * Which list a successful follow reloads: 1 for the stage list, 0 for the followed list, and
	 * -1 before any tab is chosen.
	 */
	private int loadMore = -1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_match_ball;
	}

	@Override
	protected void initView() {
		LodDialogClass.showCustomCircleProgressDialog(context);
		phaseList = new ArrayList<>();
		mPresenter = new MacthPresenter(this, new MatchModel()); // 实例化
		// Falls back to -1 when the extra is absent, and the value is passed unchanged to every
		// presenter request.
		matchInfoId = getIntent().getIntExtra("matchInfoId", -1);

		topBarActivityAllMember.setTitle("对战双方");
		topBarActivityAllMember.setIsShowBac(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		mRecyclerView2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).statusBarDarkFont(true, 0.2f)
				.init();
	}

	@Override
	protected void initData() {
		mPresenter.onTeamFightStageList(matchInfoId);
	}

	public void setView(int pos) {
		WindowManager wm = this.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();

		// One params object is shared by all tabs: a seventh of the screen width by 65 px, with 20
		// px side margins. For example, a 1080 px wide screen gives tabs 154 px wide.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (width / 7), 65);
		int tagValue = pos;
		params.setMargins(20, 0, 20, 0);
		// Removes the old tabs so that repeated calls rebuild the header instead of appending to
		// it.
		rvMatchBallHorizontal.getLinear().removeAllViews();
		for (int i = 0; i < phaseList.size(); i++) {
			View itemView = View.inflate(this, R.layout.item_horizontal_slip, null);
			TextView text = itemView.findViewById(R.id.text_header_item);
			text.setText(phaseList.get(i).getMStageName());
			text.setLayoutParams(params);
			// Only the tab at pos is highlighted and triggers a request, so each call with pos in
			// range loads exactly one list. A pos out of range loads nothing.
			if (tagValue == i) {
				text.setTextColor(getResources().getColor(R.color.white));
				text.setBackground(
						getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_red));

				// The last tab is the followed tab, and every earlier one holds a real stage.
				if (i == phaseList.size() - 1) { // 已关注
					mRecyclerView2.setVisibility(View.VISIBLE);
					mRecyclerView.setVisibility(View.GONE);
					loadMore = 0;
					requestTeamFightStageData2();
				} else {
					loadMore = 1;
					mRecyclerView.setVisibility(View.VISIBLE);
					mRecyclerView2.setVisibility(View.GONE);
					// mStage must be set before the request, because the request reads it.
					mStage = phaseList.get(i).getMStage();
					requestTeamFightStageData();
				}

			} else {
				text.setTextColor(getResources().getColor(R.color.color_c3c3c3));
				text.setBackground(
						getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_gray));
			}
			itemView.setOnClickListener(headerViewListener);
			// The click listener reads back the tab index stored here.
			itemView.setTag(R.id.item_position, i);
			rvMatchBallHorizontal.getLinear().addView(itemView);
		}
	}

	public View.OnClickListener headerViewListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			rvMatchBallHorizontal.onClicked(v);
			// Reads the position stored by setView under R.id.item_position; an untagged
			// view would make this unboxing throw.
			int pos = (int) v.getTag(R.id.item_position);
			setView(pos);
		}
	};
	List<TeamFightStageEntity> mList; // 回合
	List<TeamFightStageEntity> mList2; // 关注
	MatchBallAdapter mAdapter;
	MatchFocusAdapter mAdapter2;
	private void requestTeamFightStageData() {
		LodDialogClass.showCustomCircleProgressDialog(context);
		// The list is created here if needed, so it exists before the success callback adds to it.
		if (mList != null)
			mList.clear();
		else
			mList = new ArrayList<>();

		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
			mAdapter.notifyLoadMoreToLoading();
			mRecyclerView.removeAllViews();
		}
		mPresenter.onTeamFightListByStage(mStage, matchInfoId);
	}

	void requestTeamFightStageData2() {
		LodDialogClass.showCustomCircleProgressDialog(context);
		if (mList2 != null)
			mList2.clear();
		else
			mList2 = new ArrayList<>();

		if (mAdapter2 != null) {
			mAdapter2.notifyLoadMoreToLoading();
			mRecyclerView2.removeAllViews();
		}
		mPresenter.onTeamFightFollowList(matchInfoId);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	String mStage;
	@Override
	public void onTeamFightStageListSeccuss(JSONObject bean) {

		LodDialogClass.closeCustomCircleProgressDialog();
		JSONArray result= bean.getJSONArray("data");
		List<EventsDetailEntity> serializedList;
		// An empty or missing data array leaves the header without tabs and starts no list
		// request.
		if (result != null && result.size() > 0) {
			serializedList = JSON.parseArray(result.toJSONString(), EventsDetailEntity.class);
			if (serializedList != null) {
				phaseList.addAll(serializedList);
				// The followed tab entry gets only a name and no stage value.
				EventsDetailEntity eventsDetail = new EventsDetailEntity();
				eventsDetail.setMStageName("关注");
				phaseList.add(eventsDetail);
				setView(0);
			}
		}
	}

	@Override
	public void onTeamFightStageListError(String error) {
		ToastUtils.showShort(context, error);
		LodDialogClass.closeCustomCircleProgressDialog();
	}

	@Override
	public void onMatchTypeSeccuss(JSONObject bean) {

	}

	@Override
	public void onMatchTypeError(String error) {

	}

	@Override
	public void onTeamFightListByStageSeccuss(JSONObject bean) {
		LodDialogClass.closeCustomCircleProgressDialog();
		List<TeamFightStageEntity> serializedList = JSON.parseArray(bean.getJSONArray("data").toJSONString(), TeamFightStageEntity.class); // 回合
		if (serializedList == null)
			return;

		// Emptying the followed list keeps only the stage list populated.
		if (mList2 != null)
			mList2.clear();

		if (mAdapter2 != null) {
			mAdapter2.notifyDataSetChanged();
			mRecyclerView2.removeAllViews();
		}
		mList.addAll(serializedList);
		// A new adapter is built on every load instead of reusing the old one.
		mAdapter = new MatchBallAdapter(mList);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.bindToRecyclerView(mRecyclerView);
		mAdapter.setEmptyView(R.layout.layout_no_data_layout);
		mAdapter.setOnFocusItemClickLinner(new MatchBallAdapter.OnFocusItemClickLinner() { // 关注
					@Override
					public void onFocusClick(final TeamFightStageEntity bean) {
						LodDialogClass.showCustomCircleProgressDialog(context);
						// Marks the stage list as the one to reload when the follow succeeds.
						loadMore = 1;
						mPresenter.onFollowTeamFight(bean.getTeamFightId()); // 关注
					}
				});
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent=new Intent(MatchBallActivity.this,MatchPlayActivity.class);
				intent.putExtra("matchInfoId",matchInfoId);
				// Passes the match id and the clicked fight's id to the play screen.
				intent.putExtra("teamFightId",mList.get(position).getTeamFightId());
				startActivity(intent);
			}
		});
	}

	@Override
	public void onTeamFightListByStageError(String eeror) {
		ToastUtils.showShort(context, eeror);
		LodDialogClass.closeCustomCircleProgressDialog();
	}

	@Override
	public void onTeamFightDetailsSeccuss(JSONObject bean) {

	}

	@Override
	public void onTeamFightDetailsError(String eeror) {

	}

	@Override
	public void onFollowTeamFightSeccuss(JSONObject bean) {
		LodDialogClass.closeCustomCircleProgressDialog();
		// Reloads the list recorded in loadMore by the last follow click or tab change.
		if (loadMore == 1)
			requestTeamFightStageData();
		else
			requestTeamFightStageData2();
	}

	@Override
	public void onFollowTeamFightError(String eeror) {
		ToastUtils.showShort(context, eeror);
		LodDialogClass.closeCustomCircleProgressDialog();
	}

	/*****************************关注*************************************/
	@Override
	public void onTeamFightFollowListSeccuss(JSONObject bean) {
		LodDialogClass.closeCustomCircleProgressDialog();
		List<TeamFightStageEntity> serializedList2 = JSON.parseArray(bean.getJSONArray("data").toJSONString(), TeamFightStageEntity.class); // 关注
		if (serializedList2 == null)
			return;

		// Emptying the stage list keeps only the followed list populated.
		if (mList != null)
			mList.clear();

		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
			mRecyclerView.removeAllViews();
		}
		// requestTeamFightStageData2 creates mList2 before its request, so it is non-null here.
		mList2.addAll(serializedList2);
		mAdapter2 = new MatchFocusAdapter(mList2);
		mRecyclerView2.setAdapter(mAdapter2);
		mAdapter2.bindToRecyclerView(mRecyclerView2);
		mAdapter2.setEmptyView(R.layout.layout_no_data_layout);
		mAdapter2.setOnFocusItemClickLinner(new MatchFocusAdapter.OnFocusItemClickLinner() {
			@Override
			public void onFocusClick(final TeamFightStageEntity bean) {
				LodDialogClass.showCustomCircleProgressDialog(context);
				// Sets the source to the followed list, so the follow success reloads it.
				loadMore = 0;
				mPresenter.onFollowTeamFight(bean.getTeamFightId()); // 关注
			}
		});
	}

	@Override
	public void onTeamFightFollowListError(String eeror) {
		ToastUtils.showShort(context, eeror);
		LodDialogClass.closeCustomCircleProgressDialog();
	}

	@Override
	protected void bindListener() {

	}

	@Override
	public void onMatchInfoListSeccuss(JSONObject jsonObject) {
	}

	@Override
	public void onMatchInfoListError(String s) {
	}

	/**
	 * Created in initView, and every request and callback relies on it.
	 */
	MacthPresenter mPresenter;
	/**
	 * Boxed match id, read in initView and sent with each request.
	 */
	Integer matchInfoId;
}
