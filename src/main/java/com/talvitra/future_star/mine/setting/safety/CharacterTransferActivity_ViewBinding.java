/*
 * Binds the activity's view fields by resource id and clears them again on unbind. The binder
 * keeps the target so unbind can set each bound field to null; after that, a second unbind throws.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 角色转移验证码
 */

public class CharacterTransferActivity_ViewBinding implements Unbinder {
    private CharacterTransferActivity target;

    public CharacterTransferActivity_ViewBinding(CharacterTransferActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CharacterTransferActivity_ViewBinding(CharacterTransferActivity target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type under the id; the quoted field name is
        // used in the error raised when it cannot.
        target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
        target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
        target.tvHaoma = Utils.findRequiredViewAsType(source, R.id.tv_haoma, "field 'tvHaoma'", TextView.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    }

    @Override
    public void unbind() {
        CharacterTransferActivity target = this.target;
        // The target is dropped before the fields are cleared, so only the first unbind succeeds;
        // a later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's null checks on tvCode in its countdown callbacks stop the
        // timer from touching the view.
        target.topBarActivityAllMember = null;
        target.tvShuoming = null;
        target.tvHaoma = null;
        target.llHint = null;
        target.tvName = null;
        target.rlName = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.edtCode = null;
        target.tvCode = null;
        target.tvService = null;
        target.tvButton = null;
    }
}
