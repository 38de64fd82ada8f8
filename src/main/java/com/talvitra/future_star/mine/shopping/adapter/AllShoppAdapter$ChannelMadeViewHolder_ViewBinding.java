/*
 * Binds the three views of an AllShoppAdapter.ChannelMadeViewHolder from its item layout and
 * clears them again. The constructor looks each view up by id in source and assigns it to the
 * holder's field, failing with the quoted field name when a view is missing or has the wrong type.
 * unbind nulls the same fields and may run only once, since a second call finds target already
 * null and throws.
 */
package com.talvitra.future_star.mine.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class AllShoppAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private AllShoppAdapter.ChannelMadeViewHolder target;

  public AllShoppAdapter$ChannelMadeViewHolder_ViewBinding(AllShoppAdapter.ChannelMadeViewHolder target,
      View source) {
    this.target = target;

    target.shoppingIv = Utils.findRequiredViewAsType(source, R.id.shopping_iv, "field 'shoppingIv'", ImageView.class);
    target.shoppingNameTv = Utils.findRequiredViewAsType(source, R.id.shopping_name_tv, "field 'shoppingNameTv'", TextView.class);
    target.shoppingSum = Utils.findRequiredViewAsType(source, R.id.shopping_sum, "field 'shoppingSum'", TextView.class);
  }

  @Override
  public void unbind() {
    AllShoppAdapter.ChannelMadeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingIv = null;
    target.shoppingNameTv = null;
    target.shoppingSum = null;
  }
}
