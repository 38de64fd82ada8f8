/*
 * Binds CoachActivity's layout views to its fields and routes clicks on four of them to the
 * activity's single onClick method. The constructor looks each view up by id under a root view,
 * casts it to the field's type and stores it on the target. The views given click listeners are
 * also kept in this binding so unbind can detach those listeners. unbind clears every bound field
 * and listener and may run only once per binding.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class CoachActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CoachActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View tvButtonClickView;
  private View relaCoachlevelClickView;
  private View qualificationCertificateClickView;
  private View qualificationCertificate1ClickView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups fail.
   */
  public CoachActivity_ViewBinding(CoachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoachActivity_ViewBinding(final CoachActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent under source or the view is not of the named
    // class; the quoted text names the field in that error.
    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    // The view is fetched once, untyped, so the same instance can be both cast into the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonClickView = view;
    // The debouncing listener ignores repeat clicks in quick succession before forwarding to the
    // activity; all four click views share one onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearla = Utils.findRequiredViewAsType(source, R.id.linearla, "field 'linearla'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_coachlevel, "field 'rela_coachlevel' and method 'onClick'");
    target.rela_coachlevel = Utils.castView(view, R.id.rela_coachlevel, "field 'rela_coachlevel'", RelativeLayout.class);
    relaCoachlevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coachlevel = Utils.findRequiredViewAsType(source, R.id.coachlevel, "field 'coachlevel'", TextView.class);
    target.serviceYear = Utils.findRequiredViewAsType(source, R.id.serviceYear, "field 'serviceYear'", EditText.class);
    target.leadTeamScore = Utils.findRequiredViewAsType(source, R.id.leadTeamScore, "field 'leadTeamScore'", EditText.class);
    target.upPlayer = Utils.findRequiredViewAsType(source, R.id.upPlayer, "field 'upPlayer'", EditText.class);
    target.leadTeamMatchNumber = Utils.findRequiredViewAsType(source, R.id.leadTeamMatchNumber, "field 'leadTeamMatchNumber'", EditText.class);
    target.trainPlayerNumber = Utils.findRequiredViewAsType(source, R.id.trainPlayerNumber, "field 'trainPlayerNumber'", EditText.class);
    target.levelIntegral = Utils.findRequiredViewAsType(source, R.id.levelIntegral, "field 'levelIntegral'", EditText.class);
    target.attendTraining = Utils.findRequiredViewAsType(source, R.id.attendTraining, "field 'attendTraining'", EditText.class);
    target.outstandingContribution = Utils.findRequiredViewAsType(source, R.id.outstandingContribution, "field 'outstandingContribution'", EditText.class);
    // Bound as an ImagePlaceholderView while the next clickable image is bound as a
    // ResizableImageView; the activity's field types must match these classes or the cast throws.
    view = Utils.findRequiredView(source, R.id.qualificationCertificate, "field 'qualificationCertificate' and method 'onClick'");
    target.qualificationCertificate = Utils.castView(view, R.id.qualificationCertificate, "field 'qualificationCertificate'", ImagePlaceholderView.class);
    qualificationCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualificationCertificate1, "field 'qualificationCertificate1' and method 'onClick'");
    target.qualificationCertificate1 = Utils.castView(view, R.id.qualificationCertificate1, "field 'qualificationCertificate1'", ResizableImageView.class);
    qualificationCertificate1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_activity_allMember = null;
    target.tvButton = null;
    target.linearla = null;
    target.rela_coachlevel = null;
    target.coachlevel = null;
    target.serviceYear = null;
    target.leadTeamScore = null;
    target.upPlayer = null;
    target.leadTeamMatchNumber = null;
    target.trainPlayerNumber = null;
    target.levelIntegral = null;
    target.attendTraining = null;
    target.outstandingContribution = null;
    target.qualificationCertificate = null;
    target.qualificationCertificate1 = null;
    target.rejectReason = null;

    // Listeners are removed through the stored views because the activity's own fields were
    // already nulled above; dropping them lets the anonymous listeners release their reference to
    // the activity.
    tvButtonClickView.setOnClickListener(null);
    tvButtonClickView = null;
    relaCoachlevelClickView.setOnClickListener(null);
    relaCoachlevelClickView = null;
    qualificationCertificateClickView.setOnClickListener(null);
    qualificationCertificateClickView = null;
    qualificationCertificate1ClickView.setOnClickListener(null);
    qualificationCertificate1ClickView = null;
  }
}
