/*
 * Covers the identities screen and the forms it starts. open() queues a personal-info answer that
 * always holds a roleId 9 entry plus the given entries, starts the screen, and returns it once the
 * real-name row reads 已认证. tap() presses a row and returns the next started intent, which each
 * test passes to the form activity it builds. Forms get their photo through picked(), fed back as
 * an activity result, and option sheets are answered with pick(). Each form test waits for the
 * form to finish and then checks the submitted body.
 */
package com.talvitra.future_star.mine.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.mine.role.identity.EditRefereeActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** 更多身份: each role's status and where its button leads; the certification forms reached from it, submitted. */
@RunWith(RobolectricTestRunner.class)
public class GetMoreIdentitiesActivityTest {
    private static final String INFO = "/future_star_member_web/app/account/getPersonalInfo";
    /**
     * SEND is shared by the evaluator and statistician forms; the type field in its body tells
     * them apart.
     */
    private static final String SEND = "/future_star_member_web/common/technicalEvaluation/sendTechnicalEvaluation";

    @Rule public final StandIn standIn = new StandIn();

    @Before
    public void loggedInWithProfile() {
        // Stored as an int under accountId; the info request and the form-encoded bodies below
        // expect accountId=77.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 77);
    }

    private GetMoreIdentitiesActivity open(String roles) throws Exception {
        // The roleId 9 entry comes first in every answer; the given entries follow it in the data
        // array.
        standIn.json("POST", INFO, "{\"code\":\"200\",\"data\":[{\"roleId\":9,\"expire\":1}," + roles + "]}");
        GetMoreIdentitiesActivity screen = Robolectric.buildActivity(GetMoreIdentitiesActivity.class).setup().get();
        Ui.idleUntil(() -> "已认证".contentEquals(screen.tvRealNameAttest.getText()), 10_000);
        // The info body must be exactly the account id, with no other field.
        assertEquals("accountId=77", standIn.request("POST", INFO).body);
        return screen;
    }

    /** Taps a row's button as a user does and returns the screen it starts. */
    private static Intent tap(Activity screen, int id) {
        Touch.tap(screen, id);
        // Returns null when the tap starts nothing, which the under-review check relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The picked photo, handed back as the gallery would. */
    private static Intent picked() throws Exception {
        // Writes a real 8 by 8 JPEG into the cache directory so that readers of the returned Uri
        // find a decodable file; each call overwrites the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Taps row {@code pos} of the option sheet the screen just opened. */
    private static void pick(int pos) {
        android.widget.PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView list = sheet.getContentView().findViewById(R.id.rv_popuview_multi);
        Touch.tap(sheet.getContentView());   // lays the sheet out
        // pos counts the list's laid-out children, so it matches the adapter position only while
        // the first row is on screen.
        Touch.tap(list.getChildAt(pos));
    }

    @Test
    public void statusesShownAndButtonsLeadToTheirForms() throws Exception {
        GetMoreIdentitiesActivity screen = open("{\"roleId\":8,\"expire\":3,\"inspectMaterialStatus\":1},"
                + "{\"roleId\":7,\"expire\":0},{\"roleId\":5,\"expire\":4},{\"roleId\":6,\"expire\":0},{\"roleId\":11,\"expire\":0}");
        // One answer gives three button states: 待审核, 去认证 and 修改资料; only the first leaves its
        // button starting nothing, as the last tap shows.
        assertEquals("待审核", screen.tvCaipanSgs.getText().toString());
        assertEquals("去认证", screen.tvJiaolianSgs.getText().toString());
        assertEquals("修改资料", screen.tvPingceSgs.getText().toString());

        assertEquals(CoachActivity.class.getName(), tap(screen, R.id.tv_jiaolian_sgs).getComponent().getClassName());
        Intent evaluator = tap(screen, R.id.tv_pingce_sgs);
        assertEquals(EvaluatorActivity.class.getName(), evaluator.getComponent().getClassName());
        // The evaluator form learns which case it opens through the type extra: 6 from the 修改资料
        // state here, and 5 for the fresh application in evaluatorNewApplicationIsSent.
        assertEquals(6, evaluator.getIntExtra("type", 0));
        assertEquals(EvaluationAndSkillActivity.class.getName(), tap(screen, R.id.tv_tongji_sgs).getComponent().getClassName());
        assertEquals(AthleteActivity.class.getName(), tap(screen, R.id.tv_athlete_sgs).getComponent().getClassName());
        assertEquals(null, tap(screen, R.id.tv_caipan_sgs));   // referee still under review
    }

    @Test
    public void aRoleTheAnswerLeavesOutOpensANewApplication() throws Exception {
        GetMoreIdentitiesActivity screen = open("{\"roleId\":7,\"expire\":0}");
        // With no entry for this row in the answer, the button leads to the new application form
        // instead of staying blocked.
        assertEquals(RefereeCertificationActivity.class.getName(), tap(screen, R.id.tv_caipan_sgs).getComponent().getClassName());
    }

    @Test
    public void coachFormFromMoreIdentitiesIsSubmitted() throws Exception {
        // Four answers cover the coach form's path in order of use: the level dictionary, a
        // presigned upload address, the upload itself as a PUT to that address's path, and the
        // final submit.
        standIn.json("GET", "/system/dict/data/type/coach_level", "{\"code\":200,\"data\":[{\"dictValue\":\"1\",\"dictLabel\":\"初级教练员\"},{\"dictValue\":\"2\",\"dictLabel\":\"中级教练员\"}]}")
                .json("GET", "/file/getPresignedUrl", "{\"code\":200,\"data\":{\"presignedUrl\":\"https://api.app-backend.example/upload/c.jpg\",\"fileUrl\":\"https://api.app-backend.example/upload/c.jpg\"}}")
                .json("PUT", "/upload/c.jpg", "{\"code\":200}")
                .json("POST", "/system/inspectMaterial/app/submitCoach", "{\"code\":200,\"msg\":\"提交成功\"}");
        GetMoreIdentitiesActivity more = open("{\"roleId\":7,\"expire\":0}");
        Intent started = tap(more, R.id.tv_jiaolian_sgs);
        CoachActivity form = Robolectric.buildActivity(CoachActivity.class, started).setup().get();
        // The form keeps its levels in the coachlevellist field, read here by reflection; the
        // level dialog is opened only after both levels are loaded.
        Ui.idleUntil(() -> ReflectionHelpers.<java.util.List<?>>getField(form, "coachlevellist").size() == 2, 10_000);

        Touch.tap(form, R.id.rela_coachlevel);
        Dialog levels = ShadowDialog.getLatestDialog();
        // Confirming without moving the picker keeps the first entry, so the label and the sent
        // coachLevel are those of the first dictionary row.
        Touch.tap(levels.findViewById(R.id.dictCountry_confirm));
        assertEquals("初级教练员", form.coachlevel.getText().toString());

        // Permissions are granted first so that the file choice in the upload dialog can proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Touch.tap(form, R.id.qualificationCertificate);
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_popwindow_file));
        // Two results are fed back in order: the gallery pick, then the crop screen it started,
        // whose output Uri is read from the UCrop extra.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, picked().getData()));
        Ui.idleUntil(() -> form.qualificationCertificate1.isShown(), 10_000);

        // The eight text fields get v0 to v7 in this order, so the sent serviceYear and
        // outstandingContribution pin the first and last mapping.
        int[] fields = {R.id.serviceYear, R.id.leadTeamScore, R.id.upPlayer, R.id.leadTeamMatchNumber,
                R.id.trainPlayerNumber, R.id.levelIntegral, R.id.attendTraining, R.id.outstandingContribution};
        for (int i = 0; i < fields.length; i++) Touch.type(form, fields[i], "v" + i);
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);

        // The coach submit body is JSON, unlike the form-encoded bodies of the other forms.
        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/system/inspectMaterial/app/submitCoach").body);
        assertEquals("1", sent.getString("coachLevel"));
        assertEquals("v0", sent.getString("serviceYear"));
        assertEquals("v7", sent.getString("outstandingContribution"));
        // The certificate field carries the fileUrl from the presigned answer, which shows the
        // upload went through that path.
        assertEquals("https://api.app-backend.example/upload/c.jpg", sent.getString("qualificationCertificate"));
    }

    @Test
    public void evaluatorNewApplicationIsSent() throws Exception {
        standIn.json("POST", "/future_star_member_web/file/upload", "{\"success\":true,\"filePath\":\"head/e.jpg\"}")
                .json("POST", SEND, "{\"code\":\"200\",\"success\":true,\"msg\":\"提交成功\"}");
        GetMoreIdentitiesActivity more = open("{\"roleId\":5,\"expire\":0}");
        Intent started = tap(more, R.id.tv_pingce_sgs);
        assertEquals(5, started.getIntExtra("type", 0));
        EvaluatorActivity form = Robolectric.buildActivity(EvaluatorActivity.class, started).setup().get();

        Touch.tap(form, R.id.rl_evaluator_photo);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        Ui.idleUntil(() -> form.findViewById(R.id.iv_evaluator_Photo).isShown(), 10_000);
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);

        String body = standIn.request("POST", SEND).body;
        // photoUrl is checked percent-encoded, so the slash in the upload's filePath appears as
        // %2F; this form sends type=2 to SEND.
        assertTrue(body, body.contains("photoUrl=head%2Fe.jpg") && body.contains("type=2") && body.contains("accountId=77"));
    }

    @Test
    public void statisticianApplicationIsSent() throws Exception {
        standIn.json("POST", "/future_star_member_web/file/upload", "{\"success\":true,\"filePath\":\"head/s.jpg\"}")
                .json("POST", SEND, "{\"code\":\"200\",\"success\":true,\"msg\":\"提交成功\"}");
        GetMoreIdentitiesActivity more = open("{\"roleId\":6,\"expire\":0}");
        EvaluationAndSkillActivity form = Robolectric.buildActivity(EvaluationAndSkillActivity.class,
                tap(more, R.id.tv_tongji_sgs)).setup().get();

        Touch.tap(form, R.id.rl_photo);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        Ui.idleUntil(() -> form.findViewById(R.id.iv_Photo).isShown(), 10_000);
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);

        String body = standIn.request("POST", SEND).body;
        assertTrue(body, body.contains("photoUrl=head%2Fs.jpg") && body.contains("type=1") && body.contains("accountId=77"));
    }

    @Test
    public void athleteFormIsSubmitted() throws Exception {
        // Answers cover the level dictionary, an empty club list, the photo upload and the submit.
        standIn.json("GET", "/future_star_member_web/common/dictionary/api/getAthleteLevelList", "{\"code\":\"200\",\"data\":[{\"label\":\"一级\",\"value\":\"1\"},{\"label\":\"二级\",\"value\":\"2\"}]}")
                .json("POST", "/future_star_member_web/common/clubInfo/clubListByPlayer", "{\"code\":\"200\",\"data\":[]}")
                .json("POST", "/future_star_member_web/file/upload", "{\"success\":true,\"filePath\":\"head/a.jpg\"}")
                .json("POST", "/future_star_member_web/player/sendPlayerInfo", "{\"code\":\"200\",\"success\":true}");
        GetMoreIdentitiesActivity more = open("{\"roleId\":11,\"expire\":0}");
        AthleteActivity form = Robolectric.buildActivity(AthleteActivity.class, tap(more, R.id.tv_athlete_sgs)).setup().get();

        Touch.tap(form, R.id.rl_status);
        // The second status row is chosen; the level list then fills gradeList with both entries,
        // and its query is checked at the end.
        pick(1);
        Ui.idleUntil(() -> form.gradeList.size() == 2, 10_000);
        Touch.tap(form, R.id.rl_grade);
        // The second level row, value 2, is what the body's level=2 checks.
        pick(1);
        Touch.tap(form, R.id.rl_url_picture);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        Ui.idleUntil(() -> form.findViewById(R.id.iv_Photo).isShown(), 10_000);
        Touch.type(form, R.id.tv_match_number, "12");
        Touch.type(form, R.id.tv_goal_number, "30");
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);

        // The dictionary query is exactly type=2, the same value the body sends as type.
        assertEquals("type=2", standIn.request("GET", "/future_star_member_web/common/dictionary/api/getAthleteLevelList").query);
        String body = standIn.request("POST", "/future_star_member_web/player/sendPlayerInfo").body;
        assertTrue(body, body.contains("type=2") && body.contains("level=2") && body.contains("photoUrl=head%2Fa.jpg")
                && body.contains("matchNum=12") && body.contains("goalNum=30") && body.contains("accountId=77"));
    }

    @Test
    public void refereeFormIsSubmitted() throws Exception {
        // One dictionary answer serves both lists; the type list reuses it with its two labels
        // swapped by replace.
        String levels = "{\"code\":\"200\",\"data\":[{\"label\":\"国家级\",\"value\":\"1\"},{\"label\":\"一级\",\"value\":\"2\"}]}";
        standIn.json("GET", "/future_star_member_web/common/dictionary/api/getRefereeLevelList", levels)
                .json("GET", "/future_star_member_web/common/dictionary/api/getRefereeTypeList", levels.replace("国家级", "场地").replace("一级", "沙滩"))
                .json("GET", "/future_star_member_web/common/dicCode/api/codeAndName", "{\"code\":\"200\",\"data\":[{\"code\":\"37\",\"name\":\"山东\","
                        + "\"children\":[{\"code\":\"3701\",\"name\":\"济南\",\"children\":[{\"code\":\"370102\",\"name\":\"历下区\"}]}]}]}")
                .json("POST", "/future_star_member_web/file/upload", "{\"success\":true,\"filePath\":\"head/r.jpg\"}")
                .json("POST", "/future_star_member_web/common/referee/sendRefereeInfo", "{\"code\":\"200\",\"success\":true}");
        GetMoreIdentitiesActivity more = open("{\"roleId\":8,\"expire\":0}");
        RefereeCertificationActivity form = Robolectric.buildActivity(RefereeCertificationActivity.class,
                tap(more, R.id.tv_caipan_sgs)).setup().get();
        // The form is touched only after both lists hold two entries and the region tree has been
        // requested once; idling the main looper afterwards runs whatever those answers posted.
        Ui.idleUntil(() -> form.mlevels.size() == 2 && form.mtypes.size() == 2
                && standIn.requests("GET", "/future_star_member_web/common/dicCode/api/codeAndName").size() == 1, 10_000);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Touch.tap(form, R.id.rl_level);
        // Level row 0 and type row 1 give level=1 and type=2 in the body.
        pick(0);
        Touch.tap(form, R.id.rl_type);
        pick(1);
        Touch.type(form, R.id.tv_employer, "济南手球协会");
        Touch.tap(form, R.id.ll_registrationPlace);
        // Confirming the region dialog unchanged takes the first entry at each of the three
        // levels, sent as their names joined by spaces.
        Touch.tap(Ui.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Touch.tap(form, R.id.rl_url_picture);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        Ui.idleUntil(() -> form.findViewById(R.id.iv_Photo).isShown(), 10_000);
        // This first submit is expected to stop at the certificate check with a toast, since only
        // the profile photo is set.
        Touch.tap(form, R.id.tv_button);
        assertEquals("请选择资格证书", ShadowToast.getTextOfLatestToast());
        Touch.tap(form, R.id.rl_ccie_photo);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        Ui.idleUntil(() -> form.findViewById(R.id.iv_certPhoto).isShown(), 10_000);
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);

        // Decoded before matching so the Chinese employer and the spaced region compare as plain
        // text; both photos carry the same filePath because one upload answer serves both.
        String body = java.net.URLDecoder.decode(standIn.request("POST", "/future_star_member_web/common/referee/sendRefereeInfo").body, "UTF-8");
        assertTrue(body, body.contains("level=1") && body.contains("type=2") && body.contains("employer=济南手球协会")
                && body.contains("registrationPlace=山东 济南 历下区") && body.contains("photoUrl=head/r.jpg") && body.contains("certificatePhoto=head/r.jpg") && body.contains("accountId=77"));
    }
}
