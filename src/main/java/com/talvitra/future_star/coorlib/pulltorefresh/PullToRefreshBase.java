/*
 * Touch handling runs in two stages: onInterceptTouchEvent watches moves and, once checkStartDrag
 * sees a mostly vertical drag past the touch slop in an allowed direction with the child at its
 * edge, takes the gesture; onTouchEvent then calls pullEvent on each move. The shell itself is
 * scrolled, not the child, and the distance at release decides between startRefreshing and
 * onRefreshComplete. mRefreshing disables pulling until onRefreshComplete clears it.
 */
package com.talvitra.future_star.coorlib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载的外壳：竖直 LinearLayout，依次放头部提示、可刷新的 View（子类创建）、底部提示。
 * 头部和底部提示藏在负的上下 padding 里；可刷新 View 已到顶（或到底）时再竖直拖动，
 * 外壳截获触摸并跟着手指滚动露出提示，拖过提示高度后松手即进入刷新并回调监听，
 * 调用者请求结束后调用 onRefreshComplete 收起。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 拖动距离与露出距离之比
     */
    private static final float FRICTION = 2.0f;
    /**
     * Height of each tip, and also the pull distance (after FRICTION) needed to arm a refresh:
     * 60dp is 180px at density 3, so the finger must travel 360px.
     */
    private static final int LOADING_LAYOUT_HEIGHT_DP = 60;

    public enum Mode {
        /**
         * 不能拉
         */
        DISABLED,
        /**
         * 只能下拉刷新
         */
        PULL_FROM_START,
        /**
         * 只能上拉加载
         */
        PULL_FROM_END,
        /**
         * 都可以
         */
        BOTH;

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * 下拉、上拉都回调 onRefresh
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * 下拉回调 onPullDownToRefresh，上拉回调 onPullUpToRefresh
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mMode = Mode.PULL_FROM_START;
    /**
     * 本次拖动或刷新的方向：PULL_FROM_START 或 PULL_FROM_END
     */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    /**
     * True once the current gesture qualifies as a pull; it makes onInterceptTouchEvent take the
     * gesture from the child.
     */
    private boolean mIsBeingDragged = false;
    /**
     * Set by startRefreshing and cleared only by onRefreshComplete; while it is true the shell
     * ignores touches and setRefreshing does nothing.
     */
    private boolean mRefreshing = false;
    private float mInitialMotionX, mInitialMotionY;
    private final int mTouchSlop;
    private final int mLoadingLayoutHeight;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingLayoutHeight = (int) (LOADING_LAYOUT_HEIGHT_DP * context.getResources().getDisplayMetrics().density);

        mHeaderLayout = new LoadingLayout(context, "下拉刷新", "松开立即刷新", "正在刷新...");
        mFooterLayout = new LoadingLayout(context, "上拉加载更多", "松开立即加载", "正在加载...");
        // Called from this constructor, so in a subclass createRefreshableView runs before that
        // subclass's field initializers and must not rely on them.
        mRefreshableView = createRefreshableView(context, attrs);

        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // super.addView is used because addView is overridden to forward children into the
        // refreshable view; the plain call would put the tips inside it.
        super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingLayoutHeight));
        super.addView(wrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingLayoutHeight));
        // 头部、底部提示放在可见区之外
        setPadding(0, -mLoadingLayoutHeight, 0, -mLoadingLayoutHeight);
    }

    /**
     * 创建可刷新的 View（RecyclerView、ScrollView、GridView ...）
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 布局文件里写在外壳里的子 View 放进可刷新的 View
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Inflation calls this overload too, so XML children go inside the child and the shell
        // keeps only its own three children.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * 到顶了：再往下拉就是下拉刷新
     */
    protected boolean isReadyForPullStart() {
        // False when the child shows its top; a child with no scroll range counts as being at both
        // top and bottom.
        return !mRefreshableView.canScrollVertically(-1);
    }

    /**
     * 到底了：再往上拉就是上拉加载
     */
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setPullToRefreshEnabled(boolean enable) {
        // Turning pull back on always yields PULL_FROM_START, dropping any earlier PULL_FROM_END
        // or BOTH setting.
        setMode(enable ? Mode.PULL_FROM_START : Mode.DISABLED);
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * 代码触发刷新：露出提示并回调监听（Mode 只允许上拉时按上拉处理）
     */
    public final void setRefreshing() {
        if (!mRefreshing) {
            // BOTH and PULL_FROM_START both open the header; DISABLED does too, since
            // setRefreshing does not check the mode.
            mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            startRefreshing();
        }
    }

    /**
     * 刷新结束，收起提示
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mIsBeingDragged = false;
        // Both tips reset to their pull label, then scrollTo(0, 0) hides them again behind the
        // negative padding.
        mHeaderLayout.pullToRefresh();
        mFooterLayout.pullToRefresh();
        scrollTo(0, 0);
    }

    /**
     * 头部、底部提示（PullfreshIndicator 用来改提示文字）
     */
    public final LoadingLayoutProxy getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // Slot 0 is the header and slot 1 the footer; an excluded slot stays null and the proxy's
        // setters skip it.
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        if (includeStart) {
            proxy.layouts[0] = mHeaderLayout;
        }
        if (includeEnd) {
            proxy.layouts[1] = mFooterLayout;
        }
        return proxy;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down is only recorded, never intercepted, so the child sees the start of every
                // gesture.
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once dragging, the true returned below makes the child receive ACTION_CANCEL and
                // sends the rest of the gesture to onTouchEvent.
                if (!mIsBeingDragged) {
                    checkStartDrag(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 没有子 View 接手按下时，由外壳接手
                if (isReadyForPullStart() || isReadyForPullEnd()) {
                    mInitialMotionX = event.getX();
                    mInitialMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Moves can arrive here without a prior interception, e.g. after the shell took
                // the down above, so the drag check is repeated.
                if (!mIsBeingDragged) {
                    checkStartDrag(event);
                }
                if (mIsBeingDragged) {
                    pullEvent(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Armed only on a real ACTION_UP past the tip height; with a 180px tip (60dp
                    // at density 3), a scrollY of -200 refreshes and -150 snaps back through
                    // onRefreshComplete.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(getScrollY()) >= mLoadingLayoutHeight) {
                        startRefreshing();
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * 竖直拖过 touchSlop 且方向允许、可刷新 View 已到顶/到底时开始拖动
     */
    private void checkStartDrag(MotionEvent event) {
        float dy = event.getY() - mInitialMotionY;
        float dx = event.getX() - mInitialMotionX;
        // Needs both a distance past the touch slop and a mostly vertical angle: dy=30, dx=40
        // starts no pull even if 30 exceeds the slop.
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            // The direction is fixed here for the whole gesture; dragging back past the start
            // afterwards does not switch to the footer.
            if (dy > 0 && mMode.showHeaderLoadingLayout() && isReadyForPullStart()) {
                mCurrentMode = Mode.PULL_FROM_START;
                mIsBeingDragged = true;
            } else if (dy < 0 && mMode.showFooterLoadingLayout() && isReadyForPullEnd()) {
                mCurrentMode = Mode.PULL_FROM_END;
                mIsBeingDragged = true;
            }
        }
    }

    /**
     * 跟着手指滚动外壳，露出头部或底部提示
     */
    private void pullEvent(float y) {
        int distance;
        LoadingLayout layout;
        if (mCurrentMode == Mode.PULL_FROM_START) {
            // Finger travel is halved by FRICTION and clamped at 0; a 250px drag down gives 125px,
            // i.e. scrollY -125, revealing the header.
            distance = Math.round(Math.max(0, y - mInitialMotionY) / FRICTION);
            layout = mHeaderLayout;
            scrollTo(0, -distance);
        } else {
            distance = Math.round(Math.max(0, mInitialMotionY - y) / FRICTION);
            layout = mFooterLayout;
            scrollTo(0, distance);
        }
        // The label flips to the release text once the revealed distance reaches the tip height,
        // the same threshold used on ACTION_UP.
        if (distance >= mLoadingLayoutHeight) {
            layout.releaseToRefresh();
        } else {
            layout.pullToRefresh();
        }
    }

    private void startRefreshing() {
        // Set before the listener runs, so a listener that calls onRefreshComplete synchronously
        // still ends in the idle state.
        mRefreshing = true;
        if (mCurrentMode == Mode.PULL_FROM_START) {
            mHeaderLayout.refreshing();
            scrollTo(0, -mLoadingLayoutHeight);
        } else {
            mFooterLayout.refreshing();
            scrollTo(0, mLoadingLayoutHeight);
        }
        // At most one listener is set, since each setter clears the other; OnRefreshListener is
        // not told the direction.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_START) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * 头部或底部提示：一行文字，随拖动状态换文字
     */
    public static class LoadingLayout extends TextView {
        /**
         * LoadingLayoutProxy rewrites these fields, and the new text shows at the next state
         * change, not right away.
         */
        private CharSequence mPullLabel, mReleaseLabel, mRefreshingLabel;

        LoadingLayout(Context context, CharSequence pullLabel, CharSequence releaseLabel, CharSequence refreshingLabel) {
            super(context);
            setGravity(Gravity.CENTER);
            mPullLabel = pullLabel;
            mReleaseLabel = releaseLabel;
            mRefreshingLabel = refreshingLabel;
            setText(pullLabel);
        }

        void pullToRefresh() {
            setText(mPullLabel);
        }

        void releaseToRefresh() {
            setText(mReleaseLabel);
        }

        void refreshing() {
            setText(mRefreshingLabel);
        }
    }

    /**
     * 同时改头部和/或底部提示的文字
     */
    public static class LoadingLayoutProxy {
        private final LoadingLayout[] layouts = new LoadingLayout[2];

        public void setPullLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                if (layout != null) {
                    layout.mPullLabel = label;
                }
            }
        }

        public void setReleaseLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                if (layout != null) {
                    layout.mReleaseLabel = label;
                }
            }
        }

        public void setRefreshingLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                if (layout != null) {
                    layout.mRefreshingLabel = label;
                }
            }
        }
    }
}
