/*
 * Each test starts the settings screen after storing a token and a phone number in the
 * All_handball preferences, then taps one row and confirms its dialog through confirm(). Logging
 * out clears both stored values locally, closing the account first posts to the server with the
 * Bearer token, and the service row starts a dial intent.
 */
package com.talvitra.future_star.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings, logged in: log out, close the account, call the service line. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String CLOSE = "/system/user/closeAccount";

    @Rule public final StandIn standIn = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferencesHelper share;
    private SettingActivity screen;

    @Before
    public void openLoggedIn() {
        // Values must be stored before the screen is built, since the masked phone number is
        // checked right after setup.
        share = new SharedPreferencesHelper(app, "All_handball");
        share.put("Authorization", "tok-5");
        share.put("phonenumber", "13812345678");
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void confirm() {
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ensure));
    }

    @Test
    public void logOutClearsTheTokenAndCloses() {
        assertTrue(Ui.visibleTexts(screen).toString().contains("138****5678"));
        Touch.tap(screen, R.id.tv_button);
        confirm();
        // Expecting an empty string rather than the default x means the key is expected to stay,
        // holding an empty value.
        assertEquals("", share.getSharedPreference("Authorization", "x"));
        assertEquals("", share.getSharedPreference("phonenumber", "x"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closeAccountAsksTheServerThenClearsTheToken() throws Exception {
        standIn.json("POST", CLOSE, "{\"code\":200,\"msg\":\"操作成功\"}");
        Touch.tap(screen, R.id.rl_ogout);
        confirm();
        // Finishing shows the server answer was handled; only then are the request and the cleared
        // token checked.
        Ui.idleUntil(screen::isFinishing, 10_000);
        assertEquals("Bearer tok-5", standIn.request("POST", CLOSE).header("Authorization"));
        assertEquals("", share.getSharedPreference("Authorization", "x"));
    }

    @Test
    public void callServiceDialsTheServiceLine() {
        // CALL_PHONE is granted first, yet the test still expects ACTION_DIAL rather than a direct
        // call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Touch.tap(screen, R.id.rl_consumer_hotline);
        confirm();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the tel: number exactly as the screen holds it, spaces included.
        assertEquals("tel:010 5550 0100", dial.getData().toString());
    }
}
