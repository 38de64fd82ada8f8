/*
 * Shows a paged, pull-to-refresh list of training entries from a remote endpoint, with an optional
 * filter by training type. init connects the list, the refresh and load-more gestures, and the
 * filter dialog to listForApp. listForApp sends the current pageNum, pageSize and trainingType,
 * then either replaces or extends mList with the response rows. training_type fills
 * trainingtypelist at start, and the filter click opens the picker only once that list has
 * entries. pageNum, trainingType and mList are shared by all these callbacks. Each trigger sets
 * pageNum before calling listForApp, and a failed later page rolls it back.
 */
package com.talvitra.future_star.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseFragment;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.TrainingAdapter;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainingFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @BindView(R.id.nodatalayout)
    View nodatalayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tv_layout_no_data_textHint;
    /**
     * Adapter over mList; the success path recreates it if it is null.
     */
    private TrainingAdapter mAdapter;
    /**
     * Page being requested, starting at 1; page 1 means the list is replaced rather than appended.
     */
    private Integer pageNum = 1;
    /**
     * Rows asked for per page; a response shorter than this is taken as the last page.
     */
    private Integer pageSize = 10;
    /**
     * Rows shown in the list, one map of string fields per training entry, kept across pages.
     */
    private List<HashMap<String, String>> mList = new ArrayList<>();
    /**
     * Code of the selected training type; null or empty means no filter is sent.
     */
    private String trainingType;
    /**
     * Type choices under the keys value and label, filled by training_type and handed to the
     * picker dialog.
     */
    private List<HashMap<String, String>> trainingtypelist = new ArrayList<>();
    private DialogUtils dialogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dialogUtils = new DialogUtils(getActivity());
        mAdapter = new TrainingAdapter(getActivity(), mList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);      //设置为垂直布局，这也是默认的
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The first load of page 1 starts here, before the gesture listeners are set; the
        // listeners only affect later pulls.
        listForApp();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads from page 1, so the success path clears mList before adding
                // rows.
                pageNum = 1;
                listForApp();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that request fails, the handlers step
                // pageNum back so the same page is requested next time.
                pageNum = pageNum + 1;
                listForApp();
            }
        });

        dialogUtils.addOnItemCLickListenerrefereelevel(new DialogUtils.OnItemClickListenerrefereelevel() {
            @Override
            public void onItemClickrefereelevel(String code, String name, String tag) {
                // The dialog listener is told apart by tag, so only picks tagged trainingType
                // change the filter; a new filter restarts at page 1.
                if (tag.equals("trainingType")) {
                    tv_shaixuan.setText(name);
                    trainingType = code;
                    pageNum = 1;
                    listForApp();
                }
            }
        });

        // Loads the type choices that the filter click needs; until they arrive, the click shows a
        // toast instead of the picker.
        training_type();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the content lays out behind the status bar and the status bar
        // draws dark icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Requests one page using pageNum, pageSize and trainingType, showing a progress dialog that
     * each outcome closes. On success, page 1 clears mList and later pages append. For example,
     * after two full pages mList holds 20 rows and page 3 adds its rows after them.
     */
    private void listForApp() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The filter is sent only when a non-empty type code has been chosen.
        if (trainingType != null && !trainingType.equals(""))
            map.put("trainingType", trainingType);
        LodDialogClass.showCustomCircleProgressDialog(getActivity());
        UserModel userModel = new UserModel();
        userModel.registerget(getActivity(), map, "https://api.training-portal.example/training/training/listForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                // Code 200 marks success; any other code shows the server's msg and takes the same
                // recovery as a network failure.
                if (jsonObject.getInteger("code") == 200) {
                    // Stops the matching indicator: refresh for page 1, load-more for any later
                    // page.
                    if (pageNum == 1) {
                        mList.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // Each row is flattened to string values under fixed keys; a field missing
                    // from a row is stored as null.
                    JSONArray array = JSON.parseArray(jsonObject.getString("rows"));
                    for (int i = 0; i < array.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", array.getJSONObject(i).getString("id"));
                        map.put("inspectId", array.getJSONObject(i).getString("inspectId"));
                        map.put("trainingName", array.getJSONObject(i).getString("trainingName"));
                        map.put("price", array.getJSONObject(i).getString("price"));
                        map.put("place", array.getJSONObject(i).getString("place"));
                        map.put("favourablePrice", array.getJSONObject(i).getString("favourablePrice"));
                        map.put("tags", array.getJSONObject(i).getString("tags"));
                        map.put("trainingType", array.getJSONObject(i).getString("trainingType"));
                        map.put("trainingLevel", array.getJSONObject(i).getString("trainingLevel"));
                        map.put("trainingStartTime", array.getJSONObject(i).getString("trainingStartTime"));
                        map.put("trainingEndTime", array.getJSONObject(i).getString("trainingEndTime"));
                        map.put("trainingStatus", array.getJSONObject(i).getString("trainingStatus"));
                        map.put("registrationStartTime", array.getJSONObject(i).getString("registrationStartTime"));
                        map.put("registrationEndTime", array.getJSONObject(i).getString("registrationEndTime"));
                        map.put("cancelRegistrationTime", array.getJSONObject(i).getString("cancelRegistrationTime"));
                        map.put("contacts", array.getJSONObject(i).getString("contacts"));
                        map.put("phone", array.getJSONObject(i).getString("phone"));
                        map.put("cover", array.getJSONObject(i).getString("cover"));
                        map.put("isPublicity", array.getJSONObject(i).getString("isPublicity"));
                        map.put("isScoreReview", array.getJSONObject(i).getString("isScoreReview"));
                        map.put("trainingExplain", array.getJSONObject(i).getString("trainingExplain"));
                        map.put("shelfStatus", array.getJSONObject(i).getString("shelfStatus"));
                        mList.add(map);
                    }
                    // If no adapter exists, a new one is built on mList and attached instead of
                    // notifying.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter = new TrainingAdapter(getActivity(), mList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                    // A short page ends paging: with pageSize 10, a page of 7 rows turns off
                    // further load-more.
                    if (array.size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The empty view replaces the list only when no rows are held at all, for
                    // example after a page 1 with zero rows.
                    if (mList.size() == 0) {
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        nodatalayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    LodDialogClass.closeCustomCircleProgressDialog();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                    refreshLayout.finishRefresh();
                    // A failed first page shows the empty view. A failed later page steps pageNum
                    // back, for example from 3 to 2, and stops load-more.
                    if (pageNum == 1) {
                        nodatalayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        pageNum = pageNum - 1;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            }

            @Override
            public void fail(HwMessage data) {
                // A network failure follows the same recovery as a non-200 code, using the
                // failure's result text as the message.
                ToastUtil.show(data.result);
                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    nodatalayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    pageNum = pageNum - 1;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }

    /**
     * Fetches the training type dictionary with no parameters and appends each row's dictValue and
     * dictLabel to trainingtypelist. Rows are appended, not replaced; init is the only caller
     * shown, so the list is built once.
     */
    private void training_type() {
        UserModel userModel = new UserModel();
        userModel.registerget(getActivity(), null, "https://api.training-portal.example/system/dict/data/type/training_type", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    JSONArray array = JSON.parseArray(jsonObject.getString("data"));
                    for (int i = 0; i < array.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("value", array.getJSONObject(i).getString("dictValue"));
                        map.put("label", array.getJSONObject(i).getString("dictLabel"));
                        trainingtypelist.add(map);
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage data) {
                ToastUtil.show(data.result);
            }
        });
    }

    @OnClick({R.id.ll_shaixuan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shaixuan:
                // The picker opens only after the type list has loaded. It is given the current
                // trainingType, and the trainingType tag routes the choice back to the listener
                // set in init.
                if (trainingtypelist.size() > 0) {
                    dialogUtils.dialogrefereelevel(getActivity(), trainingtypelist, trainingType, "trainingType", "请选择身份");
                } else {
                    ToastUtil.show("身份类型获取失败");
                }
                break;
        }
    }

    /**
     * Offers four fixed names in a popup, paired by position with the codes 2 to 5. Picking
     * position 1, for example, sets the second name as the label and code 3 as the filter, then
     * reloads page 1.
     */
    private void initScreen() {
        List<String> codelist = new ArrayList<>();
        List<String> namelist = new ArrayList<>();
        namelist.add("教练员");
        namelist.add("裁判员");
        namelist.add("评测员");
        namelist.add("技术统计员");
        codelist.add("2");
        codelist.add("3");
        codelist.add("4");
        codelist.add("5");
        MultiItemPopupWindow window = new MultiItemPopupWindow(getActivity(), namelist);
        window.setTitile("请选择身份");
        window.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tv_shaixuan.setText(namelist.get(position));
                trainingType = codelist.get(position);
                pageNum = 1;
                listForApp();
            }
        });
        window.showPopupWindow(ll_shaixuan);
    }
}
