/*
 * Connects a ProfilerAdapter.MyViewHolder to its row view. The constructor finds six views by id
 * and stores each one in the holder field of the same name, and unbind clears them again.
 * ButterKnife.bind in the holder finds this class by the holder's nested class name plus
 * _ViewBinding, so renaming either one breaks the lookup.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class ProfilerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfilerAdapter.MyViewHolder target;

  public ProfilerAdapter$MyViewHolder_ViewBinding(ProfilerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked; a missing view or a view of the wrong type fails
    // with an error naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvContactPhone'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.ivPicUrl = Utils.findRequiredViewAsType(source, R.id.iv_picUrl, "field 'ivPicUrl'", RadiuImageView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilerAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvContactPhone = null;
    target.tvPlace = null;
    target.ivPicUrl = null;
    target.tvContacts = null;
  }
}
