/*
 * Starts TrainCcieActivity with sign-up extras and walks the proof step. A submit with no photo is
 * refused with a toast and no CHECK request, and a photo returned from the picker is uploaded. The
 * next submit then sends its path to CHECK and opens TrainOrderActivity.
 */
package com.talvitra.future_star.teaching.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.order.TrainOrderActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Proof upload for a training sign-up: submit asks for the proof, a picked photo is uploaded, submit opens the training order. */
@RunWith(RobolectricTestRunner.class)
public class TrainCcieActivityTest {
    private static final String CHECK = "/future_star_member_web/app/trainingPlan/checkOrder";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void uploadedProofIsSentAndTheTrainingOrderOpens() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TrainCcieActivity.class).putExtra("accountId", 12)
                .putExtra("trainingId", 31).putExtra("isSocial", 1).putExtra("isUploadCertificate", 0).putExtra("type", 2);
        TrainCcieActivity screen = Robolectric.buildActivity(TrainCcieActivity.class, start).setup().get();
        assertTrue(Ui.visibleTexts(screen).toString().contains("上传证明"));
        Touch.tap(screen, R.id.tv_button);
        assertEquals("请上传证明。", ShadowToast.getTextOfLatestToast());
        // The refusal is local: nothing reaches CHECK, whose answer is not even queued yet.
        assertTrue(standIn.requests("POST", CHECK).isEmpty());

        standIn.json("POST", "/future_star_member_web/file/upload", "{\"success\":true,\"filePath\":\"p/7.jpg\"}");
        standIn.json("POST", CHECK, "{\"code\":\"200\",\"data\":{\"check\":7,\"orderId\":9100}}");
        Touch.tap(screen, R.id.rl_train_ccie_photo);
        // The tap starts a picker for result with request code 1001; its intent is kept so the
        // photo can be delivered back to it.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        // startActivityForResult also lands in the plain started queue; popping it here leaves the
        // order screen as the next started activity awaited below.
        shadowOf(screen).getNextStartedActivity();
        File photo = new File(screen.getCacheDir(), "proof.jpg");
        // A three-byte file in the cache dir is returned with RESULT_OK as the picked photo.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waiting for the photo view lets the asynchronous upload finish before submitting.
        Ui.idleUntil(() -> screen.findViewById(R.id.iv_train_ccie_Photo).getVisibility() == View.VISIBLE, 10_000);

        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        String sent = standIn.request("POST", CHECK).body;
        // Either form is accepted because the slash in "p/7.jpg" may or may not be percent-encoded
        // in the form body.
        assertTrue(sent, sent.contains("certificateInformation=p%2F7.jpg") || sent.contains("certificateInformation=p/7.jpg"));
        assertTrue(sent, sent.contains("accountId=12") && sent.contains("trainingId=31"));
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainOrderActivity.class.getName(), order.getComponent().getClassName());
        // orderId comes from the CHECK answer (9100) and courseId from trainingId (31); the -1
        // defaults make a missing extra fail.
        assertEquals(9100, order.getIntExtra("orderId", -1));
        assertEquals(31, order.getIntExtra("courseId", -1));
    }
}
