/*
 * Checks that UserModel requests that fail end in ViewCallback.fail. callback stores whichever of
 * success or fail fires in an atomic reference. Each test hands UserModel a fresh Activity and
 * waits until one of the two is set. It then asserts that success stayed null and checks the
 * HwMessage code and result.
 */
package com.talvitra.future_star.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talvitra.future_star.Presenter.Okhttp.ExceptionEngine;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Model's fail path as the screens reach it (new UserModel().registerget(activity, map, url, callback)). */
@RunWith(RobolectricTestRunner.class)
public class ModelFailTest {
    @Rule public final StandIn standIn = new StandIn();

    /**
     * Atomic references make a value set inside the callback visible to the waiting lambda,
     * whatever thread runs the callback.
     */
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<HwMessage> failure = new AtomicReference<>();
    private final ViewCallback callback = new ViewCallback() {
        @Override public void success(Object obj) { success.set(obj); }
        @Override public void fail(HwMessage message) { failure.set(message); }
    };

    /**
     * A bare Activity is enough as the page argument these calls take.
     */
    private Activity page() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void status404GoesToFailWithTheStatus() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        new UserModel().registerget(page(), map,
                "https://api.training-app.example/training/trainingRegistration/listForApp", callback);
        // Waiting on either outcome lets a wrong success end the wait early and fail at
        // assertNull, instead of running until the timeout.
        Ui.idleUntil(() -> failure.get() != null || success.get() != null, 10_000);

        assertNull(success.get());
        // No answer is registered for this path, and the test expects the HTTP status and reason
        // phrase to reach fail as code and result.
        assertEquals(404, failure.get().code);
        assertEquals("Not Found", failure.get().result);
        // Map entries become the query string: pageNum 1 gives "pageNum=1".
        assertEquals("pageNum=1", standIn.request("GET", "/training/trainingRegistration/listForApp").query);
    }

    @Test
    public void unknownHostGoesToFailAtOnce() throws Exception {
        long start = System.currentTimeMillis();
        // The host cannot be resolved. A null map sends no query.
        new UserModel().registerget(page(), null,
                "https://api.not-in-hosts-file.example/system/appVersion/getLatestVersion", callback);
        Ui.idleUntil(() -> failure.get() != null || success.get() != null, 10_000);

        assertNull(success.get());
        assertEquals(ExceptionEngine.NETWORK_ERROR, failure.get().code);
        assertEquals("网络连接失败，请检查网络", failure.get().result);
        // A null request shows the call never reached StandIn.
        assertNull(standIn.request("GET", "/system/appVersion/getLatestVersion"));
        // The 5-second bound requires the failure to come at once rather than after a connect
        // timeout.
        assertTrue(System.currentTimeMillis() - start < 5_000);
    }

    @Test
    public void jsonPostNetworkFailureGoesToFail() throws Exception {
        // The JSON post path should map a network failure to the same NETWORK_ERROR code.
        new UserModel().registerpostjson(page(), "{\"username\":\"13800000000\"}",
                "https://api.not-in-hosts-file.example/auth/login", callback);
        Ui.idleUntil(() -> failure.get() != null || success.get() != null, 10_000);

        assertNull(success.get());
        assertEquals(ExceptionEngine.NETWORK_ERROR, failure.get().code);
    }
}
