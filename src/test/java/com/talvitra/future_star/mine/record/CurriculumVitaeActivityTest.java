/*
 * Stores accountId 7, opens the résumé screen, switches to the fourth tab, and checks that the
 * rows of the evaluator list answer are shown and that the request carried the account id and the
 * first page.
 */
package com.talvitra.future_star.mine.record;

import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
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

/** My résumé (我的履历): the evaluator tab lists the account's evaluator records. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumVitaeActivityTest {
    private static final String EVALUATOR = "/future_star_member_web/app/resume/evaluator";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void evaluatorTabListsTheRecords() throws Exception {
        // The account id is stored as an int; the evaluator request is expected to send it as
        // accountId=7.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 7);
        standIn.json("POST", EVALUATOR, "{\"code\":\"0\",\"success\":true,\"data\":{\"list\":["
                + "{\"startDate\":\"2024-03-02 09:00:00\",\"place\":\"北京体育馆\",\"number\":36},"
                + "{\"startDate\":\"2024-05-18 09:00:00\",\"place\":\"天津体育中心\",\"number\":24}]}}");
        CurriculumVitaeActivity screen = Robolectric.buildActivity(CurriculumVitaeActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.competition_tablayout);
        // Tab index 3 is the fourth tab; its rows are read only after the second row's place
        // appears.
        Touch.tap(tabs.getTabAt(3).view);
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("天津体育中心"), 10_000);
        String shown = Ui.visibleTexts(screen).toString();
        // Only the date part of startDate is expected on screen, so the check looks for the date
        // without its time.
        assertTrue(shown, shown.contains("2024-03-02") && shown.contains("北京体育馆") && shown.contains("36"));
        String body = standIn.request("POST", EVALUATOR).body;
        assertTrue(body, body.contains("accountId=7") && body.contains("pageNum=1"));
    }
}
