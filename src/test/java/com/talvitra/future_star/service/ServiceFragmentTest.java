/*
 * Checks the Service screen from the Find tab against JSON answers under one path prefix. The
 * week's lessons load with the stored account id, and a pull to refresh reloads only the week
 * while no day is picked. Asking for leave on the first lesson sends its id, and the drop-down
 * toggles the calendar's state. Tapping the last column of the calendar's week row loads that
 * day's lessons.
 */
package com.talvitra.future_star.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.necer.calendar.EmuiCalendar;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshLayoutScrollView;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.fragment.find.ServiceActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Service from the Find tab: this week's lessons, ask for leave on one, pick a day in the calendar. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    /**
     * Shared prefix for the week, leave and single-day endpoints.
     */
    private static final String SIGN = "/future_star_member_web/company/courseHourSign/";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void lessonsListedLeaveAskedAndADayPicked() throws Exception {
        // The screen reads the account id from preferences and sends it as `accountId=12`.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 12);
        // The week answer holds two lessons with statuses 1 and 4. The screen must show the
        // leave-cancel text for one of them.
        standIn.json("POST", SIGN + "getDayAndCourse", "{\"code\":\"200\",\"day\":[\"5\",\"12\"],\"data\":{\"list\":["
                + "{\"id\":301,\"name\":\"U10 基础课\",\"coachName\":\"王教练\",\"startTime\":\"09:00\",\"endTime\":\"10:30\",\"time\":\"1.5\",\"status\":1},"
                + "{\"id\":302,\"name\":\"U10 提高课\",\"coachName\":\"李教练\",\"startTime\":\"14:00\",\"endTime\":\"15:00\",\"time\":\"1\",\"status\":4}]}}");
        standIn.json("POST", SIGN + "leave", "{\"code\":\"200\"}");
        standIn.json("POST", SIGN + "list", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":303,\"name\":\"U10 周末课\",\"status\":1}]}}");
        ServiceActivity screen = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // A one-slot array carries the list out of the lambda. The wait ends only when position 1
        // is bound, so both rows exist.
        RecyclerView[] found = new RecyclerView[1];
        Ui.idleUntil(() -> (found[0] = screen.findViewById(R.id.pullTo_refreshServer)) != null
                && found[0].findViewHolderForAdapterPosition(1) != null, 10_000);
        RecyclerView lessons = found[0];
        String shown = Ui.visibleTexts(screen).toString();
        // The coach label is built with three spaces after the prefix.
        assertTrue(shown, shown.contains("U10 基础课") && shown.contains("教练   王教练") && shown.contains("取消请假"));
        assertTrue(standIn.request("POST", SIGN + "getDayAndCourse").body.contains("accountId=12"));

        // With no day picked, a pull reloads the week alone.
        PullToRefreshLayoutScrollView pull = screen.findViewById(R.id.pull_to_refresh_scroll_view);
        Touch.pullDown(pull);
        // The week must be requested a second time and the refresh must end before the test checks
        // that no day request was made.
        Ui.idleUntil(() -> standIn.requests("POST", SIGN + "getDayAndCourse").size() == 2 && !pull.isRefreshing(), 10_000);
        assertTrue(standIn.requests("POST", SIGN + "list").isEmpty());

        // Row 0 is lesson 301, so the leave request must carry `id=301` and `type=4`.
        Touch.tap(lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_service_qj));
        Ui.idleUntil(() -> standIn.request("POST", SIGN + "leave") != null, 10_000);
        String leave = standIn.request("POST", SIGN + "leave").body;
        assertTrue(leave, leave.contains("id=301") && leave.contains("type=4"));

        EmuiCalendar calendar = screen.findViewById(R.id.emuiCalendar);
        // The drop-down switches the calendar to another state, and a second tap switches it back.
        Touch.tap(screen, R.id.tv_service_drop_down);
        assertEquals(101, calendar.getState());
        Touch.tap(screen, R.id.tv_service_drop_down);
        assertEquals(100, calendar.getState());
        float density = screen.getResources().getDisplayMetrics().density;
        // x is two pixels inside the right edge, which puts the tap in the last column, and y is
        // 52 dp down.
        float x = calendar.getWidth() - 2, y = 52 * density;
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        LocalDate today = new LocalDate();
        // Joda's `getDayOfWeek` runs from Monday 1 to Sunday 7, so `% 7` makes Sunday 0, and the
        // result is the Saturday of a week starting on Sunday. On a Wednesday (3), minus 3 gives
        // Sunday and plus 6 gives Saturday; on a Sunday, minus 0 gives that Sunday and plus 6
        // gives the following Saturday.
        String saturday = today.minusDays(today.getDayOfWeek() % 7).plusDays(6).toString();
        // `LocalDate.toString` gives yyyy-MM-dd, which must match the `day` value the screen sends
        // for the tapped cell.
        Ui.idleUntil(() -> standIn.requests("POST", SIGN + "list").stream().anyMatch(r -> r.body.contains("day=" + saturday)), 10_000);
        assertTrue(standIn.request("POST", SIGN + "list").body.contains("accountId=12"));
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("U10 周末课"), 10_000);
    }

}
