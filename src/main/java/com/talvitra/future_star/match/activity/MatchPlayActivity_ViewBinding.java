/*
 * Binds MatchPlayActivity's view fields to the views of its layout and routes three click targets
 * (back, share and the no-Wi-Fi prompt) to the activity's handler methods. The constructor fills
 * every field by id lookup, and unbind() undoes this by nulling the same fields and detaching the
 * three click listeners. One instance serves one bind/unbind cycle: the stored target doubles as
 * the "still bound" flag, so unbind() works once and throws if called again. Lookups are strict,
 * so a missing id or wrong view type fails during construction and leaves no partly usable binding
 * behind.
 */
package com.talvitra.future_star.match.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.match.view.MediaController;
import com.pili.pldroid.player.widget.PLVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class MatchPlayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MatchPlayActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the same view instance it was
   * attached to.
   */
  private View mBackView;

  private View mShareView;

  private View mWithoutWifiView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * as its content view before this runs, or the required lookups below find nothing and throw.
   */
  public MatchPlayActivity_ViewBinding(MatchPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws when the id is absent or the view has the wrong type; the
   * quoted description names the field (and method) so that error message points at what failed.
   */
  public MatchPlayActivity_ViewBinding(final MatchPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, so a layout that uses a different
    // widget class under this id fails here rather than at first use.
    target.pvActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.pv_activityMatchLive, "field 'pvActivityMatchLive'", PLVideoView.class);
    target.mcActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.mc_activityMatchLive, "field 'mcActivityMatchLive'", MediaController.class);
    target.ivLayoutMediaPlayerNotStart = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaPlayerNotStart, "field 'ivLayoutMediaPlayerNotStart'", ImageView.class);
    target.tvLayoutMediaPlayerNotStartMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_matchTitle, "field 'tvLayoutMediaPlayerNotStartMatchTitle'", TextView.class);
    // Views that also receive a click handler are looked up as a plain View first, so the same
    // object can be cast for the field, saved for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaPlayerNotStart_back, "field 'ivLayoutMediaPlayerNotStartBack' and method 'onViewClickedBack'");
    target.ivLayoutMediaPlayerNotStartBack = Utils.castView(view, R.id.iv_layout_mediaPlayerNotStart_back, "field 'ivLayoutMediaPlayerNotStartBack'", ImageView.class);
    mBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the reset posted by an
    // earlier click has run, and that flag is shared by every such listener, so a rapid double tap
    // across back and share fires only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
    // Same pattern as the back button: cast for the field, remember the view, then attach a
    // debounced listener calling onViewClickedShare.
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaPlayerNotStart_share, "field 'ivLayoutMediaPlayerNotStartShare' and method 'onViewClickedShare'");
    target.ivLayoutMediaPlayerNotStartShare = Utils.castView(view, R.id.iv_layout_mediaPlayerNotStart_share, "field 'ivLayoutMediaPlayerNotStartShare'", ImageView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedShare();
      }
    });
    target.ivLayoutMediaPlayerNotStartTeamAImage = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaPlayerNotStart_teamAImage, "field 'ivLayoutMediaPlayerNotStartTeamAImage'", ImageView.class);
    target.tvLayoutMediaPlayerNotStartTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_teamAName, "field 'tvLayoutMediaPlayerNotStartTeamAName'", TextView.class);
    target.tvLayoutMediaPlayerNotStartVs = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_vs, "field 'tvLayoutMediaPlayerNotStartVs'", TextView.class);
    target.tvLayoutMediaPlayerNotStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_title, "field 'tvLayoutMediaPlayerNotStartTitle'", TextView.class);
    target.ivLayoutMediaPlayerNotStartTeamBImage = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaPlayerNotStart_teamBImage, "field 'ivLayoutMediaPlayerNotStartTeamBImage'", ImageView.class);
    target.tvLayoutMediaPlayerNotStartTeamBName = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_teamBName, "field 'tvLayoutMediaPlayerNotStartTeamBName'", TextView.class);
    target.tvLayoutMediaPlayerNotStartTime = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_time, "field 'tvLayoutMediaPlayerNotStartTime'", TextView.class);
    target.cLayoutMediaPlayerNotStartNotStart = Utils.findRequiredViewAsType(source, R.id.cLayout_mediaPlayerNotStart_notStart, "field 'cLayoutMediaPlayerNotStartNotStart'", ConstraintLayout.class);
    // Third clickable view; its listener calls onViewClickedWithoutWifi and is removed in unbind()
    // through mWithoutWifiView.
    view = Utils.findRequiredView(source, R.id.tv_layout_mediaPlayerNotStart_withoutWifi, "field 'tvLayoutMediaPlayerNotStartWithoutWifi' and method 'onViewClickedWithoutWifi'");
    target.tvLayoutMediaPlayerNotStartWithoutWifi = Utils.castView(view, R.id.tv_layout_mediaPlayerNotStart_withoutWifi, "field 'tvLayoutMediaPlayerNotStartWithoutWifi'", TextView.class);
    mWithoutWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWithoutWifi();
      }
    });
    target.tvLayoutMediaPlayerNotStartWithoutWifiHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_withoutWifiHint, "field 'tvLayoutMediaPlayerNotStartWithoutWifiHint'", TextView.class);
    target.tbActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.tb_activityMatchLive, "field 'tbActivityMatchLive'", XTabLayout.class);
    target.vpActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.vp_activityMatchLive, "field 'vpActivityMatchLive'", ViewPager.class);
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.layoutActivityMatchLiveNoStartOrWiFi = Utils.findRequiredView(source, R.id.layout_activityMatchLive_notStartOrWifi, "field 'layoutActivityMatchLiveNoStartOrWiFi'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.proBar_activityMatchLive_loading, "field 'mProgressBar'", ProgressBar.class);
    target.dvActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.dv_activityMatchLive, "field 'dvActivityMatchLive'", DanmakuView.class);
    target.viewlayoutActivityMatchLiveNoStart = Utils.findRequiredView(source, R.id.view_layout_mediaPlayerNotStart, "field 'viewlayoutActivityMatchLiveNoStart'");
    target.ivLayoutMediaPlayerNotStartSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaPlayerNotStart_subscribe, "field 'ivLayoutMediaPlayerNotStartSubscribe'", ImageView.class);
    target.ivLayoutMediaPlayerNotStartSubscribe2 = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaPlayerNotStart_subscribe2, "field 'ivLayoutMediaPlayerNotStartSubscribe2'", ImageView.class);
    // Group fields refer to ConstraintLayout groups, which toggle the visibility of several
    // referenced views together.
    target.gpLayoutMediaPlayerNotStartOpenLayout = Utils.findRequiredViewAsType(source, R.id.gp_layout_mediaPlayerNotStart_openLayout, "field 'gpLayoutMediaPlayerNotStartOpenLayout'", Group.class);
    target.tvLayoutMediaPlayerNotStartOpenTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_openTitle1, "field 'tvLayoutMediaPlayerNotStartOpenTitle1'", TextView.class);
    target.tvLayoutMediaPlayerNotStartOpenTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_openTitle2, "field 'tvLayoutMediaPlayerNotStartOpenTitle2'", TextView.class);
    target.tvLayoutMediaPlayerNotStartOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaPlayerNotStart_openTime, "field 'tvLayoutMediaPlayerNotStartOpenTime'", TextView.class);
    target.gpLayoutMediaPlayerNotStartNoWifi = Utils.findRequiredViewAsType(source, R.id.gp_layout_mediaPlayerNotStart_noWifi, "field 'gpLayoutMediaPlayerNotStartNoWifi'", Group.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'mConstraintLayout'", ConstraintLayout.class);
    // Also untyped, like the two other plain View lookups above; the field name is kept as
    // written.
    target.fake_statusbar_view = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'fake_statusbar_view'");
  }

  /**
   * Releases every reference this binding put into the activity; intended to be called once, when
   * the activity's views are no longer used.
   */
  @Override
  public void unbind() {
    // Works on a local copy because the field is cleared before the rest of the teardown.
    MatchPlayActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so the second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the activity holding no references into its old view
    // hierarchy after unbind.
    target.pvActivityMatchLive = null;
    target.mcActivityMatchLive = null;
    target.ivLayoutMediaPlayerNotStart = null;
    target.tvLayoutMediaPlayerNotStartMatchTitle = null;
    target.ivLayoutMediaPlayerNotStartBack = null;
    target.ivLayoutMediaPlayerNotStartShare = null;
    target.ivLayoutMediaPlayerNotStartTeamAImage = null;
    target.tvLayoutMediaPlayerNotStartTeamAName = null;
    target.tvLayoutMediaPlayerNotStartVs = null;
    target.tvLayoutMediaPlayerNotStartTitle = null;
    target.ivLayoutMediaPlayerNotStartTeamBImage = null;
    target.tvLayoutMediaPlayerNotStartTeamBName = null;
    target.tvLayoutMediaPlayerNotStartTime = null;
    target.cLayoutMediaPlayerNotStartNotStart = null;
    target.tvLayoutMediaPlayerNotStartWithoutWifi = null;
    target.tvLayoutMediaPlayerNotStartWithoutWifiHint = null;
    target.tbActivityMatchLive = null;
    target.vpActivityMatchLive = null;
    target.layoutActivityMatchLiveNoStartOrWiFi = null;
    target.mProgressBar = null;
    target.dvActivityMatchLive = null;
    target.viewlayoutActivityMatchLiveNoStart = null;
    target.ivLayoutMediaPlayerNotStartSubscribe = null;
    target.ivLayoutMediaPlayerNotStartSubscribe2 = null;
    target.gpLayoutMediaPlayerNotStartOpenLayout = null;
    target.tvLayoutMediaPlayerNotStartOpenTitle1 = null;
    target.tvLayoutMediaPlayerNotStartOpenTitle2 = null;
    target.tvLayoutMediaPlayerNotStartOpenTime = null;
    target.gpLayoutMediaPlayerNotStartNoWifi = null;
    target.mConstraintLayout = null;
    target.fake_statusbar_view = null;

    // The three saved views are always non-null here, because the constructor either assigns all
    // of them or throws; removing the listeners drops the anonymous listener objects, which each
    // hold a reference to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mWithoutWifiView.setOnClickListener(null);
    mWithoutWifiView = null;
  }
}
