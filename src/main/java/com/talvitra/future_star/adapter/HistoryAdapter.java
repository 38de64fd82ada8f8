/*
 * Lists HistoryEntity items in the item_history_around layout, showing each item's name.
 */
package com.talvitra.future_star.adapter;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.HistoryEntity;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity, BaseViewHolder> {


    public HistoryAdapter(List<HistoryEntity> data) {
        super(R.layout.item_history_around, data);
    }

    public HistoryAdapter() {
        super(R.layout.item_history_around);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryEntity o) {
        // Only the name is bound; a holder reused for another row gets its text replaced.
        baseViewHolder.setText(R.id.item_tv_around_name, o.getName());
    }
}
