/*
 * Exercises three teaching-library screens against answers registered with StandIn. The level
 * screen posts its form with the saved user's token as a header, lists the returned levels and
 * hands the tapped level's label and value to the teaching screen. The teaching screen builds the
 * item-list form from that value and the selected tab, requests again when another tab is picked,
 * and opens the detail screen with the item id. The detail screen loads one item by an id placed
 * in the path and fills its image list.
 */
package com.talvitra.future_star.handballteach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stack C (Retrofit + RxJava): teaching levels (form with the token header, list), a level's items by tab, an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class HandBallLeveActivityTest {
    private static final String ITEMS = "/future_star_web/app/teachLibrary/getTeachLibraryList";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void levelsArePostedWithTokenAndListed() throws Exception {
        // A user with a known token is saved before the activity starts, so the test can check
        // that the stored token reaches the request header.
        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-r");
        UserPropertyUtils.saveData(RuntimeEnvironment.getApplication(), user);
        standIn.json("POST", "/future_star_web/app/teachType/selectType",
                "{\"data\":[{\"label\":\"入门\",\"value\":7},{\"label\":\"进阶\",\"value\":8}]}");

        HandBallLeveActivity screen = Robolectric.buildActivity(HandBallLeveActivity.class).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) screen.findViewById(R.id.ptrrv_find_hand_ball_leve)).getRefreshableView();
        // Waiting on both the adapter count and the laid-out child count makes sure getChildAt(1)
        // below is a bound row and not null.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 10_000);

        assertEquals("进阶", ((TextView) list.getChildAt(1).findViewById(R.id.leve_label)).getText().toString());
        StandIn.Recorded sent = standIn.request("POST", "/future_star_web/app/teachType/selectType");
        // tls false means the request went over plain HTTP; Host and token are read from the
        // recorded headers.
        assertFalse(sent.tls);
        assertEquals("api.server.example", sent.header("Host"));
        assertEquals("tok-r", sent.header("token"));
        // The body is form-encoded, so it is split on & and matched field by field. pId= with
        // nothing after it checks that the field is sent even when it is empty.
        List<String> fields = Arrays.asList(sent.body.split("&"));
        assertTrue(sent.body, fields.contains("platform=android") && fields.contains("pId="));

        Touch.tap(list.getChildAt(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HandBallTeachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("进阶", next.getStringExtra("label"));
        // getLongExtra returns the default 0 when the extra was stored as an int, so this
        // assertion also checks that value was put as a long.
        assertEquals(8L, next.getLongExtra("value", 0));
    }

    @Test
    public void aLevelListsItsItemsByTabAndOpensOne() throws Exception {
        // Here the selectType answer feeds the tabs, and its values 81 and 82 are what the item
        // requests send as classifyId.
        standIn.json("POST", "/future_star_web/app/teachType/selectType",
                "{\"data\":[{\"label\":\"传球\",\"value\":81},{\"label\":\"射门\",\"value\":82}]}");
        standIn.json("POST", ITEMS, "{\"msg\":\"success\",\"page\":{\"currPage\":1,\"totalPage\":1,\"list\":["
                + "{\"id\":501,\"title\":\"双手胸前传球\",\"issueTime\":\"2024-03-01\",\"type\":3},"
                + "{\"id\":502,\"title\":\"单手肩上传球\",\"issueTime\":\"2024-03-02\",\"type\":2}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandBallTeachActivity.class)
                .putExtra("label", "进阶").putExtra("value", 8L);
        HandBallTeachActivity screen = Robolectric.buildActivity(HandBallTeachActivity.class, intent).setup().get();
        RecyclerView list = Ui.shownList(screen, R.id.ptrrv_find_hand_ball_teach);
        assertTrue(Ui.visibleTexts(screen).toString().contains("单手肩上传球"));
        // typeId=8 comes from the value extra in the intent, and classifyId=81 comes from the
        // first tab, the one selected on start.
        assertTrue(standIn.request("POST", ITEMS).body, Arrays.asList(standIn.request("POST", ITEMS).body.split("&"))
                .containsAll(Arrays.asList("typeId=8", "classifyId=81", "pageNum=1")));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        Touch.tap(tabs.getTabAt(1).view);
        Ui.idleUntil(() -> standIn.requests("POST", ITEMS).size() == 2, 10_000);
        // After two item requests, this reads the body returned by request, so it expects request
        // to give the newer one, the one sent for the second tab (82).
        assertTrue(standIn.request("POST", ITEMS).body, standIn.request("POST", ITEMS).body.contains("classifyId=82"));
        // The list is reloaded after the tab change, so the test waits until it is shown again and
        // position 1 has a view holder before tapping it.
        Ui.idleUntil(() -> list.isShown() && list.findViewHolderForAdapterPosition(1) != null, 10_000);

        Touch.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HandBallTeachDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(502L, next.getLongExtra("nId", 0));
    }

    @Test
    public void anItemShowsItsTitleTimeAndImages() throws Exception {
        // The item id is part of the path, so the registered path ends in 502, which matches the
        // nId extra below.
        standIn.json("POST", "/future_star_web/app/teachLibrary/getTeachLibraryById/502", "{\"data\":{\"id\":502,"
                + "\"title\":\"单手肩上传球\",\"issueTime\":\"2024-03-02\",\"type\":2,\"mainBody\":\"<p>要领</p>\","
                + "\"teaFileList\":[{\"url\":\"t/1.jpg\"},{\"url\":\"t/2.jpg\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandBallTeachDetailActivity.class).putExtra("nId", 502L);
        HandBallTeachDetailActivity screen = Robolectric.buildActivity(HandBallTeachDetailActivity.class, intent).setup().get();
        RecyclerView images = screen.findViewById(R.id.rcv);
        // The two teaFileList entries must give two rows in the image list.
        Ui.idleUntil(() -> images.getAdapter().getItemCount() == 2, 10_000);
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("desc_title: \"单手肩上传球\"") && shown.contains("2024-03-02"));
    }
}
