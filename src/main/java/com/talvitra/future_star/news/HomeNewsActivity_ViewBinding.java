/*
 * Connects eighteen view fields of HomeNewsActivity to views found by id under a root view. No
 * click listeners are attached here, so the share, discuss, like and send controls have to be
 * wired by the activity. Each lookup throws, with a message naming the field, if its id is missing
 * or the view has the wrong type. unbind clears every field and refuses a second call.
 */
package com.talvitra.future_star.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class HomeNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private HomeNewsActivity target;

  @UiThread
  public HomeNewsActivity_ViewBinding(HomeNewsActivity target) {
    // The decor view is the lookup root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNewsActivity_ViewBinding(HomeNewsActivity target, View source) {
    this.target = target;

    // The quoted text only appears in the exception message when the lookup fails; it has no
    // effect on a successful bind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvInspectTime = Utils.findRequiredViewAsType(source, R.id.tv_inspectTime, "field 'tvInspectTime'", TextView.class);
    target.llActivityTeamDynamicDetailInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_teamDynamicDetail_inputLayout, "field 'llActivityTeamDynamicDetailInputLayout'", LinearLayout.class);
    target.tvCommonectNomber = Utils.findRequiredViewAsType(source, R.id.tv_commonect_nomber, "field 'tvCommonectNomber'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager come from the
    // activity.
    target.rcDown = Utils.findRequiredViewAsType(source, R.id.rc_down, "field 'rcDown'", RecyclerView.class);
    // The three input-bar icons are bound as plain ImageViews, with no behaviour attached here.
    target.ivLayoutInputShare = Utils.findRequiredViewAsType(source, R.id.iv_layout_input_share, "field 'ivLayoutInputShare'", ImageView.class);
    target.ivLayoutInputDiscuss = Utils.findRequiredViewAsType(source, R.id.iv_layout_input_discuss, "field 'ivLayoutInputDiscuss'", ImageView.class);
    target.ivLayoutInputLike = Utils.findRequiredViewAsType(source, R.id.iv_layout_input_like, "field 'ivLayoutInputLike'", ImageView.class);
    target.tvLayoutInputSend = Utils.findRequiredViewAsType(source, R.id.tv_layout_input_send, "field 'tvLayoutInputSend'", TextView.class);
    target.linDowm = Utils.findRequiredViewAsType(source, R.id.lin_dowm, "field 'linDowm'", LinearLayout.class);
    target.ivNoDiscuss = Utils.findRequiredViewAsType(source, R.id.iv_no_discuss, "field 'ivNoDiscuss'", ImageView.class);
    // rlNoDiscuss is cast to LinearLayout despite its rl prefix, so the layout's view must be a
    // LinearLayout or a subclass.
    target.rlNoDiscuss = Utils.findRequiredViewAsType(source, R.id.rl_no_discuss_news, "field 'rlNoDiscuss'", LinearLayout.class);
    // rl_home_news is also bound by HomeAtlasActivity's binding. Each binding searches only its
    // own root, so sharing the id name does not mix the two screens.
    target.rlHomeNews = Utils.findRequiredViewAsType(source, R.id.rl_home_news, "field 'rlHomeNews'", RelativeLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that still touches these fields will find null.
    target.toolbar = null;
    target.webView = null;
    target.tvTitle = null;
    target.tvIntroduction = null;
    target.tvInspectTime = null;
    target.llActivityTeamDynamicDetailInputLayout = null;
    target.tvCommonectNomber = null;
    target.rcDown = null;
    target.ivLayoutInputShare = null;
    target.ivLayoutInputDiscuss = null;
    target.ivLayoutInputLike = null;
    target.tvLayoutInputSend = null;
    target.linDowm = null;
    target.ivNoDiscuss = null;
    target.rlNoDiscuss = null;
    target.rlHomeNews = null;
    target.llLike = null;
    target.scrollView = null;
  }
}
