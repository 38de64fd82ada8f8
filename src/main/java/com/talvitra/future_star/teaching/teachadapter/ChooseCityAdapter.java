/*
 * Shows a list of City items, one row each, with the city name. At the start of each letter group
 * the row also shows a heading with the first letter of its pinyin. The caller supplies the group
 * start positions through setPositions, and row 0 always gets a heading.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.City;

import java.util.List;

public class ChooseCityAdapter extends BaseQuickAdapter<City, ChooseCityAdapter.ChooseCityViewHolder> {



    public ChooseCityAdapter(List<City> mData) {
        super(R.layout.item_choose_city, mData);
    }

    /**
     * Positions in mData that begin a new letter group; null means only the first row shows a
     * heading.
     */
    private List<Integer> positions;

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }

    @Override
    protected void convert(ChooseCityViewHolder holder, City city) {
        holder.tvItemChooseCityCityName.setText(city.getName());
        // The position comes from indexOf on mData, which finds the first element equal to city,
        // and not from the holder's adapter position.
        int index = mData.indexOf(city);
        if (index == 0) {
            holder.tvItemChooseCityWords.setVisibility(View.VISIBLE);
            // The heading is the first pinyin character upper-cased, e.g. pinyin "beijing" gives
            // "B"; this requires a non-empty pinyin.
            holder.tvItemChooseCityWords.setText(city.getPinyin().substring(0, 1).toUpperCase());
        } else {
            if (positions != null && positions.contains(index)) {
                holder.tvItemChooseCityWords.setVisibility(View.VISIBLE);
                holder.tvItemChooseCityWords.setText(city.getPinyin().substring(0, 1).toUpperCase());
            } else {
                // GONE rather than INVISIBLE removes the heading's space, and setting it here also
                // clears a heading left on a recycled row.
                holder.tvItemChooseCityWords.setVisibility(View.GONE);
            }
        }
    }

    public static class ChooseCityViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_itemChooseCity_words)
        TextView tvItemChooseCityWords;
        @BindView(R.id.tv_itemChooseCity_cityName)
        TextView tvItemChooseCityCityName;
        @BindView(R.id.view_itemChooseCity_bottomLine)
        View viewItemChooseCityBottomLine;

        public ChooseCityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
