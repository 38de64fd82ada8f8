/*
 * Shows the chat tab of the match screen. initView fills a vertical list with twenty numbered rows
 * through MatchLiaoQiuAdapter. bindListener then attaches an empty row-child click listener to
 * that adapter.
 */
package com.talvitra.future_star.match;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

import java.util.ArrayList;
import java.util.List;

public class MatchLiaoQiuFragment extends BaseLazyFragmentPlus{


    /**
     * These four views are assigned by MatchLiaoQiuFragment_ViewBinding and must be in place
     * before initView runs.
     */
    RecyclerView lvAllComments;
    EditText edEdNewsDetalis;
    ImageView ivMatchEvaluate;
    LinearLayout rela;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_liao_qiu;
    }


    List<Integer> mIntegers;
    MatchLiaoQiuAdapter mQiuAdapter;

    @Override
    protected void initView(View view) {
        mIntegers = new ArrayList<>();
        // Item values 0 to 19; each becomes the number shown in its row.
        for (int i = 0; i < 20; i++) {
            mIntegers.add(i);
        }
        lvAllComments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mQiuAdapter=new MatchLiaoQiuAdapter(mIntegers);
        lvAllComments.setAdapter(mQiuAdapter);


    }

    @Override
    protected void bindListener() {
        // Relies on initView having created mQiuAdapter before this runs.
        mQiuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }

}
