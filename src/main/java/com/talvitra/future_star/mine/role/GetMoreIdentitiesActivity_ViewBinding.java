/*
 * Connects the view fields of GetMoreIdentitiesActivity to the views with matching ids in its
 * layout, and later drops those references. A constructor looks up each id under a root view and
 * writes the result straight into the activity's fields, so those fields must be visible from this
 * package. unbind() then nulls the same fields and the stored target. Binding must happen after
 * the activity's content view is set, and each binding can be unbound only once.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class GetMoreIdentitiesActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; it is kept until unbind() so those fields can be
     * cleared, and it is null afterwards, which marks the binding as cleared.
     */
    private GetMoreIdentitiesActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found. Called before setContentView, none of the layout ids exist yet and the first lookup
     * fails.
     */
    public GetMoreIdentitiesActivity_ViewBinding(GetMoreIdentitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source for the id and checks that the view is of the given class. If it
     * is missing or of another type, it throws with the quoted field description, so a layout
     * mismatch fails here at bind time rather than later as a null field.
     */
    public GetMoreIdentitiesActivity_ViewBinding(GetMoreIdentitiesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
        target.ivJiaolian = Utils.findRequiredViewAsType(source, R.id.iv_jiaolian, "field 'ivJiaolian'", ImageView.class);
        target.tvJiaolian = Utils.findRequiredViewAsType(source, R.id.tv_jiaolian, "field 'tvJiaolian'", TextView.class);
        target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
        target.tvJiaolianSgs = Utils.findRequiredViewAsType(source, R.id.tv_jiaolian_sgs, "field 'tvJiaolianSgs'", TextView.class);
        target.rlJiaolian = Utils.findRequiredViewAsType(source, R.id.rl_jiaolian, "field 'rlJiaolian'", RelativeLayout.class);
        target.ivCaipan = Utils.findRequiredViewAsType(source, R.id.iv_caipan, "field 'ivCaipan'", ImageView.class);
        target.tvCaipan = Utils.findRequiredViewAsType(source, R.id.tv_caipan, "field 'tvCaipan'", TextView.class);
        target.tvCaipanTiem = Utils.findRequiredViewAsType(source, R.id.tv_caipan_tiem, "field 'tvCaipanTiem'", TextView.class);
        target.tvCaipanSgs = Utils.findRequiredViewAsType(source, R.id.tv_caipan_sgs, "field 'tvCaipanSgs'", TextView.class);
        target.rlCaipan = Utils.findRequiredViewAsType(source, R.id.rl_caipan, "field 'rlCaipan'", RelativeLayout.class);
        target.ivPingce = Utils.findRequiredViewAsType(source, R.id.iv_pingce, "field 'ivPingce'", ImageView.class);
        target.tvPingce = Utils.findRequiredViewAsType(source, R.id.tv_pingce, "field 'tvPingce'", TextView.class);
        target.tvPingceTime = Utils.findRequiredViewAsType(source, R.id.tv_pingce_time, "field 'tvPingceTime'", TextView.class);
        target.tvPingceSgs = Utils.findRequiredViewAsType(source, R.id.tv_pingce_sgs, "field 'tvPingceSgs'", TextView.class);
        target.rlPingce = Utils.findRequiredViewAsType(source, R.id.rl_pingce, "field 'rlPingce'", RelativeLayout.class);
        target.ivTongji = Utils.findRequiredViewAsType(source, R.id.iv_tongji, "field 'ivTongji'", ImageView.class);
        target.tvTongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tvTongji'", TextView.class);
        target.tvTongjiTime = Utils.findRequiredViewAsType(source, R.id.tv_tongji_time, "field 'tvTongjiTime'", TextView.class);
        target.tvTongjiSgs = Utils.findRequiredViewAsType(source, R.id.tv_tongji_sgs, "field 'tvTongjiSgs'", TextView.class);
        target.rlTongji = Utils.findRequiredViewAsType(source, R.id.rl_tongji, "field 'rlTongji'", RelativeLayout.class);
        target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvRealNameAttest = Utils.findRequiredViewAsType(source, R.id.tv_real_name_attest, "field 'tvRealNameAttest'", TextView.class);
        target.rlRealName = Utils.findRequiredViewAsType(source, R.id.rl_real_name, "field 'rlRealName'", RelativeLayout.class);
        target.rlAthlete = Utils.findRequiredViewAsType(source, R.id.rl_athlete, "field 'rlAthlete'", RelativeLayout.class);
        // Bound through the id tv_athlete_sgs, whose name differs from the field name, so renaming
        // either one means updating this line by hand.
        target.tvAthleteASgs = Utils.findRequiredViewAsType(source, R.id.tv_athlete_sgs, "field 'tvAthleteASgs'", TextView.class);
        target.tvAthlete = Utils.findRequiredViewAsType(source, R.id.tv_athlete, "field 'tvAthlete'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the shared field can be cleared before the views are released.
        GetMoreIdentitiesActivity target = this.target;
        // A second unbind() on the same binding reaches this check, because the first call left
        // target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released while the activity object still exists.
        // Every field set in the constructor is cleared here, so a field added there needs a
        // matching line here.
        target.toolbar = null;
        target.ivJiaolian = null;
        target.tvJiaolian = null;
        target.tvTiem = null;
        target.tvJiaolianSgs = null;
        target.rlJiaolian = null;
        target.ivCaipan = null;
        target.tvCaipan = null;
        target.tvCaipanTiem = null;
        target.tvCaipanSgs = null;
        target.rlCaipan = null;
        target.ivPingce = null;
        target.tvPingce = null;
        target.tvPingceTime = null;
        target.tvPingceSgs = null;
        target.rlPingce = null;
        target.ivTongji = null;
        target.tvTongji = null;
        target.tvTongjiTime = null;
        target.tvTongjiSgs = null;
        target.rlTongji = null;
        target.ivRealName = null;
        target.tvRealName = null;
        target.tvRealNameAttest = null;
        target.rlRealName = null;
        target.rlAthlete = null;
        target.tvAthleteASgs = null;
        target.tvAthlete = null;
    }
}
