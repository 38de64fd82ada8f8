/*
 * Screen for adding a new shipping address or editing an existing one, chosen by the integer "id"
 * intent extra (1 adds, 2 edits). The "item" extra is parsed into a JSON object that serves as the
 * shared request body. The region picker callback writes province, city and county codes into it,
 * the default checkbox writes isDefault, and the save methods add name, phone and detail before
 * sending it. initView has to run before initData and before any click, because it creates the
 * dialog helper and parses the JSON that both of them use. On a response code of 200 a save or
 * delete closes the screen; otherwise the server message is shown as a toast.
 */
package com.talvitra.future_star.club;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.AddressEntity;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivity extends BaseViewActivity {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.receiverName)
    EditText receiverName;
    @BindView(R.id.phone)
    EditText edtphone;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_locationCode)
    TextView tvLocationCode;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.isDefault)
    CheckBox isDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    RelativeLayout llDelete;
    @BindView(R.id.rl_locationCode)
    RelativeLayout rlLocationCode;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.view_delete)
    View viewDelete;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    private DialogUtils dialogUtils;
    /**
     * Mode taken from the intent: 1 sends a new address and 2 sends an edited one. With the
     * default of -1, the save button does nothing after its network check.
     */
    private int id;
    /**
     * The address being built or edited. The picker callback, the checkbox listener and the save
     * methods all change it in place, and its "id" key supplies the path for deletion.
     */
    private JSONObject itemjson;
    /**
     * Region options as value/label maps. getprovince appends to it and the picker reads it;
     * nothing clears it, so each load adds entries.
     */
    private List<HashMap<String, String>> provincelist = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        // Pan mode shifts the window so the focused field stays visible above the keyboard,
        // without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_address;
    }

    @OnClick({R.id.tv_button, R.id.rl_locationCode, R.id.ll_delete})
    public void OnClick(View v){
        // Both network actions check connectivity before doing anything. The save button branches
        // on id, so one view serves both modes.
        switch (v.getId()){
            case R.id.tv_button:
                if (NetStatusUtils.isConnected(this)){
                    if (id == 1) {
                        submitAddress();
                    } else if (id == 2) {
                        alterAddress();
                    }
                }else {
                    ToastUtil.show("网络错误,请检查网络");
                }

                break;
            case R.id.rl_locationCode:
                // The picker gets the loaded regions and the shared JSON; the user's choice comes
                // back through the listener registered in initData.
                dialogUtils.dialogpicker(this,provincelist,itemjson);
                break;
            case R.id.ll_delete:
                if (NetStatusUtils.isConnected(context)){
                    // Deletion first shows a confirmation dialog; the request is only sent from
                    // its confirm button.
                    initDeltet();
                }else {
                    ToastUtil.show("网络错误,请检查网络");
                }

                break;
        }

    }


    @Override
    protected void initView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        }
        else {
            EventBus.getDefault().register(this);
        }
        dialogUtils = new DialogUtils(this);
        itemjson = JSON.parseObject(getIntent().getStringExtra("item"));
        id = getIntent().getIntExtra("id",-1);
        // Add mode hides the delete row and its divider. Edit mode fills every field from the item
        // and shows them.
        if (id == 1) {
            topBarActivityAllMember.setTitle("新增地址");
            mTvButton.setText("保存并使用");
            llDelete.setVisibility(View.GONE);
            viewDelete.setVisibility(View.GONE);
        } else if (id == 2) {
            receiverName.setText(itemjson.getString("receiveName"));
            edtphone.setText(itemjson.getString("phone"));

            // The region label is the three descriptions joined with no separator; for example,
            // province "A", city "B" and county "C" show as "ABC".
            tvLocationCode.setText(itemjson.getString("provinceDesc")
                    + itemjson.getString("cityDesc")
                    + itemjson.getString("countyDesc"));
            address.setText(itemjson.getString("address"));

            // isDefault is stored as a string flag: "1" checks the box, and any other value leaves
            // it unchecked.
            if (itemjson.getString("isDefault").equals("1")) {
                isDefault.setChecked(true);
            } else {
                isDefault.setChecked(false);
            }
            topBarActivityAllMember.setTitle("修改地址");
            mTvButton.setText("修改并使用");
            llDelete.setVisibility(View.VISIBLE);
            viewDelete.setVisibility(View.VISIBLE);
        }
        topBarActivityAllMember.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        // Passes "0" as the parent id to load the top level of the region dictionary.
        getprovince("0");
        // A picker selection overwrites all six region keys, so the next save carries the new
        // codes, and then the label is rebuilt from them.
        dialogUtils.addOnItemCLickListener(new DialogUtils.OnItemClickListener() {
            @Override
            public void onItemClickprovince(String provinceDesc, String provinceCode, String cityDesc
                    , String cityCode, String countyDesc, String countyCode) {
                itemjson.put("provinceDesc",provinceDesc);
                itemjson.put("provinceCode",provinceCode);
                itemjson.put("cityDesc",cityDesc);
                itemjson.put("cityCode",cityCode);
                itemjson.put("countyDesc",countyDesc);
                itemjson.put("countyCode",countyCode);
                Log.e("caicai",itemjson.toString());
                tvLocationCode.setText(itemjson.getString("provinceDesc")
                        + itemjson.getString("cityDesc")
                        + itemjson.getString("countyDesc"));
            }
        });
    }

    @Override
    protected void bindListener() {
        // Keeps the JSON's isDefault in step with the box. alterAddress depends on this, or on the
        // value loaded from the item, because it never reads the checkbox itself.
        isDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean z) {
                Log.e("caicai",""+z);
                if (z) {
                    itemjson.put("isDefault","1");
                } else {
                    itemjson.put("isDefault","0");
                }
            }
        });
    }

    /**
     * 获取省市区
     *
     * */

    private void getprovince(String value) {
        // The region list is requested by parent id; on success, the value and label of each array
        // entry are copied into a new map and appended to provincelist.
        Map<String,Object> parms=new HashMap<>();
        parms.put("pid",value);
        UserModel um=new UserModel();
        um.registerget(this, parms, "https://api.app-backend.example/system/dictCode/list", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject data = JSON.parseObject(o.toString());
                // Only a body code of 200 counts as success; any other code shows the server's msg
                // and adds nothing.
                if (data.getInteger("code") == 200) {
                    JSONArray cookies= JSON.parseArray(data.getString("data"));
                    for (int i = 0; i < cookies.size(); i++){
                        HashMap<String,String> param1=new HashMap<>();
                        param1.put("value",cookies.getJSONObject(i).getString("value"));
                        param1.put("label",cookies.getJSONObject(i).getString("label"));
                        provincelist.add(param1);
                    }

                }else
                    ToastUtil.show(data.getString("msg"));}
            @Override
            public void fail(HwMessage errresult) {
                ToastUtil.show(errresult.result);
            }
        });
    }
    /**
     * 删除地址
     */

    private void delectAddress(String id) {
        UserModel um=new UserModel();
        // The address id is appended to the URL path and no body is sent; the screen closes only
        // on code 200.
        um.registerdelect(this, null, "https://api.app-backend.example/order/receiveAddress/" + id, new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject data = JSON.parseObject(o.toString());
                if (data.getInteger("code") == 200) {
                    finish();
                }else
                    ToastUtil.show(data.getString("msg"));}
            @Override
            public void fail(HwMessage errresult) {
                ToastUtil.show(errresult.result);
            }
        });
    }

    /**
     * 修改地址
     */

    private void alterAddress() {
        // Fields are checked in the order name, phone format, region, then detail. The first
        // failure shows a toast and returns before any request is made.
        String name = receiverName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(this,"请输入收货人姓名");
            return;
        }
        String phone = edtphone.getText().toString().trim();
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String locationCode = tvLocationCode.getText().toString().trim();
        if (TextUtils.isEmpty(locationCode)) {
            ToastUtils.showShort(this,"请选择县市区");
            return;
        }
        String detail = address.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort(this,"请输入详细地址");
            return;
        }
        // Trimmed values overwrite the item's fields. Region codes and id stay as loaded or as
        // last picked.
        itemjson.put("receiveName",name);
        itemjson.put("address",detail);
        itemjson.put("phone",phone);

        UserModel um=new UserModel();
        // Sends the whole edited object as a JSON string through registerputjson; code 200 closes
        // the screen.
        um.registerputjson(this, itemjson.toJSONString(), "https://api.app-backend.example/order/receiveAddress", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject data = JSON.parseObject(o.toString());
                if (data.getInteger("code") == 200) {
                    finish();
                }else
                    ToastUtil.show(data.getString("msg"));}
            @Override
            public void fail(HwMessage errresult) {
                ToastUtil.show(errresult.result);
            }
        });



    }

    private void submitAddress() {
        // validate
        String name = receiverName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(this,"请输入收货人姓名");
            return;
        }
        String phone = edtphone.getText().toString().trim();
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String locationCode = tvLocationCode.getText().toString().trim();
        if (TextUtils.isEmpty(locationCode)) {
            ToastUtils.showShort(this,"请选择县市区");
            return;
        }
        String detail = address.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort(this,"请输入详细地址");
            return;
        }

        // Unlike alterAddress, this reads the checkbox directly, so the flag is correct even if
        // the box was never toggled.
        if (isDefault.isChecked()) {
            itemjson.put("isDefault","1");
        } else {
            itemjson.put("isDefault","0");
        }

        itemjson.put("receiveName",name);
        itemjson.put("address",detail);
        itemjson.put("phone",phone);

        UserModel um=new UserModel();
        // Posts to the same address endpoint that edits use, but through registerpostjson rather
        // than registerputjson.
        um.registerpostjson(this, itemjson.toString(), "https://api.app-backend.example/order/receiveAddress", new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject data = JSON.parseObject(o.toString());
                if (data.getInteger("code") == 200) {
                    finish();
                }else
                    ToastUtil.show(data.getString("msg"));}
            @Override
            public void fail(HwMessage errresult) {
                ToastUtil.show(errresult.result);
            }
        });

    }

    public void initDeltet(){
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("是否删除该地址?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("删除");
        // Back presses and outside touches cannot close the dialog, so only its two buttons end
        // it.
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again at confirm time, since it may change while the
                // dialog is open. The dialog is dismissed in either case.
                if (NetStatusUtils.isConnected(context)) {
                    delectAddress(itemjson.getString("id"));
                }else {
                    ToastUtils.showShort(context,"请检查网络后重试");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so a screen that never reached initView does not throw
        // here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEntity event){
    }
}
