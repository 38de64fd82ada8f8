/*
 * Shows a vertical RecyclerView whose rows come from MatchLiaoQiuAdapter fed with the integers 0
 * to 19, built in initView. The adapter created there is then read by bindListener, so initView
 * has to run before bindListener.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.match.adapter.MatchLiaoQiuAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchLiaoQiuFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.lv_all_comments)
    RecyclerView lvAllComments;
    @BindView(R.id.ed_ed_news_detalis)
    EditText edEdNewsDetalis;
    @BindView(R.id.iv_match_evaluate)
    ImageView ivMatchEvaluate;
    @BindView(R.id.rela)
    LinearLayout rela;


    MatchLiaoQiuAdapter mQiuAdapter;

    List<Integer> mIntegers;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_liao_qiu;
    }

    @Override
    protected void initView(View view) {

        mIntegers=new ArrayList<>();
        // Twenty entries, 0 through 19, one per row.
        for (int i = 0; i < 20; i++) {
            mIntegers.add(i);
        }

        // Vertical and not reversed, so the row for 0 sits at the top; the layout manager is
        // attached before the adapter.
        lvAllComments.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mQiuAdapter = new MatchLiaoQiuAdapter(mIntegers);
        lvAllComments.setAdapter(mQiuAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

        // Throws NullPointerException if mQiuAdapter was not yet created by initView.
        mQiuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
