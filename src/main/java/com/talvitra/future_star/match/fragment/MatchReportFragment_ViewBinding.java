/*
 * Connects MatchReportFragment to its layout. The constructor finds sixteen views in the given
 * source view by id and stores each in the fragment's matching field. It also gives four of the
 * text views a click listener that forwards every click to target.onViewClicked. Those four
 * clickable views are also kept in this object's own fields, because unbind must later remove
 * their listeners. unbind undoes both steps and may be called only once per binding; a second call
 * throws.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private MatchReportFragment target;

  /**
   * The txt_match_ftr view that carries a forwarding click listener, kept so unbind can detach it;
   * the next three fields do the same for the mtr, pbp and omr views.
   */
  private View ftrView;

  private View mtrView;

  private View pbpView;

  private View omrView;

  public MatchReportFragment_ViewBinding(final MatchReportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted string names the field in that error message.
    target.imgMatchLogoTeama = Utils.findRequiredViewAsType(source, R.id.img_match_logo_teama, "field 'imgMatchLogoTeama'", ImageView.class);
    target.txtMatchTeama = Utils.findRequiredViewAsType(source, R.id.txt_match_teama, "field 'txtMatchTeama'", TextView.class);
    target.txtMatchTime = Utils.findRequiredViewAsType(source, R.id.txt_match_time, "field 'txtMatchTime'", TextView.class);
    target.txtMatchState = Utils.findRequiredViewAsType(source, R.id.txt_match_state, "field 'txtMatchState'", TextView.class);
    target.txtMatchScore = Utils.findRequiredViewAsType(source, R.id.txt_match_score, "field 'txtMatchScore'", TextView.class);
    target.txtMatchTitle = Utils.findRequiredViewAsType(source, R.id.txt_match_title, "field 'txtMatchTitle'", TextView.class);
    target.imgMatchLogoTeamb = Utils.findRequiredViewAsType(source, R.id.img_match_logo_teamb, "field 'imgMatchLogoTeamb'", ImageView.class);
    target.txtMatchTeamb = Utils.findRequiredViewAsType(source, R.id.txt_match_teamb, "field 'txtMatchTeamb'", TextView.class);
    // Looked up as a plain View first, so one reference can be cast for the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_match_ftr, "field 'txtMatchFtr' and method 'onViewClicked'");
    target.txtMatchFtr = Utils.castView(view, R.id.txt_match_ftr, "field 'txtMatchFtr'", TextView.class);
    ftrView = view;
    // The debounced listener captures the final target, so the view holds a reference to the
    // fragment until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMatchFtr = Utils.findRequiredViewAsType(source, R.id.rela_match_ftr, "field 'relaMatchFtr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_match_mtr, "field 'txtMatchMtr' and method 'onViewClicked'");
    target.txtMatchMtr = Utils.castView(view, R.id.txt_match_mtr, "field 'txtMatchMtr'", TextView.class);
    mtrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMatchMtr = Utils.findRequiredViewAsType(source, R.id.rela_match_mtr, "field 'relaMatchMtr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_match_pbp, "field 'txtMatchPbp' and method 'onViewClicked'");
    target.txtMatchPbp = Utils.castView(view, R.id.txt_match_pbp, "field 'txtMatchPbp'", TextView.class);
    pbpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMatchPbp = Utils.findRequiredViewAsType(source, R.id.rela_match_pbp, "field 'relaMatchPbp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_match_omr, "field 'txtMatchOmr' and method 'onViewClicked'");
    target.txtMatchOmr = Utils.castView(view, R.id.txt_match_omr, "field 'txtMatchOmr'", TextView.class);
    omrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaMatchOmr = Utils.findRequiredViewAsType(source, R.id.rela_match_omr, "field 'relaMatchOmr'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchReportFragment target = this.target;
    // this.target is cleared before the fields, so any later call fails here instead of touching
    // bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views once unbinding is done.
    target.imgMatchLogoTeama = null;
    target.txtMatchTeama = null;
    target.txtMatchTime = null;
    target.txtMatchState = null;
    target.txtMatchScore = null;
    target.txtMatchTitle = null;
    target.imgMatchLogoTeamb = null;
    target.txtMatchTeamb = null;
    target.txtMatchFtr = null;
    target.relaMatchFtr = null;
    target.txtMatchMtr = null;
    target.relaMatchMtr = null;
    target.txtMatchPbp = null;
    target.relaMatchPbp = null;
    target.txtMatchOmr = null;
    target.relaMatchOmr = null;

    // Removing each listener drops the view's reference to the fragment held by the anonymous
    // listener; the saved view field is then cleared too.
    ftrView.setOnClickListener(null);
    ftrView = null;
    mtrView.setOnClickListener(null);
    mtrView = null;
    pbpView.setOnClickListener(null);
    pbpView = null;
    omrView.setOnClickListener(null);
    omrView = null;
  }
}
