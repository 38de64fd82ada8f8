/*
 * Binds and clears the toolbar field of a BaseImmersionBarFragment. The constructor looks up
 * R.id.toolbar in the source view and throws if it is absent, and unbind sets the field back to
 * null.
 */
package com.talvitra.future_star.coorlib.ui.fragment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class BaseImmersionBarFragment_ViewBinding implements Unbinder {
    private BaseImmersionBarFragment target;

    public BaseImmersionBarFragment_ViewBinding(BaseImmersionBarFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BaseImmersionBarFragment target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
