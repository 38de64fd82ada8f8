/*
 * Wires the four view fields of the teacher certification item holder to views in the item layout
 * by resource id, and clears them again on unbind. The constructor fills all fields in one pass.
 * unbind nulls them and the stored holder, so it can run only once.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RoundAngleImageView;

public class ClubDetailsHorizontalAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private ClubDetailsHorizontalAdapter.ChannelMadeViewHolder target;

  public ClubDetailsHorizontalAdapter$ChannelMadeViewHolder_ViewBinding(
      ClubDetailsHorizontalAdapter.ChannelMadeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // The view under this id must be a LinearLayout, and the one below must be a
    // RoundAngleImageView, or the lookup throws.
    target.llClubTeacherCertification = Utils.findRequiredViewAsType(source, R.id.ll_club_teacher_certification, "field 'llClubTeacherCertification'", LinearLayout.class);
    target.ivClubTeacherCertification = Utils.findRequiredViewAsType(source, R.id.iv_club_teacher_certification, "field 'ivClubTeacherCertification'", RoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    ClubDetailsHorizontalAdapter.ChannelMadeViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGrade = null;
    target.llClubTeacherCertification = null;
    target.ivClubTeacherCertification = null;
  }
}
