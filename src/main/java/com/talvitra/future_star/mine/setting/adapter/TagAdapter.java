/*
 * Binds each String of the list to a tag_item row through the BaseQuickAdapter base, which hands
 * convert each item together with its row helper.
 */
package com.talvitra.future_star.mine.setting.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagAdapter(List<String> list) {
        super(R.layout.tag_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView mTvUnderGo = helper.getView(R.id.tv_undergo);
        // A null or empty string leaves the row's text untouched and registers no click on
        // iv_undergo.
        if (!TextUtils.isEmpty(item)) {
            mTvUnderGo.setText(item);
            helper.addOnClickListener(R.id.iv_undergo);
        }
    }
}
