/*
 * Binds the four @BindView fields of ClubAllActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches the given view. Each lookup fails if the view is missing or has
 * another type. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.TopTitleBar;

public class ClubAllActivity_ViewBinding implements Unbinder {
  private ClubAllActivity target;

  public ClubAllActivity_ViewBinding(ClubAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubAllActivity_ViewBinding(ClubAllActivity target, View source) {
    this.target = target;

    target.mLlClubAll = Utils.findRequiredViewAsType(source, R.id.ll_club_all, "field 'mLlClubAll'", LinearLayout.class);
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topBar_club_all, "field 'mTopTitleBar'", TopTitleBar.class);
    target.mRecyclerClubAll = Utils.findRequiredViewAsType(source, R.id.recycler_club_all, "field 'mRecyclerClubAll'", PullToRefreshRecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.unit_rg, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ClubAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.mLlClubAll = null;
    target.mTopTitleBar = null;
    target.mRecyclerClubAll = null;
    target.mRadioGroup = null;
  }
}
