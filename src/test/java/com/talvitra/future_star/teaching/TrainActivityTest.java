/*
 * Drives TrainActivity under Robolectric while StandIn answers its HTTP calls. open() queues the
 * INFO answer with the chosen isPublicity, starts the screen with trainingId 31 and waits for the
 * training name to show. The sign-up test then taps the pay button three times and expects login,
 * then the profile dialog, then the order screen.
 */
package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.mine.shopping.activity.OrderShoppingActivity;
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

/** Training detail as the training list opens it: its tabs, and 立即报名 through the sign-up gates to the order. */
@RunWith(RobolectricTestRunner.class)
public class TrainActivityTest {
    private static final String INFO = "/training/training/getInfoForApp";
    private static final String AUTH = "/system/user/getAuthenticationDetail";
    private static final String INSPECT = "/training/trainingRegistrationInspect";

    @Rule public final StandIn standIn = new StandIn();

    private TrainActivity open(int isPublicity) throws Exception {
        standIn.json("GET", INFO, "{\"code\":200,\"data\":{\"id\":31,\"trainingName\":\"二级教练员培训班\",\"isPublicity\":"
                + isPublicity + ",\"isCanRegistration\":true,\"registrationAdditionalField\":[],\"favourablePrice\":\"1200\","
                + "\"place\":\"北京体育馆\",\"trainingExplain\":\"%3Cp%3E%E8%AF%B4%E6%98%8E%3C%2Fp%3E\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainActivity.class).putExtra("trainingId", 31);
        TrainActivity screen = Robolectric.buildActivity(TrainActivity.class, intent).setup().get();
        // The detail arrives asynchronously, so the screen is only ready once the training name is
        // visible; 10_000 is the limit passed to Ui.idleUntil.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("二级教练员培训班"), 10_000);
        assertTrue(standIn.request("GET", INFO).query.contains("id=31"));
        return screen;
    }

    private static String tabs(TrainActivity screen) {
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        // Titles are joined with one space and trimmed, so two tabs give "培训说明 课件" with no
        // trailing space.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(' ');
        return titles.toString().trim();
    }

    @Test
    public void anUnpublishedTrainingOpensWithTwoTabs() throws Exception {
        TrainActivity unpublished = open(0);
        // With isPublicity 0 the 成绩公示 tab is left out, and the pager has one page per tab.
        assertEquals("培训说明 课件", tabs(unpublished));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) unpublished.findViewById(R.id.vp_teaching)).getAdapter().getCount());
    }

    @Test
    public void signUpAsksForLoginThenProfileThenOpensTheOrder() throws Exception {
        TrainActivity screen = open(1);
        assertEquals("培训说明 成绩公示 课件", tabs(screen));
        Touch.tap(screen, R.id.tv_course_pay);
        // Nothing is saved under Authorization yet, so the tap is expected to send the user to
        // login, flagged with anew=1.
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("anew", 0));

        // The next taps depend on this token saved under Authorization in the All_handball
        // preferences; the inspect request below expects it back as "Bearer tok-7".
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-7");
        // The two AUTH answers are meant for the next two taps in order: status "0" should bring
        // up the profile dialog, and "2" should let sign-up go on.
        standIn.json("GET", AUTH, "{\"code\":200,\"data\":{\"basicInformationInspectStatus\":\"0\"}}");
        standIn.json("GET", AUTH, "{\"code\":200,\"data\":{\"basicInformationInspectStatus\":\"2\"}}");
        standIn.json("POST", INSPECT, "{\"code\":200,\"data\":{\"orderId\":\"9001\"}}");
        Touch.tap(screen, R.id.tv_course_pay);
        Ui.idleUntil(() -> Ui.shownDialog("尚未完善个人资料") != null, 10_000);
        Ui.shownDialog("尚未完善个人资料").dismiss();

        Touch.tap(screen, R.id.tv_course_pay);
        // The inspect call is asynchronous, so the test waits for the started activity rather than
        // reading it at once.
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        assertEquals("Bearer tok-7", standIn.request("POST", INSPECT).header("Authorization"));
        // trainingId is sent as the string "31" in a JSON body, though the extra was the int 31.
        assertEquals("{\"trainingId\":\"31\"}", standIn.request("POST", INSPECT).body);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderShoppingActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9001", order.getStringExtra("orderId"));
    }
}
