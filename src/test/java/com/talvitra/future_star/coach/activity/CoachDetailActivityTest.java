/*
 * Drives CoachDetailActivity and the screens it starts under Robolectric, answers each HTTP path
 * through standIn, and then checks what the screens show and which form bodies they posted. Each
 * test registers its replies first and then calls openFromLesson. That helper opens lesson 8,
 * waits for the info reply to render, taps one row and hands back the intent that was started,
 * which the test builds into the next activity itself. Replies land asynchronously, so every check
 * that depends on one polls with Ui.idleUntil for up to ten seconds.
 */
package com.talvitra.future_star.coach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** A lesson as the coach's calendar opens it: its status is moved on; students are signed in, made up and rated; one on leave is skipped. */
@RunWith(RobolectricTestRunner.class)
public class CoachDetailActivityTest {
    /**
     * Shared path prefix for every course endpoint; tests append info, setStatus, signList, sign
     * and the rest to it.
     */
    private static final String API = "/future_star_member_web/courseApp/";
    /**
     * Three students with ids 51, 52 and 53 and statuses 1, 2 and 4. The sign-in and make-up tests
     * tap row 2 (status 4) and expect no request for it. They tap row 0 (status 1) and expect
     * id=51&status=2 to be sent.
     */
    private static final String STUDENTS = "{\"data\":[{\"id\":51,\"name\":\"张小明\",\"age\":10,\"sex\":1,\"status\":1,"
            + "\"className\":\"三年级二班\"},{\"id\":52,\"name\":\"李小红\",\"age\":11,\"sex\":2,\"status\":2,\"className\":\"四年级一班\"},"
            + "{\"id\":53,\"name\":\"王小刚\",\"age\":10,\"sex\":1,\"status\":4,\"className\":\"三年级一班\"}]}";

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own standIn,
     * and replies or recorded requests never carry over.
     */
    @Rule public final StandIn standIn = new StandIn();
    /**
     * Set by openFromLesson and read afterwards by the lambdas that poll the screen's text.
     */
    private CoachDetailActivity detail;

    /**
     * Builds the info reply for the lesson; only the status number changes between calls, so one
     * layout serves every lesson state.
     */
    private static String lesson(int status) {
        return "{\"data\":{\"name\":\"少儿手球启蒙班\",\"clubName\":\"星河手球俱乐部\",\"address\":\"星河体育馆\","
                + "\"time\":\"2024-03-05 09:00\",\"hour\":\"2\",\"status\":" + status + "}}";
    }

    /** Opens lesson 8 (answered with each status in turn) and taps one of its rows; gives the screen that starts. */
    private Intent openFromLesson(int row, int... statuses) throws Exception {
        // One info reply is registered per status, in order. With 1, 2 the first load shows status
        // 1, and the test relies on the screen fetching info again after setStatus to get status
        // 2.
        for (int status : statuses) standIn.json("POST", API + "info", lesson(status));
        // Lesson id 8 travels as the "id" extra and comes back in the request bodies as id=8.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachDetailActivity.class).putExtra("id", 8);
        // setup() runs the activity through create, start and resume, so the first info request
        // has already been sent.
        detail = Robolectric.buildActivity(CoachDetailActivity.class, intent).setup().get();
        // Waits until a field of the info reply appears so the tap hits a filled screen rather
        // than an empty layout.
        Ui.idleUntil(() -> Ui.visibleTexts(detail).toString().contains("星河手球俱乐部"), 10_000);
        Touch.tap(detail, row);
        // Consumes the intent the tap started, so a later call sees only newer starts; the status
        // test ignores the return value.
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void startingTheLessonMovesItsStatusOn() throws Exception {
        // The setStatus reply must be registered before the tap, because the request goes out as
        // soon as the row is touched.
        standIn.json("POST", API + "setStatus", "{\"code\":0}");
        openFromLesson(R.id.tv_coach_detail_set_status, 1, 2);
        // Waits for the label tied to the second info reply; only after it appears are the
        // setStatus body and the state text checked.
        Ui.idleUntil(() -> Ui.visibleTexts(detail).toString().contains("结束上课"), 10_000);
        // Moving a lesson on from status 1 posts the lesson id together with the next status, 2.
        assertEquals("id=8&status=2", standIn.request("POST", API + "setStatus").body);
        assertTrue(Ui.visibleTexts(detail).toString().contains("上课中"));
    }

    @Test
    public void aStudentIsSignedInDuringTheLesson() throws Exception {
        standIn.json("POST", API + "signList", STUDENTS);
        standIn.json("POST", API + "sign", "{\"code\":0}");
        // Status 2 is the in-class state the status test moves to, which is when the sign-in row
        // applies.
        Intent next = openFromLesson(R.id.tv_coach_detail_sgin, 2);
        assertEquals(SginActivity.class.getName(), next.getComponent().getClassName());
        SginActivity sgin = Robolectric.buildActivity(SginActivity.class, next).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(sgin).toString().contains("取消签到"), 10_000);
        // The student list is requested with the lesson id alone.
        assertEquals("id=8", standIn.request("POST", API + "signList").body);

        RecyclerView list = sgin.findViewById(R.id.recyclerView);
        // Row 2 is tapped first, so if it sent a request the single-request count below would
        // catch it.
        Touch.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.status));   // on leave
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status));
        // A successful sign-in is followed by a second signList fetch. The wait therefore needs
        // both the reload and the sign request for id 51 before asserting.
        Ui.idleUntil(() -> standIn.requests("POST", API + "signList").size() == 2 && standIn.request("POST", API + "sign") != null
                && standIn.request("POST", API + "sign").body.startsWith("id=51"), 10_000);
        // Exactly one sign request: the tap on the on-leave row sent nothing.
        assertEquals(1, standIn.requests("POST", API + "sign").size());
        assertEquals("id=51&status=2", standIn.request("POST", API + "sign").body);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissedSignInIsMadeUpAfterTheLesson() throws Exception {
        standIn.json("POST", API + "SupplementSignList", STUDENTS);
        standIn.json("POST", API + "SupplementSign", "{\"code\":0}");
        // Status 3 is the after-lesson state in which the make-up row is used.
        Intent next = openFromLesson(R.id.tv_coach_detail_makeup, 3);
        assertEquals(MakeupActivity.class.getName(), next.getComponent().getClassName());
        MakeupActivity makeup = Robolectric.buildActivity(MakeupActivity.class, next).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(makeup).toString().contains("取消补签"), 10_000);
        assertTrue(Ui.visibleTexts(makeup).toString().contains("三年级二班"));

        // The pull-to-refresh view wraps the list, so the view holders live in its inner
        // RecyclerView, reached through getRefreshableView.
        RecyclerView list = ((PullToRefreshRecyclerView) makeup.findViewById(R.id.recyclerview_makeup)).getRefreshableView();
        Touch.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.makeup_status));   // on leave
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.makeup_status));
        Ui.idleUntil(() -> standIn.requests("POST", API + "SupplementSignList").size() == 2 && standIn.request("POST", API + "SupplementSign") != null
                && standIn.request("POST", API + "SupplementSign").body.startsWith("id=51"), 10_000);
        assertEquals(1, standIn.requests("POST", API + "SupplementSign").size());
        assertEquals("id=51&status=2", standIn.request("POST", API + "SupplementSign").body);
    }

    @Test
    public void aStudentIsRatedAfterTheLesson() throws Exception {
        // Two students, ids 61 and 62, with statuses 0 and 1; row 0 (id 61) is the one rated.
        standIn.json("POST", API + "evaluateList", "{\"data\":[{\"id\":61,\"name\":\"张小明\",\"age\":10,\"sex\":1,\"status\":0},"
                + "{\"id\":62,\"name\":\"李小红\",\"age\":11,\"sex\":2,\"status\":1}]}");
        standIn.json("POST", API + "evaluate", "{\"code\":0}");
        Intent next = openFromLesson(R.id.tv_coach_detail_evaluate, 3);
        // The list screen is built straight from the intent the evaluate row started.
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class, next).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(list).toString().contains("李小红"), 10_000);

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Touch.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_01));
        Intent rate = shadowOf(list).getNextStartedActivity();
        // The tapped row hands its student id, 61, to the rating form.
        assertEquals(61, rate.getIntExtra("id", -1));
        EvaluateAcyivity form = Robolectric.buildActivity(EvaluateAcyivity.class, rate).setup().get();
        assertTrue(Ui.visibleTexts(form).toString().contains("少儿手球启蒙班"));
        Touch.type(form, R.id.et_evaluate_comment, "传球进步很大");
        Touch.tap(form, R.id.tv_evaluate_submit);
        // The form finishing is the sign that the evaluate reply arrived and was accepted.
        Ui.idleUntil(form::isFinishing, 10_000);
        // The body is form-encoded, so the Chinese comment is percent-encoded; decoding it as
        // UTF-8 lets it be compared as plain text.
        assertEquals("id=61&comment=传球进步很大", URLDecoder.decode(standIn.request("POST", API + "evaluate").body, "UTF-8"));
    }
}
