/*
 * Covers member units grouped by region. The first test loads provinces for the default type,
 * switches the type with a radio button, and opens a province's cities. From there it opens one
 * unit's detail, checking the codes and type that travel in each request and intent. The second
 * test picks a region on ClubLocationActivity started for a result, feeds that result back to the
 * list, and checks that the list then asks for that province's cities. group and UNIT build the
 * JSON for each region, and row waits until a list position is bound.
 */
package com.talvitra.future_star.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Member units: provinces, a type, a province's cities, a unit's detail; and the region pick. */
@RunWith(RobolectricTestRunner.class)
public class ClubAllActivityTest {
    private static final String PROVINCES = "/system/unitBasicInformation/getProvinceGroupUnitList";
    private static final String CITIES = "/system/unitBasicInformation/getCityGroupUnitList";
    /**
     * Fills the mailing address from the region, then the unit name and id; the id sits inside
     * quotes, so it arrives as a JSON string.
     */
    private static final String UNIT = "{\"unitLogo\":\"a.png\",\"mailingAddress\":\"%s路1号\",\"phone\":\"020-1\","
            + "\"unitName\":\"%s\",\"unitBasicInformationId\":\"%d\"}";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * group("广东省", "44", ..., 7, ..., 8) yields one region entry with regionCode "44" and two
     * units with ids "7" and "8".
     */
    private static String group(String region, String code, String unit1, int id1, String unit2, int id2) {
        return "{\"regionDesc\":\"" + region + "\",\"regionCode\":\"" + code + "\",\"unitList\":["
                + String.format(UNIT, region, unit1, id1) + "," + String.format(UNIT, region, unit2, id2) + "]}";
    }

    /**
     * Rows bind only after layout, so this waits up to ten seconds for the holder at the position
     * before returning it.
     */
    private static RecyclerView.ViewHolder row(Activity screen, int list, int position) throws Exception {
        RecyclerView rv = ((PullToRefreshRecyclerView) screen.findViewById(list)).getRefreshableView();
        Ui.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 10_000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void provincesThenCitiesThenAUnitsDetail() throws Exception {
        standIn.json("GET", PROVINCES, "{\"code\":200,\"rows\":[" + group("广东省", "44", "星河手球俱乐部", 7, "珠江手球俱乐部", 8)
                + "," + group("浙江省", "33", "西湖手球俱乐部", 9, "钱塘手球俱乐部", 10) + "]}");
        ClubAllActivity all = Robolectric.buildActivity(ClubAllActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(all).toString().contains("钱塘手球俱乐部"), 10_000);
        // The first load asks for unitType=8.
        assertTrue(standIn.requests("GET", PROVINCES).get(0).query.contains("unitType=8"));

        Touch.tap(all, R.id.radio_union);
        // Tapping the union radio sends a second province request, and the test waits for it to be
        // recorded.
        Ui.idleUntil(() -> standIn.requests("GET", PROVINCES).size() == 2, 10_000);
        assertTrue(standIn.requests("GET", PROVINCES).get(1).query.contains("unitType=5"));

        // rl_more on row 0 opens the cities of the first region, whose code is "44".
        Touch.tap(row(all, R.id.recycler_club_all, 0).itemView.findViewById(R.id.rl_more));
        Intent cities = shadowOf(all).getNextStartedActivity();
        assertEquals(CityMemberActivity.class.getName(), cities.getComponent().getClassName());
        assertEquals("44", cities.getStringExtra("provideCode"));
        // unitId carries the type in force on the list, 5, and not the id of a unit.
        assertEquals(5, cities.getIntExtra("unitId", -1));

        standIn.json("GET", CITIES, "{\"code\":200,\"rows\":[" + group("广州市", "4401", "天河工会", 21, "越秀工会", 22)
                + "," + group("深圳市", "4403", "南山工会", 23, "福田工会", 24) + "]}");
        CityMemberActivity city = Robolectric.buildActivity(CityMemberActivity.class, cities).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(city).toString().contains("福田工会"), 10_000);
        String asked = standIn.requests("GET", CITIES).get(0).query;
        assertTrue(asked, asked.contains("provinceCode=44") && asked.contains("unitType=5"));
        // The city screen starts with the union member radio checked, matching the unitType 5 it
        // was given.
        assertTrue(city.mUnitMemberRg.getCheckedRadioButtonId() == R.id.radio_union_member);

        // Row 1 is the second city group, code "4403", and its nested recycler lists that city's
        // two units.
        RecyclerView units = row(city, R.id.recycler_member, 1).itemView.findViewById(R.id.recy_member_item);
        Touch.tap(units.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(city).getNextStartedActivity();
        assertEquals(ClubDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The first unit there has id 23, which the detail intent carries as clubId.
        assertEquals(23, detail.getIntExtra("clubId", -1));
        assertEquals(1, detail.getIntExtra("type", -1));
    }

    @Test
    public void aPickedRegionListsThatProvincesCities() throws Exception {
        // An empty province list leaves the region pick as the only source of rows.
        standIn.json("GET", PROVINCES, "{\"code\":200,\"rows\":[]}");
        standIn.json("GET", "/system/dictCode/list", "{\"code\":200,\"data\":[{\"value\":\"44\",\"label\":\"广东省\"},"
                + "{\"value\":\"33\",\"label\":\"浙江省\"}]}");
        standIn.json("GET", CITIES, "{\"code\":200,\"rows\":[" + group("杭州市", "3301", "西湖手球俱乐部", 9, "钱塘手球俱乐部", 10) + "]}");
        ClubAllActivity all = Robolectric.buildActivity(ClubAllActivity.class).setup().get();

        Touch.tap(all, R.id.top_title_bar_right);
        // The pick is started for a result, so its answer can come back to this list.
        Intent pick = shadowOf(all).getNextStartedActivityForResult().intent;
        assertEquals(ClubLocationActivity.class.getName(), pick.getComponent().getClassName());
        ClubLocationActivity location = Robolectric.buildActivity(ClubLocationActivity.class, pick).setup().get();
        RecyclerView regions = location.findViewById(R.id.rv_club_location);
        Ui.idleUntil(() -> Ui.visibleTexts(location).toString().contains("浙江省"), 10_000);
        // pid=0 asks for the top-level regions.
        assertTrue(standIn.requests("GET", "/system/dictCode/list").get(0).query.contains("pid=0"));
        // The result later asks for provinceCode=33, the second returned region, so the test
        // relies on the row at position 2 mapping to it.
        Touch.tap(regions.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(location.isFinishing());
        Intent picked = shadowOf(location).getResultIntent();

        // The picked intent is handed back to the waiting list with RESULT_OK.
        shadowOf(all).receiveResult(pick, Activity.RESULT_OK, picked);
        Ui.idleUntil(() -> Ui.visibleTexts(all).toString().contains("钱塘手球俱乐部"), 10_000);
        String asked = standIn.requests("GET", CITIES).get(0).query;
        // unitType stays 8 because the type was never changed on this list.
        assertTrue(asked, asked.contains("provinceCode=33") && asked.contains("unitType=8"));
        assertTrue(Ui.visibleTexts(all).toString().contains("浙江省"));
    }
}
