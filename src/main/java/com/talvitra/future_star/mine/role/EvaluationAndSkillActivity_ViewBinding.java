/*
 * Binds seven views of EvaluationAndSkillActivity's layout to its fields by id and clears them on
 * unbind. Each lookup is required, so a missing id or a view of the wrong class throws while
 * binding. No click listeners are set here; the activity attaches its own in bindListener. unbind
 * nulls the target first, so calling it twice throws.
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

public class EvaluationAndSkillActivity_ViewBinding implements Unbinder {
  private EvaluationAndSkillActivity target;

  public EvaluationAndSkillActivity_ViewBinding(EvaluationAndSkillActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationAndSkillActivity_ViewBinding(EvaluationAndSkillActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivPhotoUrl = Utils.findRequiredViewAsType(source, R.id.iv_photoUrl, "field 'ivPhotoUrl'", ImageView.class);
    target.rlPhotoUrl = Utils.findRequiredViewAsType(source, R.id.rl_photoUrl, "field 'rlPhotoUrl'", RelativeLayout.class);
    target.llPhotoUrl = Utils.findRequiredViewAsType(source, R.id.ll_photoUrl, "field 'llPhotoUrl'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_Photo, "field 'ivPhoto'", ImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationAndSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivPhotoUrl = null;
    target.rlPhotoUrl = null;
    target.llPhotoUrl = null;
    target.tvButton = null;
    target.ivPhoto = null;
    target.rlPhoto = null;
  }
}
