/*
 * Opens the order list screen with a saved token and checks the list request each page makes. The
 * screen's first request carries no orderStatus, while the third pager page asks for status 1 with
 * page 1 of size 10. The unpaid row's texts are checked, and tapping its shop area starts the
 * shopping order screen with the row's id.
 */
package com.talvitra.future_star.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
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

/** My orders as the mine tab opens it: the unpaid page asks for its status, lists the order, a row opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private static final String LIST = "/order/orders/listForApp";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void unpaidPageListsItsOrdersAndOpensOne() throws Exception {
        // The token is stored under Authorization in the All_handball preferences; the list
        // request is expected to send it with a Bearer prefix.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-31");
        // Answers are registered in order: this empty one for the screen's first request, and the
        // one-row answer for the unpaid page's request.
        standIn.json("GET", LIST, "{\"code\":200,\"rows\":[]}");
        standIn.json("GET", LIST, "{\"code\":200,\"rows\":[{\"id\":\"5021\",\"goodsType\":\"3\",\"userId\":\"9\","
                + "\"orderNum\":\"SO20240501001\",\"payPrice\":\"129.00\",\"title\":\"训练手球 3号\",\"orderStatus\":\"1\"}]}");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Ui.idleUntil(() -> standIn.requests("GET", LIST).size() == 1, 10_000);
        assertFalse(standIn.requests("GET", LIST).get(0).query, standIn.requests("GET", LIST).get(0).query.contains("orderStatus"));

        // Swipe to the third page, "待支付".
        screen.vpOrder.setCurrentItem(2);
        OrderFragment unpaid = (OrderFragment) ((FragmentStatePagerAdapter) screen.vpOrder.getAdapter()).getItem(2);
        Ui.idleUntil(() -> unpaid.mRecyclerView.findViewHolderForAdapterPosition(0) != null, 10_000);

        StandIn.Recorded asked = standIn.requests("GET", LIST).get(1);
        assertTrue(asked.query, asked.query.contains("orderStatus=1") && asked.query.contains("pageNum=1")
                && asked.query.contains("pageSize=10"));
        assertEquals("Bearer tok-31", asked.header("Authorization"));
        RecyclerView.ViewHolder row = unpaid.mRecyclerView.findViewHolderForAdapterPosition(0);
        String shown = Ui.visibleTexts(row.itemView).toString();
        // goodsType 3 is expected to show as 商城 and orderStatus 1 as 待支付, with a yen sign before
        // payPrice and prefixes on the order number and type.
        assertTrue(shown, shown.contains("待支付") && shown.contains("训练手球 3号") && shown.contains("¥129.00")
                && shown.contains("订单号:SO20240501001") && shown.contains("商品类型:商城"));

        Touch.tap(row.itemView.findViewById(R.id.linearshop));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderShoppingActivity.class.getName(), next.getComponent().getClassName());
        // The id is passed on as a string extra, the same string the row's id held.
        assertEquals("5021", next.getStringExtra("orderId"));
    }
}
