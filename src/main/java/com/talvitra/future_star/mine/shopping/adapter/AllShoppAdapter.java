/*
 * Grid adapter that fills each shop item cell from a string map with a title, a lowest price and a
 * cover image. BaseQuickAdapter inflates item_all_shopping for each row and passes the holder and
 * the row's map to convert. The holder's views are bound by ButterKnife in its constructor.
 */
package com.talvitra.future_star.mine.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.HashMap;
import java.util.List;

public class AllShoppAdapter extends BaseQuickAdapter<HashMap<String, String>, AllShoppAdapter.ChannelMadeViewHolder> {


    public AllShoppAdapter(List<HashMap<String, String>> mList) {
        super(R.layout.item_all_shopping, mList);
    }


    @Override
    protected void convert(ChannelMadeViewHolder holder, HashMap<String, String> hashMap) {
        // A null row returns early, so the recycled cell keeps whatever it showed before.
        if (hashMap == null) {
            return;
        }
        holder.shoppingNameTv.setText(hashMap.get("title"));
        // Concatenating with an empty string turns a missing minPrice into the text "null" rather
        // than throwing.
        holder.shoppingSum.setText(""+hashMap.get("minPrice"));

        // The cover value is appended to a fixed resource host to form the full image address.
        String url = "http://res.sportsapp.example/res/"+ hashMap.get("cover");
        ImageUtils.loadNormalCompetitionImage(mContext,url,holder.shoppingIv);

    }

    public class ChannelMadeViewHolder extends BaseViewHolder {
        @BindView(R.id.shopping_iv)
        ImageView shoppingIv;
        @BindView(R.id.shopping_name_tv)
        TextView shoppingNameTv;
        @BindView(R.id.shopping_sum)
        TextView shoppingSum;

        public ChannelMadeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
