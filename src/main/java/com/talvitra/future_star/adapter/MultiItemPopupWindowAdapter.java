/*
 * Shows a list of strings in a popup item layout and displays a message marker on the first row
 * only while hasMessage is set.
 */
package com.talvitra.future_star.adapter;

import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

/**
 * @describe 控制第一项消息红点显示的adapter
 */
public class MultiItemPopupWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Read on each convert; setHasMessage only stores the flag, so rows already on screen change
     * at their next bind.
     */
    private boolean hasMessage;

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public MultiItemPopupWindowAdapter(List<String> data) {
        super(R.layout.item_popuwind, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.item_title, s);
        View item_message = baseViewHolder.getView(R.id.iv_item_message);
        // Both branches set visibility because rows are recycled; without the else a reused row
        // could keep a visible marker.
        if (hasMessage&&baseViewHolder.getLayoutPosition()==0){
            item_message.setVisibility(View.VISIBLE);
        }else {
            item_message.setVisibility(View.GONE);
        }

    }


}
