/*
 * Fills the seven view fields of MediaPhotoActivity by id in the constructor and nulls them again
 * in unbind; Butterknife's findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.talvitra.future_star.media.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.PhotoViewPager;
import com.talvitra.future_star.view.TopTitleBar;

public class MediaPhotoActivity_ViewBinding implements Unbinder {
  private MediaPhotoActivity target;

  public MediaPhotoActivity_ViewBinding(MediaPhotoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MediaPhotoActivity_ViewBinding(MediaPhotoActivity target, View source) {
    // The target is kept only so unbind can clear its fields.
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TopTitleBar.class);
    target.mPhotoViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'mPhotoViewPager'", PhotoViewPager.class);
    target.mTvPictureDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_pictureDetail_number, "field 'mTvPictureDetailNumber'", TextView.class);
    target.mTvMediaTitle = Utils.findRequiredViewAsType(source, R.id.tv_media_title, "field 'mTvMediaTitle'", TextView.class);
    target.mTvMediaInspectTime = Utils.findRequiredViewAsType(source, R.id.tv_media_inspect_time, "field 'mTvMediaInspectTime'", TextView.class);
    target.mWvMediaDetail = Utils.findRequiredViewAsType(source, R.id.wv_media_detail, "field 'mWvMediaDetail'", WebView.class);
    target.mLlMediaPhoto = Utils.findRequiredViewAsType(source, R.id.ll_media_photo, "field 'mLlMediaPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MediaPhotoActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhotoViewPager = null;
    target.mTvPictureDetailNumber = null;
    target.mTvMediaTitle = null;
    target.mTvMediaInspectTime = null;
    target.mWvMediaDetail = null;
    target.mLlMediaPhoto = null;
  }
}
