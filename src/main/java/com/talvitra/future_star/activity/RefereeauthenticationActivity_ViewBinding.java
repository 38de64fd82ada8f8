/*
 * Binds RefereeauthenticationActivity's view fields and click handlers. The constructor finds each
 * id in the source view, checks its type and assigns it to the field. It sends clicks on the two
 * training photos, the two certificates, the submit button and the two selector rows to
 * target.onClick. unbind clears every field and listener and nulls target, so calling it a second
 * time throws IllegalStateException.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class RefereeauthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; whether it is null shows whether the bindings are
   * still live.
   */
  private RefereeauthenticationActivity target;

  /**
   * Click-bound views are kept here so unbind can detach their listeners. They include the two
   * rows that have no field on the activity.
   */
  private View viewtv_button;
  private View viewrela_refereeLevel;
  private View viewrela_refereeType;
  private View viewqualificationCertificate1;
  private View viewqualificationCertificate;
  private View viewtrainingPhoto1;
  private View viewtrainingPhoto;

  @UiThread
  public RefereeauthenticationActivity_ViewBinding(RefereeauthenticationActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefereeauthenticationActivity_ViewBinding(final RefereeauthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in its message, when the id is
    // missing or the view is of another type.
    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    target.linearla = Utils.findRequiredViewAsType(source, R.id.linearla, "field 'linearla'", LinearLayout.class);
    target.refereeType = Utils.findRequiredViewAsType(source, R.id.refereeType, "field 'refereeType'", TextView.class);
    // Views that are both fields and click targets are found once and then cast, so the same View
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.trainingPhoto, "field 'trainingPhoto' and method 'onClick'");
    target.trainingPhoto = Utils.castView(view, R.id.trainingPhoto, "field 'trainingPhoto'", ImagePlaceholderView.class);
    viewtrainingPhoto = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread has
    // handled the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click targets share one handler, so onClick must tell them apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trainingPhoto1, "field 'trainingPhoto1' and method 'onClick'");
    target.trainingPhoto1 = Utils.castView(view, R.id.trainingPhoto1, "field 'trainingPhoto1'", ResizableImageView.class);
    viewtrainingPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refereeLevel = Utils.findRequiredViewAsType(source, R.id.refereeLevel, "field 'refereeLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qualificationCertificate, "field 'qualificationCertificate' and method 'onClick'");
    target.qualificationCertificate = Utils.castView(view, R.id.qualificationCertificate, "field 'qualificationCertificate'", ImagePlaceholderView.class);
    viewqualificationCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualificationCertificate1, "field 'qualificationCertificate1' and method 'onClick'");
    target.qualificationCertificate1 = Utils.castView(view, R.id.qualificationCertificate1, "field 'qualificationCertificate1'", ResizableImageView.class);
    viewqualificationCertificate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onClick'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    viewtv_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
    target.clothingSize = Utils.findRequiredViewAsType(source, R.id.clothingSize, "field 'clothingSize'", EditText.class);
    target.shoeSize = Utils.findRequiredViewAsType(source, R.id.shoeSize, "field 'shoeSize'", EditText.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.workUnit, "field 'workUnit'", EditText.class);
    target.registrationPlace = Utils.findRequiredViewAsType(source, R.id.registrationPlace, "field 'registrationPlace'", EditText.class);
    // These two rows are click targets only and have no field on the activity, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.rela_refereeLevel, "method 'onClick'");
    viewrela_refereeLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_refereeType, "method 'onClick'");
    viewrela_refereeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefereeauthenticationActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; code that touches them after
    // unbind gets null.
    target.topBar_activity_allMember = null;
    target.linearla = null;
    target.refereeType = null;
    target.trainingPhoto = null;
    target.trainingPhoto1 = null;
    target.refereeLevel = null;
    target.qualificationCertificate = null;
    target.qualificationCertificate1 = null;
    target.tv_button = null;
    target.rejectReason = null;
    target.clothingSize = null;
    target.shoeSize = null;
    target.workUnit = null;
    target.registrationPlace = null;

    // Removing the listeners stops the views from holding the anonymous classes, which keep a
    // reference to target.
    viewtv_button.setOnClickListener(null);
    viewtv_button = null;
    viewrela_refereeLevel.setOnClickListener(null);
    viewrela_refereeLevel = null;
    viewrela_refereeType.setOnClickListener(null);
    viewrela_refereeType = null;
    viewqualificationCertificate1.setOnClickListener(null);
    viewqualificationCertificate1 = null;
    viewqualificationCertificate.setOnClickListener(null);
    viewqualificationCertificate = null;
    viewtrainingPhoto1.setOnClickListener(null);
    viewtrainingPhoto1 = null;
    viewtrainingPhoto.setOnClickListener(null);
    viewtrainingPhoto = null;
  }
}
