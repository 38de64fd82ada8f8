/*
 * Opens the coach calendar with a stored account and answers the day request with today marked and
 * two lessons for it. The test checks that the request carries the account, the month and the day,
 * that the lesson rows show time and hours, and that tapping the second lesson starts
 * CoachDetailActivity with that lesson's id.
 */
package com.talvitra.future_star.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.activity.CoachDetailActivity;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/** The coach's calendar: today's lessons are listed under the month's marked days; a lesson opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CoachMainAtivityTest {
    private static final String DAY = "/future_star_member_web/courseApp/getDayAndCourse";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void todaysLessonsOpenTheirDetail() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 31);
        // Today's date is formatted in the default time zone as year-month-day, the same form the
        // answer marks and the request must carry.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // yearMonthDay marks today on the month view, and the list holds two lessons with ids 8
        // and 9.
        standIn.json("POST", DAY, "{\"yearMonthDay\":[\"" + today + "\"],\"data\":{\"list\":[{\"id\":8,\"name\":\"少儿手球启蒙班\","
                + "\"address\":\"星河体育馆\",\"time\":\"09:00\",\"hour\":\"2\"},{\"id\":9,\"name\":\"少儿手球提高班\","
                + "\"address\":\"星河体育馆\",\"time\":\"14:00\",\"hour\":\"1.5\"}]}}");
        CoachMainAtivity screen = Robolectric.buildActivity(CoachMainAtivity.class).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("少儿手球提高班"), 10_000);
        String body = standIn.request("POST", DAY).body;
        // substring(0, 7) keeps the year and month part for yearMonth, and checkDay gets the full
        // date.
        assertTrue(body, body.contains("accountId=31") && body.contains("yearMonth=" + today.substring(0, 7))
                && body.contains("checkDay=" + today));
        // A row shows time, two spaces, the hour value and "小时", so "14:00" with "1.5" becomes
        // "14:00  1.5小时".
        assertTrue(Ui.visibleTexts(screen).toString().contains("14:00  1.5小时"));

        // This view is read directly as a RecyclerView, unlike the pull-to-refresh wrappers that
        // need getRefreshableView.
        RecyclerView lessons = screen.findViewById(R.id.pullTo_refreshServer);
        // Position 1 is the afternoon lesson, so the detail intent must carry id 9.
        Touch.tap(lessons.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoachDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9, detail.getIntExtra("id", -1));
    }
}
