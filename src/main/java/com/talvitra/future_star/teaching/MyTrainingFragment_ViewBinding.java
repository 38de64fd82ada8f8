/*
 * Attaches the fragment's pull-to-refresh list, found by id under the given root view, to
 * ptrvTrain, and unbind clears it again.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyTrainingFragment_ViewBinding implements Unbinder {
  private MyTrainingFragment target;

  public MyTrainingFragment_ViewBinding(MyTrainingFragment target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is absent or the view has another type.
    target.ptrvTrain = Utils.findRequiredViewAsType(source, R.id.ptrv_train_my_training, "field 'ptrvTrain'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTrainingFragment target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrvTrain = null;
  }
}
