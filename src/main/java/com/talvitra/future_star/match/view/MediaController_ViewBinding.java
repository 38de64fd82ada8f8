/*
 * Wires a MediaController to its inflated layout, using ButterKnife's runtime helpers. Each widget
 * is found by resource id under a source view, cast to the type its controller field declares, and
 * stored into that field. Each clickable widget also gets a listener that forwards to one
 * controller method. The widgets form four groups (living and video, each in a land and a portrait
 * variant), plus a send-message button and the four group containers. The binding keeps every
 * clicked view so that unbind can detach the listeners, and unbind may run only once.
 */
package com.talvitra.future_star.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

/**
 * Holds the binding between one controller and its views. The lifetime runs from construction,
 * which fills the controller's fields and attaches listeners, to unbind, which reverses both.
 * Between the two, the controller's view fields are non-null and its click methods can be called
 * from the UI.
 */
public class MediaController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its being null is the only sign that unbind has
   * already run, and the guard in unbind relies on it.
   */
  private MediaController target;

  /**
   * These 21 fields are the views that carry a click listener, one field per listener. They exist
   * only so unbind can reach each clicked view again and detach its listener, because the
   * controller fields alone do not record which views were given listeners.
   */
  private View livingLandBackView;
  private View livingLandShareView;
  private View livingLandStartView;
  private View livingLandDanMuView;
  private View livingLandQualityView;
  private View livingLandLockView;
  private View livingPortraitBackView;
  private View livingPortraitShareView;
  private View livingPortraitStartView;
  private View livingPortraitFullScreenView;
  private View videoLandBackView;
  private View videoLandShareView;
  private View videoLandStartView;
  private View videoLandDanMuView;
  private View videoLandQualityView;
  private View videoLandLockView;
  private View videoPortraitBackView;
  private View videoPortraitShareView;
  private View videoPortraitStartView;
  private View videoPortraitFullScreenView;
  /**
   * The send-message button is bound last among the clickable views, after the video portrait
   * group, yet its id comes from the living land layout. Its handler is sendMessage, not an
   * on...Clicked method.
   */
  private View sendMessageView;

  /**
   * Uses the controller itself as the root for every id lookup. This compiles only because
   * MediaController can be passed where a View is expected, so every bound id must be found within
   * the controller's own view tree.
   */
  public MediaController_ViewBinding(MediaController target) {
    this(target, target);
  }

  /**
   * Binds in a fixed sequence, and any lookup that fails throws, which stops binding partway.
   * Fields set before the failure stay assigned, and no later listener is attached. For example,
   * if the living portrait share id were absent, the six living land listeners and the living
   * portrait back listener would already be attached. unbind must not be called on such a
   * half-built binding, because the fields for views never reached are still null.
   */
  public MediaController_ViewBinding(final MediaController target, View source) {
    this.target = target;

    // Reused for each clickable widget, so the untyped view can be both cast into the controller
    // field and remembered for unbind. Non-clickable widgets skip this and use
    // findRequiredViewAsType directly.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. If the id is missing or the widget
    // is not an ImageView, it throws, using the quoted field description in the message.
    target.ivLayoutMediaLivingLandControllerTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaLivingLandController_topBackground, "field 'ivLayoutMediaLivingLandControllerTopBackground'", ImageView.class);
    target.ivLayoutMediaLivingLandControllerDownBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaLivingLandController_downBackground, "field 'ivLayoutMediaLivingLandControllerDownBackground'", ImageView.class);
    // The description names both the field and the click method, so a missing id reports
    // everything that depended on it. The cast follows as a separate step because the same untyped
    // view is needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_layout_mediaLivingLandController_back, "field 'tvLayoutMediaLivingLandControllerBack' and method 'onTvLayoutMediaLivingLandControllerBackClicked'");
    // castView checks that the found view is a TextView and throws otherwise. The layout must
    // therefore keep this widget as a TextView (or a subclass) for as long as the field is typed
    // so.
    target.tvLayoutMediaLivingLandControllerBack = Utils.castView(view, R.id.tv_layout_mediaLivingLandController_back, "field 'tvLayoutMediaLivingLandControllerBack'", TextView.class);
    // Kept so unbind can later call setOnClickListener(null) on exactly this view.
    livingLandBackView = view;
    // DebouncingOnClickListener routes clicks through doClick and drops rapid repeat clicks. A
    // quick double tap on back therefore runs the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's final target parameter, not the target
        // field. Clearing the field in unbind therefore does not stop this call, and the listener
        // itself must be detached to release the controller.
        target.onTvLayoutMediaLivingLandControllerBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingLandController_share, "field 'ivLayoutMediaLivingLandControllerShare' and method 'onIvLayoutMediaLivingLandControllerShareClicked'");
    target.ivLayoutMediaLivingLandControllerShare = Utils.castView(view, R.id.iv_layout_mediaLivingLandController_share, "field 'ivLayoutMediaLivingLandControllerShare'", ImageView.class);
    livingLandShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingLandControllerShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingLandController_start, "field 'ivLayoutMediaLivingLandControllerStart' and method 'onIvLayoutMediaLivingLandControllerStartClicked'");
    target.ivLayoutMediaLivingLandControllerStart = Utils.castView(view, R.id.iv_layout_mediaLivingLandController_start, "field 'ivLayoutMediaLivingLandControllerStart'", ImageView.class);
    livingLandStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingLandControllerStartClicked();
      }
    });
    // Same find, cast, remember and listen sequence as the other clickable widgets, here for the
    // danMu image.
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingLandController_danMu, "field 'ivLayoutMediaLivingLandControllerDanMu' and method 'onIvLayoutMediaLivingLandControllerDanMuClicked'");
    target.ivLayoutMediaLivingLandControllerDanMu = Utils.castView(view, R.id.iv_layout_mediaLivingLandController_danMu, "field 'ivLayoutMediaLivingLandControllerDanMu'", ImageView.class);
    livingLandDanMuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingLandControllerDanMuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_layout_mediaLivingLandController_quality, "field 'tvLayoutMediaLivingLandControllerQuality' and method 'onTvLayoutMediaLivingLandControllerQualityClicked'");
    target.tvLayoutMediaLivingLandControllerQuality = Utils.castView(view, R.id.tv_layout_mediaLivingLandController_quality, "field 'tvLayoutMediaLivingLandControllerQuality'", TextView.class);
    livingLandQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLayoutMediaLivingLandControllerQualityClicked();
      }
    });
    // This container is bound without a click listener, so unbind clears only its controller
    // field, with no matching binding field.
    target.cLayoutMediaLivingLandControllerHand = Utils.findRequiredViewAsType(source, R.id.cLayout_mediaLivingLandController_hand, "field 'cLayoutMediaLivingLandControllerHand'", ConstraintLayout.class);
    // The lock button is bound after the container above it, so any failure here leaves that
    // container field already set.
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingLandController_lock, "field 'ivLayoutMediaLivingLandControllerLock' and method 'onIvLayoutMediaLivingLandControllerLockClicked'");
    target.ivLayoutMediaLivingLandControllerLock = Utils.castView(view, R.id.iv_layout_mediaLivingLandController_lock, "field 'ivLayoutMediaLivingLandControllerLock'", ImageView.class);
    livingLandLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingLandControllerLockClicked();
      }
    });
    // From here the living portrait group is bound. It has only four clickable views: back, share,
    // start and full screen. It has no danMu, quality or lock controls, and its back control is an
    // ImageView rather than a TextView.
    target.ivLayoutMediaLivingPortraitControllerTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaLivingPortraitController_topBackground, "field 'ivLayoutMediaLivingPortraitControllerTopBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingPortraitController_back, "field 'ivLayoutMediaLivingPortraitControllerBack' and method 'onIvLayoutMediaLivingPortraitControllerBackClicked'");
    target.ivLayoutMediaLivingPortraitControllerBack = Utils.castView(view, R.id.iv_layout_mediaLivingPortraitController_back, "field 'ivLayoutMediaLivingPortraitControllerBack'", ImageView.class);
    livingPortraitBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingPortraitControllerBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingPortraitController_share, "field 'ivLayoutMediaLivingPortraitControllerShare' and method 'onIvLayoutMediaLivingPortraitControllerShareClicked'");
    target.ivLayoutMediaLivingPortraitControllerShare = Utils.castView(view, R.id.iv_layout_mediaLivingPortraitController_share, "field 'ivLayoutMediaLivingPortraitControllerShare'", ImageView.class);
    livingPortraitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingPortraitControllerShareClicked();
      }
    });
    // The down background sits between share and start in the binding sequence. The order matters
    // only for which fields are already set if a lookup throws.
    target.ivLayoutMediaLivingPortraitControllerDownBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaLivingPortraitController_downBackground, "field 'ivLayoutMediaLivingPortraitControllerDownBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingPortraitController_start, "field 'ivLayoutMediaLivingPortraitControllerStart' and method 'onIvLayoutMediaLivingPortraitControllerStartClicked'");
    target.ivLayoutMediaLivingPortraitControllerStart = Utils.castView(view, R.id.iv_layout_mediaLivingPortraitController_start, "field 'ivLayoutMediaLivingPortraitControllerStart'", ImageView.class);
    livingPortraitStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingPortraitControllerStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaLivingPortraitController_fullScreen, "field 'ivLayoutMediaLivingPortraitControllerFullScreen' and method 'onIvLayoutMediaLivingPortraitControllerFullScreenClicked'");
    target.ivLayoutMediaLivingPortraitControllerFullScreen = Utils.castView(view, R.id.iv_layout_mediaLivingPortraitController_fullScreen, "field 'ivLayoutMediaLivingPortraitControllerFullScreen'", ImageView.class);
    livingPortraitFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaLivingPortraitControllerFullScreenClicked();
      }
    });
    // The title is display-only and gets no listener.
    target.tvLayoutMediaLivingPortraitControllerTitle = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaLivingPortraitController_title, "field 'tvLayoutMediaLivingPortraitControllerTitle'", TextView.class);
    // The video land group follows, with the same six clickable controls as the living land group.
    // It also adds time labels and a seek bar.
    target.ivLayoutMediaVideoLandControllerTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaVideoLandController_topBackground, "field 'ivLayoutMediaVideoLandControllerTopBackground'", ImageView.class);
    target.ivLayoutMediaVideoLandControllerDownBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaVideoLandController_downBackground, "field 'ivLayoutMediaVideoLandControllerDownBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_layout_mediaVideoLandController_back, "field 'tvLayoutMediaVideoLandControllerBack' and method 'onTvLayoutMediaVideoLandControllerBackClicked'");
    target.tvLayoutMediaVideoLandControllerBack = Utils.castView(view, R.id.tv_layout_mediaVideoLandController_back, "field 'tvLayoutMediaVideoLandControllerBack'", TextView.class);
    videoLandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLayoutMediaVideoLandControllerBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoLandController_share, "field 'ivLayoutMediaVideoLandControllerShare' and method 'onIvLayoutMediaVideoLandControllerShareClicked'");
    target.ivLayoutMediaVideoLandControllerShare = Utils.castView(view, R.id.iv_layout_mediaVideoLandController_share, "field 'ivLayoutMediaVideoLandControllerShare'", ImageView.class);
    videoLandShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoLandControllerShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoLandController_start, "field 'ivLayoutMediaVideoLandControllerStart' and method 'onIvLayoutMediaVideoLandControllerStartClicked'");
    target.ivLayoutMediaVideoLandControllerStart = Utils.castView(view, R.id.iv_layout_mediaVideoLandController_start, "field 'ivLayoutMediaVideoLandControllerStart'", ImageView.class);
    videoLandStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoLandControllerStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoLandController_danMu, "field 'ivLayoutMediaVideoLandControllerDanMu' and method 'onIvLayoutMediaVideoLandControllerDanMuClicked'");
    target.ivLayoutMediaVideoLandControllerDanMu = Utils.castView(view, R.id.iv_layout_mediaVideoLandController_danMu, "field 'ivLayoutMediaVideoLandControllerDanMu'", ImageView.class);
    videoLandDanMuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoLandControllerDanMuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_layout_mediaVideoLandController_quality, "field 'tvLayoutMediaVideoLandControllerQuality' and method 'onTvLayoutMediaVideoLandControllerQualityClicked'");
    target.tvLayoutMediaVideoLandControllerQuality = Utils.castView(view, R.id.tv_layout_mediaVideoLandController_quality, "field 'tvLayoutMediaVideoLandControllerQuality'", TextView.class);
    videoLandQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLayoutMediaVideoLandControllerQualityClicked();
      }
    });
    // The two time labels and the seek bar are bound without listeners here. Any progress or seek
    // handling is not attached by this binding.
    target.tvLayoutMediaVideoLandControllerCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaVideoLandController_currentTime, "field 'tvLayoutMediaVideoLandControllerCurrentTime'", TextView.class);
    target.tvLayoutMediaVideoLandControllerEndTime = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaVideoLandController_endTime, "field 'tvLayoutMediaVideoLandControllerEndTime'", TextView.class);
    target.sbLayoutMediaVideoLandControllerProgress = Utils.findRequiredViewAsType(source, R.id.sb_layout_mediaVideoLandController_progress, "field 'sbLayoutMediaVideoLandControllerProgress'", SeekBar.class);
    // The video land container, like the living one, has no click listener.
    target.cLayoutMediaVideoLandControllerHand = Utils.findRequiredViewAsType(source, R.id.cLayout_mediaVideoLandController_hand, "field 'cLayoutMediaVideoLandControllerHand'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoLandController_lock, "field 'ivLayoutMediaVideoLandControllerLock' and method 'onIvLayoutMediaVideoLandControllerLockClicked'");
    target.ivLayoutMediaVideoLandControllerLock = Utils.castView(view, R.id.iv_layout_mediaVideoLandController_lock, "field 'ivLayoutMediaVideoLandControllerLock'", ImageView.class);
    videoLandLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoLandControllerLockClicked();
      }
    });
    // The video portrait group mirrors the living portrait group's four clickable ImageViews. It
    // adds time labels and a seek bar.
    target.ivLayoutMediaVideoPortraitControllerTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaVideoPortraitController_topBackground, "field 'ivLayoutMediaVideoPortraitControllerTopBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoPortraitController_back, "field 'ivLayoutMediaVideoPortraitControllerBack' and method 'onIvLayoutMediaVideoPortraitControllerBackClicked'");
    target.ivLayoutMediaVideoPortraitControllerBack = Utils.castView(view, R.id.iv_layout_mediaVideoPortraitController_back, "field 'ivLayoutMediaVideoPortraitControllerBack'", ImageView.class);
    videoPortraitBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoPortraitControllerBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoPortraitController_share, "field 'ivLayoutMediaVideoPortraitControllerShare' and method 'onIvLayoutMediaVideoPortraitControllerShareClicked'");
    target.ivLayoutMediaVideoPortraitControllerShare = Utils.castView(view, R.id.iv_layout_mediaVideoPortraitController_share, "field 'ivLayoutMediaVideoPortraitControllerShare'", ImageView.class);
    videoPortraitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoPortraitControllerShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoPortraitController_start, "field 'ivLayoutMediaVideoPortraitControllerStart' and method 'onIvLayoutMediaVideoPortraitControllerStartClicked'");
    target.ivLayoutMediaVideoPortraitControllerStart = Utils.castView(view, R.id.iv_layout_mediaVideoPortraitController_start, "field 'ivLayoutMediaVideoPortraitControllerStart'", ImageView.class);
    videoPortraitStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoPortraitControllerStartClicked();
      }
    });
    target.ivLayoutMediaVideoPortraitControllerDownBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_mediaVideoPortraitController_downBackground, "field 'ivLayoutMediaVideoPortraitControllerDownBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_mediaVideoPortraitController_fullScreen, "field 'ivLayoutMediaVideoPortraitControllerFullScreen' and method 'onIvLayoutMediaVideoPortraitControllerFullScreenClicked'");
    target.ivLayoutMediaVideoPortraitControllerFullScreen = Utils.castView(view, R.id.iv_layout_mediaVideoPortraitController_fullScreen, "field 'ivLayoutMediaVideoPortraitControllerFullScreen'", ImageView.class);
    videoPortraitFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLayoutMediaVideoPortraitControllerFullScreenClicked();
      }
    });
    // These four display widgets (title, two times, progress bar) close the video portrait group
    // with no listeners.
    target.tvLayoutMediaVideoPortraitControllerTitle = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaVideoPortraitController_title, "field 'tvLayoutMediaVideoPortraitControllerTitle'", TextView.class);
    target.tvLayoutMediaVideoPortraitControllerCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaVideoPortraitController_currentTime, "field 'tvLayoutMediaVideoPortraitControllerCurrentTime'", TextView.class);
    target.tvLayoutMediaVideoPortraitControllerEndTime = Utils.findRequiredViewAsType(source, R.id.tv_layout_mediaVideoPortraitController_endTime, "field 'tvLayoutMediaVideoPortraitControllerEndTime'", TextView.class);
    target.sbLayoutMediaVideoPortraitControllerProgress = Utils.findRequiredViewAsType(source, R.id.sb_layout_mediaVideoPortraitController_progress, "field 'sbLayoutMediaVideoPortraitControllerProgress'", SeekBar.class);
    // Bound after all four groups, although its id belongs to the living land layout. A missing id
    // therefore surfaces only after every group bound successfully.
    view = Utils.findRequiredView(source, R.id.tv_layout_mediaLivingLandController_sendMessage, "field 'tvLayoutMediaLivingLandControllerSendMessage' and method 'sendMessage'");
    target.tvLayoutMediaLivingLandControllerSendMessage = Utils.castView(view, R.id.tv_layout_mediaLivingLandController_sendMessage, "field 'tvLayoutMediaLivingLandControllerSendMessage'", TextView.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards to sendMessage, the only handler here that does not follow the on...Clicked
        // naming.
        target.sendMessage();
      }
    });
    // The four group containers are kept as plain View with no cast, so any view type in the
    // layout is accepted for these ids. Note that two ids (livingPortraitLayout,
    // videoPortraitLayout) differ from their field names.
    target.livingLandMediaLayout = Utils.findRequiredView(source, R.id.livingLandMediaLayout, "field 'livingLandMediaLayout'");
    target.livingPortraitMediaLayout = Utils.findRequiredView(source, R.id.livingPortraitLayout, "field 'livingPortraitMediaLayout'");
    target.videoLandMediaLayout = Utils.findRequiredView(source, R.id.videoLandMediaLayout, "field 'videoLandMediaLayout'");
    // This is the last lookup, so if it throws, every listener has already been attached but this
    // field stays unset.
    target.videoPortraitMediaLayout = Utils.findRequiredView(source, R.id.videoPortraitLayout, "field 'videoPortraitMediaLayout'");
  }

  /**
   * Reverses the constructor: it clears the controller's 43 bound fields, then detaches the 21
   * listeners and drops the remembered views. After this, the controller's view fields are null,
   * so code that touches them must not run after unbind.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared on the next line, before the controller's
    // fields are nulled through this local.
    MediaController target = this.target;
    // A second unbind finds the field already null and throws here, before it can touch the
    // listener fields, which would by then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work. If a later step threw, a retry would still fail at the
    // guard rather than run partway again.
    this.target = null;

    // Nulls every field the constructor assigned, including those that got no listener, so the
    // controller no longer holds references to the layout's views.
    target.ivLayoutMediaLivingLandControllerTopBackground = null;
    target.ivLayoutMediaLivingLandControllerDownBackground = null;
    target.tvLayoutMediaLivingLandControllerBack = null;
    target.ivLayoutMediaLivingLandControllerShare = null;
    target.ivLayoutMediaLivingLandControllerStart = null;
    target.ivLayoutMediaLivingLandControllerDanMu = null;
    target.tvLayoutMediaLivingLandControllerQuality = null;
    target.cLayoutMediaLivingLandControllerHand = null;
    target.ivLayoutMediaLivingLandControllerLock = null;
    target.ivLayoutMediaLivingPortraitControllerTopBackground = null;
    target.ivLayoutMediaLivingPortraitControllerBack = null;
    target.ivLayoutMediaLivingPortraitControllerShare = null;
    target.ivLayoutMediaLivingPortraitControllerDownBackground = null;
    target.ivLayoutMediaLivingPortraitControllerStart = null;
    target.ivLayoutMediaLivingPortraitControllerFullScreen = null;
    target.tvLayoutMediaLivingPortraitControllerTitle = null;
    target.ivLayoutMediaVideoLandControllerTopBackground = null;
    target.ivLayoutMediaVideoLandControllerDownBackground = null;
    target.tvLayoutMediaVideoLandControllerBack = null;
    target.ivLayoutMediaVideoLandControllerShare = null;
    target.ivLayoutMediaVideoLandControllerStart = null;
    target.ivLayoutMediaVideoLandControllerDanMu = null;
    target.tvLayoutMediaVideoLandControllerQuality = null;
    target.tvLayoutMediaVideoLandControllerCurrentTime = null;
    target.tvLayoutMediaVideoLandControllerEndTime = null;
    target.sbLayoutMediaVideoLandControllerProgress = null;
    target.cLayoutMediaVideoLandControllerHand = null;
    target.ivLayoutMediaVideoLandControllerLock = null;
    target.ivLayoutMediaVideoPortraitControllerTopBackground = null;
    target.ivLayoutMediaVideoPortraitControllerBack = null;
    target.ivLayoutMediaVideoPortraitControllerShare = null;
    target.ivLayoutMediaVideoPortraitControllerStart = null;
    target.ivLayoutMediaVideoPortraitControllerDownBackground = null;
    target.ivLayoutMediaVideoPortraitControllerFullScreen = null;
    target.tvLayoutMediaVideoPortraitControllerTitle = null;
    target.tvLayoutMediaVideoPortraitControllerCurrentTime = null;
    target.tvLayoutMediaVideoPortraitControllerEndTime = null;
    target.sbLayoutMediaVideoPortraitControllerProgress = null;
    target.tvLayoutMediaLivingLandControllerSendMessage = null;
    // The containers are cleared too, although they never had listeners.
    target.livingLandMediaLayout = null;
    target.livingPortraitMediaLayout = null;
    target.videoLandMediaLayout = null;
    target.videoPortraitMediaLayout = null;

    // Detaching is needed because each listener holds the controller through its captured
    // constructor parameter. Nulling the field alone would leave the view still able to call into
    // an unbound controller.
    livingLandBackView.setOnClickListener(null);
    livingLandBackView = null;
    livingLandShareView.setOnClickListener(null);
    livingLandShareView = null;
    livingLandStartView.setOnClickListener(null);
    livingLandStartView = null;
    livingLandDanMuView.setOnClickListener(null);
    livingLandDanMuView = null;
    livingLandQualityView.setOnClickListener(null);
    livingLandQualityView = null;
    livingLandLockView.setOnClickListener(null);
    livingLandLockView = null;
    livingPortraitBackView.setOnClickListener(null);
    livingPortraitBackView = null;
    livingPortraitShareView.setOnClickListener(null);
    livingPortraitShareView = null;
    livingPortraitStartView.setOnClickListener(null);
    livingPortraitStartView = null;
    livingPortraitFullScreenView.setOnClickListener(null);
    livingPortraitFullScreenView = null;
    // The video land views are detached in the same order they were bound. The order carries no
    // meaning beyond that, since every call is independent.
    videoLandBackView.setOnClickListener(null);
    videoLandBackView = null;
    videoLandShareView.setOnClickListener(null);
    videoLandShareView = null;
    videoLandStartView.setOnClickListener(null);
    videoLandStartView = null;
    videoLandDanMuView.setOnClickListener(null);
    videoLandDanMuView = null;
    videoLandQualityView.setOnClickListener(null);
    videoLandQualityView = null;
    videoLandLockView.setOnClickListener(null);
    videoLandLockView = null;
    videoPortraitBackView.setOnClickListener(null);
    videoPortraitBackView = null;
    videoPortraitShareView.setOnClickListener(null);
    videoPortraitShareView = null;
    videoPortraitStartView.setOnClickListener(null);
    videoPortraitStartView = null;
    videoPortraitFullScreenView.setOnClickListener(null);
    videoPortraitFullScreenView = null;
    // Last of the 21 detach-and-forget pairs. After this, the binding holds no view or controller
    // references.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
