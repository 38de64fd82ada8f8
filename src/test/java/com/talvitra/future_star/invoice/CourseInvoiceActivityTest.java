package com.talvitra.future_star.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvitra.future_star.R;
import com.talvitra.future_star.entity.InvoiceCheckEntity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The invoiceable course orders come from selectOrder (page.list); a tapped row opens the invoice
 * application for that order.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseInvoiceActivityTest {
    private static final String ORDERS = "/future_star_member_web/app/invoiceRecord/selectOrder";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void listsOrdersAndTappedOneOpensApplyInvoicing() throws Exception {
        standIn.json("POST", ORDERS, "{\"code\":\"0\",\"page\":{\"list\":["
                + "{\"id\":31,\"title\":\"暑期青训营\",\"date\":\"2024-07-01\",\"goods_type\":\"1\",\"total_price\":880.0},"
                + "{\"id\":32,\"title\":\"周末提高班\",\"date\":\"2024-08-03\",\"goods_type\":\"2\",\"total_price\":460.5}]}}");

        CourseInvoiceActivity screen = Robolectric.buildActivity(CourseInvoiceActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("2024-08-03  周末提高班"), 10_000);
        String texts = Ui.visibleTexts(screen).toString();
        assertTrue(texts, texts.contains("2024-07-01  暑期青训营") && texts.contains("￥880.0") && texts.contains("￥460.5"));
        String body = standIn.request("POST", ORDERS).body;
        assertTrue(body, body.contains("pageNum=1") && body.contains("pageSize=10"));

        screen.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_invoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplyInvoicingActivity.class.getName(), next.getComponent().getClassName());
        InvoiceCheckEntity entity = (InvoiceCheckEntity) next.getSerializableExtra("mEntity");
        assertEquals(32, entity.getId());
        assertEquals("2", entity.getGoods_type());
        assertEquals(460.5, entity.getTotal_price(), 0.001);
    }
}
