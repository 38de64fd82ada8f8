/*
 * Drives the match-finder screen against JSON answers registered with StandIn. The level
 * dictionary and one page of matches are registered before the activity is built, and the test
 * waits until both have reached the UI. It then checks the list request's query and the rendered
 * row, taps the row and inspects the launched intent. The screen must fetch levels and matches
 * during setup with no user input.
 */
package com.talvitra.future_star.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.match.activity.MatchBallActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.TimeZone;

/** "More matches": loads the levels, lists this month's matches, and a tapped row opens that match. */
@RunWith(RobolectricTestRunner.class)
public class FindMatchActivityTest {
    private static final String LEVELS = "/system/dict/data/type/match_level";
    private static final String LIST = "/match/matchInfo/listForApp";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listsThisMonthsMatchesAndATapOpensThatMatch() throws Exception {
        // lastClickTime is static, so it outlives a single test; it is put back to 0 before the
        // row tap at the end.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        standIn.json("GET", LEVELS, "{\"code\":200,\"data\":[{\"dictValue\":\"1\",\"dictLabel\":\"国家级\"}]}");
        standIn.json("GET", LIST, "{\"code\":200,\"data\":[{\"id\":8,\"matchName\":\"全国青少年手球锦标赛\","
                + "\"matchStartTime\":\"2024-08-01\",\"matchEndTime\":\"2024-08-09\",\"matchAddress\":\"南京\"}]}");

        FindMatchActivity screen = Robolectric.buildActivity(FindMatchActivity.class).setup().get();
        // Waiting for both the match name and the 全部 title means neither the list nor the level
        // label is read before it has been filled.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("全国青少年手球锦标赛")
                && "全部".equals(screen.tvMatchTitle.getText().toString()), 10_000);

        // matchYear is checked against a GMT+8 calendar. No matchLevel is expected while the level
        // title still reads 全部.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        String query = standIn.request("GET", LIST).query;
        assertTrue(query, query.contains("matchYear=" + now.get(Calendar.YEAR)) && query.contains("pageNum=1")
                && query.contains("pageSize=10") && !query.contains("matchLevel"));
        // matchMonth uses the default zone plus 1, because Calendar.MONTH counts from 0: August is
        // 7, so the query must hold matchMonth=8.
        assertTrue(query, query.contains("matchMonth=" + (Calendar.getInstance().get(Calendar.MONTH) + 1)));
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("2024-08-01") && shown.contains("南京"));

        // Tapping row 0 must pass that match's id 8 and its name to MatchBallActivity.
        Touch.tap(screen.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MatchBallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("matchInfoId", -1));
        assertEquals("全国青少年手球锦标赛", next.getStringExtra("matchName"));
    }
}
