/*
 * Edits optional invoice details and hands them back to the calling screen: company name, phone,
 * address, bank, account and a remark of at most 50 characters. initData creates the shared
 * MoreContentBean, fills the fields from the Parcelable the caller passed, and copies the field
 * contents into the bean. TextWatchers then mirror each edit into that same bean. The back arrow,
 * the confirm button and the key handler each return the bean under key "gaofushuai" inside extra
 * "bundle" with result code 1, the same shape the screen reads on entry.
 */
package com.talvitra.future_star.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MoreContentBean;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 更多内容主页面
 */
public class MoreContentInvoiceActivity extends BaseViewActivity {


    @BindView(R.id.topBar_activity_allMember)
    Toolbar topBarActivityAllMember;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_addes)
    EditText edtAddes;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.ll_back_arraw)
    RelativeLayout llBackArraw;
    @BindView(R.id.rl_bank)
    LinearLayout rlBank;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    String companyName, phone, addes, bank, account, remark;
    /**
     * This is the single bean that the watchers write to and that each exit path returns. It stays
     * null until initData creates it.
     */
    MoreContentBean mBean;
    List<Map<String, Object>> mapList = new ArrayList<>();
    /**
     * Sets the upper limit on the remark length. It is used both in the "n/50" counter and as the
     * point where extra text is cut off.
     */
    private int maxNumber = 50;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_content_invoice;
    }

    @Override
    protected void initView() {
        tvButton.setText("确定");
    }

    @Override
    protected void initData() {

        mBean = new MoreContentBean();
        Intent intent = this.getIntent();

        // The caller's bean is optional. With no bundle or no "gaofushuai" entry, each field keeps
        // its layout default.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            MoreContentBean beanList = bundle.getParcelable("gaofushuai");
            if (beanList != null) {
                if (!TextUtils.isEmpty(beanList.getCompanyName())) {
                    edtCompanyName.setText(beanList.getCompanyName());
                }

                if (!TextUtils.isEmpty(beanList.getCompanyPhone())) {
                    // A stored phone is shown only when it passes the mobile or the landline
                    // check. Otherwise the field stays blank and a toast asks for it to be entered
                    // again.
                    if (RegexUtils.checkMobile(beanList.getCompanyPhone()) || RegexUtils.checkPhone(beanList.getCompanyPhone())) {
                        edtPhone.setText(beanList.getCompanyPhone());
                    } else {
                        ToastUtils.showShort(this, "注册电话,请重新填写");
                    }
                }
                if (!TextUtils.isEmpty(beanList.getCompanyAddress())) {
                    edtAddes.setText(beanList.getCompanyAddress());
                }
                if (!TextUtils.isEmpty(beanList.getBankName())) {
                    tvBank.setText(beanList.getBankName());
                }
                if (!TextUtils.isEmpty(beanList.getBankAccount())) {
                    edtAccount.setText(beanList.getBankAccount());
                }
                if (!TextUtils.isEmpty(beanList.getRemark())) {
                    edtRemark.setText(beanList.getRemark());
                    // Sets the counter from the loaded remark, for example a 12-character remark
                    // shows "12/50".
                    tvWordCount.setText(edtRemark.getText().toString().length() + "/" + maxNumber);
                }
            }
        }

        // Copies what the fields now hold into the new bean, so a screen left untouched still
        // returns the caller's values. An empty field leaves the matching bean property unset.
        String companyName = edtCompanyName.getText().toString();
        if (companyName != null && !companyName.isEmpty()) {
            mBean.setCompanyName(companyName);
        }
        String phone = edtPhone.getText().toString();
        if (!TextUtils.isEmpty(phone) && (RegexUtils.checkPhone(phone) || RegexUtils.checkMobile(phone))) {
            mBean.setCompanyPhone(phone);
        }
        String addes = edtAddes.getText().toString();
        if (addes != null && !addes.isEmpty()) {
            mBean.setCompanyAddress(addes);
        }
        String bank = tvBank.getText().toString();
        if (bank != null && !bank.isEmpty()) {
            mBean.setBankName(bank);
        }
        String account = edtAccount.getText().toString();
        if (account != null && !account.isEmpty()) {
            // The account is copied only when it is shorter than 11 characters. A 10-digit value
            // is stored, but a 16-digit one is not stored at this point; the account watcher still
            // stores whatever is typed later.
            if (account.length() < 11 && account.length() < 20) {
                mBean.setBankAccount(account);
            }
        }
        String remark = edtRemark.getText().toString();
        if (remark != null && !remark.isEmpty()) {
            mBean.setRemark(remark);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Watches the remark both to update the character counter and to enforce the 50-character
        // cap.
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here s is the text before the edit, so this shows the old length.
                // afterTextChanged then replaces it with the new length.
                if (s.length() > 0 && s.length() <= maxNumber) {
                    tvWordCount.setText(s.length() + "/" + maxNumber);
                    mBean.setRemark(edtRemark.getText().toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts off anything past maxNumber. Deleting from the Editable calls this watcher
                // again, and that nested call sees exactly 50 characters and takes the else
                // branch. For example, a paste that makes 53 characters shows the toast, cuts the
                // text to 50, then shows "50/50" and stores the shortened remark.
                if (s.length() > maxNumber) {
                    ToastUtil.show("不能超过五十个字,请重新输入");
                    //删除多余内容
                    s.delete(maxNumber, s.length());

                } else {
                    tvWordCount.setText(s.length() + "/" + maxNumber);
                    mBean.setRemark(s.toString());
                }
            }

        });
    }

    @Override
    protected void bindListener() {
        // Returns the bean as it stands with result code 1 and closes the screen, without checking
        // the phone.
        llBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putParcelable("gaofushuai", mBean);
                intent.putExtra("bundle", bundle);
                setResult(1, intent);
                finish();
            }
        });
        // Each field watcher writes the old text before the edit and the new text after it, so the
        // bean ends up with the field's current content.
        edtCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBean.setCompanyName(edtCompanyName.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBean.setCompanyName(s.toString());

            }

        });
        // The phone is stored unchecked on each edit. It is validated only when the confirm button
        // is pressed.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBean.setCompanyPhone(edtPhone.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBean.setCompanyPhone(s.toString());
            }

        });
        edtAddes.addTextChangedListener(new TextWatcher() {
            @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBean.setCompanyAddress(edtAddes.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBean.setCompanyAddress(s.toString());
            }

        });
        // Mirrors the bank name into the bean and logs each new value.
        tvBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBean.setBankName(tvBank.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.e("监控数据变化" + s.toString());
                mBean.setBankName(s.toString());
            }

        });
        // The account is stored from onTextChanged, where the field already holds the new text,
        // and again from afterTextChanged.
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBean.setBankAccount(edtAccount.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBean.setBankAccount(s.toString());
            }

        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDecide();
            }
        });
    }

    /**
     * Handles the confirm button. The result is set before validation, so it is already in place
     * when finish runs. An empty phone does nothing: there is no toast and the screen stays open.
     * A phone that fails both checks shows a toast and also stays open, so only a valid phone
     * closes the screen here.
     */
    private void initDecide() {

        String phone = edtPhone.getText().toString();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gaofushuai", mBean);
        intent.putExtra("bundle", bundle);
        setResult(1, intent);
        if (!TextUtils.isEmpty(phone)) {
            if (RegexUtils.checkPhone(phone) || RegexUtils.checkMobile(phone)) {
                finish();
            } else {
                ToastUtils.showShort(this, "注册联系方式有误,请检查后重新填写");
            }
        }
    }

    /**
     * Any key event is treated as leaving the screen. The bean is returned with result code 1 and
     * the activity finishes, and then the key is still passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gaofushuai", mBean);
        intent.putExtra("bundle", bundle);
        setResult(1, intent);
        finish();

        return super.onKeyDown(keyCode, event);
    }
}
