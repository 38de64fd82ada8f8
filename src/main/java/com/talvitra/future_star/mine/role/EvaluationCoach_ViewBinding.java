/*
 * Butter Knife binding for EvaluationCoach: the two-argument constructor looks up six views by id
 * under source and assigns them to the activity's fields, and unbind nulls those fields. The
 * one-argument constructor uses the window's decor view as that root. findRequiredViewAsType fails
 * when a view is missing or has another type, so the layout and the field types must match.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RatingBar;
import com.talvitra.future_star.view.TopTitleBar;
import com.google.android.flexbox.FlexboxLayout;

public class EvaluationCoach_ViewBinding implements Unbinder {
  private EvaluationCoach target;

  public EvaluationCoach_ViewBinding(EvaluationCoach target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationCoach_ViewBinding(EvaluationCoach target, View source) {
    this.target = target;

    // The fields are written directly here, so they must not be private.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.fblContent = Utils.findRequiredViewAsType(source, R.id.fbl_content, "field 'fblContent'", FlexboxLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.edtEvaluate = Utils.findRequiredViewAsType(source, R.id.edt_evaluate, "field 'edtEvaluate'", EditText.class);
  }

  @Override
  public void unbind() {
    EvaluationCoach target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.ratingBar = null;
    target.fblContent = null;
    target.llStatus = null;
    target.llEvaluate = null;
    target.edtEvaluate = null;
  }
}
