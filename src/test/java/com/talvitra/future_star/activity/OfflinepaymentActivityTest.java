/*
 * Drives the offline payment screen through one scenario against canned server answers. First the
 * order's rejected voucher info loads. Sending without a new photo is refused locally. A picked
 * and cropped photo is then uploaded with a PUT to the presigned address. Finally the submit posts
 * the new file path and closes the screen with the course value as its result code. The StandIn
 * rule supplies each answer by method and path and records what was sent, so the asserts check the
 * requests the screen made.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.yalantis.ucrop.UCrop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Offline payment as a shop order opens it: a rejected voucher's reason, a new photo uploaded, the voucher sent. */
@RunWith(RobolectricTestRunner.class)
public class OfflinepaymentActivityTest {
    /**
     * Path of the submit request, checked twice: first that nothing was posted before a new photo
     * exists, then for its JSON body.
     */
    private static final String VOUCHER = "/order/payInfo/uploadPayVoucherByApp";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void photoIsUploadedAndSentAsTheVoucher() throws Exception {
        // The reject reason in this answer is the text the test waits for, to know the screen has
        // handled its first fetch.
        standIn.json("GET", "/order/payInfo/getOfflinePayInfoByOrderIdForApp",
                "{\"code\":200,\"data\":{\"rejectReason\":\"金额不符\",\"payVoucher\":\"voucher/old.jpg\"}}");
        // The presigned answer names the PUT target registered next, and its fileUrl must come
        // back as payVoucher in the submit body.
        standIn.json("GET", "/file/getPresignedUrl",
                "{\"code\":200,\"data\":{\"presignedUrl\":\"https://api.sports-backend.example/upload/v1.jpg\",\"fileUrl\":\"voucher/v1.jpg\"}}");
        standIn.json("PUT", "/upload/v1.jpg", "{\"code\":200}");
        standIn.json("POST", VOUCHER, "{\"code\":200}");
        // Granted before the screen starts, so the permission checks in the photo flow pass inside
        // the test process.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OfflinepaymentActivity screen = Robolectric.buildActivity(OfflinepaymentActivity.class,
                new Intent().putExtra("orderId", "9001").putExtra("course", 3)).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("金额不符"), 10_000);

        Touch.tap(screen, R.id.tv_button);
        // Submitting before a new photo is chosen must send nothing, even though an old voucher
        // path was loaded.
        assertTrue(standIn.requests("POST", VOUCHER).isEmpty());

        Touch.tap(screen, R.id.idPhoto);
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popwindow_file));
        ShadowActivity shadow = shadowOf(screen);
        // The file option starts an activity for result; replaying its intent with the temp file's
        // Uri acts as the user's pick.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Handling the pick result starts a second activity for result, the crop; its answer
        // carries the output Uri under uCrop's extra key.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        Ui.idleUntil(() -> standIn.request("PUT", "/upload/v1.jpg") != null, 10_000);
        // The upload request alone is not the end state: the test also waits until the idPhoto
        // view is no longer shown.
        Ui.idleUntil(() -> !screen.idPhoto.isShown(), 10_000);

        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);
        JSONObject sent = JSON.parseObject(standIn.request("POST", VOUCHER).body);
        assertEquals("9001", sent.getString("orderId"));
        assertEquals("voucher/v1.jpg", sent.getString("payVoucher"));
        // The result code equals the course extra passed in, 3.
        assertEquals(3, shadow.getResultCode());
    }
}
