/*
 * Sets a located city in shared preferences, starts the club search from the my-club screen, and
 * lists that city's clubs. It answers the club list through the standIn rule. It checks that the
 * city code reaches the request body and that the city name is shown. Tapping the second club must
 * start ClubDetailsActivity with that club's clubId and type 1.
 */
package com.talvitra.future_star.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user with no member unit looks for one in the located city and opens a club to apply. */
@RunWith(RobolectricTestRunner.class)
public class ClubActivityTest {
    private static final String LIST = "/future_star_member_web/app/clubInfo/api/list";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void clubsOfTheCityOpenTheirDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // City name and code are stored under the location keys: the request is expected to take
        // the code, and the screen to show the name.
        SharedPreferencesUtils.put(app, UserPropertyUtils.location_city, "杭州市");
        SharedPreferencesUtils.put(app, UserPropertyUtils.location_cityCode, "3301");
        standIn.json("POST", LIST, "{\"page\":{\"list\":[{\"id\":1,\"clubId\":9,\"name\":\"西湖手球俱乐部\",\"phone\":\"0571-1\","
                + "\"address\":\"西湖区1号\"},{\"id\":2,\"clubId\":10,\"name\":\"钱塘手球俱乐部\",\"phone\":\"0571-2\",\"address\":\"钱塘区2号\"}]}}");
        MyClubActivity mine = Robolectric.buildActivity(MyClubActivity.class).setup().get();
        Touch.tap(mine, R.id.tv_add_club);
        // The intent MyClubActivity starts is reused unchanged to build ClubActivity, so any
        // extras it carries reach the list.
        Intent find = shadowOf(mine).getNextStartedActivity();

        ClubActivity clubs = Robolectric.buildActivity(ClubActivity.class, find).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(clubs).toString().contains("钱塘手球俱乐部"), 10_000);
        // The form body must hold the stored code, "cityCode=3301".
        assertTrue(standIn.request("POST", LIST).body.contains("cityCode=3301"));
        assertTrue(Ui.visibleTexts(clubs).toString().contains("杭州市"));

        RecyclerView list = ((PullToRefreshRecyclerView) clubs.findViewById(R.id.recyclerview_club)).getRefreshableView();
        // Position 1 is the second club, whose clubId is 10 and whose id is 2; the detail intent
        // must carry 10.
        Touch.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(clubs).getNextStartedActivity();
        assertEquals(ClubDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(10, detail.getIntExtra("clubId", -1));
        // The club list opens the detail with type 1.
        assertEquals(1, detail.getIntExtra("type", -1));
    }
}
