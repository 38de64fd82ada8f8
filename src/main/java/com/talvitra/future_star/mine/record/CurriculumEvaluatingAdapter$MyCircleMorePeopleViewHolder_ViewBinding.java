/*
 * Looks up the four text views of an evaluating-list row and assigns them to the holder's fields,
 * and on unbind sets those fields back to null. ButterKnife.bind in the holder finds this class by
 * name and calls its constructor with the holder and the row view.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CurriculumEvaluatingAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {

    private CurriculumEvaluatingAdapter.MyCircleMorePeopleViewHolder target;

    public CurriculumEvaluatingAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
            CurriculumEvaluatingAdapter.MyCircleMorePeopleViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not a
        // TextView. The field name given here appears in that message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.tvJulebu = Utils.findRequiredViewAsType(source, R.id.tv_julebu, "field 'tvJulebu'",
                TextView.class);
        target.tvDidian = Utils.findRequiredViewAsType(source, R.id.tv_didian, "field 'tvDidian'",
                TextView.class);
        target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'",
                TextView.class);
    }

    @Override
    public void unbind() {
        CurriculumEvaluatingAdapter.MyCircleMorePeopleViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call is caught here instead of
        // nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTime = null;
        target.tvJulebu = null;
        target.tvDidian = null;
        target.tvRenshu = null;
    }
}
