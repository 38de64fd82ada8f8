/*
 * Binds the activity's three view fields by finding each id under a root view and casting it to
 * the field's type, and unbind clears them again. The one-argument constructor uses the window's
 * decor view as that root, so it must run after the activity's layout is set.
 * findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.talvitra.future_star.mine.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source,R.id.tv_open,"field 'tvOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.rvMessage = null;
    target.tvOpen =null;
  }
}
