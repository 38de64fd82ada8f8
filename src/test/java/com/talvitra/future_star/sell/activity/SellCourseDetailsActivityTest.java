/*
 * Walks one sale of course 5 through its popups and ends in the two ways to finish it. The helper
 * toShareOrPay registers every reply the flow needs and opens the course page. It picks customer
 * 42 through UserInfoListAcitivty, then the second role and the second discount from successive
 * popups, and checks each request body along the way. It returns once the share-or-pay popup
 * shows. One test copies the pay link from that popup. The other pays by WeChat and checks that
 * the status polling stays alive while the order is unpaid.
 */
package com.talvitra.future_star.sell.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.sell.SellActivityTest;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Selling a course as the courses tab opens it: buy picks a customer, then one of the customer's roles and a
 * discount; the seller copies the pay link or has the customer pay now (which stays unpaid here).
 */
@RunWith(RobolectricTestRunner.class)
public class SellCourseDetailsActivityTest {
    /**
     * This is the base for the info, selectRole, discountList and buyCourse paths, which are built
     * by appending to it.
     */
    private static final String API = "/future_star_member_web/app/saleCourse/";
    private static final String SHARE = "/future_star_member_web//app/saleCourse/buyCourseShare";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * Every popup step shows a new PopupWindow, so this always reads the most recent one. It fails
     * if that popup has been dismissed, so call it only after the popup is known to be showing.
     */
    private static View popup() {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(latest != null && latest.isShowing());
        return latest.getContentView();
    }

    /**
     * Unlike popup(), this returns false instead of asserting. That lets it be polled from
     * Ui.idleUntil while the next popup is still loading.
     */
    private static boolean popupShows(String text) {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest != null && latest.isShowing() && Ui.visibleTexts(latest.getContentView()).toString().contains(text);
    }

    /** Opens course 5, picks the second customer, her second role and the second discount. */
    private SellCourseDetailsActivity toShareOrPay() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "userId", 12);
        standIn.json("POST", API + "api/info", "{\"data\":{\"name\":\"少儿手球启蒙班\",\"price\":\"980\",\"falsePrice\":\"1200\","
                + "\"clubName\":\"星河手球俱乐部\",\"type\":\"周末班\",\"content\":\"<p>基础</p>\",\"status\":\"1\"}}");
        // The customer picker loads this same two-customer reply, so row 1 is 李小红 with id 42.
        standIn.json("POST", SellActivityTest.CUSTOMERS, SellActivityTest.CUSTOMER_LIST);
        standIn.json("POST", API + "selectRole", "{\"data\":[{\"id\":301,\"name\":\"李小红(运动员)\",\"sex\":2},"
                + "{\"id\":302,\"name\":\"李小红(学员)\",\"sex\":2}]}");
        standIn.json("POST", API + "discountList", "{\"data\":[{\"id\":71,\"name\":\"原价\",\"discount\":\"980\"},"
                + "{\"id\":72,\"name\":\"老学员九折\",\"discount\":\"882\"}]}");
        // The data field holds the pay link that theSellerCopiesThePayLink expects to find on the
        // clipboard.
        standIn.json("POST", SHARE, "{\"data\":\"https://pay.sample-host.example/p/ORD9\",\"price\":\"882\","
                + "\"title\":\"少儿手球启蒙班\",\"orderNum\":\"ORD9\",\"status\":1}");
        // Course id 5 is expected to reach both the discountList and share bodies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellCourseDetailsActivity.class).putExtra("courseId", 5);
        SellCourseDetailsActivity sale = Robolectric.buildActivity(SellCourseDetailsActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(sale).toString().contains("星河手球俱乐部"), 10_000);
        String shown = Ui.visibleTexts(sale).toString();
        assertTrue(shown, shown.contains("少儿手球启蒙班") && shown.contains("￥1200") && shown.contains("课程大纲"));

        // Buy starts the picker with a plain startActivity, so the picker is built directly from
        // that intent instead of through a result.
        Touch.tap(sale, R.id.tv_course_pay);
        Intent pick = shadowOf(sale).getNextStartedActivity();
        assertEquals(UserInfoListAcitivty.class.getName(), pick.getComponent().getClassName());
        UserInfoListAcitivty customers = Robolectric.buildActivity(UserInfoListAcitivty.class, pick).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) customers.findViewById(R.id.seek_recycler_iew)).getRefreshableView();
        // The wait is on adapter position 1 because the customer list loads asynchronously and the
        // tap needs that row's holder.
        Ui.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 10_000);
        Touch.tap(list.findViewHolderForAdapterPosition(1).itemView);
        // Picking a customer closes the picker. The sale page then posts selectRole with the
        // chosen customer's id, 42.
        assertTrue(customers.isFinishing());

        Ui.idleUntil(() -> standIn.request("POST", API + "selectRole") != null, 10_000);
        assertTrue(standIn.request("POST", API + "selectRole").body.contains("customerId=42"));
        Ui.idleUntil(() -> popupShows("李小红(学员)"), 10_000);
        // The popup's list_item layout holds one child per entry. Child 1's item_01 is the second
        // role, 302.
        Touch.tap(((LinearLayout) popup().findViewById(R.id.list_item)).getChildAt(1).findViewById(R.id.item_01));

        Ui.idleUntil(() -> popupShows("老学员九折"), 10_000);
        assertTrue(standIn.request("POST", API + "discountList").body.contains("courseId=5"));
        // This uses the same layout as the role popup, but the popup is now the discount list, so
        // child 1 is discount 72.
        Touch.tap(((LinearLayout) popup().findViewById(R.id.list_item)).getChildAt(1).findViewById(R.id.item_01));
        Ui.idleUntil(() -> popupShows("复制支付链接"), 10_000);
        String body = standIn.request("POST", SHARE).body;
        // The body shows that the chosen role id 302, not the customer id 42, is sent as
        // accountId, together with discount 72.
        assertTrue(body, body.contains("accountId=302") && body.contains("courseId=5") && body.contains("userId=12")
                && body.contains("discountId=72"));
        return sale;
    }

    @Test
    public void theSellerCopiesThePayLink() throws Exception {
        toShareOrPay();
        // The share button copies the data field of the share reply. The price, title and orderNum
        // fields are not checked here.
        Touch.tap(popup().findViewById(R.id.share));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://pay.sample-host.example/p/ORD9", clip.getText().toString());
    }

    @Test
    public void payingNowShowsTheQrCodeAndStaysUnpaid() throws Exception {
        standIn.json("POST", API + "buyCourse", "{\"data\":\"weixin://wxpay/ORD9\",\"price\":\"882\",\"title\":\"少儿手球启蒙班\","
                + "\"orderNum\":\"ORD9\",\"status\":1}");
        standIn.json("POST", "/future_star_member_web/app/pay/query", "{\"status\":\"0\"}");
        SellCourseDetailsActivity sale = toShareOrPay();
        Touch.tap(popup().findViewById(R.id.pay));
        Touch.tap(popup().findViewById(R.id.rl_weixin));
        String confirm = Ui.visibleTexts(popup()).toString();
        // The confirm popup is expected to show 女 for customer 42, whose sex is "2", along with
        // her name and school.
        assertTrue(confirm, confirm.contains("李小红") && confirm.contains("育才小学") && confirm.contains("女"));
        Touch.tap(popup().findViewById(R.id.ok));

        Ui.idleUntil(() -> standIn.request("POST", "/future_star_member_web/app/pay/query") != null, 10_000);
        String body = standIn.request("POST", API + "buyCourse").body;
        assertTrue(body, body.contains("accountId=302") && body.contains("type=2") && body.contains("discountId=72"));
        // outTradeNo carries orderNum ORD9 from the buyCourse reply, so the status query follows
        // the order that was just created.
        assertTrue(standIn.request("POST", "/future_star_member_web/app/pay/query").body.contains("outTradeNo=ORD9"));
        // The test reads intervalObservable directly, which works because the test sits in the
        // activity's package. The wait lets the polling be set up after the query.
        Ui.idleUntil(() -> sale.intervalObservable != null, 10_000);
        assertTrue(Ui.visibleTexts(popup()).toString().contains("882"));
        // A live subscription shows that the status "0" reply did not end the polling.
        assertFalse(sale.intervalObservable.isDisposed());
    }
}
