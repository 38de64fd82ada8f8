/*
 * Serves as the invoice hub screen: it inflates activity_main_invoice, titles the top bar with a
 * back button, and sends three rows to the course-invoice, billing-record and help screens. The
 * @BindView fields are filled by MainInvoiceActivity_ViewBinding from the layout ids, so they must
 * be bound before initView or bindListener use them. Each row's click runs the same two guards
 * before it starts its screen.
 */
package com.talvitra.future_star.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 我的发票主页面
 */
public class MainInvoiceActivity extends BaseViewActivity {


    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_waiting_invoice)
    RelativeLayout rlWaitingInvoice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_invoice;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("我的发票");
    }

    @Override
    protected void bindListener() {
        // Opens CourseInvoiceActivity. A click is dropped when AppUtils.isFastClick returns true,
        // which keeps rapid taps from stacking several copies of the next screen. With no
        // connection the user gets a network-unavailable toast and stays on this screen.
        rlWaitingInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络不可用,请检查网络");
                    return;
                }
                Intent intent = new Intent(MainInvoiceActivity.this, CourseInvoiceActivity.class);
                startActivity(intent);

            }

        });

        // Uses the same fast-click and connectivity guards as the waiting-invoice row, then opens
        // BillingRecordActivity.
        rlHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络不可用,请检查网络");
                    return;
                }
                Intent intent = new Intent(MainInvoiceActivity.this, BillingRecordActivity.class);
                startActivity(intent);
            }
        });

        // Opens PrivacyAgreementActivity, which is titled as the invoicing help page. It sits
        // behind the same fast-click and connectivity checks as the other rows.
        rlHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络不可用,请检查网络");
                    return;
                }
                Intent intent = new Intent(MainInvoiceActivity.this, PrivacyAgreementActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Nothing is loaded here, because the screen only offers navigation.
     */
    @Override
    protected void initData() {

    }

}
