package com.talvitra.future_star.mine.setting.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.teaching.OrderActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Delivery addresses: the list (after its skeleton rows), and picking one for a certificate order. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressActivityTest {
    static final String LIST = "/order/receiveAddress/getReceiveAddressList";
    static final String ADDRESSES = "{\"code\":200,\"data\":["
            + "{\"id\":\"71\",\"userId\":\"9\",\"phone\":\"13800001111\",\"receiveName\":\"王磊\",\"provinceCode\":\"11\",\"provinceDesc\":\"北京市\","
            + "\"cityCode\":\"1101\",\"cityDesc\":\"市辖区\",\"countyCode\":\"110105\",\"countyDesc\":\"朝阳区\",\"address\":\"体育路1号\",\"isDefault\":\"1\"},"
            + "{\"id\":\"72\",\"userId\":\"9\",\"phone\":\"13900002222\",\"receiveName\":\"李娜\",\"provinceCode\":\"31\",\"provinceDesc\":\"上海市\","
            + "\"cityCode\":\"3101\",\"cityDesc\":\"市辖区\",\"countyCode\":\"310104\",\"countyDesc\":\"徐汇区\",\"address\":\"天钥桥路8号\",\"isDefault\":\"0\"}]}";

    @Rule public final StandIn standIn = new StandIn();

    private DeliveryAddressActivity listed(Intent intent) throws Exception {
        standIn.json("GET", LIST, ADDRESSES);
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("李娜"), 10_000);
        return screen;
    }

    @Test
    public void certificateOrderTakesThePickedAddress() throws Exception {
        standIn.json("POST", "/future_star_member_web/certificateRecord/certificateGoodsInfo", "{\"code\":\"0\",\"name\":\"一级裁判证书\","
                + "\"price\":\"30\",\"user\":{\"name\":\"张明\",\"age\":12,\"sex\":1},\"address\":[{\"id\":71,\"ssx\":\"北京市市辖区朝阳区\","
                + "\"address\":\"体育路1号\",\"receiver_name\":\"王磊\",\"phone\":\"13800001111\"}]}");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("category", 2).putExtra("belongId", 3)).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(order).toString().contains("王磊"), 10_000);

        Touch.tap(order, R.id.ll_course_addes);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(DeliveryAddressActivity.class.getName(), pick.getComponent().getClassName());
        DeliveryAddressActivity screen = listed(pick);
        Touch.tap(screen.prvAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_address));

        ShadowActivity picked = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(1, picked.getResultCode());
        shadowOf(order).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        String shown = Ui.visibleTexts(order).toString();
        assertTrue(shown, shown.contains("李娜") && shown.contains("13900002222") && shown.contains("上海市市辖区徐汇区")
                && shown.contains("天钥桥路8号") && !shown.contains("王磊"));
        assertEquals(72, picked.getResultIntent().getIntExtra("id", -1));
    }

    @Test
    public void skeletonRowsGiveWayToTheListAndHidingKeepsIt() throws Exception {
        DeliveryAddressActivity screen = listed(new Intent());
        assertEquals(2, screen.prvAddress.getAdapter().getItemCount());
        Object list = screen.prvAddress.getAdapter();

        screen.onAddressError("网络出错");
        assertSame(list, screen.prvAddress.getAdapter());
        assertTrue(Ui.visibleTexts(screen).toString().contains("王磊"));
    }
}
