/*
 * Covers two screens of a logged-in user, both against canned server answers. In the avatar flow a
 * picked image is handed to uCrop as input, and the cropped file is uploaded as a multipart part
 * with the bearer token. In the password change the old and new passwords are sent as a form body.
 * The @Before step stores a token and clears the fast-click guard, so each test starts logged in
 * and its first tap counts.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A logged-in user's own profile: a new avatar (pick, crop, upload) and a new password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    @Rule public final StandIn standIn = new StandIn();
    /**
     * The same preferences file the screens read the token from and write the avatar path to.
     */
    private SharedPreferencesHelper share;

    @Before
    public void loggedIn() {
        // Clears the static last-click time so the first tap in a test is not taken for a repeated
        // click.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        share = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball");
        // Sent back by the avatar upload as the header "Bearer tok-A".
        share.put("Authorization", "tok-A");
    }

    @Test
    public void pickedAndCroppedPhotoIsUploadedAndKeptAsTheAvatar() throws Exception {
        standIn.json("POST", "/system/user/profile/avatar", "{\"code\":200,\"imgUrl\":\"avatar/u1.jpg\"}");
        // Granted before the screen starts so the chooser's file option can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserMessageActivity screen = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        Touch.tap(screen, R.id.updateAvatar);
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popwindow_file));
        // The file option starts a pick intent for result; replaying it with a file Uri moves the
        // flow on to cropping.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picked = File.createTempFile("picked", ".jpg");
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The crop request must take the picked Uri as its input, which shows the pick result was
        // passed on.
        assertEquals(Uri.fromFile(picked), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        File cropped = File.createTempFile("cropped", ".jpg");
        // Known content, so the upload body can be checked for the cropped file's bytes.
        Files.write(cropped.toPath(), "jpeg-bytes".getBytes());
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        // Success is seen through storage: the imgUrl from the answer is written under avatar.
        Ui.idleUntil(() -> "avatar/u1.jpg".equals(share.getSharedPreference("avatar", "")), 10_000);

        StandIn.Recorded sent = standIn.request("POST", "/system/user/profile/avatar");
        assertEquals("Bearer tok-A", sent.header("Authorization"));
        // The multipart body must name its part avatarfile and hold the cropped file's content.
        assertTrue(sent.body, sent.body.contains("name=\"avatarfile\""));
        assertTrue(sent.body, sent.body.contains("jpeg-bytes"));
    }

    @Test
    public void changedPasswordIsSentWithTheOldOneAndTheScreenCloses() throws Exception {
        standIn.json("PUT", "/system/user/profile/updatePwd", "{\"code\":200,\"msg\":\"操作成功\"}");
        UpdatePwdActivity screen = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        Touch.type(screen, R.id.oldPassword, "old123");
        Touch.type(screen, R.id.newpassword1, "new456");
        // Both new-password fields match; the request carries the new password once, as
        // newPassword.
        Touch.type(screen, R.id.newpassword2, "new456");
        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);

        String sent = standIn.request("PUT", "/system/user/profile/updatePwd").body;
        assertTrue(sent, sent.contains("oldPassword=old123") && sent.contains("newPassword=new456"));
        // The toast comes from the handled answer; idling the main looper makes it the latest
        // toast before the assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }
}
