/*
 * ButterKnife binding for CourseDetailsActivity. The constructor looks up each view by id under a
 * root view and writes it into the activity's field of the same role. unbind nulls the fields and
 * can run only once. A missing or wrongly typed view makes Utils.findRequiredViewAsType throw, so
 * every id listed here must exist in the activity's layout with the declared type.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Writes the activity's fields directly, so those fields must not be private.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // The decor view is used as the root, so the activity must have set its content view before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
    // Stored so unbind can reach the activity and can detect an earlier unbind.
    this.target = target;

    // The quoted text names the field only in the exception raised when the view cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvKechengName = Utils.findRequiredViewAsType(source, R.id.tv_kecheng_name, "field 'tvKechengName'", TextView.class);
    // Bound to tv_xiehui_name in this layout, while the sell screen binds its field of the same
    // name to tv_unit_name; each binding resolves ids only in its own activity's views.
    target.tvXiehuiName = Utils.findRequiredViewAsType(source, R.id.tv_xiehui_name, "field 'tvXiehuiName'", TextView.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvRichang = Utils.findRequiredViewAsType(source, R.id.tv_richang, "field 'tvRichang'", TextView.class);
    target.tvJichu = Utils.findRequiredViewAsType(source, R.id.tv_jichu, "field 'tvJichu'", TextView.class);
    // tvSum and tvYingq, and later tvSum2 and tvYingq2 inside rlSum2, are two separate sets of
    // views; code that updates one pair does not affect the other.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Must be a ViewPager or a subclass of it, or the typed lookup throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // A second sum row held as its own RelativeLayout, so its visibility can be switched apart
    // from rlSum.
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    // The same id names appear in the sell detail layout, but lookups search only this activity's
    // view tree, so the two screens do not share views.
    target.tvCourseSum = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'tvCourseSum'", TextView.class);
    target.tvCourseFalsePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_false_price, "field 'tvCourseFalsePrice'", TextView.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    // The id is in camel case (appbarLayout) while the field is appBarLayout; a rename on either
    // side must update this line.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.ctlHome = Utils.findRequiredViewAsType(source, R.id.ctl_home, "field 'ctlHome'", CollapsingToolbarLayout.class);
    // Last lookup; all lookups search the whole source view, so their order does not matter.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind fails here because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that a repeated call stops at the check above.
    this.target = null;

    // Every field assigned in the constructor is reset to null, so the activity keeps no views
    // after unbinding; any added binding belongs in both lists.
    target.toolbar = null;
    target.ivPhone = null;
    target.tvKechengName = null;
    target.tvXiehuiName = null;
    target.tvYinggai = null;
    target.tvRichang = null;
    target.tvJichu = null;
    target.tvSum = null;
    target.tvYingq = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.rlSum2 = null;
    target.tvSum2 = null;
    target.tvYingq2 = null;
    target.rlSum = null;
    target.tvZixun = null;
    target.rlDetails = null;
    target.tvCourseSum = null;
    target.tvCourseFalsePrice = null;
    target.tvCoursePay = null;
    target.llCourse = null;
    target.appBarLayout = null;
    target.ctlHome = null;
    // The coordinator layout is cleared last, matching the order in which the views were bound.
    target.clContent = null;
  }
}
