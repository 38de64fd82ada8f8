/*
 * Attaches MatchFragment to a bare FragmentActivity and checks the GET query of the match list as
 * its filters change and as the list is pulled down. The level dictionary and a two-match list are
 * queued before the fragment starts, because it requests both when it opens. lastQuery ties each
 * user step to the request count, so every step must cause exactly one more list request.
 */
package com.talvitra.future_star.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The match tab: year, month and level filters reload the list with them; a pull down loads it again each time. */
@RunWith(RobolectricTestRunner.class)
public class MatchFragmentTest {
    /**
     * Match list path; each filter change or refresh sends one GET here.
     */
    private static final String LIST = "/match/matchInfo/listForApp";

    @Rule public final StandIn standIn = new StandIn();
    private FragmentActivity host;
    private MatchFragment tab;

    @Before
    public void openTab() throws Exception {
        // Two levels give the level popup three rows, as the wait on its child count expects, with
        // 省级 at row 2.
        standIn.json("GET", "/system/dict/data/type/match_level", "{\"code\":200,\"data\":["
                + "{\"dictValue\":\"1\",\"dictLabel\":\"国家级\"},{\"dictValue\":\"2\",\"dictLabel\":\"省级\"}]}");
        standIn.json("GET", LIST, "{\"code\":200,\"data\":[{\"id\":8,\"matchName\":\"全国青少年手球锦标赛\"},"
                + "{\"id\":9,\"matchName\":\"江苏省手球联赛\"}]}");
        // setup() runs the activity through resume, so the fragment can be committed into its
        // content view at once.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new MatchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The fragment is ready once the second match name is on screen and the level title shows
        // its default.
        Ui.idleUntil(() -> Ui.visibleTexts(host).toString().contains("江苏省手球联赛")
                && "全部".equals(tab.tvMatchTitle.getText().toString()), 10_000);
    }

    /**
     * Waits until exactly count list requests were sent and no refresh is running, asserts the
     * count, then returns the query of the request that StandIn.request gives back, which the
     * callers read as the newest.
     */
    private String lastQuery(int count) throws Exception {
        Ui.idleUntil(() -> standIn.requests("GET", LIST).size() == count && !tab.rvMatch.isRefreshing(), 10_000);
        assertEquals(count, standIn.requests("GET", LIST).size());
        return standIn.request("GET", LIST).query;
    }

    @Test
    public void yearMonthAndLevelFiltersReloadTheList() throws Exception {
        // Calendar.MONTH counts from 0, so a first load in March (2) asks for matchMonth=3.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertTrue(lastQuery(1).contains("matchMonth=" + (month + 1)));

        // The next month, wrapping: from December (11) it is 0, and the tap must then ask for
        // matchMonth=1.
        int other = (month + 1) % 12;
        // Month labels sit in the horizontal strip in month order, one LinearLayout per month, and
        // the first child of each takes the tap.
        LinearLayout label = (LinearLayout) tab.rvMatchHorizontal.getLinear().getChildAt(other);
        Touch.tap(label.getChildAt(0));
        assertTrue(lastQuery(2).contains("matchMonth=" + (other + 1)));

        Touch.tap(tab.tvMatchTitle);
        RecyclerView levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_popuview_multi);
        // Rows are laid out after the popup shows, so the wait covers all three.
        Ui.idleUntil(() -> levels.getChildCount() == 3, 2_000);
        Touch.tap(levels.getChildAt(2));
        String query = lastQuery(3);
        // Picking a level keeps the month chosen before it.
        assertTrue(query, query.contains("matchLevel=2") && query.contains("matchMonth=" + (other + 1)));
        assertEquals("省级", tab.tvMatchTitle.getText().toString());

        Touch.tap(tab.tvMatchDate);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker years = picker.findViewById(R.id.np_picker_year);
        // The newest year the picker offers; the level picked before must stay in the query.
        years.setValue(years.getMaxValue());
        Touch.tap(picker.findViewById(R.id.tv_picker_ensure));
        query = lastQuery(4);
        assertTrue(query, query.contains("matchYear=" + years.getMaxValue()) && query.contains("matchLevel=2"));
        assertEquals(String.valueOf(years.getMaxValue()), tab.tvMatchDate.getText().toString());
    }

    @Test
    public void eachPullDownLoadsAgainAndEndsRefreshing() throws Exception {
        lastQuery(1);
        Touch.pullDown(tab.rvMatch);
        lastQuery(2);
        Touch.pullDown(tab.rvMatch);
        // A pull down always starts again from the first page.
        assertTrue(lastQuery(3).contains("pageNum=1"));
        // Checked after the wait in lastQuery, so the spinner must be off once the reload ends.
        assertFalse(tab.rvMatch.isRefreshing());
    }
}
