/*
 * Shows the gifts of an order entity in the same row layout as the course gift list, one row each,
 * with the gift name and its yuan-prefixed price.
 */
package com.talvitra.future_star.adapter;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.MyOrderInfoEntity;

import java.util.List;

/**
 * @describe 赠品名称与价格列表
 */
public class MyOrderPopupWindowOrderAdapter extends BaseQuickAdapter<MyOrderInfoEntity.GiftsBean, BaseViewHolder> {


    private boolean hasMessage;

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public MyOrderPopupWindowOrderAdapter(List<MyOrderInfoEntity.GiftsBean> data) {
        super(R.layout.item_title_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyOrderInfoEntity.GiftsBean s) {
        baseViewHolder.setText(R.id.item_title_name, s.getName());
        // The price text is the yuan sign plus the price's string form, unchanged; for example
        // 12.5 shows as ￥12.5.
        baseViewHolder.setText(R.id.item_title_count, "￥" + s.getPrice());

    }


}
