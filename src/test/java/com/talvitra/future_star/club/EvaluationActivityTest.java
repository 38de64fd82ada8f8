/*
 * Follows an evaluation from the Find tab list to its detail, then taps sign-up three times. The
 * first tap, while signed out, opens login; the second, with a saved token, is expected to show
 * the incomplete-profile dialog; the third starts the order page. The second test opens the order
 * page directly and checks the shown plan and user. It then picks the rl_pay_weixin row, checks
 * the saveOrder and pay bodies, and checks that the screen stays open with no payment query sent.
 * Answers and recorded requests go through the standIn rule under one shared path prefix.
 */
package com.talvitra.future_star.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.teaching.train.ProfilerOrderActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Evaluations from the Find tab: the list opens one; 立即报名 goes through login and profile to the order page, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {
    /**
     * Shared prefix of the list, info, checkOrder and saveOrder paths.
     */
    private static final String API = "/future_star_member_web/app/evaluatingPlan/";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listOpensAnEvaluationWhoseSignUpPassesTheGatesToTheOrder() throws Exception {
        // Two plans come back, with ids 76 and 77 and publicity 1 and 2.
        standIn.json("POST", API + "api/list", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":76,\"name\":\"U12 体能评测\","
                + "\"price\":80.0,\"place\":\"北京\",\"publicity\":1},{\"id\":77,\"name\":\"U14 技术评测\",\"price\":120.0,"
                + "\"place\":\"上海体育馆\",\"publicity\":2}]}}");
        com.talvitra.future_star.fragment.find.EvaluationActivity list =
                Robolectric.buildActivity(com.talvitra.future_star.fragment.find.EvaluationActivity.class).setup().get();
        RecyclerView rows = Ui.shownList(list, R.id.rv_course_profiler);
        assertTrue(Ui.visibleTexts(list).toString().contains("上海体育馆"));
        // Position 1 is the second plan, id 77, which the detail intent must carry as
        // evaluatingId.
        Touch.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(EvaluationActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(77, detail.getIntExtra("evaluatingId", -1));

        // The accountId is stored before the detail opens, so the later checkOrder body is
        // expected to carry it.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 12);
        standIn.json("POST", API + "api/info", "{\"code\":\"200\",\"data\":\"%3Cp%3E%E8%AF%B4%E6%98%8E%3C%2Fp%3E\",\"status\":true}");
        EvaluationActivity screen = Robolectric.buildActivity(EvaluationActivity.class, detail).setup().get();
        // The test waits until the plan's price, 120.0, is on screen.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("120.0"), 10_000);
        // The tapped plan has publicity 2 and is expected to show "成绩公示", results published.
        assertTrue(Ui.visibleTexts(screen).toString().contains("成绩公示"));
        // No token is saved yet, so sign-up starts LoginActivity instead of checking the order.
        Touch.tap(screen, R.id.tv_course_pay);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-e");
        // Saving a user with a token counts as signed in for the taps that follow.
        UserPropertyUtils.saveData(RuntimeEnvironment.getApplication(), user);
        standIn.json("POST", API + "checkOrder", "{\"code\":\"200\",\"check\":\"0\"}");
        // Two checkOrder answers are registered; the test expects the first tap to lead to the
        // profile dialog and the second to the order page.
        standIn.json("POST", API + "checkOrder", "{\"code\":\"200\",\"check\":\"4\"}");
        Touch.tap(screen, R.id.tv_course_pay);
        // The dialog says the personal profile is not yet completed, and it is dismissed so the
        // next tap can proceed.
        Ui.idleUntil(() -> Ui.shownDialog("尚未完善个人资料") != null, 10_000);
        Ui.shownDialog("尚未完善个人资料").dismiss();

        Touch.tap(screen, R.id.tv_course_pay);
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        StandIn.Recorded check = standIn.request("POST", API + "checkOrder");
        // The checkOrder body must carry the plan id 77 and the stored account 12.
        assertTrue(check.body, check.body.contains("evaluatingId=77") && check.body.contains("accountId=12"));
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfilerOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(77, order.getIntExtra("evaluatingId", -1));
    }

    @Test
    public void orderPageShowsTheEvaluationAndAWeChatPickStaysUnpaid() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 12);
        // sex "1" is expected to show as "男", male.
        standIn.json("POST", API + "checkOrder", "{\"code\":\"200\",\"data\":{\"name\":\"U14 技术评测\",\"price\":120.0,"
                + "\"startDate\":\"2024-06-01\",\"endDate\":\"2024-06-02\",\"place\":\"上海体育馆\","
                + "\"user\":{\"name\":\"李小明\",\"sex\":\"1\",\"age\":\"12\"}}}");
        // saveOrder returns the order number as data, and the pay request must send it as
        // outTradeNo.
        standIn.json("POST", API + "saveOrder", "{\"code\":\"200\",\"success\":true,\"data\":\"EV2024001\"}");
        standIn.json("POST", "/future_star_member_web/app/pay/pay", "{\"code\":\"200\",\"orderNum\":\"EV2024001\",\"data\":\"{}\"}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProfilerOrderActivity.class).putExtra("evaluatingId", 77);
        ProfilerOrderActivity screen = Robolectric.buildActivity(ProfilerOrderActivity.class, start).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("李小明"), 10_000);
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("男") && shown.contains("U14 技术评测") && shown.contains("上海体育馆"));

        Touch.tap(screen, R.id.tv_course_pay);
        // The payment choice opens as a popup window, read here as the latest one shown.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Touch.tap(pay.getContentView().findViewById(R.id.rl_pay_weixin));
        // The test waits until the pay request is recorded, which comes after saveOrder.
        Ui.idleUntil(() -> standIn.request("POST", "/future_star_member_web/app/pay/pay") != null, 10_000);
        String save = standIn.request("POST", API + "saveOrder").body;
        assertTrue(save, save.contains("evaluatingId=77") && save.contains("accountId=12"));
        String asked = standIn.request("POST", "/future_star_member_web/app/pay/pay").body;
        // Picking this row sends type=2 with the order number.
        assertTrue(asked, asked.contains("outTradeNo=EV2024001") && asked.contains("type=2"));
        // The expected toast says the payment app was not found, so payment stops there.
        Ui.idleUntil(() -> "未发现微信,不可以使用微信支付".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // No payment query is sent, and the screen stays open with the order unpaid.
        assertTrue(standIn.requests("POST", "/future_star_member_web/app/pay/query").isEmpty());
        assertTrue(!screen.isFinishing());
    }
}
