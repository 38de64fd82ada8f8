/*
 * Lets the user pick a delivery address and apply for a paper certificate. initView reads the
 * account and certificate extras and registers for EventBus, and initData builds the address and
 * certificate presenters. Each onResume reloads the address list, and onAddressSuccess chooses
 * which entry to display and stores its id in addressId. addressId, postion and isDelete are
 * shared between onAddressSuccess, onActivityResult from DeliveryAddressActivity and the EventBus
 * handler onDelteEvent. The Apply button sends addressId and the extras to the apply endpoint, and
 * the activity closes on success.
 */
package com.talvitra.future_star.teaching.ccie_activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.AddressEntity;
import com.talvitra.future_star.entity.EventBean;
import com.talvitra.future_star.mine.ccie.mvp.CertificateContract;
import com.talvitra.future_star.mine.ccie.mvp.CertificateModel;
import com.talvitra.future_star.mine.ccie.mvp.CertificatePresenter;
import com.talvitra.future_star.mine.setting.mvp.AddressContract;
import com.talvitra.future_star.mine.setting.mvp.AddressModel;
import com.talvitra.future_star.mine.setting.mvp.AddressPresenter;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyEvaluatCcieActivity extends BaseViewActivity implements AddressContract.View, CertificateContract.View {

    @BindView(R.id.topbar)
    TopTitleBar mTopTitleBar;
    @BindView(R.id.tv_addes)
    TextView tvAddes;
    @BindView(R.id.tv_addes_content)
    TextView tvAddesContent;
    @BindView(R.id.iv_addes_content)
    ImageView ivAddesContent;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_course_addes)
    LinearLayout llCourseAddes;
    @BindView(R.id.tv_button)
    TextView tvButton;
    AddressPresenter mAddressPresenter;
    CertificatePresenter mCciePresenter;
    List<AddressEntity> mList;
    /**
     * -1 means no address is chosen yet, and initSubmit refuses to submit while it is below 0.
     */
    Integer addressId=-1;
    /**
     * Index into mList whose fields are shown when addressId is not being matched; starts at 0.
     */
    int postion =0;
    /**
     * The delete event sets this to 3, and onAddressSuccess then returns before touching the views
     * in its addressId branch; a picker result or any other event sets it back to 0.
     */
    int isDelete =0;
    //申请parm
    Integer accountId;
    /**
     * Read from the launching intent with -1 as the default; category, belongId and registerId go
     * into the apply request.
     */
    Integer category ,belongId,certificateId,registerId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluat_ccie;
    }

    @Override
    protected void initView() {
        mTopTitleBar.setIsShowBac(true);
        mTopTitleBar.setTitle("申请纸质证书");
        tvButton.setText("申请");
        // Falls back to -1 when no account id is stored.
        accountId = (Integer) SharedPreferencesUtils.get(context,"accountId",-1);
        certificateId = getIntent().getIntExtra("certificateId", -1);
        belongId = getIntent().getIntExtra("belongId", -1);
        category = getIntent().getIntExtra("category", -1);
        registerId = getIntent().getIntExtra("registerId", -1);
        // Registered here and unregistered in onDestroy, so onDelteEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        mAddressPresenter = new AddressPresenter(this, new AddressModel());
        mCciePresenter = new CertificatePresenter(this, new CertificateModel());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from DeliveryAddressActivity, so the shown
        // address follows the latest list.
        requestData();
    }

    private void requestData() {
        mAddressPresenter.Address();
    }

    @Override
    protected void bindListener() {
        llCourseAddes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyEvaluatCcieActivity.this, DeliveryAddressActivity.class);
                intent.putExtra("course", 1);
                startActivityForResult(intent, 1);
            }
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSubmit();
            }
        });
    }

    private void initSubmit() {
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        }
        // addressId only becomes 0 or more after onAddressSuccess or onActivityResult stores a
        // real id.
        if (addressId < 0) {
           ToastUtils.showShort(context,"请添加地址");
            return;
        }
        LogUtils.e("返回的值(initSubmit)"+addressId);
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("belongId", belongId);
        params.put("registerId", registerId);
        params.put("addressId", addressId);
        params.put("accountId", accountId);
        // The dialog is closed in onCertificateSeccuss or onCertificateError.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mCciePresenter.onCertificate("https://apis.example/future_star_member_web/certificateRecord/apply", params);

    }

    @Override
    public void addressInfoSuccess(JSONObject json) {

    }

    @Override
    public void addressInfoError(String message) {

    }

    @Override
    public void onaddressdeleteSuccess(JSONObject json) {

    }

    @Override
    public void onaddressdeleteError(String message) {

    }

    @Override
    public void onAddAddressSuccess(JSONObject json) {

    }

    @Override
    public void onAddAddressError(String message) {

    }

    @Override
    public void onAddressSuccess(JSONObject json) {
        LogUtils.e("返回的值(onAddressSuccess)" + json);
        // Throws if "data" is missing from the response.
        List<AddressEntity> list = JSONArray.parseArray(json.getJSONArray("data").toString(), AddressEntity.class);
        // A non-empty list shows the name, phone and region fields, and an empty one hides them.
        if(list!=null&&list.size()>0){
            tvAddes.setVisibility(View.VISIBLE);
            tvReceiverName.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            // mList is emptied and refilled rather than replaced.
            if(mList!=null){
                mList.clear();
            }else {
                mList = new ArrayList<>();
            }
            mList.addAll(list);
            LogUtils.e("返回的值(onAddressSuccess(addressId==0))" + addressId);
            LogUtils.e("返回的值(onAddressSuccess(postion==0))" + postion);
                // Each entry in turn either writes its own fields, when its id equals addressId,
                // or the fields of mList.get(postion), and may update addressId. The last write
                // therefore decides what stays on screen, and with isDelete at 3 the method
                // returns on the first entry.
                if(addressId>-1){//逻辑 1默认地址 2选择地址 3删除得第一个地址
                for (AddressEntity entity : mList) {
                    if (entity.getId() == addressId) {
                        if(isDelete==3){
                            return;
                        }else {
                            tvAddes.setText(TextUtils.isEmpty(entity.getSsx()) ? "" : entity.getSsx());
                            tvAddesContent.setText(TextUtils.isEmpty(entity.getAddress()) ? "" : entity.getAddress());
                            tvReceiverName.setText(TextUtils.isEmpty(entity.getReceiver_name()) ? "" : entity.getReceiver_name());
                            tvPhone.setText(TextUtils.isEmpty(entity.getPhone()) ? "" : entity.getPhone());
                            // Only a non-negative id is stored as the selection.
                            if (entity.getId() > -1) {
                                addressId = entity.getId();
                            }
                        }
                    }else {
                        if(isDelete==3){
                            return;
                        }else {
                            tvAddes.setText(TextUtils.isEmpty(mList.get(postion).getSsx()) ? "" : mList.get(postion).getSsx());
                            tvAddesContent.setText(TextUtils.isEmpty(mList.get(postion).getAddress()) ? "" : mList.get(postion).getAddress());
                            tvReceiverName.setText(TextUtils.isEmpty(mList.get(postion).getReceiver_name()) ? "" : mList.get(postion).getReceiver_name());
                            tvPhone.setText(TextUtils.isEmpty(mList.get(postion).getPhone()) ? "" : mList.get(postion).getPhone());
                            if (mList.get(postion).getId() > -1) {
                                addressId = mList.get(postion).getId();
                            }
                        }
                    }
                }
            }else {
                tvAddes.setText(TextUtils.isEmpty(mList.get(postion).getSsx()) ? "" : mList.get(postion).getSsx());
                tvAddesContent.setText(TextUtils.isEmpty(mList.get(postion).getAddress()) ? "" : mList.get(postion).getAddress());
                tvReceiverName.setText(TextUtils.isEmpty(mList.get(postion).getReceiver_name()) ? "" : mList.get(postion).getReceiver_name());
                tvPhone.setText(TextUtils.isEmpty(mList.get(postion).getPhone()) ? "" : mList.get(postion).getPhone());
                if (mList.get(postion).getId() > -1) {
                    addressId = mList.get(postion).getId();
                }
            }
        }else {
            // An empty list clears the selection, so initSubmit will ask the user to add an
            // address.
            addressId=-1;
            tvAddes.setVisibility(View.GONE);
            tvReceiverName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvAddesContent.setText("请添加地址");
        }
    }

    @Override
    public void onAddressError(String message) {

    }

    @Override
    public void addressupdateSuccess(JSONObject json) {

    }

    @Override
    public void addressupdateError(String message) {

    }

    @Override
    public void onaddresssetDefaultSuccess(JSONObject json) {

    }

    @Override
    public void onaddresssetDefaultError(String message) {

    }

    @Override
    public void onCertificateSeccuss(JSONObject json) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("申请证书"+json);
        ToastUtils.showShort(context,"证书申请提交成功");
        // The activity closes after a successful submission.
        finish();

    }

    @Override
    public void onCertificateError(String message) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context,message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("返回的值"+resultCode);
        // Branches on resultCode, not requestCode: result 1 with data takes the picked entry, and
        // any other result only reloads.
        switch (resultCode) {
            case 1:
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    String ssx = data.getStringExtra("ssx");
                    // The picked entry's index, or -1 when the extra is missing.
                    postion = data.getIntExtra("postion",-1);
                    // Clearing the delete marker lets the next onAddressSuccess update the views
                    // again.
                    isDelete=0;
                    // The id is taken only when the picker supplied one of 0 or more; otherwise
                    // the earlier addressId stays.
                    if (data.getIntExtra("id",-1)>-1) {
                        addressId=data.getIntExtra("id",-1);
                    }
                    requestData();
                }

                break;

            default:
                requestData();
                break;
        }

    }
    /**
     * Handles address events: 1 reloads from position 0 when the event is for the shown address; 2
     * takes the event's position for the shown address without reloading; 3 stores the marker and
     * the event's address id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelteEvent(EventBean eventBean) {
        LogUtils.e(eventBean.toString() + "性消息");
        isDelete=0;
        if (eventBean.getIsDelete() == 1) {//设置为默认,立即刷新
            if (eventBean.getAddressId() == addressId) {
                addressId = eventBean.getAddressId();
                postion = 0;
                requestData();
            }
        } else if (eventBean.getIsDelete() == 2) {//修改当前地址
            isDelete=0;
            if (eventBean.getAddressId() == addressId) {
                addressId = eventBean.getAddressId();
                postion = eventBean.getPosition();
            }
        } else if (eventBean.getIsDelete() == 3) {
            isDelete=eventBean.getIsDelete();
            addressId = eventBean.getAddressId();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so a second unregister is not attempted.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
