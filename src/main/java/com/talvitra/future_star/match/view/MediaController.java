/*
 * Drives a video player's on-screen controls, laid over a PLVideoView that the caller supplies
 * through setPLVideoView. The inflated layout holds four control bars (live or replay, each in
 * landscape or portrait), and notifyStatus makes one of them visible. Tapping the view toggles the
 * overlay. show() queues an auto-hide message on mHandler and, in replay mode, starts a loop that
 * copies the player position into the seek bars and time labels about once a second. Seek-bar
 * drags are debounced before seeking, and button clicks bound by ButterKnife either act on the
 * player, flip local danmu/lock state, or forward to OnMediaControllerListener. onDestroy must be
 * called last, because it clears all pending handler work and unbinds the views.
 */
package com.talvitra.future_star.match.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.utils.StringUtils;
import com.pili.pldroid.player.widget.PLVideoView;

public class MediaController extends FrameLayout implements SeekBar.OnSeekBarChangeListener,GestureDetector.OnGestureListener {

    /**
     * Root containers of the four control bars; notifyStatus sets one of them VISIBLE and the
     * other three GONE.
     */
    @BindView(R.id.livingLandMediaLayout)
    View livingLandMediaLayout;
    @BindView(R.id.livingPortraitLayout)
    View livingPortraitMediaLayout;
    @BindView(R.id.videoLandMediaLayout)
    View videoLandMediaLayout;
    @BindView(R.id.videoPortraitLayout)
    View videoPortraitMediaLayout;
    public static final String TAG = "MediaController";
    /**
     * Message codes handled by mHandler: 101 hides the overlay, 102 runs one step of the
     * progress-refresh loop.
     */
    public static final int MESSAGE_TYPE_HIDE = 101;
    public static final int MESSAGE_TYPE_PROGRESS = 102;
    /**
     * Duration in player time units, last read by setProgress; onProgressChanged uses it to turn
     * seek-bar progress back into a position, so it stays 0 until the first refresh has run.
     */
    private long mDuration;
    private PLVideoView mPLVideoView;
    private View mRootView;
    /**
     * Starts true so that the hide() call in the constructor really hides the root view, because
     * hide() only acts when this flag is set.
     */
    private boolean mIsShowing = true;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is set, setProgress
     * skips its update so the loop does not move the thumb under the user's finger.
     */
    private boolean mDragging;


    @BindView(R.id.cLayout_mediaVideoLandController_hand)
    ConstraintLayout cLayoutMediaVideoLandControllerHand;
    @BindView(R.id.cLayout_mediaLivingLandController_hand)
    ConstraintLayout cLayoutMediaLivingLandControllerHand;
    @BindView(R.id.iv_layout_mediaVideoPortraitController_back)
    ImageView ivLayoutMediaVideoPortraitControllerBack;
    @BindView(R.id.iv_layout_mediaVideoPortraitController_share)
    ImageView ivLayoutMediaVideoPortraitControllerShare;
    @BindView(R.id.iv_layout_mediaVideoPortraitController_start)
    ImageView ivLayoutMediaVideoPortraitControllerStart;
    @BindView(R.id.iv_layout_mediaVideoPortraitController_fullScreen)
    ImageView ivLayoutMediaVideoPortraitControllerFullScreen;
    @BindView(R.id.iv_layout_mediaLivingPortraitController_back)
    ImageView ivLayoutMediaLivingPortraitControllerBack;
    @BindView(R.id.iv_layout_mediaLivingPortraitController_share)
    ImageView ivLayoutMediaLivingPortraitControllerShare;
    @BindView(R.id.iv_layout_mediaLivingPortraitController_start)
    ImageView ivLayoutMediaLivingPortraitControllerStart;
    @BindView(R.id.iv_layout_mediaLivingPortraitController_fullScreen)
    ImageView ivLayoutMediaLivingPortraitControllerFullScreen;
    @BindView(R.id.iv_layout_mediaLivingLandController_share)
    ImageView ivLayoutMediaLivingLandControllerShare;
    @BindView(R.id.iv_layout_mediaVideoLandController_share)
    ImageView ivLayoutMediaVideoLandControllerShare;
    @BindView(R.id.iv_layout_mediaLivingLandController_danMu)
    ImageView ivLayoutMediaLivingLandControllerDanMu;
    @BindView(R.id.iv_layout_mediaVideoLandController_danMu)
    ImageView ivLayoutMediaVideoLandControllerDanMu;
    @BindView(R.id.iv_layout_mediaLivingLandController_lock)
    ImageView ivLayoutMediaLivingLandControllerLock;
    @BindView(R.id.iv_layout_mediaVideoLandController_lock)
    ImageView ivLayoutMediaVideoLandControllerLock;

    @BindView(R.id.iv_layout_mediaLivingLandController_start)
    ImageView ivLayoutMediaLivingLandControllerStart;
    @BindView(R.id.iv_layout_mediaVideoLandController_start)
    ImageView ivLayoutMediaVideoLandControllerStart;
    /**
     * Most recently created quality popup, kept so onBackPress can dismiss it.
     */
    private MatchLiveDefinitionPopupWindow popupWindow;

    /**
     * Pending debounced seek; onProgressChanged replaces it on every user move so only the latest
     * position is sought.
     */
    private Runnable mLastSeekBarRunnable;

    private Context mContext;
    @BindView(R.id.sb_layout_mediaVideoLandController_progress)
    SeekBar sbLayoutMediaVideoLandControllerProgress;
    @BindView(R.id.sb_layout_mediaVideoPortraitController_progress)
    SeekBar sbLayoutMediaVideoPortraitControllerProgress;
    @BindView(R.id.tv_layout_mediaLivingLandController_quality)
    TextView tvLayoutMediaLivingLandControllerQuality;
    @BindView(R.id.tv_layout_mediaVideoLandController_quality)
    TextView tvLayoutMediaVideoLandControllerQuality;
    @BindView(R.id.tv_layout_mediaLivingPortraitController_title)
    TextView tvLayoutMediaLivingPortraitControllerTitle;
    @BindView(R.id.tv_layout_mediaVideoPortraitController_title)
    TextView tvLayoutMediaVideoPortraitControllerTitle;

    @BindView(R.id.tv_layout_mediaVideoLandController_back)
    TextView tvLayoutMediaVideoLandControllerBack;
    @BindView(R.id.tv_layout_mediaLivingLandController_back)
    TextView tvLayoutMediaLivingLandControllerBack;
    @BindView(R.id.tv_layout_mediaVideoPortraitController_currentTime)
    TextView tvLayoutMediaVideoPortraitControllerCurrentTime;

    @BindView(R.id.tv_layout_mediaVideoPortraitController_endTime)
    TextView tvLayoutMediaVideoPortraitControllerEndTime;

    @BindView(R.id.tv_layout_mediaLivingLandController_sendMessage)
    TextView tvLayoutMediaLivingLandControllerSendMessage;
    @BindView(R.id.tv_layout_mediaVideoLandController_currentTime)
    TextView tvLayoutMediaVideoLandControllerCurrentTime;
    @BindView(R.id.tv_layout_mediaVideoLandController_endTime)
    TextView tvLayoutMediaVideoLandControllerEndTime;

    @BindView(R.id.iv_layout_mediaLivingLandController_downBackground)
    ImageView ivLayoutMediaLivingLandControllerDownBackground;
    @BindView(R.id.iv_layout_mediaVideoLandController_downBackground)
    ImageView ivLayoutMediaVideoLandControllerDownBackground;
    @BindView(R.id.iv_layout_mediaVideoPortraitController_downBackground)
    ImageView ivLayoutMediaVideoPortraitControllerDownBackground;
    @BindView(R.id.iv_layout_mediaLivingPortraitController_downBackground)
    ImageView ivLayoutMediaLivingPortraitControllerDownBackground;

    @BindView(R.id.iv_layout_mediaLivingLandController_topBackground)
    ImageView ivLayoutMediaLivingLandControllerTopBackground;
    @BindView(R.id.iv_layout_mediaVideoLandController_topBackground)
    ImageView ivLayoutMediaVideoLandControllerTopBackground;
    @BindView(R.id.iv_layout_mediaLivingPortraitController_topBackground)
    ImageView ivLayoutMediaLivingPortraitControllerTopBackground;
    @BindView(R.id.iv_layout_mediaVideoPortraitController_topBackground)
    ImageView ivLayoutMediaVideoPortraitControllerTopBackground;

    /**
     * Danmu starts shown; clickShowDanMu flips it and picks the icons from the value before the
     * flip.
     */
    private boolean isShowDanMu = true;
    private boolean isLocked = false;
    /**
     * mType and mDirection are written only by notifyStatus; mType decides whether show() starts
     * the progress loop, and mDirection picks which seek bar and labels setProgress writes to.
     */
    private int mType;
    private int mDirection;
    private GestureDetector mGestureDetector;

    // 不同的直播状态
    // 直播状态
    public static final int TYPE_LIVING = 0;
    // 回看
    public static final int TYPE_VIDEO = 1;
    /**
     * Direction values, passed as the second argument of notifyStatus; they are separate from the
     * type values TYPE_LIVING and TYPE_VIDEO.
     */
    public static final int TYPE_LAND = 2;
    public static final int TYPE_PORTRAIT = 3;

    /**
     * Callbacks for actions the controller does not handle itself; every call site checks for a
     * null listener first.
     */
    public interface OnMediaControllerListener {
        // 点击回退
        void clickBack();
        // 点击全屏
        void fullScreen();
        // 点击是否显示弹幕
        void hideShowDanMu(boolean show);
        // 点击分享
        void share();
        // 点击输入框
        void clickSendMessage();
        //选择清晰度
        void selectQulity(int index);
    }
    private OnMediaControllerListener mMediaControllerListener;


    // 隐藏的倒计时时间 = 5s
    private int mShowTime = 5000;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * this view; hide, progress and debounced-seek work are all serialized there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_TYPE_HIDE:
                    hide();
                    break;
                // One refresh step: stop the loop when paused or when setProgress reports -1,
                // otherwise requeue. The delay 1000 - position % 1000 aligns the next tick to a
                // whole second: at position 3250 it waits 750, so the next tick lands near 4000.
                case MESSAGE_TYPE_PROGRESS:
                    // 判断当前状态是否正常
                    if (!mPLVideoView.isPlaying()) {
                        return;
                    }
                    long currentPosition = setProgress();
                    if (currentPosition == -1) {
                        return;
                    }
                    msg = obtainMessage(MESSAGE_TYPE_PROGRESS);
                    sendMessageDelayed(msg, 1000 - (currentPosition % 1000));
                    // 更新播放按钮
                    updatePausePlayRes();
                    break;
                default:
                    break;
            }
            // In the progress case msg now refers to the newly queued message; the base
            // Handler.handleMessage does nothing with it.
            super.handleMessage(msg);
        }
    };
    private Unbinder unbinder;


    public MediaController(Context context) {
        this(context, null);
    }

    /**
     * Inflates with a null parent and then adds the view by hand, so the view is a child of this
     * FrameLayout before ButterKnife binds the fields from it.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_media_controller, null);
        addView(mRootView);

        unbinder = ButterKnife.bind(this, mRootView);

        // The overlay starts hidden; the first tap or show() call reveals it.
        hide();

        mGestureDetector = new GestureDetector(mContext, this);
        mGestureDetector.setIsLongpressEnabled(true);

    }

    /**
     * Reads position and duration from the player, stores the duration, and writes the landscape
     * or portrait seek bar and time labels according to mDirection. It returns the position for
     * the loop's next-tick delay. It returns 0 without reading when no player is set or the user
     * is dragging, and in that case the loop simply retries a second later.
     */
    private long setProgress() {
        if (mPLVideoView == null || mDragging) {
            return 0;
        }
        long position = mPLVideoView.getCurrentPosition();
        long duration = mPLVideoView.getDuration();
        this.mDuration = duration;
        if (mDirection == TYPE_LAND) {
            setSeekBarProgress(sbLayoutMediaVideoLandControllerProgress, position, duration);
            tvLayoutMediaVideoLandControllerCurrentTime.setText(StringUtils.generateTime(position));
            tvLayoutMediaVideoLandControllerEndTime.setText(StringUtils.generateTime(this.mDuration));
        } else {
            setSeekBarProgress(sbLayoutMediaVideoPortraitControllerProgress, position, duration);
            tvLayoutMediaVideoPortraitControllerEndTime.setText(StringUtils.generateTime(this.mDuration));
            tvLayoutMediaVideoPortraitControllerCurrentTime.setText(StringUtils.generateTime(position));
        }
        return position;
    }

    /**
     * Maps position onto a 0–1000 scale: 30000 of 120000 gives (1000 × 30000) / 120000 = 250. The
     * multiply comes first in long arithmetic, so whole-number division does not round to 0. A
     * duration of 0 or less, as for an unknown length, leaves the bar unchanged.
     */
    private void setSeekBarProgress(SeekBar mProgress, long position, long duration) {
        if (mProgress != null) {
            if (duration > 0) {
                long progress = (1000L * position) / duration;
                mProgress.setProgress((int) progress);
            }
            mPLVideoView.getBufferPercentage();
        }
    }

    public void setMediaControllerListener(OnMediaControllerListener mediaControllerListener) {
        this.mMediaControllerListener = mediaControllerListener;
    }

    /**
     * Programmatic updates from setProgress are ignored here; only user moves reach the seek logic
     * below.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        // Inverse of setSeekBarProgress: progress 250 with mDuration 120000 gives 30000. Both
        // current-time labels are updated so the hidden orientation stays in step.
        long newposition = (mDuration * progress) / (1000);
        String formatTime = StringUtils.generateTime(newposition);
        tvLayoutMediaVideoPortraitControllerCurrentTime.setText(formatTime);
        tvLayoutMediaVideoLandControllerCurrentTime.setText(formatTime);
        // 移除以前的seekTo,防止一直重复seek
        mHandler.removeCallbacks(mLastSeekBarRunnable);
        // 做一个200毫秒的延时，防止滑动seekbar不断发出seek请求
        mLastSeekBarRunnable = new Runnable() {
            @Override
            public void run() {
                // Seeks to the last position within the 200 ms window and resumes playback if the
                // player was paused.
                mPLVideoView.seekTo(newposition);
                if (!mPLVideoView.isPlaying()) {
                    mPLVideoView.start();
                }
            }
        };
        mHandler.postDelayed(mLastSeekBarRunnable, 200);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDragging = false;
    }

    /**
     * Removes any pending auto-hide before hiding, so a later show() is not cut short by an older
     * message.
     */
    public void hide() {
        if (mIsShowing) {
            mHandler.removeMessages(MESSAGE_TYPE_HIDE);
            mRootView.setVisibility(GONE);
            mIsShowing = false;
        }

    }

    /**
     * Reveals the overlay and queues an auto-hide after mShowTime (5000 ms). Only TYPE_VIDEO
     * starts the progress loop, because live streams have no seekable timeline in this controller.
     */
    public void show() {
        if (!mIsShowing) {
            mRootView.setVisibility(VISIBLE);
        }
        mIsShowing = true;
        mHandler.sendEmptyMessageDelayed(MESSAGE_TYPE_HIDE, mShowTime);
        if (mType == TYPE_VIDEO) {
            updateProgressBar();
        }
    }

    /**
     * Same as show() but with a caller-chosen hide delay, and it does not start the progress loop.
     */
    public void show(int timeout) {
        if (!mIsShowing) {
            mRootView.setVisibility(VISIBLE);
        }
        mIsShowing = true;
        mHandler.sendEmptyMessageDelayed(MESSAGE_TYPE_HIDE, timeout);

    }

    /**
     * Must be set before the overlay is shown in replay mode, because the progress loop and
     * updatePausePlayRes call the player without a null check.
     */
    public void setPLVideoView(PLVideoView plVideoView) {
        this.mPLVideoView = plVideoView;
    }

    /**
     * Toggles between playing and paused, then refreshes every play/pause icon to match the new
     * state.
     */
    public void updatePausePlay() {
        if (mPLVideoView ==null) return;
        if (mPLVideoView.isPlaying()) {
            mPLVideoView.pause();
        } else {
            mPLVideoView.start();
        }
        updatePausePlayRes();
    }

    /**
     * Updates all four start buttons whatever layout is visible, so switching orientation shows
     * the right icon at once; the landscape bars use the white variants.
     */
    private void updatePausePlayRes() {
        if (mPLVideoView.isPlaying()) {
            ivLayoutMediaLivingLandControllerStart.setImageResource(R.mipmap.ic_match_player_white_pause);
            ivLayoutMediaLivingPortraitControllerStart.setImageResource(R.mipmap.ic_match_player_pause);
            ivLayoutMediaVideoPortraitControllerStart.setImageResource(R.mipmap.ic_match_player_pause);
            ivLayoutMediaVideoLandControllerStart.setImageResource(R.mipmap.ic_match_player_white_pause);
        } else {
            ivLayoutMediaLivingLandControllerStart.setImageResource(R.mipmap.ic_match_player_white_start);
            ivLayoutMediaLivingPortraitControllerStart.setImageResource(R.mipmap.ic_match_player_start);
            ivLayoutMediaVideoPortraitControllerStart.setImageResource(R.mipmap.ic_match_player_start);
            ivLayoutMediaVideoLandControllerStart.setImageResource(R.mipmap.ic_match_player_white_start);
        }
    }

    /**
     * Runs one refresh immediately, which then reschedules itself, and attaches this controller to
     * both seek bars; calling it again just replaces the same listener.
     */
    public void updateProgressBar() {
        mHandler.sendEmptyMessage(MESSAGE_TYPE_PROGRESS);
        sbLayoutMediaVideoLandControllerProgress.setOnSeekBarChangeListener(this);
        sbLayoutMediaVideoPortraitControllerProgress.setOnSeekBarChangeListener(this);
    }

    /**
     * Returns false when not clickable, so touches pass through. ACTION_UP only arrives if the
     * earlier ACTION_DOWN was consumed, which super.onTouchEvent does for a clickable view; each
     * completed tap then toggles the overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mIsShowing) {
                hide();
            } else {
                show();
            }
        }
        return super.onTouchEvent(event);
    }


    // 根据播放类型和屏幕方向切换控制栏布局
    public void notifyStatus(int isLiving, int direction) {
        // Both values are stored before the switch, so a later show() and setProgress use them
        // even when the direction matches no branch below.
        this.mDirection = direction;
        this.mType = isLiving;
        switch (isLiving) {
            case TYPE_LIVING:
                if (direction == TYPE_LAND) {
                    livingLandMediaLayout.setVisibility(VISIBLE);
                    livingPortraitMediaLayout.setVisibility(GONE);
                    videoLandMediaLayout.setVisibility(GONE);
                    videoPortraitMediaLayout.setVisibility(GONE);

                } else if (direction == TYPE_PORTRAIT) {
                    livingLandMediaLayout.setVisibility(GONE);
                    livingPortraitMediaLayout.setVisibility(VISIBLE);
                    videoLandMediaLayout.setVisibility(GONE);
                    videoPortraitMediaLayout.setVisibility(GONE);
                }
                break;
            case TYPE_VIDEO:
                if (direction == TYPE_LAND) {
                    livingLandMediaLayout.setVisibility(GONE);
                    livingPortraitMediaLayout.setVisibility(GONE);
                    videoLandMediaLayout.setVisibility(VISIBLE);
                    videoPortraitMediaLayout.setVisibility(GONE);
                } else if (direction == TYPE_PORTRAIT) {
                    livingLandMediaLayout.setVisibility(GONE);
                    livingPortraitMediaLayout.setVisibility(GONE);
                    videoLandMediaLayout.setVisibility(GONE);
                    videoPortraitMediaLayout.setVisibility(VISIBLE);
                }
                break;
            // Type 4 shows the same replay bars as TYPE_VIDEO, but because mType is then 4 rather
            // than TYPE_VIDEO, show() does not start the progress loop.
            case 4:
                if (direction == 2) {
                    livingLandMediaLayout.setVisibility(GONE);
                    livingPortraitMediaLayout.setVisibility(GONE);
                    videoLandMediaLayout.setVisibility(VISIBLE);
                    videoPortraitMediaLayout.setVisibility(GONE);
                } else if (direction == 3) {
                    livingLandMediaLayout.setVisibility(GONE);
                    livingPortraitMediaLayout.setVisibility(GONE);
                    videoLandMediaLayout.setVisibility(GONE);
                    videoPortraitMediaLayout.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * 返回
     */
    private void clickBack() {
        if (mMediaControllerListener != null) {
            mMediaControllerListener.clickBack();
        }
    }

    /**
     * 全屏按钮
     */
    private void clickFullScreen() {
        if (mMediaControllerListener != null) {
            mMediaControllerListener.fullScreen();
        }
    }

    /**
     * The icon is chosen from the state before the flip: while danmu is shown, a tap sets the hide
     * icon, then isShowDanMu becomes false and that new value goes to the listener.
     */
    private void clickShowDanMu() {
        if (isShowDanMu) {
            ivLayoutMediaLivingLandControllerDanMu.setImageResource(R.mipmap.ic_match_hide_danmu);
            ivLayoutMediaVideoLandControllerDanMu.setImageResource(R.mipmap.ic_match_hide_danmu);
        } else {
            ivLayoutMediaLivingLandControllerDanMu.setImageResource(R.mipmap.ic_match_show_danmu);
            ivLayoutMediaVideoLandControllerDanMu.setImageResource(R.mipmap.ic_match_show_danmu);
        }
        isShowDanMu = !isShowDanMu;
        if (mMediaControllerListener != null) {
            mMediaControllerListener.hideShowDanMu(isShowDanMu);
        }
    }

    private void clickShare() {
        if (mMediaControllerListener != null) {
            mMediaControllerListener.share();
        }
    }

    /**
     * While locked, the hand containers of both landscape bars are hidden; callers can read the
     * state through isLocked().
     */
    private void clickLock() {
        isLocked = !isLocked;
        if (isLocked) {
            ivLayoutMediaLivingLandControllerLock.setImageResource(R.mipmap.ic_match_player_lock);
            ivLayoutMediaVideoLandControllerLock.setImageResource(R.mipmap.ic_match_player_lock);
            cLayoutMediaLivingLandControllerHand.setVisibility(GONE);
            cLayoutMediaVideoLandControllerHand.setVisibility(GONE);
        } else {
            ivLayoutMediaLivingLandControllerLock.setImageResource(R.mipmap.ic_match_player_unlock);
            ivLayoutMediaVideoLandControllerLock.setImageResource(R.mipmap.ic_match_player_unlock);
            cLayoutMediaLivingLandControllerHand.setVisibility(VISIBLE);
            cLayoutMediaVideoLandControllerHand.setVisibility(VISIBLE);
        }
    }

    public boolean isShowDanMu() {
        return isShowDanMu;
    }

    public boolean isLocked() {
        return isLocked;
    }

    @OnClick(R.id.tv_layout_mediaLivingLandController_back)
    public void onTvLayoutMediaLivingLandControllerBackClicked() {
        clickBack();
    }

    @OnClick(R.id.iv_layout_mediaLivingLandController_share)
    public void onIvLayoutMediaLivingLandControllerShareClicked() {
        clickShare();
    }

    @OnClick(R.id.iv_layout_mediaLivingLandController_start)
    public void onIvLayoutMediaLivingLandControllerStartClicked() {
        updatePausePlay();
    }

    @OnClick(R.id.iv_layout_mediaLivingLandController_danMu)
    public void onIvLayoutMediaLivingLandControllerDanMuClicked() {
        clickShowDanMu();
    }

    /**
     * Builds a new popup on every click and replaces the stored reference. Index 0, 1 and 2 map to
     * the three quality labels; any other index leaves the label empty but is still passed to
     * selectQulity.
     */
    @OnClick(R.id.tv_layout_mediaLivingLandController_quality)
    public void onTvLayoutMediaLivingLandControllerQualityClicked() {
        popupWindow = new MatchLiveDefinitionPopupWindow(mContext);
        popupWindow.setChooseDefinitionInterface(new MatchLiveDefinitionPopupWindow.ChooseDefinitionInterface() {
            @Override
            public void chooseDefinition(int index) {
                String quality = "";
                switch (index) {
                    case 0:
                        quality = "超清";
                        break;
                    case 1:
                        quality = "高清";
                        break;
                    case 2:
                        quality = "标清";
                        break;
                }
                popupWindow.dismiss();
                tvLayoutMediaLivingLandControllerQuality.setText(quality);
                if (mMediaControllerListener != null) {
                    mMediaControllerListener.selectQulity(index);
                }
            }
        });
        // Anchored to the root view with TOP|RIGHT gravity and no offset, so the popup appears at
        // the top-right corner.
        popupWindow.showAtLocation(mRootView, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    @OnClick(R.id.iv_layout_mediaLivingLandController_lock)
    public void onIvLayoutMediaLivingLandControllerLockClicked() {
        clickLock();
    }

    @OnClick(R.id.iv_layout_mediaLivingPortraitController_back)
    public void onIvLayoutMediaLivingPortraitControllerBackClicked() {
        clickBack();
    }

    @OnClick(R.id.iv_layout_mediaLivingPortraitController_share)
    public void onIvLayoutMediaLivingPortraitControllerShareClicked() {
        clickShare();
    }

    @OnClick(R.id.iv_layout_mediaLivingPortraitController_start)
    public void onIvLayoutMediaLivingPortraitControllerStartClicked() {
        updatePausePlay();
    }

    @OnClick(R.id.iv_layout_mediaLivingPortraitController_fullScreen)
    public void onIvLayoutMediaLivingPortraitControllerFullScreenClicked() {
        clickFullScreen();
    }

    @OnClick(R.id.tv_layout_mediaVideoLandController_back)
    public void onTvLayoutMediaVideoLandControllerBackClicked() {
        clickBack();
    }

    @OnClick(R.id.iv_layout_mediaVideoLandController_share)
    public void onIvLayoutMediaVideoLandControllerShareClicked() {
        clickShare();
    }

    @OnClick(R.id.iv_layout_mediaVideoLandController_start)
    public void onIvLayoutMediaVideoLandControllerStartClicked() {
        updatePausePlay();
    }

    @OnClick(R.id.iv_layout_mediaVideoLandController_danMu)
    public void onIvLayoutMediaVideoLandControllerDanMuClicked() {
        clickShowDanMu();
    }

    /**
     * Same flow as the live-landscape quality picker, but it writes the replay-landscape quality
     * label.
     */
    @OnClick(R.id.tv_layout_mediaVideoLandController_quality)
    public void onTvLayoutMediaVideoLandControllerQualityClicked() {
        popupWindow = new MatchLiveDefinitionPopupWindow(mContext);
        popupWindow.setChooseDefinitionInterface(new MatchLiveDefinitionPopupWindow.ChooseDefinitionInterface() {
            @Override
            public void chooseDefinition(int index) {
                String quality = "";
                switch (index) {
                    case 0:
                        quality = "超清";
                        break;
                    case 1:
                        quality = "高清";
                        break;
                    case 2:
                        quality = "标清";
                        break;
                }
                popupWindow.dismiss();
                tvLayoutMediaVideoLandControllerQuality.setText(quality);
                if (mMediaControllerListener != null) {
                    mMediaControllerListener.selectQulity(index);
                }
            }
        });
        popupWindow.showAtLocation(mRootView, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    @OnClick(R.id.iv_layout_mediaVideoLandController_lock)
    public void onIvLayoutMediaVideoLandControllerLockClicked() {
        clickLock();
    }

    @OnClick(R.id.iv_layout_mediaVideoPortraitController_back)
    public void onIvLayoutMediaVideoPortraitControllerBackClicked() {
        clickBack();
    }

    @OnClick(R.id.iv_layout_mediaVideoPortraitController_share)
    public void onIvLayoutMediaVideoPortraitControllerShareClicked() {
        clickShare();
    }

    @OnClick(R.id.iv_layout_mediaVideoPortraitController_start)
    public void onIvLayoutMediaVideoPortraitControllerStartClicked() {
        updatePausePlay();
    }

    @OnClick(R.id.iv_layout_mediaVideoPortraitController_fullScreen)
    public void onIvLayoutMediaVideoPortraitControllerFullScreenClicked() {
        clickFullScreen();
    }

    /**
     * Only the live-landscape bar has a message box, so this is the only path to clickSendMessage.
     */
    @OnClick(R.id.tv_layout_mediaLivingLandController_sendMessage)
    public void sendMessage() {
        if (mMediaControllerListener != null) {
            mMediaControllerListener.clickSendMessage();
        }
    }

    /**
     * Reads "liveName" from the JSON for the title; the landscape back text views also show the
     * title. It also makes the live-landscape share button visible with the share image as its
     * background.
     */
    public void notifyData(JSONObject jsonObject) {
        tvLayoutMediaLivingPortraitControllerTitle.setText(jsonObject.getString("liveName"));
        tvLayoutMediaVideoPortraitControllerTitle.setText(jsonObject.getString("liveName"));
        tvLayoutMediaLivingLandControllerBack.setText(jsonObject.getString("liveName"));
        tvLayoutMediaVideoLandControllerBack.setText(jsonObject.getString("liveName"));
        ivLayoutMediaLivingLandControllerShare.setVisibility(VISIBLE);
        ivLayoutMediaLivingLandControllerShare.setBackgroundResource(R.mipmap.ic_match_player_share);
    }


    /**
     * Sets the same four title views as notifyData and then hides the quality and danmu controls
     * through setQualityStatus(false).
     */
    public void notifyTitle(String title) {
        tvLayoutMediaLivingPortraitControllerTitle.setText(title);
        tvLayoutMediaVideoPortraitControllerTitle.setText(title);
        tvLayoutMediaLivingLandControllerBack.setText(title);
        tvLayoutMediaVideoLandControllerBack.setText(title);
        setQualityStatus(false);
    }

    /**
     * The replay-landscape danmu button is GONE in both branches; show only decides the
     * live-landscape danmu button and both quality labels.
     */
    public void setQualityStatus(boolean show) {
        if (show) {
            ivLayoutMediaVideoLandControllerDanMu.setVisibility(GONE);
            ivLayoutMediaLivingLandControllerDanMu.setVisibility(VISIBLE);
            tvLayoutMediaLivingLandControllerQuality.setVisibility(VISIBLE);
            tvLayoutMediaVideoLandControllerQuality.setVisibility(VISIBLE);
        }else {
            ivLayoutMediaVideoLandControllerDanMu.setVisibility(GONE);
            ivLayoutMediaLivingLandControllerDanMu.setVisibility(GONE);
            tvLayoutMediaLivingLandControllerQuality.setVisibility(GONE);
            tvLayoutMediaVideoLandControllerQuality.setVisibility(GONE);
        }
    }

    /**
     * Returns true when a visible quality popup was closed, telling the caller the back press is
     * consumed; otherwise it returns false so the caller handles it.
     */
    public boolean onBackPress() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    /**
     * The GestureDetector.OnGestureListener callbacks below are no-ops, and each boolean one
     * returns false.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    /**
     * removeCallbacksAndMessages(null) drops pending hide and progress messages and any debounced
     * seek. The handler is then nulled, so show, hide, updateProgressBar and seek-bar moves must
     * not run after this; unbinding releases the ButterKnife view references.
     */
    public void onDestroy() {
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (unbinder!=null){
            unbinder.unbind();
            unbinder = null;
        }

    }
}
