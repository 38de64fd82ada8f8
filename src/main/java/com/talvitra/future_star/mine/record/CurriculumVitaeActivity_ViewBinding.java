/*
 * Connects the @BindView fields of CurriculumVitaeActivity to views in its layout and later
 * releases them. The constructor looks up each id under a root view and stores the result in the
 * matching field. unbind nulls every field and the stored target so the views can be collected,
 * and it may run only once per binding object.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.tablayout.TabLayout;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 我的履历
 */
public class CurriculumVitaeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private CurriculumVitaeActivity target;

  public CurriculumVitaeActivity_ViewBinding(CurriculumVitaeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CurriculumVitaeActivity_ViewBinding(CurriculumVitaeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.competitionTablayout = Utils.findRequiredViewAsType(source, R.id.competition_tablayout, "field 'competitionTablayout'", TabLayout.class);
    target.rlSecondColumn = Utils.findRequiredViewAsType(source, R.id.rl_second_column, "field 'rlSecondColumn'", RelativeLayout.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linRoot'", LinearLayout.class);
    target.idTabLine = Utils.findRequiredViewAsType(source, R.id.id_tab_line, "field 'idTabLine'", ImageView.class);
    target.msecondViewPager = Utils.findRequiredViewAsType(source, R.id.msecondViewPager, "field 'msecondViewPager'", ViewPager.class);
    // categoryLine is declared as a plain View, so no type check is needed and findRequiredView is
    // enough.
    target.categoryLine = Utils.findRequiredView(source, R.id.category_line, "field 'categoryLine'");
  }

  @Override
  public void unbind() {
    CurriculumVitaeActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once binding ends.
    target.toolbar = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.competitionTablayout = null;
    target.rlSecondColumn = null;
    target.linRoot = null;
    target.idTabLine = null;
    target.msecondViewPager = null;
    target.categoryLine = null;
  }
}
