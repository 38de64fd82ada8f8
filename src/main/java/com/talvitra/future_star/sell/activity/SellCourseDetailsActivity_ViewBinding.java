/*
 * ButterKnife binding for SellCourseDetailsActivity. The constructor looks up each view by id
 * under a root view and assigns it to the matching field of the activity. unbind clears those
 * fields again. Utils.findRequiredViewAsType throws when an id is missing or the view has another
 * type, so the layout and this list must stay in step.
 */
package com.talvitra.future_star.sell.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * The activity's bound fields are assigned directly, so none of them can be private.
 */
public class SellCourseDetailsActivity_ViewBinding implements Unbinder {
  private SellCourseDetailsActivity target;

  @UiThread
  public SellCourseDetailsActivity_ViewBinding(SellCourseDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; otherwise
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellCourseDetailsActivity_ViewBinding(SellCourseDetailsActivity target, View source) {
    // Kept so unbind can reach the activity later and detect a second call.
    this.target = target;

    // The quoted field description appears only in the exception message when the view is missing
    // or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ctlHome = Utils.findRequiredViewAsType(source, R.id.cllt_layout_home, "field 'ctlHome'", CollapsingToolbarLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_course_phone, "field 'ivPhone'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_course, "field 'tabLayout'", TabLayout.class);
    // Declared as ViewPager, so the view with this id in the layout must be a ViewPager or a
    // subclass of it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager_course, "field 'viewpager'", ViewPager.class);
    target.tvCourseTitile = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitile'", TextView.class);
    target.tvCourseSum = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'tvCourseSum'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // The field name and the id differ here (tvXiehuiName against tv_unit_name), so renaming the
    // id in the layout must be matched in this lookup and not in the field name.
    target.tvXiehuiName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvXiehuiName'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    // As with every lookup here, a missing tv_course_false_price view stops the constructor with
    // an exception, so no field is left half-bound.
    target.tvCourseFalsePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_false_price, "field 'tvCourseFalsePrice'", TextView.class);
    target.rlCourseSum = Utils.findRequiredViewAsType(source, R.id.rl_course_sum, "field 'rlCourseSum'", RelativeLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details_course, "field 'rlDetails'", RelativeLayout.class);
    // The field name is used as it stands on the activity; renaming it there requires the same
    // change in this assignment and in unbind.
    target.tvMneySum = Utils.findRequiredViewAsType(source, R.id.tv_mney_sum, "field 'tvMneySum'", TextView.class);
    // The root coordinator layout is bound last, but lookups do not depend on order because each
    // one searches the whole source view.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cdl_content, "field 'clContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is cleared before the activity's fields, so a second call sees null and throws
    // instead of running twice.
    SellCourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null, so the activity holds no views
    // after unbinding; a field added to the constructor also belongs in this list.
    target.toolbar = null;
    target.appBarLayout = null;
    target.ctlHome = null;
    target.ivPhone = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvCourseTitile = null;
    target.tvCourseSum = null;
    target.tvIntro = null;
    target.tvXiehuiName = null;
    target.tvCourseType = null;
    target.tvCoursePay = null;
    target.tvCourseFalsePrice = null;
    target.rlCourseSum = null;
    target.rlDetails = null;
    target.tvMneySum = null;
    target.clContent = null;
  }
}
