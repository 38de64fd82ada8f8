/*
 * Binds a PlayerActivity to its layout. Twelve activity fields receive views looked up by id, and
 * six views get debounced click listeners that all route to the single onClick(View), which must
 * tell them apart by the view it is given. Three of the clickable views, tv_button and the two
 * certificate images, are also stored in fields; the three rela_ rows are clickable only. unbind
 * nulls the twelve fields, detaches each of the six listeners and clears target, after which
 * another unbind throws.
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

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind can later remove its listener.
   */
  private View tv_buttonView;

  private View qualificationCertificateView;

  private View qualificationCertificate1View;

  private View relaPlayerTypeView;

  private View relaPlayerLevelView;

  private View relaThrowingArmView;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    target.linearla = Utils.findRequiredViewAsType(source, R.id.linearla, "field 'linearla'", LinearLayout.class);
    // The message names both the field and onClick, so an error for a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onClick'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    tv_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick with the tapped view, so the branching by
        // view id has to happen in the activity.
        target.onClick(p0);
      }
    });
    target.playerType = Utils.findRequiredViewAsType(source, R.id.playerType, "field 'playerType'", TextView.class);
    target.playerLevel = Utils.findRequiredViewAsType(source, R.id.playerLevel, "field 'playerLevel'", TextView.class);
    target.throwingArm = Utils.findRequiredViewAsType(source, R.id.throwingArm, "field 'throwingArm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qualificationCertificate, "field 'qualificationCertificate' and method 'onClick'");
    // The two certificate views are bound to different classes: this one must be an
    // ImagePlaceholderView and the next a ResizableImageView, or castView throws.
    target.qualificationCertificate = Utils.castView(view, R.id.qualificationCertificate, "field 'qualificationCertificate'", ImagePlaceholderView.class);
    qualificationCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualificationCertificate1, "field 'qualificationCertificate1' and method 'onClick'");
    target.qualificationCertificate1 = Utils.castView(view, R.id.qualificationCertificate1, "field 'qualificationCertificate1'", ResizableImageView.class);
    qualificationCertificate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields are typed EditText, so the matching layout views must be editable fields
    // rather than plain text views.
    target.participationYear = Utils.findRequiredViewAsType(source, R.id.participationYear, "field 'participationYear'", EditText.class);
    target.matchNumber = Utils.findRequiredViewAsType(source, R.id.matchNumber, "field 'matchNumber'", EditText.class);
    target.goals = Utils.findRequiredViewAsType(source, R.id.goals, "field 'goals'", EditText.class);
    target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
    // These three rows have no activity field; each is looked up only to attach a listener, which
    // is why the message mentions just the method.
    view = Utils.findRequiredView(source, R.id.rela_playerType, "method 'onClick'");
    relaPlayerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_playerLevel, "method 'onClick'");
    relaPlayerLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_throwingArm, "method 'onClick'");
    relaThrowingArmView = view;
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
    PlayerActivity target = this.target;
    // A null target signals that unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_activity_allMember = null;
    target.linearla = null;
    target.tv_button = null;
    target.playerType = null;
    target.playerLevel = null;
    target.throwingArm = null;
    target.qualificationCertificate = null;
    target.qualificationCertificate1 = null;
    target.participationYear = null;
    target.matchNumber = null;
    target.goals = null;
    target.rejectReason = null;

    // Each listener is removed before its holder is nulled, so no anonymous listener keeps the
    // activity reachable through the view tree.
    tv_buttonView.setOnClickListener(null);
    tv_buttonView = null;
    qualificationCertificateView.setOnClickListener(null);
    qualificationCertificateView = null;
    qualificationCertificate1View.setOnClickListener(null);
    qualificationCertificate1View = null;
    relaPlayerTypeView.setOnClickListener(null);
    relaPlayerTypeView = null;
    relaPlayerLevelView.setOnClickListener(null);
    relaPlayerLevelView = null;
    relaThrowingArmView.setOnClickListener(null);
    relaThrowingArmView = null;
  }
}
