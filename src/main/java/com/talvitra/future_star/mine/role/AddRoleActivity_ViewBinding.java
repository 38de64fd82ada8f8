/*
 * Connects AddRoleActivity to its layout with ButterKnife. The constructor looks up each view by
 * id under the source view, casts it to the declared type and stores it in the matching field of
 * the activity. For each clickable view it also installs a DebouncingOnClickListener that forwards
 * to target.onClick, and keeps the view in a private field. unbind reverses this in two passes,
 * first clearing the activity's fields and then removing each saved listener, and it may be called
 * only once.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class AddRoleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how a second unbind is
   * detected.
   */
  private AddRoleActivity target;

  /**
   * Only views that got a click listener are kept, so unbind can detach exactly those listeners.
   * Every other view is reachable only through the activity's own fields.
   */
  private View viewheadPortrait;
  private View viewidPhoto;
  private View viewcardBack;
  private View viewcardFront;
  private View viewrl_role_sex;
  private View viewtv_button;
  private View viewrela_zjlx;
  private View viewrl_role_feaday;
  private View viewrela_province;
  private View viewrela_guojia;
  private View viewrela_nationDesc;
  private View viewcardBack1;
  private View viewcardFront1;
  private View viewidPhoto1;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view has been set, otherwise the required lookups fail.
   */
  @UiThread
  public AddRoleActivity_ViewBinding(AddRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws IllegalStateException naming the field from
   * the description string, and a view of the wrong class fails in castView the same way, so the
   * layout and these types have to change together.
   */
  @UiThread
  public AddRoleActivity_ViewBinding(final AddRoleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view just long enough to cast it, keep it
    // for unbind and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    viewtv_button = view;
    // Every clickable view forwards to the same target.onClick with the tapped view as p0, so that
    // method has to tell them apart by id. The debouncing base class ignores a click that arrives
    // before the previous one has been allowed again on the main thread. That gate is shared by
    // all of these listeners, so two fast taps on different rows only run the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvName, like several other tv-prefixed fields below, is cast to EditText, so the layout must
    // provide an EditText or subclass at that id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvFeaday = Utils.findRequiredViewAsType(source, R.id.tv_feaday, "field 'tvFeaday'", TextView.class);
    // tvXing1 to tvXing9 are plain TextViews with no listener, bound one id each.
    target.tvXing1 = Utils.findRequiredViewAsType(source, R.id.tv_xing1, "field 'tvXing1'", TextView.class);
    target.tvXing2 = Utils.findRequiredViewAsType(source, R.id.tv_xing2, "field 'tvXing2'", TextView.class);
    target.tvXing3 = Utils.findRequiredViewAsType(source, R.id.tv_xing3, "field 'tvXing3'", TextView.class);
    target.tvXing4 = Utils.findRequiredViewAsType(source, R.id.tv_xing4, "field 'tvXing4'", TextView.class);
    target.tvXing5 = Utils.findRequiredViewAsType(source, R.id.tv_xing5, "field 'tvXing5'", TextView.class);
    target.tvXing6 = Utils.findRequiredViewAsType(source, R.id.tv_xing6, "field 'tvXing6'", TextView.class);
    target.tvXing7 = Utils.findRequiredViewAsType(source, R.id.tv_xing7, "field 'tvXing7'", TextView.class);
    target.tvXing8 = Utils.findRequiredViewAsType(source, R.id.tv_xing8, "field 'tvXing8'", TextView.class);
    target.tvXing9 = Utils.findRequiredViewAsType(source, R.id.tv_xing9, "field 'tvXing9'", TextView.class);
    // The three contact groups (tvTwoRen, tvTherrRen and edtDiyiRen, each with its relation and
    // phone fields) are bound without listeners.
    target.tvTwoRen = Utils.findRequiredViewAsType(source, R.id.tv_two_ren, "field 'tvTwoRen'", EditText.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvTherrRen = Utils.findRequiredViewAsType(source, R.id.tv_therr_ren, "field 'tvTherrRen'", EditText.class);
    target.tvTherrRelation = Utils.findRequiredViewAsType(source, R.id.tv_therr_relation, "field 'tvTherrRelation'", EditText.class);
    target.tvTherrPhone = Utils.findRequiredViewAsType(source, R.id.tv_therr_phone, "field 'tvTherrPhone'", EditText.class);
    // llAddRole and llAddrole differ only in letter case and point at different ids, ll_add_role
    // and ll_addrole; keep them apart when editing.
    target.llAddRole = Utils.findRequiredViewAsType(source, R.id.ll_add_role, "field 'llAddRole'", LinearLayout.class);
    target.llAddrole = Utils.findRequiredViewAsType(source, R.id.ll_addrole, "field 'llAddrole'", LinearLayout.class);
    target.edtDiyiRen = Utils.findRequiredViewAsType(source, R.id.edt_diyi_ren, "field 'edtDiyiRen'", EditText.class);
    target.tvRelationFirst = Utils.findRequiredViewAsType(source, R.id.tv_relation_first, "field 'tvRelationFirst'", EditText.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", EditText.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvThrowingArm = Utils.findRequiredViewAsType(source, R.id.tv_throwing_arm, "field 'tvThrowingArm'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", EditText.class);
    target.edtShootSize = Utils.findRequiredViewAsType(source, R.id.edt_ShootSize, "field 'edtShootSize'", EditText.class);
    target.edtClothesSize = Utils.findRequiredViewAsType(source, R.id.edt_clothesSize, "field 'edtClothesSize'", EditText.class);
    // The date row is clickable as a whole RelativeLayout, so a tap anywhere on the row reaches
    // onClick, not only a tap on tvFeaday.
    view = Utils.findRequiredView(source, R.id.rl_role_feaday, "field 'rlRoleFeaday' and method 'onClick'");
    target.rlRoleFeaday = Utils.castView(view, R.id.rl_role_feaday, "field 'rlRoleFeaday'", RelativeLayout.class);
    viewrl_role_feaday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    // cardFront, cardBack and idPhoto are ImagePlaceholderView, while cardFront1, cardBack1 and
    // idPhoto1 further down are ResizableImageView. All six forward clicks to onClick, so its id
    // checks have to cover both sets.
    view = Utils.findRequiredView(source, R.id.cardFront, "field 'cardFront' and method 'onClick'");
    target.cardFront = Utils.castView(view, R.id.cardFront, "field 'cardFront'", ImagePlaceholderView.class);
    viewcardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBack, "field 'cardBack' and method 'onClick'");
    target.cardBack = Utils.castView(view, R.id.cardBack, "field 'cardBack'", ImagePlaceholderView.class);
    viewcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idPhoto, "field 'idPhoto' and method 'onClick'");
    target.idPhoto = Utils.castView(view, R.id.idPhoto, "field 'idPhoto'", ImagePlaceholderView.class);
    viewidPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    // rlRoleSex is clickable, but rlThrowingArm below is bound without a listener, so taps on that
    // row never reach onClick through this class.
    view = Utils.findRequiredView(source, R.id.rl_role_sex, "field 'rlRoleSex' and method 'onClick'");
    target.rlRoleSex = Utils.castView(view, R.id.rl_role_sex, "field 'rlRoleSex'", RelativeLayout.class);
    viewrl_role_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlThrowingArm = Utils.findRequiredViewAsType(source, R.id.rl_throwing_arm, "field 'rlThrowingArm'", RelativeLayout.class);
    target.tv_identityType = Utils.findRequiredViewAsType(source, R.id.tv_identityType, "field 'tv_identityType'", TextView.class);
    target.identityCard = Utils.findRequiredViewAsType(source, R.id.identityCard, "field 'identityCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rela_zjlx, "field 'rela_zjlx' and method 'onClick'");
    target.rela_zjlx = Utils.castView(view, R.id.rela_zjlx, "field 'rela_zjlx'", RelativeLayout.class);
    viewrela_zjlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // headPortrait is cast to the library's CircleImageView; a plain ImageView at this id in the
    // layout would fail this cast.
    view = Utils.findRequiredView(source, R.id.headPortrait, "field 'headPortrait' and method 'onClick'");
    target.headPortrait = Utils.castView(view, R.id.headPortrait, "field 'headPortrait'", CircleImageView.class);
    viewheadPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.provinceDesc = Utils.findRequiredViewAsType(source, R.id.provinceDesc, "field 'provinceDesc'", TextView.class);
    // The rows rela_province, rela_nationDesc and rela_guojia are clickable containers, while
    // provinceDesc, nationDesc and countryDesc are bound as plain TextViews without listeners.
    view = Utils.findRequiredView(source, R.id.rela_province, "field 'rela_province' and method 'onClick'");
    target.rela_province = Utils.castView(view, R.id.rela_province, "field 'rela_province'", RelativeLayout.class);
    viewrela_province = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_nationDesc, "field 'rela_nationDesc' and method 'onClick'");
    target.rela_nationDesc = Utils.castView(view, R.id.rela_nationDesc, "field 'rela_nationDesc'", RelativeLayout.class);
    viewrela_nationDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nationDesc = Utils.findRequiredViewAsType(source, R.id.nationDesc, "field 'nationDesc'", TextView.class);
    // rejectReason receives only a reference; nothing here sets its text or visibility.
    target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_guojia, "field 'rela_guojia' and method 'onClick'");
    target.rela_guojia = Utils.castView(view, R.id.rela_guojia, "field 'rela_guojia'", RelativeLayout.class);
    viewrela_guojia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countryDesc = Utils.findRequiredViewAsType(source, R.id.countryDesc, "field 'countryDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idPhoto1, "field 'idPhoto1' and method 'onClick'");
    target.idPhoto1 = Utils.castView(view, R.id.idPhoto1, "field 'idPhoto1'", ResizableImageView.class);
    viewidPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardFront1, "field 'cardFront1' and method 'onClick'");
    target.cardFront1 = Utils.castView(view, R.id.cardFront1, "field 'cardFront1'", ResizableImageView.class);
    viewcardFront1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBack1, "field 'cardBack1' and method 'onClick'");
    target.cardBack1 = Utils.castView(view, R.id.cardBack1, "field 'cardBack1'", ResizableImageView.class);
    viewcardBack1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rela_cardFront and linear_cardBack are both cast to LinearLayout and have no listener.
    target.rela_cardFront = Utils.findRequiredViewAsType(source, R.id.rela_cardFront, "field 'rela_cardFront'", LinearLayout.class);
    target.linear_cardBack = Utils.findRequiredViewAsType(source, R.id.linear_cardBack, "field 'linear_cardBack'", LinearLayout.class);
  }

  /**
   * Marked CallSuper so any subclass overriding it must call this version, which is the one that
   * clears the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddRoleActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity even if a later
    // step throws.
    this.target = null;

    // Setting each field to null drops the activity's references to the views; any activity code
    // that runs after unbind and touches these fields will hit null.
    target.tvButton = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvFeaday = null;
    target.tvXing1 = null;
    target.tvXing2 = null;
    target.tvXing3 = null;
    target.tvXing4 = null;
    target.tvXing5 = null;
    target.tvXing6 = null;
    target.tvXing7 = null;
    target.tvXing8 = null;
    target.tvXing9 = null;
    target.tvTwoRen = null;
    target.tvRelation = null;
    target.tvPhone = null;
    target.tvTherrRen = null;
    target.tvTherrRelation = null;
    target.tvTherrPhone = null;
    target.llAddRole = null;
    target.llAddrole = null;
    target.edtDiyiRen = null;
    target.tvRelationFirst = null;
    target.tvPhone2 = null;
    target.tvStation = null;
    target.tvThrowingArm = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.edtShootSize = null;
    target.edtClothesSize = null;
    target.rlRoleFeaday = null;
    target.topBarActivityAllMember = null;
    target.cardFront = null;
    target.cardBack = null;
    target.idPhoto = null;
    target.rlAddress = null;
    target.rlRoleSex = null;
    target.rlThrowingArm = null;
    target.tv_identityType = null;
    target.identityCard = null;
    target.rela_zjlx = null;
    target.headPortrait = null;
    target.linear = null;
    target.provinceDesc = null;
    target.rela_province = null;
    target.rela_nationDesc = null;
    target.nationDesc = null;
    target.rejectReason = null;
    target.rela_guojia = null;
    target.countryDesc = null;
    target.idPhoto1 = null;
    target.cardFront1 = null;
    target.cardBack1 = null;
    target.rela_cardFront = null;
    target.linear_cardBack = null;

    // Listeners are removed only from the saved clickable views. Each listener holds the activity
    // through target, so leaving one attached would keep the activity reachable from the view.
    viewheadPortrait.setOnClickListener(null);
    viewheadPortrait = null;
    viewidPhoto.setOnClickListener(null);
    viewidPhoto = null;
    viewcardBack.setOnClickListener(null);
    viewcardBack = null;
    viewcardFront.setOnClickListener(null);
    viewcardFront = null;
    viewrl_role_sex.setOnClickListener(null);
    viewrl_role_sex = null;
    viewtv_button.setOnClickListener(null);
    viewtv_button = null;
    viewrela_zjlx.setOnClickListener(null);
    viewrela_zjlx = null;
    viewrl_role_feaday.setOnClickListener(null);
    viewrl_role_feaday = null;
    viewrela_province.setOnClickListener(null);
    viewrela_province = null;
    viewrela_guojia.setOnClickListener(null);
    viewrela_guojia = null;
    viewrela_nationDesc.setOnClickListener(null);
    viewrela_nationDesc = null;
    viewcardBack1.setOnClickListener(null);
    viewcardBack1 = null;
    viewcardFront1.setOnClickListener(null);
    viewcardFront1 = null;
    viewidPhoto1.setOnClickListener(null);
    viewidPhoto1 = null;
  }
}
