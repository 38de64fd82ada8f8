/*
 * A fragment that uses the fragment_my_saiban_in layout and binds four views from it: an image, a
 * text view, a list and a pull-to-refresh scroll view. Its lifecycle hooks are empty, so no data
 * is loaded and no listeners are attached.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class MySaibanInFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.member_imaage_view)
    ImageView memberImaageView;
    @BindView(R.id.momber_text_view)
    TextView momberTextView;
    @BindView(R.id.recycler_iew)
    RecyclerView recyclerIew;
    @BindView(R.id.member_ptrs_view)
    PullToRefreshScrollView memberPtrsView;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_saiban_in;
    }

    /**
     * Empty, so the bound views keep whatever the layout sets for them.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void bindListener() {

    }
}
