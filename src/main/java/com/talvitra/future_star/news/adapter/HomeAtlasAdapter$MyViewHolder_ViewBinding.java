/*
 * Binds the atlas view holder's single image field to the iv_atlas view found in the item view,
 * and clears that field again on unbind.
 */
package com.talvitra.future_star.news.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class HomeAtlasAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeAtlasAdapter.MyViewHolder target;

  public HomeAtlasAdapter$MyViewHolder_ViewBinding(HomeAtlasAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivAtlas = Utils.findRequiredViewAsType(source, R.id.iv_atlas, "field 'ivAtlas'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAtlasAdapter.MyViewHolder target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAtlas = null;
  }
}
