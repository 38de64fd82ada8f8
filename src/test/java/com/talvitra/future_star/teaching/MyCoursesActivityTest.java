/*
 * Goes from the course list into one course's lessons, asks for leave from a lesson and rates a
 * lesson. The course list reply is nested under page, while the lesson reply is nested under data.
 * Both lessons share registerId 91, and that id must reach both the leave request and the rating
 * request. The rating form's star and tag taps are read back from the URL-decoded evaluate body.
 */
package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.mine.role.EvaluationCoach;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My courses: a course opens its lessons, a lesson is asked off, a finished lesson is rated. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesActivityTest {
    private static final String COURSES = "/future_star_member_web/app/courseRegister/courseList";
    private static final String HOURS = "/future_star_member_web/app/courseRegister/hourList";
    private static final String LEAVE = "/future_star_member_web/app/courseRegister/leave";
    private static final String RATE = "/future_star_member_web/app/courseRegister/evaluate";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void courseLessonsLeaveAndRating() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 7);
        // classHour is a string here, yet the row is still expected to read 共12课时 for the first
        // course.
        standIn.json("POST", COURSES, "{\"code\":\"0\",\"success\":true,\"page\":{\"list\":["
                + "{\"id\":71,\"name\":\"少儿手球启蒙\",\"clubName\":\"星光俱乐部\",\"classHour\":\"12\"},"
                + "{\"id\":72,\"name\":\"青少年提高班\",\"clubName\":\"飞鹰俱乐部\",\"classHour\":\"20\"}]}}");
        // The two lessons differ in status and commentStatus. The first tab offers 请假 and the
        // second tab offers 评价.
        standIn.json("POST", HOURS, "{\"code\":\"0\",\"success\":true,\"data\":{\"list\":["
                + "{\"id\":81,\"registerId\":91,\"name\":\"第1课 传接球\",\"coachName\":\"王教练\",\"time\":\"2024-06-01 09:00\",\"status\":0,\"commentStatus\":0},"
                + "{\"id\":82,\"registerId\":91,\"name\":\"第2课 射门\",\"coachName\":\"王教练\",\"time\":\"2024-06-08 09:00\",\"status\":4,\"commentStatus\":1}]}}");
        standIn.json("POST", LEAVE, "{\"code\":\"0\",\"success\":true}");
        standIn.json("POST", RATE, "{\"code\":\"0\",\"success\":true}");

        MyCoursesActivity courses = Robolectric.buildActivity(MyCoursesActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(courses).toString().contains("青少年提高班"), 10_000);
        assertTrue(Ui.visibleTexts(courses).toString().contains("共12课时"));
        // The first 查看课程 belongs to course 71, which is passed on as coursePlanId and then sent in
        // the hourList request.
        Touch.tap(Ui.shownText(courses.getWindow().getDecorView(), "查看课程"));
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(UnderLeaveEstimateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(71, next.getIntExtra("coursePlanId", -1));

        UnderLeaveEstimateActivity lessons = Robolectric.buildActivity(UnderLeaveEstimateActivity.class, next).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(lessons).toString().contains("第2课 射门"), 10_000);
        assertTrue(standIn.request("POST", HOURS).body.contains("coursePlanId=71"));
        // The leave request must name lesson 81 and its registerId 91, with type=1.
        Touch.tap(Ui.shownText(lessons.getWindow().getDecorView(), "请假"));
        Ui.idleUntil(() -> standIn.request("POST", LEAVE) != null, 10_000);
        String leave = standIn.request("POST", LEAVE).body;
        assertTrue(leave, leave.contains("courseHourId=81") && leave.contains("type=1") && leave.contains("registerId=91"));

        // Tapping the tab's view switches the lesson list. The wait on the next line is needed
        // because 评价 only appears after that tab is shown.
        Touch.tap(((TabLayout) lessons.findViewById(R.id.tab_layout)).getTabAt(1).view);
        Ui.idleUntil(() -> Ui.shownText(lessons.getWindow().getDecorView(), "评价") != null, 10_000);
        Touch.tap(Ui.shownText(lessons.getWindow().getDecorView(), "评价"));
        Intent rate = shadowOf(lessons).getNextStartedActivity();
        assertEquals(EvaluationCoach.class.getName(), rate.getComponent().getClassName());
        // The rating intent is expected to carry lesson 81 as courseHourId.
        assertEquals(81, rate.getIntExtra("courseHourId", -1));

        EvaluationCoach form = Robolectric.buildActivity(EvaluationCoach.class, rate).setup().get();
        // Child 3 of the rating bar is the fourth star, which is why the body must contain
        // starNum=4.
        Touch.tap(((ViewGroup) form.findViewById(R.id.ratingbar)).getChildAt(3));
        // Tapping the first tag in fbl_content is what puts 讲解清晰 into the evaluate body.
        Touch.tap(((ViewGroup) form.findViewById(R.id.fbl_content)).getChildAt(0));
        Touch.tap(form, R.id.ll_evaluate);
        // The form finishes after the evaluate reply, so waiting on isFinishing ensures the
        // request has been sent.
        Ui.idleUntil(form::isFinishing, 10_000);
        // The body is URL-encoded, so it is decoded before the Chinese tag text can be matched.
        String rated = java.net.URLDecoder.decode(standIn.request("POST", RATE).body, "UTF-8");
        assertTrue(rated, rated.contains("starNum=4") && rated.contains("讲解清晰") && rated.contains("courseHourId=81") && rated.contains("registerId=91"));
    }
}
