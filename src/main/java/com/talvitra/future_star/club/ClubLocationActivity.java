/*
 * Lets the user pick a region for the member-unit list and returns it as an activity result.
 * initData seeds the list with the nationwide row, then fetches the top-level dictionary entries
 * and appends one row for each entry. Each row is a map with a label to display and a value
 * holding the code. Tapping a row puts its label and value into the result Intent and finishes the
 * screen.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员单位的地区选择：第一行“全国”，其后是省份（字典顶层，pid 为 0）。
 * 选中后把 "location"（显示的名称）和 "province"（省份编码，全国时为空）带回 ClubAllActivity。
 */
public class ClubLocationActivity extends BaseViewActivity {
    TopTitleBar mTopTitleBar;
    RecyclerView mRecyclerView;
    LocationAdapter mAdapter;
    /**
     * Adapter row i is element i of this list, and the click listener relies on that to look up
     * the tapped entry.
     */
    List<HashMap<String, String>> provincelist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_location;
    }

    @Override
    protected void initView() {
        mTopTitleBar = findViewById(R.id.topBar_club_location);
        mRecyclerView = findViewById(R.id.rv_club_location);
        mTopTitleBar.setTitle("选择地区");
        mTopTitleBar.setIsShowBac(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mAdapter = new LocationAdapter(provincelist);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // 全国：不带省份编码
        HashMap<String, String> all = new HashMap<>();
        all.put("label", "全国");
        all.put("value", "");
        // The nationwide row is added and shown before the request, so it is available even if the
        // fetch fails.
        provincelist.add(all);
        mAdapter.notifyDataSetChanged();
        getprovince();
    }

    /**
     * 获取省份
     */
    private void getprovince() {
        Map<String, Object> parms = new HashMap<>();
        // A pid of 0 asks for the top level of the dictionary.
        parms.put("pid", "0");
        LodDialogClass.showCustomCircleProgressDialog(context);
        UserModel um = new UserModel();
        um.registerget(this, parms, "https://api.app-backend.example/system/dictCode/list", new ViewCallback() {
            @Override
            public void success(Object o) {
                LodDialogClass.closeCustomCircleProgressDialog();
                JSONObject data = JSON.parseObject(o.toString());
                // Rows are added only when the body code is 200. Any other code shows the body's
                // msg and leaves only the nationwide row.
                if (data.getInteger("code") == 200) {
                    JSONArray array = JSON.parseArray(data.getString("data"));
                    for (int i = 0; i < array.size(); i++) {
                        HashMap<String, String> param = new HashMap<>();
                        param.put("value", array.getJSONObject(i).getString("value"));
                        param.put("label", array.getJSONObject(i).getString("label"));
                        // Entries are appended after the nationwide row, in the order the server
                        // returns them.
                        provincelist.add(param);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(data.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage errresult) {
                LodDialogClass.closeCustomCircleProgressDialog();
                ToastUtil.show(errresult.result);
            }
        });
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("location", provincelist.get(position).get("label"));
                intent.putExtra("province", provincelist.get(position).get("value"));
                // The caller receives RESULT_OK with both extras; for the nationwide row, province
                // is an empty string.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    static class LocationAdapter extends BaseQuickAdapter<HashMap<String, String>, BaseViewHolder> {
        LocationAdapter(List<HashMap<String, String>> data) {
            super(R.layout.item_club_location, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HashMap<String, String> item) {
            // Only the label is displayed; the value travels only in the result Intent.
            helper.setText(R.id.tv_location_name, item.get("label"));
        }
    }
}
