/*
 * Lists the gifts of a course entity, one row each, showing the gift's name and its price after a
 * yuan sign.
 */
package com.talvitra.future_star.adapter;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.CourseEntity;

import java.util.List;

/**
 * @describe 赠品名称与价格列表
 */
public class MultiItemPopupWindowOrderAdapter extends BaseQuickAdapter<CourseEntity.GiftsBean, BaseViewHolder> {


    private boolean hasMessage;

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public MultiItemPopupWindowOrderAdapter(List<CourseEntity.GiftsBean> data) {
        super(R.layout.item_title_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseEntity.GiftsBean s) {
        baseViewHolder.setText(R.id.item_title_name, s.getName());
        // The price is joined to the sign as given, with no formatting added; for example a price
        // of 30 shows as ￥30.
        baseViewHolder.setText(R.id.item_title_count, "￥" + s.getPrice());

    }


}
