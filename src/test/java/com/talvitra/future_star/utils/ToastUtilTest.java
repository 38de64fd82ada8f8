package com.talvitra.future_star.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ToastUtil.show from a worker thread (as MatchPlayActivity's share callback calls it): shown on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {
    @Test
    public void showFromAWorkerThreadIsShownOnTheMainThread() throws Exception {
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                ToastUtil.show("未安装微信");
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(thrown.get());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
