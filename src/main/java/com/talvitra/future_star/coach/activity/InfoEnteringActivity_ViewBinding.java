/*
 * Connects InfoEnteringActivity to its layout by finding each form view under a root view and
 * writing it into the matching activity field. Clicks on tv_feaday, rl_role_sex and commit all go
 * to the activity's onClick, which tells them apart by view ID. Each click goes through a
 * debouncing listener that ignores a repeat tap arriving before the previous one is handled. The
 * three clickable views are kept in fields so unbind can remove their listeners, and unbind also
 * nulls every bound field in the activity. unbind can run only once, because a second call finds
 * target already null and throws.
 */
package com.talvitra.future_star.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class InfoEnteringActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private InfoEnteringActivity target;

  private View tvFeadayView;

  private View rlRoleSexView;

  private View commitView;

  @UiThread
  public InfoEnteringActivity_ViewBinding(InfoEnteringActivity target) {
    // Searches from the window's decor view, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEnteringActivity_ViewBinding(final InfoEnteringActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails straight away if its ID is absent or the view has another type,
    // so no bound field is left null after construction.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlRoleFeaday = Utils.findRequiredViewAsType(source, R.id.rl_role_feaday, "field 'rlRoleFeaday'", RelativeLayout.class);
    // tv_feaday is both a field and a click source, so one lookup is followed by a typed cast
    // rather than a second search.
    view = Utils.findRequiredView(source, R.id.tv_feaday, "field 'tvFeaday' and method 'onClick'");
    target.tvFeaday = Utils.castView(view, R.id.tv_feaday, "field 'tvFeaday'", TextView.class);
    tvFeadayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    target.tvTutelageName = Utils.findRequiredViewAsType(source, R.id.tv_tutelage_name, "field 'tvTutelageName'", TextView.class);
    target.tvTutelagePhone = Utils.findRequiredViewAsType(source, R.id.tv_tutelage_phone, "field 'tvTutelagePhone'", TextView.class);
    target.tvTutelageRelation = Utils.findRequiredViewAsType(source, R.id.tv_tutelage_relation, "field 'tvTutelageRelation'", TextView.class);
    target.tvGuardian2 = Utils.findRequiredViewAsType(source, R.id.tv_guardian2, "field 'tvGuardian2'", TextView.class);
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    // Both relation fields for guardians two and three are bound as EditText, while their name and
    // phone siblings are TextView.
    target.tv_guardian_relation2 = Utils.findRequiredViewAsType(source, R.id.tv_guardian_relation2, "field 'tv_guardian_relation2'", EditText.class);
    target.tv_guardian_name = Utils.findRequiredViewAsType(source, R.id.tv_guardian_name, "field 'tv_guardian_name'", TextView.class);
    target.guardian_phone = Utils.findRequiredViewAsType(source, R.id.guardian_phone, "field 'guardian_phone'", TextView.class);
    target.tv_guardian_relation3 = Utils.findRequiredViewAsType(source, R.id.tv_guardian_relation3, "field 'tv_guardian_relation3'", EditText.class);
    // rl_role_sex has no field in the activity; the view is found only to attach the click handler
    // and is kept in rlRoleSexView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_role_sex, "method 'onClick'");
    rlRoleSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button goes to the same onClick, which starts validation and submission there.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoEnteringActivity target = this.target;
    // A second unbind call throws an IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.tvSex = null;
    target.tvName = null;
    target.rlRoleFeaday = null;
    target.tvFeaday = null;
    target.tvSchool = null;
    target.tvGrade = null;
    target.tvCommunication = null;
    target.tvTutelageName = null;
    target.tvTutelagePhone = null;
    target.tvTutelageRelation = null;
    target.tvGuardian2 = null;
    target.tvGuardian = null;
    target.tv_guardian_relation2 = null;
    target.tv_guardian_name = null;
    target.guardian_phone = null;
    target.tv_guardian_relation3 = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    tvFeadayView.setOnClickListener(null);
    tvFeadayView = null;
    rlRoleSexView.setOnClickListener(null);
    rlRoleSexView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
