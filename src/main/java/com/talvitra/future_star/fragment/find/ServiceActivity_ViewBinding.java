/*
 * Binds ServiceActivity's title bar and fragment container by id, and nulls both on unbind. It
 * follows the same one-shot rule as the other bindings: unbinding twice throws.
 */
package com.talvitra.future_star.fragment.find;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Looks the views up from the window's decor view, which holds the activity's whole layout.
   */
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    // Throws with the field name in the message if the title-bar id is missing or its view is not
    // a TopTitleBar.
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topBar_activity_liveAgreement, "field 'mTopTitleBar'", TopTitleBar.class);
    target.frament = Utils.findRequiredViewAsType(source, R.id.frament, "field 'frament'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // Guards against a second unbind, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleBar = null;
    target.frament = null;
  }
}
