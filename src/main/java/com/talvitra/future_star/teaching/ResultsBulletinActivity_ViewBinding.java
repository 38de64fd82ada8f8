/*
 * Fills the view fields of ResultsBulletinActivity from a root view by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set. Each lookup throws with the quoted field name if its id is missing or of
 * the wrong class. unbind works once: it drops the activity reference first, and a later call
 * throws.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.ScrollWebView;

public class ResultsBulletinActivity_ViewBinding implements Unbinder {
  private ResultsBulletinActivity target;

  @UiThread
  public ResultsBulletinActivity_ViewBinding(ResultsBulletinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsBulletinActivity_ViewBinding(ResultsBulletinActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCurriculumPcsm = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_pcsm, "field 'tvCurriculumPcsm'", TextView.class);
    // The two underline fields are plain View, so these use findRequiredView with no class check;
    // any view type under that id is accepted.
    target.viewCurriculumSs = Utils.findRequiredView(source, R.id.view_curriculum_ss, "field 'viewCurriculumSs'");
    target.rlCurriculumSs = Utils.findRequiredViewAsType(source, R.id.rl_curriculum_ss, "field 'rlCurriculumSs'", RelativeLayout.class);
    target.tvCurriculumPc = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_pc, "field 'tvCurriculumPc'", TextView.class);
    target.viewCurriculumCjgg = Utils.findRequiredView(source, R.id.view_curriculum_cjgg, "field 'viewCurriculumCjgg'");
    target.rlCurriculumPc = Utils.findRequiredViewAsType(source, R.id.rl_curriculum_pc, "field 'rlCurriculumPc'", RelativeLayout.class);
    target.llFragmentCircleTitle = Utils.findRequiredViewAsType(source, R.id.ll_fragmentCircle_title, "field 'llFragmentCircleTitle'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.swbTrain = Utils.findRequiredViewAsType(source, R.id.swb_train, "field 'swbTrain'", ScrollWebView.class);
    target.llResults = Utils.findRequiredViewAsType(source, R.id.ll_results, "field 'llResults'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsBulletinActivity target = this.target;
    // Null means an earlier unbind already ran; clearing this.target on the next line makes this
    // guard hold for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled so the activity stops referencing these views;
    // rv_results is not among them since the activity finds it itself.
    target.ivBack = null;
    target.tvCurriculumPcsm = null;
    target.viewCurriculumSs = null;
    target.rlCurriculumSs = null;
    target.tvCurriculumPc = null;
    target.viewCurriculumCjgg = null;
    target.rlCurriculumPc = null;
    target.llFragmentCircleTitle = null;
    target.ivShare = null;
    target.toolbar = null;
    target.swbTrain = null;
    target.llResults = null;
  }
}
