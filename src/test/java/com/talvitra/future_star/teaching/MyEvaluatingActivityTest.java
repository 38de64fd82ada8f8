/*
 * Follows a finished evaluation to the paper certificate screen and from there to the address
 * picker. The list endpoint is posted twice, and the test waits for both requests before reading
 * the rows. On the second tab a failed record shows 成绩不合格 and another offers 申请纸质证书. Tapping that
 * button must pass the record's planId and id to MyEvaluatCcieActivity. That screen's address row
 * starts DeliveryAddressActivity for a result.
 */
package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.teaching.ccie_activity.MyEvaluatCcieActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** My evaluations: the finished page offers the paper certificate, whose screen opens the address pick. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluatingActivityTest {
    private static final String LIST = "/future_star_member_web/app/evaluatingRegister/evaluatingList";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void finishedEvaluationLeadsToPaperCertificateAndAddressPick() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 7);
        // Record 61 has passed 1 and paperCertificateApproveStatus 2, while record 62 has passed
        // 0. Together they give one row with the certificate button and one with 成绩不合格.
        standIn.json("POST", LIST, "{\"code\":\"0\",\"success\":true,\"page\":{\"list\":["
                + "{\"id\":61,\"planId\":8,\"name\":\"U12 体能评测\",\"completeStatus\":1,\"passed\":1,\"paperCertificateApproveStatus\":2,\"levelName\":\"二级\"},"
                + "{\"id\":62,\"planId\":9,\"name\":\"U14 技术评测\",\"completeStatus\":1,\"passed\":0,\"levelName\":\"三级\"}]}}");
        MyEvaluatingActivity screen = Robolectric.buildActivity(MyEvaluatingActivity.class).setup().get();
        // The test waits for two list requests because the screen is expected to post once per tab
        // before the rows can be checked.
        Ui.idleUntil(() -> standIn.requests("POST", LIST).size() == 2, 10_000);
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("U14 技术评测"), 10_000);

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        Touch.tap(tabs.getTabAt(1).view);
        String body = standIn.request("POST", LIST).body;
        assertTrue(body, body.contains("accountId=7"));
        // This text is read after switching to tab 1, so that tab is expected to show the failed
        // record.
        assertTrue(Ui.visibleTexts(screen).toString().contains("成绩不合格"));
        Touch.tap(Ui.shownText(screen.getWindow().getDecorView(), "申请纸质证书"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyEvaluatCcieActivity.class.getName(), next.getComponent().getClassName());
        // belongId comes from record 61's planId 8, and registerId from its id 61.
        assertEquals(8, next.getIntExtra("belongId", -1));
        assertEquals(61, next.getIntExtra("registerId", -1));
        // category 5 is not in the reply, so the screen itself supplies it.
        assertEquals(5, next.getIntExtra("category", -1));

        MyEvaluatCcieActivity paper = Robolectric.buildActivity(MyEvaluatCcieActivity.class, next).setup().get();
        Touch.tap(paper, R.id.ll_course_addes);
        ShadowActivity.IntentForResult pick = shadowOf(paper).getNextStartedActivityForResult();
        assertEquals(DeliveryAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The address picker is asked for with course 1 and request code 1, and the certificate
        // screen would use that code to recognise the returned address.
        assertEquals(1, pick.intent.getIntExtra("course", -1));
        assertEquals(1, pick.requestCode);
    }
}
