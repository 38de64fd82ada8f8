/*
 * Connects a ResultsBulletinAdapter.ResultsBulletinViewHolder to its row. The constructor finds
 * five required text views by id and type and stores them in the holder's fields, and unbind
 * clears the link and the fields. ButterKnife.bind finds this class by the holder's nested name
 * with _ViewBinding appended.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ResultsBulletinAdapter$ResultsBulletinViewHolder_ViewBinding implements Unbinder {
  private ResultsBulletinAdapter.ResultsBulletinViewHolder target;

  public ResultsBulletinAdapter$ResultsBulletinViewHolder_ViewBinding(
      ResultsBulletinAdapter.ResultsBulletinViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCcie = Utils.findRequiredViewAsType(source, R.id.tv_ccie, "field 'tvCcie'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultsBulletinAdapter.ResultsBulletinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw the already-cleared error.
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvCode = null;
    target.tvGrade = null;
    target.tvCcie = null;
  }
}
