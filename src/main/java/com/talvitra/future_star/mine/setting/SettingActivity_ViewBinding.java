/*
 * Connects SettingActivity's view fields to the views of its layout and routes clicks on ten rows
 * to the activity's single onClick method, which has to tell the rows apart by the view it
 * receives. The constructor looks up each id under a root view and fails at once if a required
 * view is missing or has the wrong type. It also keeps its own reference to every clickable view.
 * unbind reverses all of this: it clears the activity's fields and detaches every listener. It may
 * be called only once per binding object.
 */
package com.talvitra.future_star.mine.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private SettingActivity target;

  /**
   * These are this object's own references to each view that has a click listener, kept so that
   * unbind can detach the listeners. The logout row has one here even though the activity has no
   * field for it.
   */
  private View viewrl_account;
  private View viewrl_network;
  private View viewrl_message;
  private View viewrl_tongyong;
  private View viewrl_ogout;
  private View viewrl_about;
  private View viewrl_addess;
  private View viewrl_privacy;
  private View viewrl_consumer_hotline;
  private View viewrela_visition;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must already be in the
    // activity's content; this constructor must only run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TopTitleBar. The
    // quoted text only names the field in that exception's message.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    // For clickable views, the lookup and the cast are done as separate steps so that the same
    // View object can be stored in the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onClick'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    viewrl_account = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread. Because of this, a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to the same target.onClick, so adding a row here also requires a
        // matching branch in the activity's onClick.
        target.onClick(p0);
      }
    });
    // tvPone and tvButton are bound as plain fields with no listener.
    target.tvPone = Utils.findRequiredViewAsType(source, R.id.tv_pone, "field 'tvPone'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_network, "field 'rlNetwork' and method 'onClick'");
    target.rlNetwork = Utils.castView(view, R.id.rl_network, "field 'rlNetwork'", RelativeLayout.class);
    viewrl_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    viewrl_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tongyong, "field 'rlTongyong' and method 'onClick'");
    target.rlTongyong = Utils.castView(view, R.id.rl_tongyong, "field 'rlTongyong'", RelativeLayout.class);
    viewrl_tongyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    viewrl_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addess, "field 'rlAddess' and method 'onClick'");
    target.rlAddess = Utils.castView(view, R.id.rl_addess, "field 'rlAddess'", RelativeLayout.class);
    viewrl_addess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onClick'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    viewrl_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consumer_hotline, "field 'rlConsumerHotline' and method 'onClick'");
    target.rlConsumerHotline = Utils.castView(view, R.id.rl_consumer_hotline, "field 'rlConsumerHotline'", RelativeLayout.class);
    viewrl_consumer_hotline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named rela_visition, with an underscore, unlike the others, and the error text
    // quotes that same name.
    view = Utils.findRequiredView(source, R.id.rela_visition, "field 'rela_visition' and method 'onClick'");
    target.rela_visition = Utils.castView(view, R.id.rela_visition, "field 'rela_visition'", RelativeLayout.class);
    viewrela_visition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // appvisition is display-only and gets no listener.
    target.appvisition = Utils.findRequiredViewAsType(source, R.id.appvisition, "field 'appvisition'", TextView.class);
    // The logout row is bound only for its click and is never cast or stored on the activity; the
    // activity can recognise it only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_ogout, "method 'onClick'");
    viewrl_ogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled on the first call, so a second call fails here instead of clearing an
    // activity's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields will find null.
    target.topBarActivityAllMember = null;
    target.rlAccount = null;
    target.tvPone = null;
    target.tvButton = null;
    target.rlNetwork = null;
    target.rlMessage = null;
    target.rlTongyong = null;
    target.rlAbout = null;
    target.rlAddess = null;
    target.rlPrivacy = null;
    target.rlConsumerHotline = null;
    target.rela_visition = null;
    target.appvisition = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listener objects that point back to the activity.
    viewrl_account.setOnClickListener(null);
    viewrl_account = null;
    viewrl_network.setOnClickListener(null);
    viewrl_network = null;
    viewrl_message.setOnClickListener(null);
    viewrl_message = null;
    viewrl_tongyong.setOnClickListener(null);
    viewrl_tongyong = null;
    viewrl_ogout.setOnClickListener(null);
    viewrl_ogout = null;
    viewrl_about.setOnClickListener(null);
    viewrl_about = null;
    viewrl_addess.setOnClickListener(null);
    viewrl_addess = null;
    viewrl_privacy.setOnClickListener(null);
    viewrl_privacy = null;
    viewrl_consumer_hotline.setOnClickListener(null);
    viewrl_consumer_hotline = null;
    viewrela_visition.setOnClickListener(null);
    viewrela_visition = null;
  }
}
