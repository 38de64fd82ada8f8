/*
 * Connects a FindFragment to its inflated views and later detaches it. The constructor looks up
 * each id in source, checks its type and stores it in the matching target field. For each
 * clickable row it also keeps the view privately and installs a debouncing listener that forwards
 * the click to target.onViewClicked. unbind reverses this: it nulls the target's fields, removes
 * every listener and drops the stored views. unbind works only once, since a second call finds
 * target null and throws.
 */
package com.talvitra.future_star.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private FindFragment target;

  /**
   * Each clickable row is kept here only so that unbind can remove its listener; the target's own
   * field for the same view is cleared separately.
   */
  private View rlCourseView;
  private View rlTrainView;
  private View rlEvaluationView;
  private View rlServiceView;
  private View rlMatchView;
  private View rlClubView;
  private View rlRankView;
  private View rlMallView;
  private View rlVenueView;
  private View rlLiveView;
  private View rlMovableView;
  private View rlAboutBallView;
  private View rlBuild1View;
  private View rlBuild2View;
  private View rlBuild3View;
  private View rlCoachView;
  private View rlQueryCertificateView;
  private View rlSellView;
  private View rlTeachView;

  /**
   * If a required id is absent from source, or a view has an unexpected class, the Utils lookups
   * throw. Binding then stops at that view and the later fields stay unassigned.
   */
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // Reused for each clickable row between its lookup and its listener setup.
    View view;
    // Looks up and casts in one step; the quoted text names the field in the error message if the
    // view is missing or of the wrong type.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    // Clickable rows are fetched untyped first, so the same View can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout before the assignment happens.
    target.rlCourse = Utils.castView(view, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    rlCourseView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears the listener. DebouncingOnClickListener drops a repeat click that arrives
    // before clicks are re-enabled, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivTrain = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'ivTrain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_train, "field 'rlTrain' and method 'onViewClicked'");
    target.rlTrain = Utils.castView(view, R.id.rl_train, "field 'rlTrain'", RelativeLayout.class);
    rlTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_evaluation, "field 'ivEvaluation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_evaluation, "field 'rlEvaluation' and method 'onViewClicked'");
    target.rlEvaluation = Utils.castView(view, R.id.rl_evaluation, "field 'rlEvaluation'", RelativeLayout.class);
    rlEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups do not depend on each other, so their order only decides which missing view is
    // reported first.
    target.llTeaching = Utils.findRequiredViewAsType(source, R.id.ll_teaching, "field 'llTeaching'", LinearLayout.class);
    target.ivMatch = Utils.findRequiredViewAsType(source, R.id.iv_match, "field 'ivMatch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_match, "field 'rlMatch' and method 'onViewClicked'");
    target.rlMatch = Utils.castView(view, R.id.rl_match, "field 'rlMatch'", RelativeLayout.class);
    rlMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClub = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'ivClub'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_club, "field 'rlClub' and method 'onViewClicked'");
    target.rlClub = Utils.castView(view, R.id.rl_club, "field 'rlClub'", RelativeLayout.class);
    rlClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank, "field 'rlRank' and method 'onViewClicked'");
    target.rlRank = Utils.castView(view, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    rlRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    // Bound by type only, with no click listener and no stored copy.
    target.llHandball = Utils.findRequiredViewAsType(source, R.id.ll_handball, "field 'llHandball'", LinearLayout.class);
    target.ivMall = Utils.findRequiredViewAsType(source, R.id.iv_mall, "field 'ivMall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mall, "field 'rlMall' and method 'onViewClicked'");
    target.rlMall = Utils.castView(view, R.id.rl_mall, "field 'rlMall'", RelativeLayout.class);
    rlMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVenue = Utils.findRequiredViewAsType(source, R.id.iv_venue, "field 'ivVenue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_venue, "field 'rlVenue' and method 'onViewClicked'");
    target.rlVenue = Utils.castView(view, R.id.rl_venue, "field 'rlVenue'", RelativeLayout.class);
    rlVenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onViewClicked'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMovable = Utils.findRequiredViewAsType(source, R.id.iv_movable, "field 'ivMovable'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_movable, "field 'rlMovable' and method 'onViewClicked'");
    target.rlMovable = Utils.castView(view, R.id.rl_movable, "field 'rlMovable'", RelativeLayout.class);
    rlMovableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers like this one need no private copy, because unbind only has to null the target
    // field for them.
    target.llBuild1 = Utils.findRequiredViewAsType(source, R.id.ll_build1, "field 'llBuild1'", LinearLayout.class);
    target.ivAboutBall = Utils.findRequiredViewAsType(source, R.id.iv_about_ball, "field 'ivAboutBall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_ball, "field 'rlAboutBall' and method 'onViewClicked'");
    target.rlAboutBall = Utils.castView(view, R.id.rl_about_ball, "field 'rlAboutBall'", RelativeLayout.class);
    rlAboutBallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuild1 = Utils.findRequiredViewAsType(source, R.id.iv_build1, "field 'ivBuild1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_build1, "field 'rlBuild1' and method 'onViewClicked'");
    target.rlBuild1 = Utils.castView(view, R.id.rl_build1, "field 'rlBuild1'", RelativeLayout.class);
    rlBuild1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuild2 = Utils.findRequiredViewAsType(source, R.id.iv_build2, "field 'ivBuild2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_build2, "field 'rlBuild2' and method 'onViewClicked'");
    target.rlBuild2 = Utils.castView(view, R.id.rl_build2, "field 'rlBuild2'", RelativeLayout.class);
    rlBuild2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuild3 = Utils.findRequiredViewAsType(source, R.id.iv_build3, "field 'ivBuild3'", ImageView.class);
    // The field ivItem receives the view with id iv_coach.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_coach, "field 'ivItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_build3, "field 'rlBuild3' and method 'onViewClicked'");
    target.rlBuild3 = Utils.castView(view, R.id.rl_build3, "field 'rlBuild3'", RelativeLayout.class);
    rlBuild3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBuild2 = Utils.findRequiredViewAsType(source, R.id.ll_build2, "field 'llBuild2'", LinearLayout.class);
    // llFind and llCoachFind are section containers bound without listeners.
    target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    target.llCoachFind = Utils.findRequiredViewAsType(source, R.id.ll_coach_find, "field 'llCoachFind'", LinearLayout.class);
    // The coach and certificate rows are bound as rows with listeners only, with no image lookup
    // beside them here.
    view = Utils.findRequiredView(source, R.id.rl_coach, "field 'rlCoach' and method 'onViewClicked'");
    target.rlCoach = Utils.castView(view, R.id.rl_coach, "field 'rlCoach'", RelativeLayout.class);
    rlCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_query_certificate, "field 'rlQueryCertificate' and method 'onViewClicked'");
    target.rlQueryCertificate = Utils.castView(view, R.id.rl_query_certificate, "field 'rlQueryCertificate'", RelativeLayout.class);
    rlQueryCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the sell row reach onViewClicked, where typeIntent decides the destination.
    view = Utils.findRequiredView(source, R.id.rl_sell, "field 'rlSell' and method 'onViewClicked'");
    target.rlSell = Utils.castView(view, R.id.rl_sell, "field 'rlSell'", RelativeLayout.class);
    rlSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners; linear is the container whose top margin init sets.
    target.subItem = Utils.findRequiredViewAsType(source, R.id.sub_item, "field 'subItem'", TextView.class);
    target.tvsell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvsell'", TextView.class);
    target.ivSell = Utils.findRequiredViewAsType(source, R.id.iv_sell, "field 'ivSell'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // rl_teach is requested only for its click handler, so the description names just the method
    // and no target field is assigned. The view is still kept so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_teach, "method 'onViewClicked'");
    rlTeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once per binding; the guard below makes a second call fail instead of
   * touching the views again.
   */
  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared before the fragment's fields are
    // reset.
    FindFragment target = this.target;
    // A null target means the bindings were already cleared, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call hit the guard above.
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references into the view
    // hierarchy; fragment code that touches these fields afterwards gets null.
    target.ivCourse = null;
    target.rlCourse = null;
    target.ivTrain = null;
    target.rlTrain = null;
    target.ivEvaluation = null;
    target.rlEvaluation = null;
    target.ivService = null;
    target.rlService = null;
    target.llTeaching = null;
    target.ivMatch = null;
    target.rlMatch = null;
    target.ivClub = null;
    target.rlClub = null;
    target.ivRank = null;
    target.rlRank = null;
    target.ivGrade = null;
    target.llHandball = null;
    target.ivMall = null;
    target.rlMall = null;
    target.ivVenue = null;
    target.rlVenue = null;
    target.ivLive = null;
    target.rlLive = null;
    target.ivMovable = null;
    target.rlMovable = null;
    target.llBuild1 = null;
    target.ivAboutBall = null;
    target.rlAboutBall = null;
    target.ivBuild1 = null;
    target.rlBuild1 = null;
    target.ivBuild2 = null;
    target.rlBuild2 = null;
    target.ivBuild3 = null;
    target.ivItem = null;
    target.rlBuild3 = null;
    target.llBuild2 = null;
    target.llFind = null;
    target.llCoachFind = null;
    target.rlCoach = null;
    target.rlQueryCertificate = null;
    target.rlSell = null;
    target.subItem = null;
    target.tvsell = null;
    target.ivSell = null;
    target.linear = null;

    // Removing each listener breaks the view-to-fragment link held by the anonymous listener, and
    // then the stored row reference is dropped.
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    rlTrainView.setOnClickListener(null);
    rlTrainView = null;
    rlEvaluationView.setOnClickListener(null);
    rlEvaluationView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlMatchView.setOnClickListener(null);
    rlMatchView = null;
    rlClubView.setOnClickListener(null);
    rlClubView = null;
    rlRankView.setOnClickListener(null);
    rlRankView = null;
    rlMallView.setOnClickListener(null);
    rlMallView = null;
    rlVenueView.setOnClickListener(null);
    rlVenueView = null;
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlMovableView.setOnClickListener(null);
    rlMovableView = null;
    rlAboutBallView.setOnClickListener(null);
    rlAboutBallView = null;
    rlBuild1View.setOnClickListener(null);
    rlBuild1View = null;
    rlBuild2View.setOnClickListener(null);
    rlBuild2View = null;
    rlBuild3View.setOnClickListener(null);
    rlBuild3View = null;
    rlCoachView.setOnClickListener(null);
    rlCoachView = null;
    rlQueryCertificateView.setOnClickListener(null);
    rlQueryCertificateView = null;
    rlSellView.setOnClickListener(null);
    rlSellView = null;
    // rlTeachView is detached and cleared like the other rows, even though no target field exists
    // for it.
    rlTeachView.setOnClickListener(null);
    rlTeachView = null;
  }
}
