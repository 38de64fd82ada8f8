/*
 * Looks up the chat fragment's comment list, input box, evaluate icon and bottom layout by id in
 * the fragment's root view and stores them in its fields; unbind drops them again. A missing id,
 * or a view of the wrong class, makes the constructor throw with the field named in the message.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchLiaoQiuFragment_ViewBinding implements Unbinder {
  private MatchLiaoQiuFragment target;

  @UiThread
  public MatchLiaoQiuFragment_ViewBinding(MatchLiaoQiuFragment target, View source) {
    this.target = target;

    target.lvAllComments = Utils.findRequiredViewAsType(source, R.id.lv_all_comments, "field 'lvAllComments'", RecyclerView.class);
    target.edEdNewsDetalis = Utils.findRequiredViewAsType(source, R.id.ed_ed_news_detalis, "field 'edEdNewsDetalis'", EditText.class);
    target.ivMatchEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_match_evaluate, "field 'ivMatchEvaluate'", ImageView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLiaoQiuFragment target = this.target;
    // Clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAllComments = null;
    target.edEdNewsDetalis = null;
    target.ivMatchEvaluate = null;
    target.rela = null;
  }
}
