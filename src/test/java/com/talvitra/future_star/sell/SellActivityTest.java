/*
 * Drives the sales hub from the customer list to the sale page of a chosen course. The test saves
 * a user id in preferences and registers JSON replies for the customer and course list endpoints.
 * It builds the hub, checks the customer rows, switches to the second tab and checks that the
 * course request carries the saved id. It then taps a course and reads the started intent. The
 * waits poll the view texts because the replies arrive asynchronously.
 */
package com.talvitra.future_star.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.sell.activity.SellCourseDetailsActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sales hub: my customers, the courses for sale, and a course's sale page. */
@RunWith(RobolectricTestRunner.class)
public class SellActivityTest {
    /**
     * The details test reuses this path and CUSTOMER_LIST, so changing either affects both test
     * classes.
     */
    public static final String CUSTOMERS = "/future_star_member_web/app/customer/customerList";
    /**
     * The two customers differ on purpose. Customer 41 has one contact and customer 42 has an
     * empty contactList, so the rows are checked both with and without a first contact.
     */
    public static final String CUSTOMER_LIST = "{\"data\":{\"list\":[{\"id\":41,\"name\":\"张小明\",\"sex\":\"1\",\"birthday\":\"2014-05-01 00:00:00\","
            + "\"school\":\"实验小学\",\"classInfo\":\"三年级二班\",\"createDate\":\"2024-03-01 09:30:00\",\"contactList\":[{\"name\":\"张伟\","
            + "\"phone\":\"13800000001\",\"relation\":\"父亲\"}]},{\"id\":42,\"name\":\"李小红\",\"sex\":\"2\",\"birthday\":\"2013-02-01 00:00:00\","
            + "\"school\":\"育才小学\",\"classInfo\":\"四年级一班\",\"createDate\":\"2024-03-02 10:00:00\",\"contactList\":[]}]}}";
    private static final String COURSES = "/future_star_member_web/app/saleCourse/list";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void customersThenCoursesThenACoursesSalePage() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "userId", 12);
        standIn.json("POST", CUSTOMERS, CUSTOMER_LIST);
        standIn.json("POST", COURSES, "{\"data\":{\"list\":[{\"id\":5,\"name\":\"少儿手球启蒙班\",\"price\":\"980\",\"classHour\":16},"
                + "{\"id\":6,\"name\":\"少儿手球提高班\",\"price\":\"1280\",\"classHour\":20}]}}");
        SellActivity hub = Robolectric.buildActivity(SellActivity.class).setup().get();
        // The test waits for the second customer, 42, so that the whole reply has been bound
        // before it checks the first row.
        Ui.idleUntil(() -> Ui.visibleTexts(hub).toString().contains("李小红"), 10_000);
        String shown = Ui.visibleTexts(hub).toString();
        // The createDate value 2024-03-01 09:30:00 is expected as 2024-03-01 09:30, so the screen
        // drops the seconds.
        assertTrue(shown, shown.contains("三年级二班") && shown.contains("第一联系人姓名: 张伟") && shown.contains("录入时间：2024-03-01 09:30"));

        // Tab index 1 is the courses tab, and tapping it is what makes the hub post to COURSES.
        Touch.tap(((TabWidget) hub.findViewById(android.R.id.tabs)).getChildTabViewAt(1));
        Ui.idleUntil(() -> Ui.visibleTexts(hub).toString().contains("少儿手球提高班"), 10_000);
        assertTrue(standIn.request("POST", COURSES).body.contains("userId=12"));
        // 共计20课时 can only come from classHour 20 of course 6, so this also proves the second row
        // was bound.
        assertTrue(Ui.visibleTexts(hub).toString().contains("共计20课时"));

        RecyclerView courses = ((PullToRefreshRecyclerView) hub.findViewById(R.id.course_recycler_view)).getRefreshableView();
        Touch.tap(courses.findViewHolderForAdapterPosition(1).itemView);
        Intent sale = shadowOf(hub).getNextStartedActivity();
        assertEquals(SellCourseDetailsActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(6, sale.getIntExtra("courseId", -1));
    }
}
