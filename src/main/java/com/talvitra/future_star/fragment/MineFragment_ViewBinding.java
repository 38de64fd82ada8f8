/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id inside
 * source and stores it in a field of the fragment. For clickable views, it also attaches a
 * debouncing listener that forwards every click to the fragment's single onClick method. Those
 * clickable views are kept in fields of this class so that unbind can detach their listeners
 * later. Unbind may run once; afterwards the fragment's view fields are null, and a second call
 * throws IllegalStateException. Construction needs the layout to exist already, since every lookup
 * is required and throws if its id is missing.
 */
package com.talvitra.future_star.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Each view field from here down holds a view that received a click listener, kept so unbind can
   * remove it. Views that are only copied into fragment fields need no entry here.
   */
  private View viewiv_mine_icon;
  private View viewtv_mine_renew;
  private View viewll_mine_apply;
  private View viewtv_mine_curriculum;
  private View viewll_mine_evaluation;
  private View viewtv_mine_identity;
  private View viewll_name;
  private View viewlinearrefereeInspect;
  private View viewlinear_coach;
  private View viewrela_isPersonageMember;
  private View viewlinear_player;
  private View viewrl_main_setting;
  private View viewrl_main_club;
  private View viewrl_main_medal;
  private View viewrl_main_certificate;
  private View viewrl_main_order;
  private View viewrl_main_invoice;
  private View viewrl_main_message;
  private View viewrl_mytrain;
  private View viewrl_mine_personal_details;

  /**
   * Target is final because every anonymous listener below captures it. Source is the root view in
   * which all ids are looked up.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment field where
    // there is one, then stored here and given its listener.
    View view;
    // FindRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change that drops or retypes a view therefore fails
    // here, at bind time, rather than later.
    target.rlMainTop = Utils.findRequiredViewAsType(source, R.id.rl_main_top, "field 'rlMainTop'", RelativeLayout.class);
    // The description names both the field and the method, so the exception message points at
    // every binding that depends on this view.
    view = Utils.findRequiredView(source, R.id.iv_mine_icon, "field 'ivMineIcon' and method 'onClick'");
    target.ivMineIcon = Utils.castView(view, R.id.iv_mine_icon, "field 'ivMineIcon'", CircleImageView.class);
    viewiv_mine_icon = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable posted by the first
    // click has run. A quick double tap on the icon therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the fragment has to tell
        // the views apart by their ids.
        target.onClick(p0);
      }
    });
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvMineGrade = Utils.findRequiredViewAsType(source, R.id.tv_mine_grade, "field 'tvMineGrade'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    viewll_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineMember = Utils.findRequiredViewAsType(source, R.id.tv_mine_member, "field 'tvMineMember'", TextView.class);
    target.tvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity, "field 'tvEquity'", TextView.class);
    // These three layouts get no listener here, so their taps never reach onClick through this
    // class.
    target.llMainVip = Utils.findRequiredViewAsType(source, R.id.ll_main_vip, "field 'llMainVip'", LinearLayout.class);
    target.llMainValue = Utils.findRequiredViewAsType(source, R.id.ll_main_value, "field 'llMainValue'", LinearLayout.class);
    target.llMyPay = Utils.findRequiredViewAsType(source, R.id.ll_my_pay, "field 'llMyPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_renew, "field 'tvMineRenew' and method 'onClick'");
    target.tvMineRenew = Utils.castView(view, R.id.tv_mine_renew, "field 'tvMineRenew'", TextView.class);
    viewtv_mine_renew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineTutorVlaue = Utils.findRequiredViewAsType(source, R.id.tv_mine_tutor_vlaue, "field 'tvMineTutorVlaue'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvMineSparetime = Utils.findRequiredViewAsType(source, R.id.tv_mine_sparetime, "field 'tvMineSparetime'", TextView.class);
    target.tvMineSparetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_mine_sparetime_value, "field 'tvMineSparetimeValue'", TextView.class);
    target.tvMineTutor = Utils.findRequiredViewAsType(source, R.id.tv_mine_tutor, "field 'tvMineTutor'", TextView.class);
    target.tvMineTutto = Utils.findRequiredViewAsType(source, R.id.tv_mine_tutto, "field 'tvMineTutto'", TextView.class);
    target.tvMineTuttoValue = Utils.findRequiredViewAsType(source, R.id.tv_mine_tutto_value, "field 'tvMineTuttoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_identity, "field 'tvMineIdentity' and method 'onClick'");
    target.tvMineIdentity = Utils.castView(view, R.id.tv_mine_identity, "field 'tvMineIdentity'", TextView.class);
    viewtv_mine_identity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
    target.tvMineId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'tvMineId'", TextView.class);
    target.tvMineValidity = Utils.findRequiredViewAsType(source, R.id.tv_mine_validity, "field 'tvMineValidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_personal_details, "field 'rlMinePersonalDetails' and method 'onClick'");
    // Cast to RelativeLayout. The listener is attached to the same view object the fragment field
    // holds.
    target.rlMinePersonalDetails = Utils.castView(view, R.id.rl_mine_personal_details, "field 'rlMinePersonalDetails'", RelativeLayout.class);
    viewrl_mine_personal_details = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_curriculum, "field 'tvMineCurriculum' and method 'onClick'");
    // The view behind tv_mine_curriculum is cast to LinearLayout, so the layout must declare it as
    // one or the cast throws.
    target.tvMineCurriculum = Utils.castView(view, R.id.tv_mine_curriculum, "field 'tvMineCurriculum'", LinearLayout.class);
    viewtv_mine_curriculum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_apply, "field 'llMineApply' and method 'onClick'");
    target.llMineApply = Utils.castView(view, R.id.ll_mine_apply, "field 'llMineApply'", LinearLayout.class);
    viewll_mine_apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LlMineCultivate is only stored, with no listener, unlike the apply and evaluation layouts
    // around it.
    target.llMineCultivate = Utils.findRequiredViewAsType(source, R.id.ll_mine_cultivate, "field 'llMineCultivate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_evaluation, "field 'llMineEvaluation' and method 'onClick'");
    target.llMineEvaluation = Utils.castView(view, R.id.ll_mine_evaluation, "field 'llMineEvaluation'", LinearLayout.class);
    viewll_mine_evaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlIvMineIcon = Utils.findRequiredViewAsType(source, R.id.rl_iv_mine_icon, "field 'rlIvMineIcon'", RelativeLayout.class);
    // Bound as an ImageView; the layout must use that type for this id.
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", ImageView.class);
    // MLinearLayout is read from the swipe_container id, and that view must be a LinearLayout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_main_setting, "field 'rlMainSetting' and method 'onClick'");
    target.rlMainSetting = Utils.castView(view, R.id.rl_main_setting, "field 'rlMainSetting'", RelativeLayout.class);
    viewrl_main_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_club, "field 'rlMainClub' and method 'onClick'");
    target.rlMainClub = Utils.castView(view, R.id.rl_main_club, "field 'rlMainClub'", RelativeLayout.class);
    viewrl_main_club = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_medal, "field 'rlMainMedal' and method 'onClick'");
    target.rlMainMedal = Utils.castView(view, R.id.rl_main_medal, "field 'rlMainMedal'", RelativeLayout.class);
    viewrl_main_medal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_certificate, "field 'rlMainCertificate' and method 'onClick'");
    target.rlMainCertificate = Utils.castView(view, R.id.rl_main_certificate, "field 'rlMainCertificate'", RelativeLayout.class);
    viewrl_main_certificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_order, "field 'rlMainOrder' and method 'onClick'");
    target.rlMainOrder = Utils.castView(view, R.id.rl_main_order, "field 'rlMainOrder'", RelativeLayout.class);
    viewrl_main_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_invoice, "field 'rlMainInvoice' and method 'onClick'");
    target.rlMainInvoice = Utils.castView(view, R.id.rl_main_invoice, "field 'rlMainInvoice'", RelativeLayout.class);
    viewrl_main_invoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_message, "field 'rlMainMessage' and method 'onClick'");
    target.rlMainMessage = Utils.castView(view, R.id.rl_main_message, "field 'rlMainMessage'", RelativeLayout.class);
    viewrl_main_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearrefereeInspect, "field 'linearrefereeInspect' and method 'onClick'");
    target.linearrefereeInspect = Utils.castView(view, R.id.linearrefereeInspect, "field 'linearrefereeInspect'", LinearLayout.class);
    viewlinearrefereeInspect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh scroll view comes from the app's own pulltorefresh package.
    target.ptrsvMain = Utils.findRequiredViewAsType(source, R.id.ptrsv_main, "field 'ptrsvMain'", PullToRefreshScrollView.class);
    // IsPersonageMember is a TextView field. Rela_isPersonageMember further down is a separate
    // view that only gets a click handler.
    target.isPersonageMember = Utils.findRequiredViewAsType(source, R.id.isPersonageMember, "field 'isPersonageMember'", TextView.class);
    target.rlMainName = Utils.findRequiredViewAsType(source, R.id.rl_main_name, "field 'rlMainName'", RelativeLayout.class);
    // From here on, the views get click handlers but no fragment field. The fragment can reach
    // them only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.linear_coach, "method 'onClick'");
    viewlinear_coach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_isPersonageMember, "method 'onClick'");
    viewrela_isPersonageMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_player, "method 'onClick'");
    viewlinear_player = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mytrain, "method 'onClick'");
    viewrl_mytrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the work starts.
    MineFragment target = this.target;
    // A second call finds target already null and throws, instead of touching listener fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree. Fragment code
    // must not use these fields after unbind, or it gets NullPointerException.
    target.rlMainTop = null;
    target.ivMineIcon = null;
    target.tvMineName = null;
    target.ivSex = null;
    target.tvMineGrade = null;
    target.toolbar = null;
    target.llName = null;
    target.tvMineMember = null;
    target.tvEquity = null;
    target.llMainVip = null;
    target.llMainValue = null;
    target.llMyPay = null;
    target.tvMineRenew = null;
    target.tvMineTutorVlaue = null;
    target.ivVip = null;
    target.tvMineSparetime = null;
    target.tvMineSparetimeValue = null;
    target.tvMineTutor = null;
    target.tvMineTutto = null;
    target.tvMineTuttoValue = null;
    target.tvMineIdentity = null;
    target.tvMineIntegral = null;
    target.tvMineId = null;
    target.tvMineValidity = null;
    target.rlMinePersonalDetails = null;
    target.tvMineCurriculum = null;
    target.llMineApply = null;
    target.llMineCultivate = null;
    target.llMineEvaluation = null;
    target.rlIvMineIcon = null;
    target.tvBianji = null;
    target.mLinearLayout = null;
    target.rlMainSetting = null;
    target.rlMainClub = null;
    target.rlMainMedal = null;
    target.rlMainCertificate = null;
    target.rlMainOrder = null;
    target.rlMainInvoice = null;
    target.rlMainMessage = null;
    target.linearrefereeInspect = null;
    target.ptrsvMain = null;
    target.isPersonageMember = null;
    target.rlMainName = null;

    // Each listener captures the fragment, so removing it stops a view that is still alive from
    // keeping the fragment reachable.
    viewiv_mine_icon.setOnClickListener(null);
    viewiv_mine_icon = null;
    viewtv_mine_renew.setOnClickListener(null);
    viewtv_mine_renew = null;
    viewll_mine_apply.setOnClickListener(null);
    viewll_mine_apply = null;
    viewtv_mine_curriculum.setOnClickListener(null);
    viewtv_mine_curriculum = null;
    viewll_mine_evaluation.setOnClickListener(null);
    viewll_mine_evaluation = null;
    viewtv_mine_identity.setOnClickListener(null);
    viewtv_mine_identity = null;
    viewll_name.setOnClickListener(null);
    viewll_name = null;
    viewlinearrefereeInspect.setOnClickListener(null);
    viewlinearrefereeInspect = null;
    // These four views have no fragment field, so this class's own reference is the only way to
    // reach them for listener removal.
    viewlinear_coach.setOnClickListener(null);
    viewlinear_coach = null;
    viewrela_isPersonageMember.setOnClickListener(null);
    viewrela_isPersonageMember = null;
    viewlinear_player.setOnClickListener(null);
    viewlinear_player = null;
    viewrl_main_setting.setOnClickListener(null);
    viewrl_main_setting = null;
    viewrl_main_club.setOnClickListener(null);
    viewrl_main_club = null;
    viewrl_main_medal.setOnClickListener(null);
    viewrl_main_medal = null;
    viewrl_main_certificate.setOnClickListener(null);
    viewrl_main_certificate = null;
    viewrl_main_order.setOnClickListener(null);
    viewrl_main_order = null;
    viewrl_main_invoice.setOnClickListener(null);
    viewrl_main_invoice = null;
    viewrl_main_message.setOnClickListener(null);
    viewrl_main_message = null;
    viewrl_mytrain.setOnClickListener(null);
    viewrl_mytrain = null;
    // All 20 views that got a listener are cleared in this block. The order of removal does not
    // matter, as long as none is skipped.
    viewrl_mine_personal_details.setOnClickListener(null);
    viewrl_mine_personal_details = null;
  }
}
