/*
 * Connects a ProfilerScoreAdapter.MyViewHolder to its row. The constructor looks up six required
 * views, five text views and the row's LinearLayout, and stores them in the holder, and unbind
 * sets them back to null. ButterKnife.bind finds this class by the holder's nested name plus
 * _ViewBinding.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ProfilerScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfilerScoreAdapter.MyViewHolder target;

  public ProfilerScoreAdapter$MyViewHolder_ViewBinding(ProfilerScoreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCcie = Utils.findRequiredViewAsType(source, R.id.tv_ccie, "field 'tvCcie'", TextView.class);
    // llResults is the row container whose background onBindViewHolder alternates, so this lookup
    // must succeed for every row.
    target.llResults = Utils.findRequiredViewAsType(source, R.id.ll_results, "field 'llResults'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfilerScoreAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvCode = null;
    target.tvGrade = null;
    target.tvCcie = null;
    target.llResults = null;
  }
}
