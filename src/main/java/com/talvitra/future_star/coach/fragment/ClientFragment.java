/*
 * Supplies the fragment_client layout to its base fragment and adds no behaviour of its own.
 */
package com.talvitra.future_star.coach.fragment;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseMainFragmnet;

public class ClientFragment extends BaseMainFragmnet {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client;
    }

}
