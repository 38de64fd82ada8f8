/*
 * Connects CoursewareInfoActivity's title bar and PDF view fields to views by id and sets them
 * back to null on unbind.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;
import com.github.barteksc.pdfviewer.PDFView;

public class CoursewareInfoActivity_ViewBinding implements Unbinder {
  private CoursewareInfoActivity target;

  public CoursewareInfoActivity_ViewBinding(CoursewareInfoActivity target) {
    // The one-argument form searches the whole window through its decor view, so it only finds the
    // views once the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public CoursewareInfoActivity_ViewBinding(CoursewareInfoActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopTitle'", TopTitleBar.class);
    // Throws if pdfView is missing or is not a PDFView, so the layout must declare that class
    // under this id.
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", PDFView.class);
  }

  @Override
  public void unbind() {
    CoursewareInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.mTopTitle = null;
    target.mPDFView = null;
  }
}
