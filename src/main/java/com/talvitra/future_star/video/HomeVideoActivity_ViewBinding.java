/*
 * Looks up fourteen views under a root view and stores each one in a field of the given
 * HomeVideoActivity. unbind later sets every one of those fields back to null. The lookups run in
 * the constructor, so the fields are filled as soon as the binding object exists. After the first
 * unbind, the binding holds no target and a second unbind throws.
 */
package com.talvitra.future_star.video;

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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class HomeVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it before touching any view field, and that null is what
   * makes a repeated unbind fail.
   */
  private HomeVideoActivity target;

  @UiThread
  public HomeVideoActivity_ViewBinding(HomeVideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in that window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVideoActivity_ViewBinding(HomeVideoActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view is not of the given class,
    // ButterKnife throws, and the message uses the quoted field description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandard.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvInspectTime = Utils.findRequiredViewAsType(source, R.id.tv_inspectTime, "field 'tvInspectTime'", TextView.class);
    target.wvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'wvNewsDetail'", WebView.class);
    target.ivNoDiscuss = Utils.findRequiredViewAsType(source, R.id.iv_no_discuss, "field 'ivNoDiscuss'", ImageView.class);
    // The view with id rl_no_discuss is cast to LinearLayout here, so it must be a LinearLayout in
    // the layout or this lookup throws.
    target.rlNoDiscuss = Utils.findRequiredViewAsType(source, R.id.rl_no_discuss, "field 'rlNoDiscuss'", LinearLayout.class);
    target.lvNewsMorenew = Utils.findRequiredViewAsType(source, R.id.lv_news_morenew, "field 'lvNewsMorenew'", RecyclerView.class);
    target.scorllRoot = Utils.findRequiredViewAsType(source, R.id.scorll_root, "field 'scorllRoot'", ScrollView.class);
    target.recycle_video = Utils.findRequiredViewAsType(source, R.id.recycle_video, "field 'recycle_video'", RecyclerView.class);
    target.tvLayoutInputSend = Utils.findRequiredViewAsType(source, R.id.tv_layout_input_send, "field 'tvLayoutInputSend'", TextView.class);
    target.llActivityTeamDynamicDetailInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_teamDynamicDetail_inputLayout, "field 'llActivityTeamDynamicDetailInputLayout'", LinearLayout.class);
    target.tvCommonectNomber = Utils.findRequiredViewAsType(source, R.id.tv_commonect_nomber, "field 'tvCommonectNomber'", TextView.class);
    target.rlHomeNews = Utils.findRequiredViewAsType(source, R.id.rl_home_news, "field 'rlHomeNews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoActivity target = this.target;
    // Makes unbind one-shot: the first call clears the target, and any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are no longer reachable through
    // these fields after unbind.
    target.toolbar = null;
    target.videoplayer = null;
    target.tvIntroduction = null;
    target.tvInspectTime = null;
    target.wvNewsDetail = null;
    target.ivNoDiscuss = null;
    target.rlNoDiscuss = null;
    target.lvNewsMorenew = null;
    target.scorllRoot = null;
    target.recycle_video = null;
    target.tvLayoutInputSend = null;
    target.llActivityTeamDynamicDetailInputLayout = null;
    target.tvCommonectNomber = null;
    target.rlHomeNews = null;
  }
}
