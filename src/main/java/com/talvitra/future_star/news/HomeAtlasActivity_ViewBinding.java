/*
 * Connects seventeen view fields of HomeAtlasActivity to views found by id under a root view. No
 * listeners are attached, so any clicks must be wired by the activity itself. Each lookup fails at
 * once, with an exception naming the field, if its id is missing or the view has another type.
 * unbind sets every field back to null and may run only once per binding object.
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

public class HomeAtlasActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private HomeAtlasActivity target;

  @UiThread
  public HomeAtlasActivity_ViewBinding(HomeAtlasActivity target) {
    // Uses the decor view as the root, so this constructor must only run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeAtlasActivity_ViewBinding(HomeAtlasActivity target, View source) {
    this.target = target;

    // Most ids carry an _atlas suffix, but tv_layout_input_send and rl_home_news do not, and those
    // two exact ids must also be present in this layout.
    target.mWvMediaDetail = Utils.findRequiredViewAsType(source, R.id.wv_media_detail, "field 'mWvMediaDetail'", WebView.class);
    // rlNoPhotoData is cast to LinearLayout despite its rl prefix, so the layout's view must be a
    // LinearLayout or a subclass, or binding throws.
    target.rlNoPhotoData = Utils.findRequiredViewAsType(source, R.id.rl_no_photo_data_atlas, "field 'rlNoPhotoData'", LinearLayout.class);
    target.ivNoPhotoData = Utils.findRequiredViewAsType(source, R.id.iv_no_photo_data_atlas, "field 'ivNoPhotoData'", ImageView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_atlas, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.ivNoDiscuss = Utils.findRequiredViewAsType(source, R.id.iv_no_discuss_atlas, "field 'ivNoDiscuss'", ImageView.class);
    target.rlNoDiscuss = Utils.findRequiredViewAsType(source, R.id.rl_no_discuss_atlas, "field 'rlNoDiscuss'", LinearLayout.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom_atlas, "field 'linBottom'", LinearLayout.class);
    // rcDown and recyclerViewPhoto are only bound here; their adapters and layout managers have to
    // be set by the activity.
    target.rcDown = Utils.findRequiredViewAsType(source, R.id.rc_down_atlas, "field 'rcDown'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_atlas, "field 'tvTitle'", TextView.class);
    target.tvInspectTime = Utils.findRequiredViewAsType(source, R.id.tv_inspectTime_atlas, "field 'tvInspectTime'", TextView.class);
    target.rlCommentList = Utils.findRequiredViewAsType(source, R.id.rlCommentList_atlas, "field 'rlCommentList'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar_atlas, "field 'titleBar'", TopTitleBar.class);
    // prsvAtlas must be a ScrollView or a subclass of one, or the cast check throws.
    target.prsvAtlas = Utils.findRequiredViewAsType(source, R.id.prsv_atlas, "field 'prsvAtlas'", ScrollView.class);
    target.linDowm = Utils.findRequiredViewAsType(source, R.id.lin_dowm_atlas, "field 'linDowm'", LinearLayout.class);
    target.tvCommonectNomber = Utils.findRequiredViewAsType(source, R.id.tvCommonectNomber_atlas, "field 'tvCommonectNomber'", TextView.class);
    target.tvLayoutInputSend = Utils.findRequiredViewAsType(source, R.id.tv_layout_input_send, "field 'tvLayoutInputSend'", TextView.class);
    target.rlHomeNews = Utils.findRequiredViewAsType(source, R.id.rl_home_news, "field 'rlHomeNews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAtlasActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that still touches these fields will find null.
    target.mWvMediaDetail = null;
    target.rlNoPhotoData = null;
    target.ivNoPhotoData = null;
    target.recyclerViewPhoto = null;
    target.ivNoDiscuss = null;
    target.rlNoDiscuss = null;
    target.linBottom = null;
    target.rcDown = null;
    target.tvTitle = null;
    target.tvInspectTime = null;
    target.rlCommentList = null;
    target.titleBar = null;
    target.prsvAtlas = null;
    target.linDowm = null;
    target.tvCommonectNomber = null;
    target.tvLayoutInputSend = null;
    target.rlHomeNews = null;
  }
}
