/*
 * Adds MineFragment to a plain FragmentActivity and checks where its rows lead. next taps a row
 * and returns the class name of the started activity, or null. The logged-out test needs no
 * replies. The logged-in test stores a token and an accountId first, waits for the profile
 * replies, maps each row to its screen, and then feeds the club row three different replies in
 * turn.
 */
package com.talvitra.future_star.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.MyTrainingActivity;
import com.talvitra.future_star.club.ClubDetailsActivity;
import com.talvitra.future_star.club.MyClubActivity;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.invoice.MainInvoiceActivity;
import com.talvitra.future_star.mine.ccie.CcieActivity;
import com.talvitra.future_star.mine.medal.MedalActivity;
import com.talvitra.future_star.mine.message.MessageActivity;
import com.talvitra.future_star.mine.order.OrderActivity;
import com.talvitra.future_star.mine.role.GetMoreIdentitiesActivity;
import com.talvitra.future_star.mine.setting.SettingActivity;
import com.talvitra.future_star.teaching.MyApplyActivity;
import com.talvitra.future_star.teaching.MyCoursesActivity;
import com.talvitra.future_star.teaching.MyEvaluatingActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's rows: logged out they lead to login; logged in with an account each opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Club lookup endpoint; its three registered replies drive three taps on the club row.
     */
    private static final String CLUB = "/future_star_member_web/app/clubInfo/viewMyClub";

    @Rule public final StandIn standIn = new StandIn();

    private FragmentActivity open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its rows can be tapped as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        return host;
    }

    private String next(FragmentActivity host, int row) {
        Touch.tap(host, row);
        Intent next = shadowOf(host).getNextStartedActivity();
        // Returns null instead of failing when the tap started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutRowLeadsToLogin() {
        FragmentActivity host = open();
        // With no token stored, even the order row leads to login.
        Touch.tap(host, R.id.rl_main_order);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with anew set to 1.
        assertEquals(1, next.getIntExtra("anew", -1));
    }

    @Test
    public void loggedInRowsOpenTheirScreensAndClubRowFollowsTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The token and the account id go into two different stores; the club request reads the id
        // from SharedPreferencesUtils.
        new SharedPreferencesHelper(app, "All_handball").put("Authorization", "tok-7");
        SharedPreferencesUtils.put(app, "accountId", 7);
        // Here user is a string holding JSON, not an object, and the tab is expected to show the
        // nickname from it.
        standIn.json("GET", "/system/user/getInfo", "{\"code\":200,\"user\":\"{\\\"nickName\\\":\\\"小李\\\"}\"}");
        // coachInspectStatus "2" is the case the test waits to see shown as 已认证.
        standIn.json("GET", "/system/user/getAuthenticationDetail", "{\"code\":200,\"data\":{\"coachInspectStatus\":\"2\"}}");
        FragmentActivity host = open();
        Ui.idleUntil(() -> Ui.visibleTexts(host).toString().contains("已认证"), 10_000);
        assertTrue(Ui.visibleTexts(host).toString().contains("小李"));

        // Each next call consumes its start, so each row is checked against its own tap only.
        assertEquals(MyApplyActivity.class.getName(), next(host, R.id.ll_mine_apply));
        assertEquals(MyEvaluatingActivity.class.getName(), next(host, R.id.ll_mine_evaluation));
        assertEquals(MyCoursesActivity.class.getName(), next(host, R.id.tv_mine_curriculum));
        assertEquals(GetMoreIdentitiesActivity.class.getName(), next(host, R.id.tv_mine_identity));
        assertEquals(MyTrainingActivity.class.getName(), next(host, R.id.rl_mytrain));
        assertEquals(MedalActivity.class.getName(), next(host, R.id.rl_main_medal));
        assertEquals(CcieActivity.class.getName(), next(host, R.id.rl_main_certificate));
        assertEquals(OrderActivity.class.getName(), next(host, R.id.rl_main_order));
        assertEquals(MainInvoiceActivity.class.getName(), next(host, R.id.rl_main_invoice));
        assertEquals(MessageActivity.class.getName(), next(host, R.id.rl_main_message));
        assertEquals(SettingActivity.class.getName(), next(host, R.id.rl_main_setting));

        // Replies are used one per tap, in this order: a club found, no club, and an error with a
        // message.
        standIn.json("POST", CLUB, "{\"code\":\"0\",\"success\":true,\"data\":{\"unitBasicInformationId\":41,\"unitName\":\"星光手球俱乐部\"}}");
        standIn.json("POST", CLUB, "{\"code\":\"0\",\"success\":true,\"data\":null}");
        standIn.json("POST", CLUB, "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        Touch.tap(host, R.id.rl_main_club);
        // The start comes after an asynchronous reply, so peek polls without consuming and the
        // start is taken afterwards.
        Ui.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 10_000);
        Intent club = shadowOf(host).getNextStartedActivity();
        assertEquals(ClubDetailsActivity.class.getName(), club.getComponent().getClassName());
        // The found club's unitBasicInformationId, 41, is passed on as clubId.
        assertEquals(41, club.getIntExtra("clubId", -1));
        // The stored accountId, 7, is posted with the club lookup.
        assertTrue(standIn.request("POST", CLUB).body, standIn.request("POST", CLUB).body.contains("accountId=7"));

        Touch.tap(host, R.id.rl_main_club);
        Ui.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 10_000);
        // When data is null the row opens MyClubActivity instead of a club's details.
        assertEquals(MyClubActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Touch.tap(host, R.id.rl_main_club);
        // A non-zero code shows the reply's msg as a toast.
        Ui.idleUntil(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }
}
