/*
 * Collects invoice details for one order and sends them to the presenter as a flat map. There are
 * two title types. Type 1 (radioButton) asks for a title, a tax number and optional company extras
 * gathered on a second screen. Type 2 (radioButton2) asks for a title and a contact phone. Both
 * types need a valid email. The order arrives as an intent extra that onResume reads, and the
 * extras come back through onActivityResult. The submit button picks a builder by titleType, and
 * the presenter answers through invoiceRecordSeccuss or invoiceRecordError.
 */
package com.talvitra.future_star.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.InvoiceCheckEntity;
import com.talvitra.future_star.entity.MoreContentBean;
import com.talvitra.future_star.invoice.mvp.ApplyInvoicingContract;
import com.talvitra.future_star.invoice.mvp.ApplyInvoicingModel;
import com.talvitra.future_star.invoice.mvp.ApplyInvoicingPresenter;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplyInvoicingActivity extends BaseViewActivity implements ApplyInvoicingContract.View {


    @BindView(R.id.ll_back_arraw)
    RelativeLayout llBackArraw;
    @BindView(R.id.tv_apply_invoicing_sum)
    TextView tvApplyInvoicingSum;
    @BindView(R.id.tv_apply_invoicing_overall)
    TextView tvApplyInvoicingOverall;
    @BindView(R.id.rl_details)
    RelativeLayout rlDetails;
    @BindView(R.id.topBar_activity_allMember)
    Toolbar topBarActivityAllMember;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.radioButton)
    RadioButton radioButton;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.edt_taitou)
    EditText edtTaitou;
    @BindView(R.id.edt_shuihao)
    EditText edtShuihao;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_weixin_authorization)
    TextView tvWeixinAuthorization;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    @BindView(R.id.tv_zhifubao_authorization)
    TextView tvZhifubaoAuthorization;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    ApplyInvoicingPresenter mPresenter;
    @BindView(R.id.tv_personal)
    EditText tvPersonal;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_tfn)
    LinearLayout llTfn;
    @BindView(R.id.tv_gengduo)
    TextView tvGengduo;
    @BindView(R.id.rl_gengduo)
    RelativeLayout rlGengduo;
    @BindView(R.id.tv_zhang)
    TextView tvZhang;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    /**
     * 1 for radioButton and 2 for radioButton2. It stays null until initView finds radioButton
     * checked or the group changes, and it is sent unchanged as "titleType".
     */
    Integer titleType = null;
    CourseInvoiceActivity mCourseInvoice = new CourseInvoiceActivity();
    /**
     * The order being invoiced, read again from the "mEntity" extra on every onResume. It supplies
     * orderId, category, the amount shown and the extras for the details screen.
     */
    InvoiceCheckEntity mEntity;
    /**
     * Set by initValue from how many extra groups are filled in. It starts at 0, and initValue
     * only ever assigns 1, 2 or 3 to it.
     */
    int inex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_invoicing;
    }

    @Override
    protected void initData() {

    }

    /**
     * The presenter is created here, before any listener can fire. If the layout starts with
     * radioButton checked, the type 1 panels are shown without clearing any fields.
     */
    @Override
    protected void initView() {

        mPresenter = new ApplyInvoicingPresenter(this, new ApplyInvoicingModel());
        if (radioButton.isChecked()) {
            llTfn.setVisibility(View.VISIBLE);
            rlGengduo.setVisibility(View.VISIBLE);
            llPersonal.setVisibility(View.GONE);
            titleType = 1;
        }
        tvButton.setText("提交");
    }


    /**
     * Counts the filled groups: company needs name, phone and address; bank needs bank and
     * account; remark counts on its own. The later checks overwrite the earlier ones, so the
     * largest match wins. For example, with bank, account and remark filled but no address, the
     * bank-plus-remark check sets 2.
     */
    private void initValue() {

        if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(addes)) {
            inex = 1;
        }
        if (!TextUtils.isEmpty(bank) && !TextUtils.isEmpty(account)) {
            inex = 1;
        }
        if (!TextUtils.isEmpty(remark)) {
            inex = 1;
        }
        if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(addes)
                && !TextUtils.isEmpty(bank) && !TextUtils.isEmpty(account)) {
            inex = 2;
        }
        if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(addes)
                && !TextUtils.isEmpty(remark)) {
            inex = 2;
        }
        if (!TextUtils.isEmpty(bank) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(remark)) {
            inex = 2;
        }
        if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(addes)
                && !TextUtils.isEmpty(bank) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(remark)) {
            inex = 3;
        }
        // The label always takes the "共3项 已填写N项" form, for example 已填写2项 when two groups are
        // complete.
        tvGengduo.setText(TextUtils.isEmpty(String.valueOf(inex)) ? "" : "共3项 已填写" + inex + "项");

    }

    @Override
    protected void bindListener() {

        llBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AppUtils.isFastClick reports true, the tap is dropped, so a quick double
                // tap does not open the extras screen twice.
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, MoreContentInvoiceActivity.class);
                // Extras returned earlier are sent back in a "bundle" extra under "gaofushuai",
                // the same keys that onActivityResult reads.
                if (null != moreBean) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("gaofushuai", moreBean);
                    intent.putExtra("bundle", bundle);
                }
                startActivityForResult(intent, REQUES_CODE);
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Without a connection the listener returns early, so the panels, titleType and
                // the fields stay as they were.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                // Both cases clear the title, tax number, email and phone so that input from one
                // type does not carry into the other. The company extras held in fields are kept.
                switch (i) {
                    case R.id.radioButton:
                        llTfn.setVisibility(View.VISIBLE);
                        rlGengduo.setVisibility(View.VISIBLE);
                        llPersonal.setVisibility(View.GONE);
                        titleType = 1;
                        edtTaitou.setText("");
                        edtShuihao.setText("");
                        tvEmail.setText("");
                        tvPersonal.setText("");
                        break;
                    case R.id.radioButton2:
                        llTfn.setVisibility(View.GONE);
                        rlGengduo.setVisibility(View.GONE);
                        llPersonal.setVisibility(View.VISIBLE);
                        titleType = 2;
                        edtTaitou.setText("");
                        edtShuihao.setText("");
                        tvEmail.setText("");
                        tvPersonal.setText("");
                        break;
                }
            }
        });


        rlDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEntity.getId();
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Hands the order's id, title and total price to the details screen under
                // invoiceId, name and total_price.
                Intent mIntent = new Intent(ApplyInvoicingActivity.this, InvoiceDetailsActivity.class);
                mIntent.putExtra("invoiceId", mEntity.getId());
                mIntent.putExtra("name", mEntity.getTitle());
                mIntent.putExtra("total_price", mEntity.getTotal_price());
                startActivity(mIntent);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so recounting here makes the label
        // show extras that just came back.
        mEntity = (InvoiceCheckEntity) getIntent().getSerializableExtra("mEntity");
        initValue();
        tvApplyInvoicingSum.setText(TextUtils.isEmpty(String.valueOf(mEntity.getTotal_price())) ? "" : String.valueOf(mEntity.getTotal_price()));

        // The listener is replaced on each resume. Type 2 goes to initSubmit1 and type 1 to
        // initSubmit2, and any other value sends nothing.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleType == 2) {
                    initSubmit1();
                } else if (titleType == 1) {
                    initSubmit2();
                }
            }
        });
    }

    /**
     * Builds the type 1 request. It checks the title, then the tax number, then the email; the
     * first failure shows a toast and returns without sending anything. The six company extras are
     * added as they are, including any that are still null.
     */
    private void initSubmit2() {
        Map<String, Object> map = new HashMap();
        if (null != mEntity) {
            map.put("orderId", mEntity.getId());
            map.put("category", mEntity.getGoods_type());
        }
        map.put("titleType", titleType);
        String trim = edtTaitou.getText().toString().trim();//发票抬头
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort(context, "请输入发票抬头");
            return;
        }
        map.put("title", trim);
        String trim1 = edtShuihao.getText().toString().trim();//税号
        if (TextUtils.isEmpty(trim1)) {
            ToastUtils.showShort(context, "请输入税号");
            return;
        }
        map.put("taxNum", trim1);
        map.put("companyName", companyName);
        map.put("companyPhone", phone);
        map.put("companyAddress", addes);
        map.put("bankName", bank);
        map.put("bankAccount", account);
        map.put("remark", remark);
        String trim2 = tvEmail.getText().toString().trim();//电子邮箱
        if (!TextUtils.isEmpty(trim2)) {
            if (RegexUtils.isEmails(trim2)) {
                map.put("email", trim2);
            } else {
                ToastUtils.showShort(context, "请输入正确的电子邮箱");
                return;
            }
        } else {
            ToastUtils.showShort(context, "请输入电子邮箱");
            return;
        }
        // The account id comes from shared preferences, and -1 is used when none was stored.
        map.put("normalAccountId", (Integer) SharedPreferencesUtils.get(context, "accountId", Integer.valueOf(-1)));
        LodDialogClass.showCustomCircleProgressDialog(context);
        // The progress dialog stays open and llSubmit stays unclickable until the presenter
        // answers; both are undone in the success and error callbacks.
        llSubmit.setClickable(false);
        mPresenter.invoiceRecord(map);

    }

    /**
     * Builds the type 2 request: a title, then a phone that must pass checkPhone or checkMobile,
     * then an email. An empty phone gets the same format message as an invalid one.
     */
    private void initSubmit1() {
        Map<String, Object> map = new HashMap();
        if (null != mEntity) {
            map.put("orderId", mEntity.getId());
            map.put("category", mEntity.getGoods_type());
        }
        map.put("titleType", titleType);
        String trim = edtTaitou.getText().toString().trim();//发票抬头
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort(context, "请输入发票抬头");
            return;
        }
        map.put("title", trim);
        String trim1 = tvPersonal.getText().toString().trim();//联系电话
        if (!TextUtils.isEmpty(trim1)) {
            //验证手机号码是否正确
            if (RegexUtils.checkPhone(trim1) || RegexUtils.checkMobile(trim1)) {

            } else {
                Toast.makeText(context, "联系电话格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(context, "联系电话格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put("phone", trim1);
        String trim2 = tvEmail.getText().toString().trim();//电子邮箱
        if (!TextUtils.isEmpty(trim2)) {
            if (RegexUtils.isEmails(trim2)) {
                map.put("email", trim2);
            } else {
                ToastUtils.showShort(context, "请输入正确的电子邮箱");
                return;
            }
        } else {
            ToastUtils.showShort(context, "请输入电子邮箱");
            return;
        }
        map.put("normalAccountId", (Integer) SharedPreferencesUtils.get(context, "accountId", Integer.valueOf(-1)));
        LodDialogClass.showCustomCircleProgressDialog(context);
        llSubmit.setClickable(false);
        mPresenter.invoiceRecord(map);

    }


    @Override
    public void invoiceRecordSeccuss(JSONObject mBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, "开票申请已提交,请耐心等待");
        llSubmit.setClickable(true);
        CourseInvoiceActivity.sCourseInvoiceActivity.finish();
        finish();
    }


    @Override
    public void invoiceRecordError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        llSubmit.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Marks the result from the extras screen, so that onActivityResult ignores results from other
     * requests.
     */
    private static int REQUES_CODE = 0x1;
    /**
     * The last extras returned, kept so that they can be sent back to the extras screen the next
     * time it opens.
     */
    MoreContentBean moreBean;//更多的信息
    String companyName;//单位名称
    String phone;//公司电话
    String addes;//公司地址
    String bank;//开户银行
    String account;//开户账号
    String remark;//备注信息

    /**
     * Stores the returned bean and unpacks its six values into the fields that initValue counts
     * and initSubmit2 sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUES_CODE && data != null && data.getBundleExtra("bundle") != null) {
            // Any result for this code that carries a bundle is read; a back press without data is
            // ignored.
            Bundle bundle = data.getBundleExtra("bundle");
            MoreContentBean parcelable = bundle.getParcelable("gaofushuai");
            moreBean = parcelable;
            companyName = parcelable.getCompanyName();//单位名称
            phone = parcelable.getCompanyPhone();//公司电话
            addes = parcelable.getCompanyAddress();//公司地址
            bank = parcelable.getBankName();//开户银行
            account = parcelable.getBankAccount();//开户账号
            remark = parcelable.getRemark();//备注信息
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
