/*
 * Binds the views of a TrainCcieActivity layout to the activity's fields and later clears them
 * again, as ButterKnife's Unbinder. The one-argument constructor searches under the activity
 * window's decor view and hands off to the two-argument constructor. That constructor looks up
 * each id and casts the view to its field's type. unbind may run only once, and afterwards every
 * bound field on the activity is null.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class TrainCcieActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity's fields to clear. It is set to null by unbind, and that
   * null marks the binding as already released.
   */
  private TrainCcieActivity target;

  public TrainCcieActivity_ViewBinding(TrainCcieActivity target) {
    // Searching from the decor view reaches every id in the window, including the content layout.
    // The layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TrainCcieActivity_ViewBinding(TrainCcieActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. So removing or retyping one of these views in the layout fails here at bind
    // time, not later.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topTitle'", TopTitleBar.class);
    target.rlTrainCciePhoto = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photo, "field 'rlTrainCciePhoto'", RelativeLayout.class);
    target.ivTrainCciePhoto = Utils.findRequiredViewAsType(source, R.id.iv_train_ccie_Photo, "field 'ivTrainCciePhoto'", ImageView.class);
    target.rlTrainCciePhotoUrl = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photoUrl, "field 'rlTrainCciePhotoUrl'", RelativeLayout.class);
    target.rlTrainCciePhoto_1 = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photo_1, "field 'rlTrainCciePhoto_1'", RelativeLayout.class);
    target.ivTrainCciePhoto_1 = Utils.findRequiredViewAsType(source, R.id.iv_train_ccie_Photo_1, "field 'ivTrainCciePhoto_1'", ImageView.class);
    target.rlTrainCciePhotoUrl_1 = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photoUrl_1, "field 'rlTrainCciePhotoUrl_1'", RelativeLayout.class);
    target.rlTrainCciePhoto_2 = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photo_2, "field 'rlTrainCciePhoto_2'", RelativeLayout.class);
    target.ivTrainCciePhoto_2 = Utils.findRequiredViewAsType(source, R.id.iv_train_ccie_Photo_2, "field 'ivTrainCciePhoto_2'", ImageView.class);
    target.rlTrainCciePhotoUrl_2 = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photoUrl_2, "field 'rlTrainCciePhotoUrl_2'", RelativeLayout.class);
    target.rlTrainCciePhoto_3 = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photo_3, "field 'rlTrainCciePhoto_3'", RelativeLayout.class);
    target.ivTrainCciePhoto_3 = Utils.findRequiredViewAsType(source, R.id.iv_train_ccie_Photo_3, "field 'ivTrainCciePhoto_3'", ImageView.class);
    target.rlTrainCciePhotoUrl_3 = Utils.findRequiredViewAsType(source, R.id.rl_train_ccie_photoUrl_3, "field 'rlTrainCciePhotoUrl_3'", RelativeLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainCcieActivity target = this.target;
    // A second unbind, or an unbind after clearing, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.topTitle = null;
    target.rlTrainCciePhoto = null;
    target.ivTrainCciePhoto = null;
    target.rlTrainCciePhotoUrl = null;
    target.rlTrainCciePhoto_1 = null;
    target.ivTrainCciePhoto_1 = null;
    target.rlTrainCciePhotoUrl_1 = null;
    target.rlTrainCciePhoto_2 = null;
    target.ivTrainCciePhoto_2 = null;
    target.rlTrainCciePhotoUrl_2 = null;
    target.rlTrainCciePhoto_3 = null;
    target.ivTrainCciePhoto_3 = null;
    target.rlTrainCciePhotoUrl_3 = null;
    target.tvButton = null;
  }
}
