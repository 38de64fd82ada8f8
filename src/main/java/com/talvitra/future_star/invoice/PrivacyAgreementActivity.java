/*
 * Shows the invoicing help page. It inflates activity_privacy_agreement, sets the top bar's title
 * and turns on its back button, and it has no listeners or data to load.
 */
package com.talvitra.future_star.invoice;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.view.TopTitleBar;

public class PrivacyAgreementActivity extends BaseViewActivity {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;

    @Override
    protected void initView() {

        toolbar.setTitle("开票帮助");
        toolbar.setIsShowBac(true);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected void initData() {

    }
}
