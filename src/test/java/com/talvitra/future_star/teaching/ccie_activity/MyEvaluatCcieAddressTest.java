/*
 * Starts MyEvaluatCcieActivity with the ids an evaluation row passes, answers the address list
 * with DeliveryAddressActivityTest's data and the apply call with success, then checks the first
 * address on screen and in the form body of the apply request.
 */
package com.talvitra.future_star.teaching.ccie_activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivityTest;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A paper certificate as an evaluation row opens it: the address list's first address is shown and sent. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluatCcieAddressTest {
    private static final String APPLY = "/future_star_member_web/certificateRecord/apply";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void firstAddressIsShownAndSentWithTheApplication() throws Exception {
        // Reuses the address path and list from DeliveryAddressActivityTest; the assertions here
        // expect its first entry to be 王磊's address with id 71.
        standIn.json("GET", DeliveryAddressActivityTest.LIST, DeliveryAddressActivityTest.ADDRESSES);
        standIn.json("POST", APPLY, "{\"code\":\"0\",\"success\":true}");
        MyEvaluatCcieActivity screen = Robolectric.buildActivity(MyEvaluatCcieActivity.class,
                new Intent().putExtra("belongId", 8).putExtra("registerId", 41).putExtra("category", 5)).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("王磊"), 10_000);
        String shown = Ui.visibleTexts(screen).toString();
        // Province, city and district are expected run together, as "北京市市辖区朝阳区".
        assertTrue(shown, shown.contains("北京市市辖区朝阳区") && shown.contains("体育路1号") && shown.contains("13800001111"));

        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(() -> standIn.request("POST", APPLY) != null, 10_000);
        String body = standIn.request("POST", APPLY).body;
        // registerId and category come back from the start extras; belongId is not checked.
        assertTrue(body, body.contains("addressId=71") && body.contains("registerId=41") && body.contains("category=5"));
    }
}
