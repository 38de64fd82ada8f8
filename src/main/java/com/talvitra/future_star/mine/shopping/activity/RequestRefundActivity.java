/*
 * Shows a refund request form for one order and submits it. initView reads orderId and course from
 * the launching intent and creates the presenter. initData depends on that, because it uses both
 * to ask for refund info, which RefundInfoShoppingSeccuss then puts into the address, phone, tips
 * and reminder views. Text watchers switch the submit view between clickable and grey. Submitting
 * posts a JSON body and, when course is 3, returns result code 3 with an idBack extra. The
 * toolbar's right icon opens a dialog to call customer service; if CALL_PHONE is missing it is
 * requested with code 1, and onRequestPermissionsResult places the call.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.mine.shopping.entity.ShoppingRefundEntity;
import com.talvitra.future_star.mine.shopping.http.RefundShoppingModel;
import com.talvitra.future_star.mine.shopping.http.RefundShoppingParsenter;
import com.talvitra.future_star.mine.shopping.http.RefundShoppingRequst;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.zzhoujay.richtext.RichText;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

//申请退款
public class RequestRefundActivity extends BaseViewActivity implements RefundShoppingRequst.View {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_prompt_content)
    TextView tvPromptContent;
    @BindView(R.id.tv_shipping_address_name)
    TextView tvShippingAddressName;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.tv_contact_number_name)
    TextView tvContactNumberName;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.edt_contact_person)
    EditText edtContactPerson;
    @BindView(R.id.edt_contact_number)
    EditText edtContactNumber;
    @BindView(R.id.tv_refund_reason_name)
    TextView tvRefundReasonName;
    @BindView(R.id.edt_refund_reason)
    EditText edtRefundReason;
    @BindView(R.id.rl_refund_reason)
    RelativeLayout rlRefundReason;
    @BindView(R.id.tv_shipping_reminder)
    TextView tvShippingReminder;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    /**
     * Created in initView; its answers come back through the RefundInfoShopping and refundShopping
     * callbacks of this View interface.
     */
    RefundShoppingParsenter mParsenter;
    /**
     * Holds the refund info parsed in RefundInfoShoppingSeccuss; it stays null until that
     * succeeds, or when the response has no usable "data".
     */
    ShoppingRefundEntity mEntity;
    /**
     * Set to -1 when the intent has no "orderId" extra; that value is still passed to the
     * presenter and put in the submit JSON.
     */
    Integer orderId;
    /**
     * Only the value 3 makes a successful submit set a result and close the screen; -1 means the
     * extra was absent.
     */
    Integer course;
    Map<String, Object> mMap;

    @Override
    protected void initView() {
        toolbar.setTitle("申请退款");
        toolbar.setIsShowBac(true);
        toolbar.setRightImage(R.mipmap.service_icon);
        mParsenter = new RefundShoppingParsenter(this, new RefundShoppingModel());
        // getIntExtra cannot return null, so both boxed fields always hold a number after this.
        orderId = getIntent().getIntExtra("orderId", -1);
        course = getIntent().getIntExtra("course", -1);
        LogUtils.e("测试过高" + orderId);
        mMap = new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_refund;
    }

    @Override
    protected void initData() {
        // The result arrives in RefundInfoShoppingSeccuss or RefundInfoShoppingError, and each
        // closes the progress dialog.
        mParsenter.RefundInfoShopping(orderId);
        //监听联系方式
        edtContactNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables submit when the trimmed reason and this field are non-empty; the contact
                // person is not checked here, so the button follows whichever watcher fired last.
                if (!TextUtils.isEmpty(edtRefundReason.getText().toString().trim()) && s.length() != 0) {
                    tvRefund.setClickable(true);
                    // The background mirrors the clickable state: layout_button_putin when
                    // enabled, layout_button_grey when disabled.
                    Drawable d = getBaseContext().getResources().getDrawable(R.drawable.layout_button_putin);
                    tvRefund.setBackground(d);
                } else {
                    tvRefund.setClickable(false);
                    Drawable d = getBaseContext().getResources().getDrawable(R.drawable.layout_button_grey);
                    tvRefund.setBackground(d);
                }
            }
        });
        //监听联系人
        edtContactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here all three fields must be non-empty; the number and reason are tested
                // untrimmed, so a reason of only spaces passes.
                if (!TextUtils.isEmpty(edtContactNumber.getText().toString()) && !TextUtils.isEmpty(edtRefundReason.getText().toString()) &&
                        s.length() != 0) {
                    tvRefund.setClickable(true);
                    Drawable d = getBaseContext().getResources().getDrawable(R.drawable.layout_button_putin);
                    tvRefund.setBackground(d);
                } else {
                    tvRefund.setClickable(false);
                    Drawable d = getBaseContext().getResources().getDrawable(R.drawable.layout_button_grey);
                    tvRefund.setBackground(d);
                }
            }
        });

        //监听退款原因
        edtRefundReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both operands test the reason text, so only the reason decides; for example,
                // typing "a" as the reason enables submit even while both contact fields are
                // empty.
                if (!TextUtils.isEmpty(edtRefundReason.getText().toString()) && s.length() != 0) {
                    tvRefund.setClickable(true);
                    Drawable d = getBaseContext().getResources().getDrawable(R.drawable.layout_button_putin);
                    tvRefund.setBackground(d);
                } else {
                    tvRefund.setClickable(false);
                    Drawable d = getBaseContext().getResources().getDrawable(R.drawable.layout_button_grey);
                    tvRefund.setBackground(d);
                }
            }
        });

        //监听退款原因字数
        edtRefundReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A second watcher on the same field. Typing the 151st character shows the toast
                // and installs a 150-character LengthFilter, which then limits further input.
                if (s.length() > 150) {
                    ToastUtil.show("退款原因,内容不得超过150个字");
                    edtRefundReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});

                }

            }
        });
    }

    @Override
    protected void bindListener() {
//点击联系客服
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while AppUtils.isFastClick() returns true.
                if (AppUtils.isFastClick()) {
                    return;
                }
                initConsumerHotline();

            }
        });

        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects an empty or whitespace-only reason. The contact fields are not required
                // on this path, even when the button is clickable.
                if (!edtRefundReason.getText().toString().trim().equals("")) {
                    submitRefundByOrderId();

                } else {
                    ToastUtil.show("请输入退款原因");
                }


            }
        });
    }

    //申请退款
    private void submitRefundByOrderId() {
        // needReview is always true. The reason is sent untrimmed, with the contact person and
        // number as typed.
        JSONObject object = new JSONObject();
        object.put("needReview", true);
        object.put("orderId", orderId);
        object.put("reason", edtRefundReason.getText().toString());
        object.put("contactPerson", edtContactPerson.getText().toString());
        object.put("contactNumber", edtContactNumber.getText().toString());
        // The body goes through UserModel with an inline ViewCallback rather than through
        // mParsenter, so the outcome is handled by the two methods below.
        new UserModel().registerpostjson(RequestRefundActivity.this, object.toString(), "https://api.example/order/refundInfo/submitRefundByOrderId", new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject o = JSON.parseObject(response.toString());
                // Code 200 means the request was accepted; any other code shows the server's "msg"
                // text.
                if (o.getInteger("code") == 200) {
                    ToastUtil.show("申请退款已提交");
                    Intent intent = getIntent();
                    // The screen closes with result code 3 and idBack 1 only for course 3;
                    // otherwise the toast shows and the form stays open.
                    if (course == 3) {
                        intent.putExtra("idBack", 1);
                        setResult(3, intent);
                        finish();
                    }
                } else {
                    ToastUtil.show(o.getString("msg"));
                }
            }
            @Override
            public void fail(HwMessage error) {
                ToastUtil.show(error.result);
            }
        });
    }

    //联系客服
    private void initConsumerHotline() {
        // The dialog cannot be cancelled by Back or by touching outside, so only its two buttons
        // close it.
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5550 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE the permission is requested with code 1, and the call waits
                // for onRequestPermissionsResult. The dialog is dismissed in both branches.
                if (ContextCompat.checkSelfPermission(RequestRefundActivity.this.context, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RequestRefundActivity.this.context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(RequestRefundActivity.this.context, "010 5550 0100");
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
    public void RefundInfoShoppingSeccuss(JSONObject result) {
        // The progress dialog is closed before the null check, so it does not stay on screen when
        // there is no result.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("申请退款前" + result);
        if (result == null) {
            return;
        }
        // Maps the "data" object onto ShoppingRefundEntity; if it is missing, the views keep their
        // layout defaults.
        mEntity = JSON.toJavaObject(result.getJSONObject("data"), ShoppingRefundEntity.class);
        if (mEntity != null) {
            //退货地址
            tvShippingAddress.setText(mEntity.getReturnAddress());
            //联系方式
            tvContactNumber.setText(mEntity.getReturnPhone());
            //提示
            if (mEntity.getTips() != null && !mEntity.getTips().isEmpty()) {
                RichText.initCacheDir(this);
                // For example, in "5%off" the % has no two hex digits after it, so it becomes
                // "5%25off" and decodes back to "5%off"; "%41" is left as is and decodes to "A".
                try {
                    // Tips arrive URL-encoded and are decoded as UTF-8 before being rendered as
                    // rich text; stray percent signs are escaped first. UTF-8 is always supported, so the catch is only there to satisfy
                    // the checked exception.
                    RichText.from(URLDecoder.decode(mEntity.getTips().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8")).bind(this)
                            .showBorder(false)
                            .noImage(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(tvPromptContent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The reminder is shown only when a non-empty message arrives; otherwise it is removed
            // from the layout with GONE.
            if (mEntity.getMessage() != null && !mEntity.getMessage().isEmpty()) {
                tvShippingReminder.setText(mEntity.getMessage());
                tvShippingReminder.setVisibility(View.VISIBLE);
            } else {
                tvShippingReminder.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void RefundInfoShoppingError(String msg) {
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void refundShoppingSeccuss(JSONObject result) {
        ToastUtil.show("退款已提交");
        LodDialogClass.closeCustomCircleProgressDialog();
        Intent intent = getIntent();
        // Reads "course" from the intent again instead of the field, with the same rule: only 3
        // sets result 3 with idBack 1 and closes the screen.
        if (intent.getIntExtra("course", -1) == 3) {
            intent.putExtra("idBack", 1);
            setResult(3, intent);
            finish();
        }

    }

    @Override
    public void refundShoppingError(String msg) {
        ToastUtil.show(msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        Intent intent = getIntent();
        // On failure with course 3, idBack is 2 instead of the success value 1, so the caller can
        // tell the outcomes apart under the same result code 3.
        if (intent.getIntExtra("course", -1) == 3) {
            intent.putExtra("idBack", 2);
            setResult(3, intent);
            finish();
        }
    }

    //调用权限管理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the request made from the customer-service dialog. Android may deliver an
        // empty grantResults when the request is interrupted, and that case is treated as denied.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Utils.callPhone(RequestRefundActivity.this.context, "010 5550 0100");
                } else {
                    Toast.makeText(context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
