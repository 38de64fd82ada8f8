/*
 * Builds the training sign-up form at run time. initView reads the training id and the JSON array
 * of field names from the Intent. initData adds a label and an input for each field to ll_formdata
 * and keeps the inputs in the same order. submit pairs each input with the field at the same index
 * and posts the filled form as JSON. On a 200 reply the page opens the order screen with the
 * returned orderId and closes itself.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.mine.shopping.activity.OrderShoppingActivity;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训报名的附加信息表单：TrainThatFragment 在培训配置了 registrationAdditionalField（字段名数组）时打开，
 * Intent 带 "registrationAdditionalField"（JSON 数组文本）和 "id"（培训 id）。
 * 每个字段一个输入框，全部填写后和培训 id 一起提交报名，成功后进入订单页。
 */
public class FormdataActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    LinearLayout llFormdata;
    TextView tvButton;
    private String trainingId;
    /**
     * Field names from the Intent; index i matches index i in inputs, and submit relies on that.
     */
    private JSONArray fields;
    /**
     * Filled by initData in field order. If the array has no fields this list stays empty and
     * submit sends an empty map.
     */
    private List<EditText> inputs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_formdata;
    }

    @Override
    protected void initView() {
        trainingId = getIntent().getStringExtra("id");
        // initData loops over the array parsed here, so this line must already have run when
        // initData starts.
        fields = JSON.parseArray(getIntent().getStringExtra("registrationAdditionalField"));
        toolbar = findViewById(R.id.toolbar);
        llFormdata = findViewById(R.id.ll_formdata);
        tvButton = findViewById(R.id.tv_button);
        toolbar.setTitle("报名信息");
        toolbar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < fields.size(); i++) {
            TextView label = new TextView(context);
            label.setText(fields.getString(i));
            llFormdata.addView(label);
            EditText input = new EditText(context);
            input.setHint("请输入" + fields.getString(i));
            llFormdata.addView(input);
            inputs.add(input);
        }
    }

    @Override
    protected void bindListener() {
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before another submit can start.
                if (AppUtils.isFastClick()) return;
                submit();
            }
        });
    }

    /**
     * 提交报名：trainingId 加上各附加字段的填写内容（字段名 → 内容）
     */
    private void submit() {
        JSONObject additional = new JSONObject();
        // Stops at the first blank field in form order, names it in a toast and sends nothing.
        // Input is trimmed, so a field holding only spaces counts as blank.
        for (int i = 0; i < inputs.size(); i++) {
            String value = inputs.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtil.show("请输入" + fields.getString(i));
                return;
            }
            // Field names are the keys, so two equal names would keep only the later value.
            additional.put(fields.getString(i), value);
        }
        JSONObject object = new JSONObject();
        object.put("trainingId", trainingId);
        object.put("registrationAdditionalField", additional);
        // The button is disabled while the request runs and re-enabled in both callbacks, so a
        // second submit cannot start before the first one gets an answer.
        tvButton.setClickable(false);
        new UserModel().registerpostjson(this, object.toString(), "https://api.sports-app.example/training/trainingRegistrationInspect", new ViewCallback() {
            @Override
            public void success(Object result) {
                tvButton.setClickable(true);
                JSONObject jsonObject = JSON.parseObject(result.toString());
                // Any code other than 200 keeps the page open and shows the server's msg.
                if (jsonObject.getInteger("code") == 200) {
                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    Intent intent = new Intent(context, OrderShoppingActivity.class);
                    intent.putExtra("orderId", data.getString("orderId"));
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                tvButton.setClickable(true);
                ToastUtil.show(msg.result);
            }
        });
    }
}
