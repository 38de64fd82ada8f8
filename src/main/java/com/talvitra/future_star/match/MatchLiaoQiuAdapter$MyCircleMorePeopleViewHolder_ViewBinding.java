/*
 * Attaches the two text views of one comment row to a MyCircleMorePeopleViewHolder by id, and
 * detaches them in unbind. The lookup throws when the holder is created if either id is missing
 * from the row layout or names another view type.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchLiaoQiuAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder target;

  @UiThread
  public MatchLiaoQiuAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tvRemarkName'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemarkName = null;
    target.tvRemarkContent = null;
  }
}
