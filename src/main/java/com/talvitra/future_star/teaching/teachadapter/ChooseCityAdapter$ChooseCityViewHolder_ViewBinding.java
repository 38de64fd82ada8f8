/*
 * Attaches a city-row holder to its views. The constructor looks up the letter heading, the city
 * name and the bottom divider in the row view by id and stores them in the holder's fields,
 * failing with an exception that names the field if one is missing. unbind clears the holder
 * reference first and then nulls the three fields, so a second unbind throws
 * IllegalStateException.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ChooseCityAdapter$ChooseCityViewHolder_ViewBinding implements Unbinder {
  private ChooseCityAdapter.ChooseCityViewHolder target;

  public ChooseCityAdapter$ChooseCityViewHolder_ViewBinding(
      ChooseCityAdapter.ChooseCityViewHolder target, View source) {
    this.target = target;

    target.tvItemChooseCityWords = Utils.findRequiredViewAsType(source, R.id.tv_itemChooseCity_words, "field 'tvItemChooseCityWords'", TextView.class);
    target.tvItemChooseCityCityName = Utils.findRequiredViewAsType(source, R.id.tv_itemChooseCity_cityName, "field 'tvItemChooseCityCityName'", TextView.class);
    target.viewItemChooseCityBottomLine = Utils.findRequiredView(source, R.id.view_itemChooseCity_bottomLine, "field 'viewItemChooseCityBottomLine'");
  }

  @Override
  public void unbind() {
    ChooseCityAdapter.ChooseCityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemChooseCityWords = null;
    target.tvItemChooseCityCityName = null;
    target.viewItemChooseCityBottomLine = null;
  }
}
