/*
 * Shows each string of the list as one row of the item_match_live_definition layout, setting it as
 * the text of tv_item_matchLive_definition; nothing else in the row is set.
 */
package com.talvitra.future_star.match.view;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class MatchLiveDefinitionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MatchLiveDefinitionAdapter(List<String> data) {
        super(R.layout.item_match_live_definition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_matchLive_definition, item);
    }
}
