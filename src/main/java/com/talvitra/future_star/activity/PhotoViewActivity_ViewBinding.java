/*
 * Connects a PhotoViewActivity to the views of its window. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches a debounced click listener that
 * forwards taps on the save-image layout to savePhoth. unbind reverses this once: it clears the
 * activity's fields and detaches the listener. Because unbind sets target to null, it can only
 * follow a successful constructor and cannot run twice.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.PhotoViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the click listener after the
   * activity's fields are nulled.
   */
  private View relaSaveImagePhotoView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // string names the field in that error.
    target.topBarPagerPhoto = Utils.findRequiredViewAsType(source, R.id.topBar_pager_photo, "field 'topBarPagerPhoto'", Toolbar.class);
    target.viewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'viewPagerPhoto'", PhotoViewPager.class);
    target.tvSaveImagePhoto = Utils.findRequiredViewAsType(source, R.id.tv_save_image_photo, "field 'tvSaveImagePhoto'", TextView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.rlAveImagePhoto = Utils.findRequiredViewAsType(source, R.id.rl_ave_image_photo, "field 'rlAveImagePhoto'", RelativeLayout.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.rela_save_image_photo, "field 'relaSaveImagePhoto' and method 'savePhoth'");
    target.relaSaveImagePhoto = Utils.castView(view, R.id.rela_save_image_photo, "field 'relaSaveImagePhoto'", RelativeLayout.class);
    relaSaveImagePhotoView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a rapid
    // double tap does not call savePhoth twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePhoth(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of reaching the
    // cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarPagerPhoto = null;
    target.viewPagerPhoto = null;
    target.tvSaveImagePhoto = null;
    target.tvImageCount = null;
    target.rlAveImagePhoto = null;
    target.relaSaveImagePhoto = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // view reference is released.
    relaSaveImagePhotoView.setOnClickListener(null);
    relaSaveImagePhotoView = null;
  }
}
