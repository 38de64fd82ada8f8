/*
 * Connects HandBallTeachDetailActivity's view fields to the views in its layout and later
 * disconnects them. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks up each of the nine ids under that root and casts it to
 * the field's type. unbind clears every field and the stored target, and a second call throws
 * because the target is already null.
 */
package com.talvitra.future_star.handballteach;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandardNoShare;

public class HandBallTeachDetailActivity_ViewBinding implements Unbinder {
  private HandBallTeachDetailActivity target;

  public HandBallTeachDetailActivity_ViewBinding(HandBallTeachDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandBallTeachDetailActivity_ViewBinding(HandBallTeachDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if an id is missing or has the
    // wrong type, so a layout lacking any of these views stops binding at that lookup.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_title, "field 'tvTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.rl_location_find, "field 'back'", RelativeLayout.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.desc_title, "field 'descTitle'", TextView.class);
    target.descTime = Utils.findRequiredViewAsType(source, R.id.desc_time, "field 'descTime'", TextView.class);
    target.descWeb = Utils.findRequiredViewAsType(source, R.id.desc_web, "field 'descWeb'", WebView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandardNoShare.class);
    target.mImgRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mImgRcv'", RecyclerView.class);
    target.prsv = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'prsv'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    HandBallTeachDetailActivity target = this.target;
    // Guards against double unbinding: target is set to null below, so a repeat call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.back = null;
    target.descTitle = null;
    target.descTime = null;
    target.descWeb = null;
    target.videoplayer = null;
    target.mImgRcv = null;
    target.prsv = null;
  }
}
