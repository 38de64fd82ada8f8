/*
 * Maps each AppBarLayout offset to one of three states and passes only changes of state to the
 * subclass. Repeated offsets within the same state are absorbed.
 */
package com.talvitra.future_star.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 把 AppBarLayout 的偏移量换成展开、折叠、中间三种状态，状态变化时才回调。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means the first EXPANDED or COLLAPSED offset always fires, while an
     * in-between first offset does not.
     */
    private State mCurrentState = State.IDLE;

    /**
     * final, so subclasses react only through onStateChanged.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
