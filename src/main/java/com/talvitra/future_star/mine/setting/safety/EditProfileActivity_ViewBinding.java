/*
 * Assigns the edit-profile activity's 23 view fields by looking up ids under a root view, and sets
 * all of them back to null on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which
 * throws an IllegalStateException naming the field when the id is absent or the view has another
 * type. The layout and the field types must therefore agree.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; this form lets a caller pass a root other than the
   * decor view.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and the first failing id stops the constructor, leaving the
    // later fields unset.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.toplefttitleUserPhoto = Utils.findRequiredViewAsType(source, R.id.toplefttitle_user_photo, "field 'toplefttitleUserPhoto'", CircleImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The edt_station view is bound as a TextView, unlike the other edt_ fields, so edtStation
    // must be declared as TextView or a supertype.
    target.edtStation = Utils.findRequiredViewAsType(source, R.id.edt_station, "field 'edtStation'", TextView.class);
    target.tvThrowingArm = Utils.findRequiredViewAsType(source, R.id.tv_throwing_arm, "field 'tvThrowingArm'", TextView.class);
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edtHeight'", EditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    target.rlEditSex = Utils.findRequiredViewAsType(source, R.id.rl_edit_sex, "field 'rlEditSex'", RelativeLayout.class);
    target.rlEditBirthday = Utils.findRequiredViewAsType(source, R.id.rl_edit_birthday, "field 'rlEditBirthday'", RelativeLayout.class);
    target.rlThrowingArm = Utils.findRequiredViewAsType(source, R.id.rl_throwing_arm, "field 'rlThrowingArm'", RelativeLayout.class);
    target.llEditProfile = Utils.findRequiredViewAsType(source, R.id.ll_edit_profile, "field 'llEditProfile'", LinearLayout.class);
    target.rlStation = Utils.findRequiredViewAsType(source, R.id.rl_station, "field 'rlStation'", RelativeLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    // The recycler id maps to mRecyclerView, whose name does not follow its id as the other fields
    // do.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAddTag = Utils.findRequiredViewAsType(source, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
    target.edtAddTag = Utils.findRequiredViewAsType(source, R.id.edt_add_tag, "field 'edtAddTag'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtFromClub = Utils.findRequiredViewAsType(source, R.id.edt_fromClub, "field 'edtFromClub'", EditText.class);
    target.edtTaxpayerNum = Utils.findRequiredViewAsType(source, R.id.edt_taxpayerNum, "field 'edtTaxpayerNum'", EditText.class);
    target.edtClothesSize = Utils.findRequiredViewAsType(source, R.id.edt_clothesSize, "field 'edtClothesSize'", EditText.class);
    target.edtShootSize = Utils.findRequiredViewAsType(source, R.id.edt_shootSize, "field 'edtShootSize'", EditText.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Calling unbind twice throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.topBarActivityAllMember = null;
    target.toplefttitleUserPhoto = null;
    target.edtName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.edtStation = null;
    target.tvThrowingArm = null;
    target.edtHeight = null;
    target.edtWeight = null;
    target.rlEditSex = null;
    target.rlEditBirthday = null;
    target.rlThrowingArm = null;
    target.llEditProfile = null;
    target.rlStation = null;
    target.tvButton = null;
    target.mRecyclerView = null;
    target.tvAddTag = null;
    target.edtAddTag = null;
    target.edtEmail = null;
    target.edtFromClub = null;
    target.edtTaxpayerNum = null;
    target.edtClothesSize = null;
    target.edtShootSize = null;
  }
}
