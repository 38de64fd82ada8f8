/*
 * Connects the activity's annotated view fields to the views in its layout. The constructor looks
 * up each required view by its id, either in the given root view or in the window's decor view,
 * and assigns it to the matching field. unbind() sets every one of those fields back to null and
 * drops the target. A second call to unbind() throws.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class NewAccountRoleActivity_ViewBinding implements Unbinder {
    private NewAccountRoleActivity target;

    /**
     * This uses the window's decor view as the root, so the activity's content view must already
     * be set when this runs.
     */
    public NewAccountRoleActivity_ViewBinding(NewAccountRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewAccountRoleActivity_ViewBinding(NewAccountRoleActivity target, View source) {
        this.target = target;

        target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", LinearLayout.class);
        target.tvChinaNumber = Utils.findRequiredViewAsType(source, R.id.tv_china_number, "field 'tvChinaNumber'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    }

    @Override
    public void unbind() {
        NewAccountRoleActivity target = this.target;
        // target is cleared on the first call, so this check makes a repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarActivityAllMember = null;
        target.tvName = null;
        target.rlName = null;
        target.tvChinaNumber = null;
        target.edtPhone = null;
        target.edtCode = null;
        target.tvCode = null;
        target.tvButton = null;
    }
}
