/*
 * Walks from MedalActivity to MedalTypeActivity to OrderActivity, with POST answers queued for the
 * medal counts, the category's medals and the certificate levels. The athlete entry starts the
 * category screen with medalType 1. That screen asks for the levels with category=1. When a
 * certificate is picked, it starts the order with the category and with the certificate's value as
 * belongId.
 */
package com.talvitra.future_star.mine.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.teaching.OrderActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My medals: the athlete medals open their category, whose certificate pick starts the certificate order. */
@RunWith(RobolectricTestRunner.class)
public class MedalActivityTest {
    /**
     * Medal count totals; the first screen shows totalNum.
     */
    private static final String MEDALS = "/future_star_member_web/medal/selectHaveMedalList";
    /**
     * Medals of one category, answered with one held medal and an empty list.
     */
    private static final String MORE = "/future_star_member_web/medal/selectHaveMedalMoreList";
    /**
     * Certificate levels, posted with the category in the body.
     */
    private static final String LEVELS = "/future_star_member_web/certificateRecord/querySelfLevelList";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void athleteMedalsLeadToTheCertificateOrder() throws Exception {
        // Stores account id 7 before any screen starts.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 7);
        standIn.json("POST", MEDALS, "{\"code\":\"0\",\"totalNum\":3,\"playerMedalNum\":\"2\",\"coachMedalNum\":\"1\"}");
        standIn.json("POST", MORE, "{\"code\":\"0\",\"medal\":{\"levelName\":\"运动员二级\",\"havedStatus\":1,"
                + "\"defaultMedalUrl\":\"medal/grey.png\",\"lightingMedalUrl\":\"medal/lit.png\"},\"medalList\":[]}");
        standIn.json("POST", LEVELS, "{\"code\":\"0\",\"data\":[{\"label\":\"铜质勋章证书\",\"value\":\"11\"},{\"label\":\"银质勋章证书\",\"value\":\"12\"}]}");
        MedalActivity medals = Robolectric.buildActivity(MedalActivity.class).setup().get();
        // totalNum 3 is rendered as 共获得3枚勋章; the player and coach counts, 2 and 1, are not
        // checked.
        Ui.idleUntil(() -> Ui.visibleTexts(medals).toString().contains("共获得3枚勋章"), 10_000);
        Touch.tap(medals, R.id.ll_medal_athlete);
        Intent next = shadowOf(medals).getNextStartedActivity();
        assertEquals(MedalTypeActivity.class.getName(), next.getComponent().getClassName());
        // The athlete entry passes medalType 1.
        assertEquals(1, next.getIntExtra("medalType", -1));

        MedalTypeActivity type = Robolectric.buildActivity(MedalTypeActivity.class, next).setup().get();
        // Ready once the held medal's level name shows and the levels were requested.
        Ui.idleUntil(() -> Ui.visibleTexts(type).toString().contains("运动员二级") && standIn.request("POST", LEVELS) != null, 10_000);
        // A medal held (havedStatus 1) shows its lit picture in the header.
        Ui.idleUntil(() -> standIn.request("GET", "/res/medal/lit.png") != null, 10_000);
        // Lets the looper run for at least 1.5 s of wall clock time, capped at 5 s, before the
        // levels body is read and the order button is tapped.
        long asked = System.currentTimeMillis();
        Ui.idleUntil(() -> System.currentTimeMillis() - asked > 1_500, 5_000);
        // The medalType 1 from the intent goes out as category=1.
        assertTrue(standIn.request("POST", LEVELS).body, standIn.request("POST", LEVELS).body.contains("category=1"));
        Touch.tap(type, R.id.tv_activityCP_openOrOpened);
        PopupWindow pick = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView levels = pick.getContentView().findViewById(R.id.rv_popuview_multi);
        // Row 1 is the second level, 银质勋章证书 with value "12".
        Touch.tap(levels.getChildAt(1));
        Intent order = shadowOf(type).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("category", -1));
        // The picked value "12" arrives as the int belongId 12, alongside category 1.
        assertEquals(12, order.getIntExtra("belongId", -1));
    }
}
