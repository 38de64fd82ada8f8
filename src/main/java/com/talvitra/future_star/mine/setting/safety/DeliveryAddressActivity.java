/*
 * Shows a list of delivery addresses and lets the user add, edit, delete or set a default. When
 * opened with course 1, tapping a row returns that address to the caller. Each resume calls
 * requestData, which parses the server's JSON into one HashMap of strings per address and then
 * either refreshes the adapter or shows the empty placeholder. Adapter callbacks send taps to
 * AddAddressActivity, to updateDefault, to a confirm dialog followed by delectAddress, or back to
 * the caller through setResult, and each successful change reloads the list. EventBus registration
 * starts in initView and ends in onDestroy.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.talvitra.future_star.club.AddAddressActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.AddressEntity;
import com.talvitra.future_star.entity.EventBean;
import com.talvitra.future_star.entity.ScoreEvent;
import com.talvitra.future_star.mine.setting.adapter.DeliveryAddressAdapter;
import com.talvitra.future_star.mine.setting.mvp.AddressContract;
import com.talvitra.future_star.mine.setting.mvp.AddressModel;
import com.talvitra.future_star.mine.setting.mvp.AddressPresenter;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AddressContract.View so the AddressPresenter built in initView can report results
 * through the callbacks below, several of which have empty bodies.
 */
public class DeliveryAddressActivity extends BaseViewActivity implements AddressContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    /**
     * One map per address, keyed by the server's field names, with every value stored as a String;
     * requestData clears and refills it.
     */
    private List<HashMap<String, Object>> mList = new ArrayList<>();
    private DeliveryAddressAdapter mAdapter;
    @BindView(R.id.prv_address)
    RecyclerView prvAddress;
    /**
     * address, phone, name and ssx are filled from the tapped row just before they go into the
     * result intent in onSwitchClickListener.
     */
    String address;
    String phone;
    String name;
    String ssx;
    SkeletonScreen skeletonScreen;
    private boolean loadMore = true;
    private int pageNum = 1;
    /**
     * Set to 2 before opening the add screen, 3 before opening the edit screen and 4 after a
     * presenter-reported delete.
     */
    private int label = 0;
    /**
     * Read from the launching intent's course extra, -1 when absent; only 1 makes a row tap return
     * the address to the caller.
     */
    private int course;
    AddressPresenter mPresenter;
    AddressEntity mEntity;
    private boolean isSelect;
    @BindView(R.id.relative)
    RelativeLayout relative;
    /**
     * Numeric id of the row last opened for editing, parsed from its string id.
     */
    private int id;
    private int isDefault;
    private int addressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_address;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("收货地址");
        toolbar.setRightText("添加");
        prvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter = new AddressPresenter(this, new AddressModel());
        // Shimmer placeholder drawn over the list; onAddressError hides it.
        skeletonScreen = Skeleton.bind(prvAddress)
                .load(R.layout.item_delivery_address_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        mEntity = new AddressEntity();
        // Must be registered before onEvent can receive anything; onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // -1 marks an absent extra; onSwitchClickListener reads course from the intent again at
        // tap time.
        course = getIntent().getIntExtra("course", -1);
        addressId = getIntent().getIntExtra("addressId", -1);
        // mList goes to the adapter here; requestData later refills it in place and calls
        // notifyDataSetChanged.
        mAdapter = new DeliveryAddressAdapter(this, mList);
        prvAddress.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();

            // Reloading on every resume also picks up changes made in AddAddressActivity once the
            // user comes back.
            requestData();

    }

    /**
     * Fetches the address list with no body. On code 200 it rebuilds mList from the data array;
     * any other code toasts the server msg, and a network failure toasts HwMessage.result. In both
     * of those cases the list is left as it was.
     */
    private void requestData(){
        new UserModel().registerget(this, null, "https://apis.app.example/order/receiveAddress/getReceiveAddressList",
                new ViewCallback() {
                    @Override
                    public void success(Object success) {
                        JSONObject object = JSON.parseObject(success.toString());
                        if (object.getInteger("code") == 200) {
                            mList.clear();
                            // data is parsed as a JSON array; an empty array switches to the
                            // placeholder instead of the list.
                            JSONArray jsonArray = JSON.parseArray(object.getString("data"));
                            if (jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i = i + 1) {
                                    // Each value is copied with getString, so id and isDefault
                                    // arrive as strings and readers parse them back, e.g. id "17"
                                    // becomes 17 through Integer.valueOf.
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("id", jsonArray.getJSONObject(i).getString("id"));
                                    map.put("userId", jsonArray.getJSONObject(i).getString("userId"));
                                    map.put("phone", jsonArray.getJSONObject(i).getString("phone"));
                                    map.put("receiveName", jsonArray.getJSONObject(i).getString("receiveName"));
                                    map.put("provinceCode", jsonArray.getJSONObject(i).getString("provinceCode"));
                                    map.put("provinceDesc", jsonArray.getJSONObject(i).getString("provinceDesc"));
                                    map.put("cityCode", jsonArray.getJSONObject(i).getString("cityCode"));
                                    map.put("cityDesc", jsonArray.getJSONObject(i).getString("cityDesc"));
                                    map.put("countyCode", jsonArray.getJSONObject(i).getString("countyCode"));
                                    map.put("countyDesc", jsonArray.getJSONObject(i).getString("countyDesc"));
                                    map.put("address", jsonArray.getJSONObject(i).getString("address"));
                                    map.put("isDefault", jsonArray.getJSONObject(i).getString("isDefault"));
                                    mList.add(map);
                                }
                                relative.setVisibility(View.GONE);
                                prvAddress.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                            } else{
                                // With no addresses the placeholder layout is shown and the list
                                // hidden; mList is already empty from the clear above.
                                relative.setVisibility(View.VISIBLE);
                                prvAddress.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage mess) {
                        ToastUtil.show(mess.result);
                    }
                });
    }

    /**
     * Sets the adapter's listener, so mAdapter must already exist from initData.
     */
    @Override
    protected void bindListener() {
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap reported by AppUtils.isFastClick is ignored.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Opens the add screen only when online, passing an empty JSON object as item and
                // 1 as the id extra, whereas editing passes the row as JSON and 2.
                if (NetStatusUtils.isConnected(context)) {
                    label = 2;
                    JSONObject jsonObject = new JSONObject();
                    Intent intent = new Intent(DeliveryAddressActivity.this, AddAddressActivity.class);
                    intent.putExtra("item", jsonObject.toString());
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.show("网络错误,请检查网络");
                }
            }
        });
        toolbar.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /**
         * 地址点击事件接口
         */
        mAdapter.setCheckedListener(new DeliveryAddressAdapter.OnCheckedListener() {
            // check true sends the row's id to updateDefault when online; check false only toasts
            // that the address is already the default.
            @Override
            public void onDefaultClickListener(HashMap<String, Object> item, boolean check) {
                if (check) {
                    if (NetStatusUtils.isConnected(context)) {
                        JSONObject object = new JSONObject();
                        object.put("id", item.get("id"));
                        updateDefault(object);
                    } else {
                        ToastUtils.showShort(context, "设置失败，请检查网络");
                    }
                } else {
                    ToastUtils.showShort(context, "该地址已经是默认选中状态");
                }
            }

            @Override
            public void onRedactClickListener(HashMap<String, Object> item) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                JSONObject object = new JSONObject();
                object.put("address",item.get("address"));
                object.put("cityCode",item.get("cityCode"));
                object.put("cityDesc",item.get("cityDesc"));
                object.put("countyCode",item.get("countyCode"));
                object.put("countyDesc",item.get("countyDesc"));
                object.put("id",item.get("id"));
                object.put("isDefault",item.get("isDefault"));
                object.put("phone",item.get("phone"));
                object.put("provinceCode",item.get("provinceCode"));
                object.put("provinceDesc",item.get("provinceDesc"));
                object.put("provincesDesc",item.get("provincesDesc"));
                object.put("receiveName",item.get("receiveName"));
                object.put("userId",item.get("userId"));
                label = 3;
                // A row whose id is missing or not numeric makes this throw.
                id = Integer.valueOf(item.get("id").toString());
                Intent i = new Intent(DeliveryAddressActivity.this, AddAddressActivity.class);
                i.putExtra("item", object.toString());
                i.putExtra("id",2);
                startActivity(i);
                // indexOf matches by map equality, giving the first equal row's position, or -1 if
                // none remains.
                EventBus.getDefault().post(new EventBean(mList.indexOf(item),Integer.valueOf(item.get("id").toString()),2));
            }

            @Override
            public void onDeleteClickListener(HashMap<String, Object> item) {
                initDeltet(item);
            }

            @Override
            public void onSwitchClickListener(HashMap<String, Object> item) {
                Intent intent = getIntent();
                course = intent.getIntExtra("course", -1);
                switch (course) {
                    case 1:
                        // Hands the tapped address back to the order screen that asked for it.
                        name = item.get("receiveName").toString();
                        phone = item.get("phone").toString();
                        address = item.get("address").toString();
                        // Joins the three descriptions with no separator, e.g. A, B and C give
                        // ABC.
                        ssx = item.get("provinceDesc").toString() + item.get("cityDesc").toString() + item.get("countyDesc").toString();
                        intent.putExtra("id", Integer.valueOf(item.get("id").toString()));
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("address", address);
                        intent.putExtra("ssx", ssx);
                        intent.putExtra("postion", mList.indexOf(item));
                        // The caller receives result code 1, not RESULT_OK (-1), and finish
                        // returns control to it.
                        setResult(1, intent);
                        finish();
                        break;
                    // Course values 2 to 6, -1 and any other value fall through with no action.
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                }
            }
        });
    }

    /**
     * Posts the id object to the set-default endpoint. Code 200 reloads the list so the new
     * default shows; any other code or a network failure only toasts.
     */
    public void updateDefault(JSONObject object){
        new UserModel().registerpostjson(this, object.toString(),
                "https://apis.app.example/order/receiveAddress/setDefaultAddress",
                new ViewCallback() {
            @Override
            public void success(Object success) {
                JSONObject jsonObject = JSON.parseObject(success.toString());
                if (jsonObject.getInteger("code") == 200){
                    requestData();
                } else{
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage mess) {
                ToastUtil.show(mess.result);
            }
        });
    }



    @Override
    public void addressInfoSuccess(JSONObject success) {

    }

    @Override
    public void addressupdateSuccess(JSONObject success) {

    }

    /**
     * Hides the shimmer placeholder and closes any progress dialog.
     */
    @Override
    public void onAddressError(String error) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void addressInfoError(String error) {

    }

    @Override
    public void addressupdateError(String error) {
    }

    /**
     * Posts a ScoreEvent to EventBus subscribers, then reloads the list.
     */
    @Override
    public void onaddresssetDefaultSuccess(JSONObject success) {
        String msg = success.getString("msg");
        EventBus.getDefault().post(new ScoreEvent("成功"));
        requestData();
    }

    /**
     * Toasts the error and closes the progress dialog, as onaddressdeleteError does.
     */
    @Override
    public void onaddresssetDefaultError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onaddressdeleteSuccess(JSONObject success) {
        String msg = success.getString("msg");
        label = 4;
        ToastUtils.showShort(context, msg);
        requestData();
    }

    @Override
    public void onaddressdeleteError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onAddressSuccess(JSONObject success) {

    }

    @Override
    public void onAddAddressSuccess(JSONObject success) {

    }

    @Override
    public void onAddAddressError(String error) {

    }




    /**
     * Shows a confirm dialog that back presses and outside taps cannot dismiss. Confirming while
     * online shows a progress dialog and deletes by the row's id, while offline it only toasts;
     * both buttons dismiss the dialog.
     */
    public void initDeltet(final HashMap<String, Object> item) {

        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("是否删除该地址?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("删除");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetStatusUtils.isConnected(context)) {
                    // Closed by delectAddress's callbacks on success and on failure.
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    delectAddress(item.get("id").toString());
                } else {
                    ToastUtils.showShort(context, "删除失败，请检查网络");
                }
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    /**
     * Sends a delete request with the id as the last path segment, e.g. id 17 ends the path in
     * /17. Code 200 reloads the list; other codes toast msg.
     */
    private void delectAddress(String id){
        new UserModel().registerdelect(this, null, "https://apis.app.example/order/receiveAddress/" + id,
                new ViewCallback() {
            @Override
            public void success(Object success) {
                JSONObject object = JSON.parseObject(success.toString());
                if (object.getInteger("code") == 200) {
                    requestData();
                } else {
                    ToastUtil.show(object.getString("msg"));
                }
                LodDialogClass.closeCustomCircleProgressDialog();
            }

            @Override
            public void fail(HwMessage mess) {
                ToastUtil.show(mess.result);
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }


    /*以下就是对返回键进行监听*/
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }




    /**
     * Runs on the main thread for any Map posted on EventBus; the cast and unboxing throw if
     * isDefault is missing or not an Integer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String,Object> map){
        isDefault = (Integer)map.get("isDefault");
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if still registered, pairing with the register call in initView.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
