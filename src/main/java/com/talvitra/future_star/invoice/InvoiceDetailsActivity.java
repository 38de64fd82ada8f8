/*
 * Shows one invoice's name, date and amount. The name and amount come from the launching Intent
 * and appear at once, then initData requests details for invoiceId through
 * InvoiceDetailsPresenter. On success the response can replace the name and amount and fills in
 * the date. On failure the Intent values stay and a toast shows the message.
 */
package com.talvitra.future_star.invoice;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.InvoiceCheckEntity;
import com.talvitra.future_star.invoice.mvp.InvoiceDetailsContract;
import com.talvitra.future_star.invoice.mvp.InvoiceDetailsModel;
import com.talvitra.future_star.invoice.mvp.InvoiceDetailsPresenter;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 开票内容详情：ApplyInvoicingActivity 传来订单 id（"invoiceId"）、名称（"name"）和金额（"total_price"），
 * 先显示这两项，再按 id 取详情补上订单日期。
 */
public class InvoiceDetailsActivity extends BaseViewActivity implements InvoiceDetailsContract.View {
    TopTitleBar topBarActivityAllMember;
    TextView tvName;
    TextView tvDate;
    TextView tvSum;
    InvoiceDetailsPresenter mPresenter;
    int invoiceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember = findViewById(R.id.topBar_activity_allMember);
        tvName = findViewById(R.id.tv_name);
        tvDate = findViewById(R.id.tv_date);
        tvSum = findViewById(R.id.tv_sum);
        topBarActivityAllMember.setTitle("开票详情");
        topBarActivityAllMember.setIsShowBac(true);
        mPresenter = new InvoiceDetailsPresenter(this, new InvoiceDetailsModel());
        // A missing extra gives 0, and initData still sends the request with id 0.
        invoiceId = getIntent().getIntExtra("invoiceId", 0);
        String name = getIntent().getStringExtra("name");
        tvName.setText(TextUtils.isEmpty(name) ? "" : name);
        // Concatenating a double keeps its decimal form. A missing extra shows ￥0.0, and 12.5
        // shows ￥12.5.
        tvSum.setText("￥" + getIntent().getDoubleExtra("total_price", 0));
    }

    @Override
    protected void initData() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onInvoiceInfo(invoiceId);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void onInvoiceInfoSeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        JSONObject data = jsonObject.getJSONObject("data");
        // With no data object, the Intent values stay and the date remains blank.
        if (data == null) {
            return;
        }
        // 字段与可开票订单列表相同（InvoiceCheckEntity）
        InvoiceCheckEntity entity = data.toJavaObject(InvoiceCheckEntity.class);
        // The title replaces the Intent name only when it is non-empty.
        if (!TextUtils.isEmpty(entity.getTitle())) {
            tvName.setText(entity.getTitle());
        }
        tvDate.setText(TextUtils.isEmpty(entity.getDate()) ? "" : entity.getDate());
        // Only a price actually present in the response replaces the amount taken from the Intent.
        if (data.containsKey("total_price")) {
            tvSum.setText("￥" + entity.getTotal_price());
        }
    }

    @Override
    public void onInvoiceInfoError(String msg) {
        // On failure the Intent's name and amount remain on screen with no date.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, msg);
    }
}
