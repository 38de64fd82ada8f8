/*
 * Binds TrainingActivity's title bar and fragment container by id, and releases them on unbind.
 * Construction fails if either id is missing or has the wrong view type. Unbinding a second time
 * throws.
 */
package com.talvitra.future_star.fragment.find;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  public TrainingActivity_ViewBinding(TrainingActivity target) {
    // Delegates with the decor view as root, so lookups cover the full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topBar_activity_liveAgreement, "field 'mTopTitleBar'", TopTitleBar.class);
    target.frament = Utils.findRequiredViewAsType(source, R.id.frament, "field 'frament'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // A cleared target means unbind already ran, and that case is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleBar = null;
    // Only the two bound fields are cleared; cityName and other activity state are left untouched.
    target.frament = null;
  }
}
