/*
 * Looks up the six views of a medal row by ID in the given item view and stores them in the
 * holder's fields, so convert can reach them without repeated lookups; unbind drops all six
 * references and forgets the holder.
 */
package com.talvitra.future_star.mine.ccie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CcieMedalAdapter$MedalViewHolder_ViewBinding implements Unbinder {
  private CcieMedalAdapter.MedalViewHolder target;

  public CcieMedalAdapter$MedalViewHolder_ViewBinding(CcieMedalAdapter.MedalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row layout or the view has another class, so
    // every bound ID must exist there.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    CcieMedalAdapter.MedalViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGrade = null;
    target.tvApply = null;
    target.ivPhoto = null;
    target.tvPlace = null;
    target.tvScore = null;
  }
}
