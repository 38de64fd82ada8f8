/*
 * Binds ClubVideoPlayActivity's title bar and video player by id, and clears both on unbind. The
 * one-argument constructor uses the activity window's decor view as the search root, which covers
 * the whole content layout.
 */
package com.talvitra.future_star.club;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

public class ClubVideoPlayActivity_ViewBinding implements Unbinder {
  private ClubVideoPlayActivity target;

  public ClubVideoPlayActivity_ViewBinding(ClubVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubVideoPlayActivity_ViewBinding(ClubVideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has another type,
    // so a layout without either view fails as soon as binding runs.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TopTitleBar.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandardNoShare.class);
  }

  @Override
  public void unbind() {
    ClubVideoPlayActivity target = this.target;
    // Target is nulled before the fields, so a second unbind throws "Bindings already cleared."
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.videoplayer = null;
  }
}
