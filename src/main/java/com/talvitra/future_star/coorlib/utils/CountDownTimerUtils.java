/*
 * Adapts CountDownTimer to a callback that gets whole seconds left instead of milliseconds and is
 * told when the count ends.
 */
package com.talvitra.future_star.coorlib.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，每次回调剩余的秒数
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final CountDownTimerCallback callback;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval, CountDownTimerCallback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms left is reported as 59, not 60.
        callback.onTick(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // Passed on directly; a null callback given to the constructor fails here and in onTick.
        callback.onFinish();
    }

    public interface CountDownTimerCallback {
        /**
         * @param seconds 剩余秒数
         */
        void onTick(long seconds);

        void onFinish();
    }
}
