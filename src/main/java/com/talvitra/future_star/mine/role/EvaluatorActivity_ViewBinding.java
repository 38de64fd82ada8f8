/*
 * Finds seven views of an EvaluatorActivity inside a view tree and stores them in the activity's
 * fields, then clears those fields on unbind. The constructor does all the lookups, and unbind may
 * run only once after it.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class EvaluatorActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null once they are cleared.
   */
  private EvaluatorActivity target;

  public EvaluatorActivity_ViewBinding(EvaluatorActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluatorActivity_ViewBinding(EvaluatorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivPhotoUrl = Utils.findRequiredViewAsType(source, R.id.iv_evaluator_photoUrl, "field 'ivPhotoUrl'", ImageView.class);
    target.rlPhotoUrl = Utils.findRequiredViewAsType(source, R.id.rl_evaluator_photoUrl, "field 'rlPhotoUrl'", RelativeLayout.class);
    target.llPhotoUrl = Utils.findRequiredViewAsType(source, R.id.ll_evaluator_photoUrl, "field 'llPhotoUrl'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_evaluator_Photo, "field 'ivPhoto'", ImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_evaluator_photo, "field 'rlPhoto'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EvaluatorActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views.
    target.toolbar = null;
    target.ivPhotoUrl = null;
    target.rlPhotoUrl = null;
    target.llPhotoUrl = null;
    target.tvButton = null;
    target.ivPhoto = null;
    target.rlPhoto = null;
  }
}
