/*
 * Generated-style view binding that fills the views of MediaVideoActivity from its layout and
 * clears them again. One of the two constructors looks up each view by ID under a root view and
 * stores it in the matching activity field, and unbind() nulls those same fields. Construction
 * must happen after the activity's content view is set, because the lookups search the already
 * inflated hierarchy. unbind() may run only once per binding instance.
 */
package com.talvitra.future_star.media.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

public class MediaVideoActivity_ViewBinding implements Unbinder {
  private MediaVideoActivity target;

  public MediaVideoActivity_ViewBinding(MediaVideoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MediaVideoActivity_ViewBinding(MediaVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given class, and the
    // message names the field, so a layout change fails here rather than later with a null field.
    target.mRlMediaVideo = Utils.findRequiredViewAsType(source, R.id.rl_media_video, "field 'mRlMediaVideo'", RelativeLayout.class);
    target.mToolbaMediaVideo = Utils.findRequiredViewAsType(source, R.id.toolba_media_videor, "field 'mToolbaMediaVideo'", TopTitleBar.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer_media_video, "field 'mVideoPlayer'", JCVideoPlayerStandardNoShare.class);
    target.mScorllRootVideo = Utils.findRequiredViewAsType(source, R.id.scorll_root_media_video, "field 'mScorllRootVideo'", ScrollView.class);
    target.mRelaNewsDetail = Utils.findRequiredViewAsType(source, R.id.rela_news_detail, "field 'mRelaNewsDetail'", LinearLayout.class);
    target.mTvMediaTitle = Utils.findRequiredViewAsType(source, R.id.tv_media_title, "field 'mTvMediaTitle'", TextView.class);
    target.mTvMediaInspectTime = Utils.findRequiredViewAsType(source, R.id.tv_media_inspect_time, "field 'mTvMediaInspectTime'", TextView.class);
    target.mWvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'mWvNewsDetail'", WebView.class);
    target.recycle_video = Utils.findRequiredViewAsType(source, R.id.recycle_video, "field 'recycle_video'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the instance field before the activity fields are nulled, so a
    // second call sees null and throws instead of running twice.
    MediaVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMediaVideo = null;
    target.mToolbaMediaVideo = null;
    target.mVideoPlayer = null;
    target.mScorllRootVideo = null;
    target.mRelaNewsDetail = null;
    target.mTvMediaTitle = null;
    target.mTvMediaInspectTime = null;
    target.mWvNewsDetail = null;
    target.recycle_video = null;
  }
}
