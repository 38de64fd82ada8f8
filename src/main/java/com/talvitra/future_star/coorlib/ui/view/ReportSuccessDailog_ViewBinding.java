/*
 * ButterKnife view binding for ReportSuccessDailog: the constructor resolves tv_report_hint and
 * tv_report_win from the given root, by default the dialog's decor view, into the dialog's fields,
 * and unbind clears both fields.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ReportSuccessDailog_ViewBinding implements Unbinder {

    private ReportSuccessDailog target;

    public ReportSuccessDailog_ViewBinding(ReportSuccessDailog target) {

        this(target, target.getWindow().getDecorView());
    }

    public ReportSuccessDailog_ViewBinding(ReportSuccessDailog target, View source) {

        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the layout or is not a TextView.
        target.tvReportHint = Utils.findRequiredViewAsType(source, R.id.tv_report_hint, "field 'tvReportHint'", TextView.class);
        target.tvReportWin = Utils.findRequiredViewAsType(source, R.id.tv_report_win, "field 'tvReportWin'", TextView.class);
    }

    @Override
    public void unbind() {

        ReportSuccessDailog target = this.target;
        // Because target is cleared below, a second unbind throws instead of silently repeating.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReportHint = null;
        target.tvReportWin = null;
    }
}
