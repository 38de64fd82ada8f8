/*
 * Submits the athlete and referee forms, reaching each one from a row of MineFragment. fromMine
 * stores a token and answers user info, the verification details, the presigned upload and the
 * PUT. It hosts the fragment, taps the row and returns the intent that was started. Each test
 * builds the form from that intent, waits for its dictionary lists, and picks the first entry in
 * each picker with confirm(). It types the text fields, adds photos with photo(), submits, and
 * checks the posted JSON against the typed values and the upload URL.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.fragment.MineFragment;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.yalantis.ucrop.UCrop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The athlete and referee certification forms the Mine tab starts, filled and submitted. */
@RunWith(RobolectricTestRunner.class)
public class MineCertificationFormsTest {
    /**
     * Two dictionary entries with values "1" and "2". Confirming a picker without scrolling takes
     * the first one, so every submitted code is "1".
     */
    private static final String TWO = "{\"code\":200,\"data\":[{\"dictValue\":\"1\",\"dictLabel\":\"甲\"},{\"dictValue\":\"2\",\"dictLabel\":\"乙\"}]}";

    @Rule public final StandIn standIn = new StandIn();

    /** Taps {@code row} on the Mine tab of a logged-in, verified user and returns the screen it starts. */
    private Intent fromMine(int row) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SharedPreferencesHelper(app, "All_handball").put("Authorization", "tok-7");
        // "user" is a JSON object encoded as a string inside the answer, hence the double
        // escaping.
        standIn.json("GET", "/system/user/getInfo", "{\"code\":200,\"user\":\"{\\\"nickName\\\":\\\"小李\\\"}\"}")
                .json("GET", "/system/user/getAuthenticationDetail", "{\"code\":200,\"data\":{\"basicInformationInspectStatus\":\"2\","
                        + "\"playerInspectStatus\":\"0\",\"refereeInspectStatus\":\"0\"}}")
                .json("GET", "/file/getPresignedUrl", "{\"code\":200,\"data\":{\"presignedUrl\":\"https://api.app-backend.example/upload/p.jpg\",\"fileUrl\":\"https://api.app-backend.example/upload/p.jpg\"}}")
                .json("PUT", "/upload/p.jpg", "{\"code\":200}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // Waiting for 已认证 makes sure the detail answer has been applied before the row is tapped.
        Ui.idleUntil(() -> Ui.visibleTexts(host).toString().contains("已认证"), 10_000);
        Touch.tap(host, row);
        // Granted before the form is built, for the camera and gallery steps photo() goes through
        // later.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The intent has not been run yet. The caller builds the form from it.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Picks the first entry of the picker the screen just opened. */
    private static void confirm() {
        // Relies on the picker being the most recently created dialog.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dictCountry_confirm));
    }

    /** Taps a photo slot, picks a photo from the gallery and crops it, as a user does. */
    private static void photo(Activity form, int slot) throws Exception {
        // The slot opens a chooser dialog, where tv_popwindow_file leads to the gallery request
        // answered below.
        Touch.tap(form, slot);
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popwindow_file));
        // A real 8x8 JPEG in the cache, so both results point at a readable image file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the gallery request with the file's Uri, after which the form starts a crop
        // request.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        // The crop result hands back the same file through UCrop.EXTRA_OUTPUT_URI.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)));
    }

    private static void submit(Activity form) throws Exception {
        Touch.tap(form, R.id.tv_button);
        // The form finishes once the submit answer is accepted, so the wait ends after the POST.
        Ui.idleUntil(form::isFinishing, 10_000);
    }

    /**
     * Reads a private list field by name, so a rename in the form classes breaks these waits.
     */
    private static int size(Object form, String list) {
        return ReflectionHelpers.<List<?>>getField(form, list).size();
    }

    @Test
    public void athleteFormFromMineIsSubmitted() throws Exception {
        standIn.json("GET", "/system/dict/data/type/player_type", TWO)
                .json("GET", "/system/dict/data/type/throwing_arm", TWO)
                .json("GET", "/system/dict/data/type/player_level_amateur", TWO)
                .json("POST", "/system/inspectMaterial/app/submitPlayer", "{\"code\":200,\"msg\":\"提交成功\"}");
        Intent started = fromMine(R.id.linear_player);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("playerInspectStatus"));
        PlayerActivity form = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        // Both dictionaries must be loaded before their pickers can offer entries.
        Ui.idleUntil(() -> size(form, "playertypelist") == 2 && size(form, "throwingarmlist") == 2, 10_000);

        Touch.tap(form, R.id.rela_playerType);
        confirm();
        // The amateur level list is waited for only after the type is picked, because it is loaded
        // at that point.
        Ui.idleUntil(() -> size(form, "playerlevelamateurlist") == 2, 10_000);
        Touch.tap(form, R.id.rela_playerLevel);
        confirm();
        Touch.tap(form, R.id.rela_throwingArm);
        confirm();
        Touch.type(form, R.id.participationYear, "3");
        Touch.type(form, R.id.matchNumber, "12");
        Touch.type(form, R.id.goals, "30");
        photo(form, R.id.qualificationCertificate);
        // Submits only once the preview shows, so the photo step has finished and its URL is in
        // place.
        Ui.idleUntil(() -> form.qualificationCertificate1.isShown(), 10_000);
        submit(form);

        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/system/inspectMaterial/app/submitPlayer").body);
        // Each code is "1", the first entry of TWO.
        assertEquals("1", sent.getString("playerType"));
        assertEquals("1", sent.getString("playerLevel"));
        assertEquals("1", sent.getString("throwingArm"));
        assertEquals("3", sent.getString("participationYear"));
        assertEquals("12", sent.getString("matchNumber"));
        assertEquals("30", sent.getString("goals"));
        // The certificate field carries the fileUrl from the presigned answer.
        assertEquals("https://api.app-backend.example/upload/p.jpg", sent.getString("qualificationCertificate"));
    }

    @Test
    public void refereeFormFromMineIsSubmitted() throws Exception {
        standIn.json("GET", "/system/dict/data/type/referee_level", TWO)
                .json("GET", "/system/dict/data/type/referee_type", TWO)
                .json("POST", "/system/inspectMaterial/app/submitReferee", "{\"code\":200,\"msg\":\"提交成功\"}");
        Intent started = fromMine(R.id.linearrefereeInspect);
        assertEquals(RefereeauthenticationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("refereeInspectStatus"));
        RefereeauthenticationActivity form = Robolectric.buildActivity(RefereeauthenticationActivity.class, started).setup().get();
        // This form loads both of its lists up front, so no wait is needed between the two
        // pickers.
        Ui.idleUntil(() -> size(form, "refereelevellist") == 2 && size(form, "refereetypelist") == 2, 10_000);

        Touch.tap(form, R.id.rela_refereeType);
        confirm();
        Touch.tap(form, R.id.rela_refereeLevel);
        confirm();
        Touch.type(form, R.id.workUnit, "济南手球协会");
        Touch.type(form, R.id.registrationPlace, "济南");
        Touch.type(form, R.id.clothingSize, "L");
        Touch.type(form, R.id.shoeSize, "42");
        photo(form, R.id.trainingPhoto);
        // The two photos are taken one after the other. photo() reads the latest dialog and the
        // next result request, so each must finish before the next starts.
        Ui.idleUntil(() -> form.trainingPhoto1.isShown(), 10_000);
        photo(form, R.id.qualificationCertificate);
        Ui.idleUntil(() -> form.qualificationCertificate1.isShown(), 10_000);
        submit(form);

        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/system/inspectMaterial/app/submitReferee").body);
        assertEquals("1", sent.getString("refereeType"));
        assertEquals("1", sent.getString("refereeLevel"));
        assertEquals("济南手球协会", sent.getString("workUnit"));
        assertEquals("济南", sent.getString("registrationPlace"));
        assertEquals("L", sent.getString("clothingSize"));
        assertEquals("42", sent.getString("shoeSize"));
        assertEquals("https://api.app-backend.example/upload/p.jpg", sent.getString("trainingPhoto"));
        assertEquals("https://api.app-backend.example/upload/p.jpg", sent.getString("qualificationCertificate"));
    }
}
