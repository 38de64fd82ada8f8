/*
 * Opens a unit's detail with the extras the club lists use and answers the course, info and join
 * paths through the standIn rule. The first test checks that the course request uses clubId as the
 * unit id and that the course and coach rows show formatted hours and a level label. The second
 * test stores an account id, taps join, and checks the request body and the under-review label
 * that follows.
 */
package com.talvitra.future_star.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talvitra.future_star.R;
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

import java.util.List;

/**
 * A member unit's detail, opened as the club lists open it: it asks for that unit's coaches and courses and lists them;
 * a signed-in user applies to join it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailsActivityTest {
    private static final String COURSES = "/future_star_member_web/app/coursePlan/api/clubCourseList";
    private static final String INFO = "/future_star_member_web/app/clubInfo/api/info";
    private static final String JOIN = "/future_star_member_web/common/clubInfo/applyJoinClub";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listsTheCoachesAndCoursesOfTheUnitItWasOpenedFor() throws Exception {
        // code is the string "0" here, unlike the numeric 200 in other answers.
        standIn.json("POST", COURSES, "{\"code\":\"0\",\"data\":{\"list\":[{\"id\":3,\"name\":\"少儿手球基础班\","
                + "\"clubName\":\"星河手球俱乐部\",\"price\":\"680\",\"classHour\":12}]}}");
        standIn.json("POST", INFO, "{\"code\":\"0\",\"data\":{\"teacherList\":[{\"teacherName\":\"陈志远\",\"imgUrl\":\"t1.jpg\","
                + "\"coachLevel\":\"8\"}]}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class)
                .putExtra("clubId", 7).putExtra("id", 21).putExtra("type", 1);
        ClubDetailsActivity screen = Robolectric.buildActivity(ClubDetailsActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("少儿手球基础班"), 10_000);

        List<StandIn.Recorded> asked = standIn.requests("POST", COURSES);
        assertEquals(1, asked.size());
        String body = asked.get(0).body;
        // The course request carries clubId as unitBasicInformationId and asks for the first page.
        assertTrue(body, body.contains("unitBasicInformationId=7") && body.contains("pageNum=1"));
        String shown = Ui.visibleTexts(screen).toString();
        // "共12课时" is built from classHour 12, and "申请加入" is the join label.
        assertTrue(shown, shown.contains("星河手球俱乐部") && shown.contains("共12课时") && shown.contains("申请加入"));

        // The coach list comes from a separate info answer, which can land after the courses, so
        // the test waits for it on its own.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("陈志远"), 10_000);
        // coachLevel "8" is expected to show as "国家级", national level.
        assertTrue(Ui.visibleTexts(screen).toString().contains("国家级"));
        assertTrue(standIn.request("POST", INFO).body.contains("clubId=7"));
    }

    @Test
    public void aSignedInUserAppliesToJoin() throws Exception {
        // The stored accountId is what the join request is expected to send.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 31);
        // An empty course list keeps the first page from needing rows.
        standIn.json("POST", COURSES, "{\"code\":\"0\",\"data\":{\"list\":[]}}");
        standIn.json("POST", JOIN, "{\"success\":true,\"msg\":\"ok\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class)
                .putExtra("clubId", 7).putExtra("type", 1);
        ClubDetailsActivity screen = Robolectric.buildActivity(ClubDetailsActivity.class, intent).setup().get();

        Touch.tap(screen, R.id.tv_join_club);
        // After a successful join the label changes to "审核中", under review.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("审核中"), 10_000);
        String body = standIn.request("POST", JOIN).body;
        assertTrue(body, body.contains("accountId=31") && body.contains("clubId=7"));
    }
}
