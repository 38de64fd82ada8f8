/*
 * Fills the real-name form entirely by touch, with every option list taken from canned dictionary
 * and region answers. Two refusals come before the submit goes through. A malformed ID number and
 * a missing emblem-side photo each show a toast and send nothing. After the second photo upload
 * the form posts. The test checks each field, including the codes behind the chosen labels and the
 * uploaded path for both photo sides. The settle and pick helpers keep the main thread and the
 * option popups in step with the answers.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification: the form filled by touch from the server's lists, a wrong ID number and a missing emblem side refused, both ID photos uploaded, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedLoginRegisterActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    /**
     * Prefix shared by the nation, nationality and card-type list requests.
     */
    private static final String DICT = "/future_star_member_web/common/dictionary/api/";
    /**
     * Path of the final submit, checked to be empty after each refusal.
     */
    private static final String SEND = "/future_star_member_web/common/certificationInfo/sendCertificationInfo";

    /** Lets the answers already received reach the screen. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of a main-looper idle plus a 20 ms sleep leave at least a second for
        // answers handled elsewhere to be posted and run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps the row of the open option popup that shows the text. */
    private static void pick(String text) {
        // Reads the latest popup window, so it must be called right after the tap that opened that
        // popup.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View row = Ui.shownText(content, text);
        assertNotNull(text, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Touch.tap(row);
    }

    @Test
    public void filledFormWithIdPhotoIsSubmittedAndTheScreenCloses() throws Exception {
        // accountId 12 must come back in the submit body.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 12);
        // Each list pairs a shown label with a value, and the submit must carry the value: picking
        // 回族 sends nation=03, and picking 中国 sends nationality=CHN.
        standIn.json("GET", DICT + "getNationalList", "{\"code\":\"0\",\"data\":[{\"label\":\"汉族\",\"value\":\"01\"},{\"label\":\"回族\",\"value\":\"03\"}]}")
                .json("GET", DICT + "getNationalityList", "{\"code\":\"0\",\"data\":[{\"label\":\"中国\",\"value\":\"CHN\"},{\"label\":\"新加坡\",\"value\":\"SGP\"}]}")
                .json("GET", DICT + "getCardTypeList", "{\"code\":\"0\",\"data\":[{\"label\":\"身份证\",\"value\":\"1\"},{\"label\":\"护照\",\"value\":\"2\"}]}")
                .json("GET", "/future_star_member_web/common/dicCode/api/codeAndName", "{\"code\":\"0\",\"data\":["
                        + "{\"code\":\"37\",\"name\":\"山东\",\"children\":[{\"code\":\"3701\",\"name\":\"济南\",\"children\":[{\"code\":\"370102\",\"name\":\"历下区\"}]}]},"
                        + "{\"code\":\"11\",\"name\":\"北京\",\"children\":[{\"code\":\"1101\",\"name\":\"北京\",\"children\":[{\"code\":\"110105\",\"name\":\"朝阳区\"}]}]}]}")
                .json("POST", "/future_star_member_web/file/upload", "{\"success\":true,\"msg\":\"ok\",\"filePath\":\"card/f.jpg\"}")
                .json("POST", SEND, "{\"code\":\"0\",\"msg\":\"提交成功\"}");
        VerifiedLoginRegisterActivity screen = Robolectric.buildActivity(VerifiedLoginRegisterActivity.class).setup().get();
        // Waits until the region and card-type requests were each made once; settle then lets
        // their answers reach the form.
        Ui.idleUntil(() -> standIn.requests("GET", "/future_star_member_web/common/dicCode/api/codeAndName").size() == 1
                && standIn.requests("GET", DICT + "getCardTypeList").size() == 1, 10_000);
        settle();

        Touch.type(screen, R.id.edt_name, "张三");
        Touch.tap(screen, R.id.rl_sex);
        pick("女");
        Touch.tap(screen, R.id.rl_birthdayString);
        // The date picker is accepted as it opens, so the submit is only checked for some
        // birthdayString.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        Touch.tap(screen, R.id.rl_nation);
        pick("回族");
        Touch.tap(screen, R.id.rl_nationality);
        pick("中国");
        Touch.tap(screen, R.id.rl_provideCode);
        // Accepting the region dialog as it opens yields province 37 and city 3701, the first
        // entries of the canned tree.
        Touch.tap(Ui.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Touch.tap(screen, R.id.rl_cardType);
        pick("身份证");
        // This number is refused by the screen's ID check; the one typed later differs only in its
        // last character, X.
        Touch.type(screen, R.id.edt_cardNumber, "110105194912310021");

        Touch.tap(screen, R.id.iv_referee_sfz_q);
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real JPEG is written rather than empty bytes, so code that decodes the chosen
            // image has valid data.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo tap started an activity for result; replaying its intent with the file Uri
        // acts as the user's choice.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One upload so far, for the first photo side.
        Ui.idleUntil(() -> standIn.requests("POST", "/future_star_member_web/file/upload").size() == 1, 10_000);
        settle();

        Touch.tap(screen, R.id.tv_button);
        // The ID check runs before the photo check and before any request is sent.
        assertEquals("身份证格式有误,请检查后重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.requests("POST", SEND).isEmpty());
        Touch.type(screen, R.id.edt_cardNumber, "11010519491231002X");
        Touch.tap(screen, R.id.tv_button);
        // With a valid number, the missing emblem-side photo is the next refusal.
        assertEquals("请选择证件照国徽面", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.requests("POST", SEND).isEmpty());
        Touch.tap(screen, R.id.iv_referee_sfz_h);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The second upload, for the emblem side, must finish before the submit can pass.
        Ui.idleUntil(() -> standIn.requests("POST", "/future_star_member_web/file/upload").size() == 2, 10_000);
        settle();
        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);

        String sent = standIn.request("POST", SEND).body;
        // The form body is URL-encoded, so the typed name and the slash in the file path appear
        // percent-encoded. Picking 女 sends sex=2, and both photo sides carry the same canned
        // upload path.
        for (String part : new String[]{"name=%E5%BC%A0%E4%B8%89", "sex=2", "nation=03", "nationality=CHN", "provideCode=37",
                "cityCode=3701", "cardType=1", "cardNumber=11010519491231002X", "cardPhotoBack=card%2Ff.jpg", "cardPhotoFront=card%2Ff.jpg", "accountId=12"}) {
            assertTrue(sent, sent.contains(part));
        }
        assertTrue(sent, sent.contains("birthdayString="));
    }
}
