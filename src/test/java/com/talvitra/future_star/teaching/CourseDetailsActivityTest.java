/*
 * Follows a course from the Find tab list to the confirm-order screen through the sign-up gates.
 * Course 41 is picked from the list, and its details page loads api/info with that id. The 立即报名
 * button is tapped three times, and each tap checks a different gate. With no saved user it opens
 * login. After a user with a token is saved, the first checkOrder reply brings up the
 * incomplete-profile dialog. The second reply opens RefundActivity, which must show the data from
 * that reply.
 */
package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.fragment.find.CourseActivity;
import com.talvitra.future_star.mine.order.RefundActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Courses from the Find tab: the list opens a course; its 立即报名 goes through login and profile to the confirm-order screen, which shows the course. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {
    private static final String PLAN = "/future_star_member_web/app/coursePlan/";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listOpensACourseWhoseSignUpPassesTheGatesToConfirmOrder() throws Exception {
        // The prices here are numbers, while the checkOrder reply sends its price as a string.
        standIn.json("POST", PLAN + "api/list", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":40,\"name\":\"少儿手球启蒙\","
                + "\"price\":600.0,\"clubName\":\"星光俱乐部\",\"classHour\":12},{\"id\":41,\"name\":\"青少年手球提高\","
                + "\"price\":900.0,\"clubName\":\"海淀手球队\",\"classHour\":16}]}}");
        CourseActivity list = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // Row 1 is course 41, the second entry, which is why the detail intent must carry courseId
        // 41.
        RecyclerView rows = Ui.shownList(list, R.id.rv_part_teach_course);
        assertTrue(Ui.visibleTexts(list).toString().contains("海淀手球队"));
        Touch.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(41, detail.getIntExtra("courseId", -1));

        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 12);
        standIn.json("POST", PLAN + "api/info", "{\"code\":\"200\",\"data\":{\"id\":41,\"name\":\"青少年手球提高\",\"price\":900.0,"
                + "\"clubName\":\"海淀手球队\",\"type\":\"日常课\",\"content\":\"每周两次\"}}");
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, detail).setup().get();
        // 每周两次 is the course content, so the wait shows that the info reply has been bound into
        // the page.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("每周两次"), 10_000);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("课程大纲", tabs.getTabAt(1).getText().toString());
        assertTrue(standIn.request("POST", PLAN + "api/info").body.contains("courseId=41"));
        // No user has been saved yet, so this tap is expected to stop at LoginActivity instead of
        // calling checkOrder.
        Touch.tap(screen, R.id.tv_course_pay);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-c");
        // Saving a user with a token is what lets the next taps get past the login gate.
        UserPropertyUtils.saveData(RuntimeEnvironment.getApplication(), user);
        // Two replies are registered for the same path. The flow relies on the first tap getting
        // check 0 (the profile dialog) and the second getting check 4 (the order screen).
        standIn.json("POST", PLAN + "checkOrder", "{\"code\":\"200\",\"check\":0}");
        standIn.json("POST", PLAN + "checkOrder", "{\"code\":\"200\",\"check\":4,\"status\":1,\"gifts\":[],\"data\":{"
                + "\"name\":\"U10 手球启蒙班\",\"clubName\":\"北京手球俱乐部\",\"price\":\"1980\",\"classHour\":24,"
                + "\"user\":{\"name\":\"张明\",\"age\":9,\"sex\":1}}}");
        Touch.tap(screen, R.id.tv_course_pay);
        Ui.idleUntil(() -> Ui.shownDialog("尚未完善个人资料") != null, 10_000);
        // The dialog is dismissed before the next tap so that Ui.shownDialog on later steps does
        // not find it again.
        Ui.shownDialog("尚未完善个人资料").dismiss();

        Touch.tap(screen, R.id.tv_course_pay);
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        String check = standIn.request("POST", PLAN + "checkOrder").body;
        assertTrue(check, check.contains("courseId=41") && check.contains("accountId=12"));
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(41, order.getIntExtra("courseId", -1));
        // The order extra must be 1 for the confirm screen to be opened in order mode.
        assertEquals(1, order.getIntExtra("order", -1));

        RefundActivity confirm = Robolectric.buildActivity(RefundActivity.class, order).setup().get();
        // U10 手球启蒙班, 北京手球俱乐部, 1980 and classHour 24 appear only in the second checkOrder reply. So
        // the confirm screen is checked to show that reply's data, not api/info's.
        Ui.idleUntil(() -> Ui.visibleTexts(confirm).toString().contains("共24课时"), 10_000);
        String shown = Ui.visibleTexts(confirm).toString();
        assertTrue(shown, shown.contains("U10 手球启蒙班") && shown.contains("北京手球俱乐部") && shown.contains("1980"));
    }
}
