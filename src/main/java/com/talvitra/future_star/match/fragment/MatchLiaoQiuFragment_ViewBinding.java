/*
 * Connects MatchLiaoQiuFragment's four view fields to views found under a root view, and detaches
 * them again on unbind.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchLiaoQiuFragment_ViewBinding implements Unbinder {
  private MatchLiaoQiuFragment target;

  public MatchLiaoQiuFragment_ViewBinding(MatchLiaoQiuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.lvAllComments = Utils.findRequiredViewAsType(source, R.id.lv_all_comments, "field 'lvAllComments'", RecyclerView.class);
    target.edEdNewsDetalis = Utils.findRequiredViewAsType(source, R.id.ed_ed_news_detalis, "field 'edEdNewsDetalis'", EditText.class);
    target.ivMatchEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_match_evaluate, "field 'ivMatchEvaluate'", ImageView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchLiaoQiuFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views.
    target.lvAllComments = null;
    target.edEdNewsDetalis = null;
    target.ivMatchEvaluate = null;
    target.rela = null;
  }
}
