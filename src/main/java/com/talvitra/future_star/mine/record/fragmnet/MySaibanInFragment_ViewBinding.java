/*
 * Binds MySaibanInFragment's four views to its fields by id and type in the constructor, and sets
 * them back to null in unbind. The target is dropped first, so each binding object can be cleared
 * only once.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;

public class MySaibanInFragment_ViewBinding implements Unbinder {
  private MySaibanInFragment target;

  public MySaibanInFragment_ViewBinding(MySaibanInFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the view tree or the view has a different type,
    // so the fragment's layout must contain all four views.
    target.memberImaageView = Utils.findRequiredViewAsType(source, R.id.member_imaage_view, "field 'memberImaageView'", ImageView.class);
    target.momberTextView = Utils.findRequiredViewAsType(source, R.id.momber_text_view, "field 'momberTextView'", TextView.class);
    target.recyclerIew = Utils.findRequiredViewAsType(source, R.id.recycler_iew, "field 'recyclerIew'", RecyclerView.class);
    target.memberPtrsView = Utils.findRequiredViewAsType(source, R.id.member_ptrs_view, "field 'memberPtrsView'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    MySaibanInFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberImaageView = null;
    target.momberTextView = null;
    target.recyclerIew = null;
    target.memberPtrsView = null;
  }
}
