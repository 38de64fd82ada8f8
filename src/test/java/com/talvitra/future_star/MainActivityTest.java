/*
 * Checks the version prompt MainActivity shows on start. The @Before stores installed version
 * 1.0.0. updateDialog answers 1.2.0 with the given forced flag, builds MainActivity, waits for a
 * DialogForUpdate and checks the request and the shown texts. The forced test answers the APK and
 * grants all-files access before the dialog appears, then expects one download and an install
 * intent. The optional test expects the skipped version to be stored and no download.
 */
package com.talvitra.future_star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.view.DialogForUpdate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The update check MainActivity makes on resume: a newer version shows the dialog; confirming downloads the APK. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final StandIn standIn = new StandIn();
    private SharedPreferencesHelper share;

    @Before
    public void installedVersionKeptBySplash() {
        share = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball");
        // The key is spelled "verison", the same key the skip test reads back. Since 1.0.0 is
        // older than the 1.2.0 answered below, the prompt appears.
        share.put("verison", "1.0.0");
    }

    /**
     * forced goes into isForcedUpdate as a string: "1" in the forced test, "0" in the optional
     * one.
     */
    private Dialog updateDialog(String forced) throws Exception {
        standIn.json("GET", "/system/appVersion/getLatestVersion", "{\"code\":200,\"data\":{\"version\":\"1.2.0\","
                + "\"isForcedUpdate\":\"" + forced + "\",\"updateContent\":\"修复已知问题\","
                + "\"downloadLink\":\"https://api.sports-app.example/app/future_star.apk\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the dialog type instead of asserting right after setup, because the dialog
        // appears only once the version answer has been handled.
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogForUpdate, 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The version check sends appType=1 as its only query.
        assertEquals("appType=1", standIn.request("GET", "/system/appVersion/getLatestVersion").query);
        assertEquals("最新版本1.2.0", ((TextView) dialog.findViewById(R.id.tv_update_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_msg)).getText().toString());
        return dialog;
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndConfirmDownloadsAndInstalls() throws Exception {
        // Three bytes are enough as a body for the download to complete and reach the install
        // step.
        standIn.answer("GET", "/app/future_star.apk", 200, "application/vnd.android.package-archive", new byte[]{1, 2, 3});
        // "All files access" granted, as Environment.isExternalStorageManager reads it.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Dialog dialog = updateDialog("1");
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_cancle).getVisibility());

        Touch.tap(dialog.findViewById(R.id.tv_update_btn));
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Ui.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000);

        // Exactly one APK request: confirming downloads once.
        assertTrue(standIn.requests("GET", "/app/future_star.apk").size() == 1);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The message argument prints the actual URI if the suffix check fails.
        assertTrue(install.getData().toString(), install.getData().toString().endsWith("future_star.apk"));
    }

    @Test
    public void optionalUpdateCanBeSkippedAndTheSkippedVersionIsKept() throws Exception {
        Dialog dialog = updateDialog("0");
        Touch.tap(dialog.findViewById(R.id.tv_update_cancle));

        assertFalse(dialog.isShowing());
        // Skipping stores the offered version under the installed-version key.
        assertEquals("1.2.0", share.getSharedPreference("verison", ""));
        assertTrue(standIn.requests("GET", "/app/future_star.apk").isEmpty());
    }
}
