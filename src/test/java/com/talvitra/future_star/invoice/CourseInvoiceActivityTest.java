/*
 * Follows an order from the invoiceable list to a submitted invoice request. The order list is
 * loaded with its first page of ten. Each row joins the date and title with two spaces and
 * prefixes the price with ￥. Tapping a row's invoice button passes the whole order as a
 * serializable extra. The application screen is then built from that same intent, filled in and
 * submitted, after which both screens are finishing.
 */
package com.talvitra.future_star.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.entity.InvoiceCheckEntity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The invoiceable course orders come from selectOrder (page.list); a tapped row opens the invoice
 * application for that order, and a company invoice filled in there is sent with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseInvoiceActivityTest {
    private static final String ORDERS = "/future_star_member_web/app/invoiceRecord/selectOrder";
    private static final String SAVE = "/future_star_member_web/app/invoiceRecord/save";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listsOrdersAndTappedOneOpensApplyInvoicingWhichSubmits() throws Exception {
        standIn.json("POST", ORDERS, "{\"code\":\"0\",\"page\":{\"list\":["
                + "{\"id\":31,\"title\":\"暑期青训营\",\"date\":\"2024-07-01\",\"goods_type\":\"1\",\"total_price\":880.0},"
                + "{\"id\":32,\"title\":\"周末提高班\",\"date\":\"2024-08-03\",\"goods_type\":\"2\",\"total_price\":460.5}]}}");

        CourseInvoiceActivity screen = Robolectric.buildActivity(CourseInvoiceActivity.class).setup().get();
        // Waiting for the second row's text means both rows are bound before the texts are read.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("2024-08-03  周末提高班"), 10_000);
        String texts = Ui.visibleTexts(screen).toString();
        assertTrue(texts, texts.contains("2024-07-01  暑期青训营") && texts.contains("￥880.0") && texts.contains("￥460.5"));
        String body = standIn.request("POST", ORDERS).body;
        assertTrue(body, body.contains("pageNum=1") && body.contains("pageSize=10"));

        // The tap goes to ll_invoice inside row 1, not to the row's itemView.
        Touch.tap(screen.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_invoice));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyInvoicingActivity.class.getName(), next.getComponent().getClassName());
        InvoiceCheckEntity entity = (InvoiceCheckEntity) next.getSerializableExtra("mEntity");
        assertEquals(32, entity.getId());
        assertEquals("2", entity.getGoods_type());
        assertEquals(460.5, entity.getTotal_price(), 0.001);

        standIn.json("POST", SAVE, "{\"code\":\"0\",\"success\":true}");
        // Reusing the captured intent gives the application screen the same mEntity the list sent,
        // and it must show that order's price of 460.5.
        ApplyInvoicingActivity apply = Robolectric.buildActivity(ApplyInvoicingActivity.class, next).setup().get();
        assertTrue(Ui.visibleTexts(apply).toString().contains("460.5"));
        Touch.type(apply, R.id.edt_taitou, "星辰体育有限公司");
        Touch.type(apply, R.id.edt_shuihao, "91110105MA01XXXX7Q");
        Touch.type(apply, R.id.tv_email, "fp@example.com");
        Touch.tap(apply, R.id.tv_button);
        Ui.idleUntil(() -> apply.isFinishing(), 10_000);
        String sent = standIn.request("POST", SAVE).body;
        // category=2 matches the order's goods_type of 2. The email is URL-encoded, so its @ is
        // sent as %40.
        assertTrue(sent, sent.contains("orderId=32") && sent.contains("category=2") && sent.contains("titleType=1")
                && sent.contains("taxNum=91110105MA01XXXX7Q") && sent.contains("email=fp%40example.com"));
        // By this point the list screen that launched the application is expected to be finishing
        // as well.
        assertTrue(screen.isFinishing());
    }
}
