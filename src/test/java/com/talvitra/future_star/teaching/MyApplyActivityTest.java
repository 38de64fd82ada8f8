/*
 * Lists the account's training sign-ups, cancels one and waits for the list to reload. The saved
 * accountId must appear in both the list request and the cancel request. The test counts the list
 * requests before the cancel. It then waits for that count to grow, which shows the screen reloads
 * after the cancel reply.
 */
package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My sign-ups (我的报名): the training page lists the account's sign-ups and one is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MyApplyActivityTest {
    private static final String LIST = "/future_star_member_web/app/trainingRegister/myTraining";
    private static final String CANCEL = "/future_star_member_web/app/trainingRegister/cancel";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void trainingSignUpsAreListedAndOneIsCancelled() throws Exception {
        // Both the list request and the cancel request are expected to carry this id as
        // accountId=7.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 7);
        standIn.json("POST", LIST, "{\"code\":\"0\",\"success\":true,\"data\":{\"list\":["
                + "{\"id\":51,\"createDate\":\"2024-05-01\",\"name\":\"二级教练员培训班\",\"place\":\"北京体育馆\",\"status\":2},"
                + "{\"id\":52,\"createDate\":\"2024-04-01\",\"name\":\"裁判员培训班\",\"place\":\"上海体育场\",\"status\":3}]}}");
        standIn.json("POST", CANCEL, "{\"code\":\"0\",\"success\":true}");
        MyApplyActivity screen = Robolectric.buildActivity(MyApplyActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("裁判员培训班"), 10_000);
        String shown = Ui.visibleTexts(screen).toString();
        // One of the two records must come out as 已取消, so the status values drive the row text.
        assertTrue(shown, shown.contains("二级教练员培训班") && shown.contains("北京体育馆") && shown.contains("已取消"));
        assertTrue(standIn.request("POST", LIST).body, standIn.request("POST", LIST).body.contains("accountId=7"));
        // This count is taken before the tap so that a later reload can be told apart from the
        // first load.
        int asked = standIn.requests("POST", LIST).size();

        // Ui.shownText finds one 取消报名 text. The cancel body must then carry id=51, the first
        // record.
        Touch.tap(Ui.shownText(screen.getWindow().getDecorView(), "取消报名"));
        // The wait is on a new list request, not on the cancel request. So it proves the cancel
        // reply led to a reload.
        Ui.idleUntil(() -> standIn.requests("POST", LIST).size() > asked, 10_000);
        String body = standIn.request("POST", CANCEL).body;
        assertTrue(body, body.contains("id=51") && body.contains("accountId=7"));
        // Exactly one cancel request means the tap and the reload did not post a second cancel.
        assertEquals(1, standIn.requests("POST", CANCEL).size());
    }
}
