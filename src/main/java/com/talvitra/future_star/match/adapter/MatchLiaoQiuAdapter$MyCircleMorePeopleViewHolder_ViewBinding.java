/*
 * Attaches the two text views of a MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder from a row
 * view and clears them again. The constructor requires both ids in source and throws, naming the
 * field, if one is missing. unbind nulls both fields and throws on a second call, because it
 * clears its own target reference first.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchLiaoQiuAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder target;

  public MatchLiaoQiuAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tvRemarkName'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemarkName = null;
    target.tvRemarkContent = null;
  }
}
