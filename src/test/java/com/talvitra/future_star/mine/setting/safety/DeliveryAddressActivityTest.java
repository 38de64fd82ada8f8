/*
 * Exercises the delivery address list screen in two roles: as a picker that the certificate order
 * screen starts for a result, and as a manager that opens the add and edit form. Every test goes
 * through the listed helper, which serves the two-address list and waits until the second receiver
 * is visible, so adapter positions 0 and 1 map to ids 71 and 72. The form tests then follow the
 * region cascade, the phone check and the JSON body sent to the address endpoint.
 */
package com.talvitra.future_star.mine.setting.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.contrarywind.view.WheelView;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.club.AddAddressActivity;
import com.talvitra.future_star.teaching.OrderActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Delivery addresses: the list (after its skeleton rows), add, edit, and picking one for a certificate order. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressActivityTest {
    /**
     * Public so the product details test can serve the same list on the same path.
     */
    public static final String LIST = "/order/receiveAddress/getReceiveAddressList";
    /**
     * Two addresses, the first marked default; position 1 is the one with id 72 that the pick and
     * edit tests use.
     */
    public static final String ADDRESSES = "{\"code\":200,\"data\":["
            + "{\"id\":\"71\",\"userId\":\"9\",\"phone\":\"13800001111\",\"receiveName\":\"王磊\",\"provinceCode\":\"11\",\"provinceDesc\":\"北京市\","
            + "\"cityCode\":\"1101\",\"cityDesc\":\"市辖区\",\"countyCode\":\"110105\",\"countyDesc\":\"朝阳区\",\"address\":\"体育路1号\",\"isDefault\":\"1\"},"
            + "{\"id\":\"72\",\"userId\":\"9\",\"phone\":\"13900002222\",\"receiveName\":\"李娜\",\"provinceCode\":\"31\",\"provinceDesc\":\"上海市\","
            + "\"cityCode\":\"3101\",\"cityDesc\":\"市辖区\",\"countyCode\":\"310104\",\"countyDesc\":\"徐汇区\",\"address\":\"天钥桥路8号\",\"isDefault\":\"0\"}]}";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * Registers the list answer and builds the screen with the given intent. Waiting for the
     * second receiver's name ensures the real rows are bound before callers look up view holders
     * by position.
     */
    private DeliveryAddressActivity listed(Intent intent) throws Exception {
        standIn.json("GET", LIST, ADDRESSES);
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("李娜"), 10_000);
        return screen;
    }

    @Test
    public void certificateOrderTakesThePickedAddress() throws Exception {
        // The order screen starts on the address with id 71 from its own goods-info answer, so
        // later seeing the second address's details, and not the first receiver, proves the picked
        // result replaced it.
        standIn.json("POST", "/future_star_member_web/certificateRecord/certificateGoodsInfo", "{\"code\":\"0\",\"name\":\"一级裁判证书\","
                + "\"price\":\"30\",\"user\":{\"name\":\"张明\",\"age\":12,\"sex\":1},\"address\":[{\"id\":71,\"ssx\":\"北京市市辖区朝阳区\","
                + "\"address\":\"体育路1号\",\"receiver_name\":\"王磊\",\"phone\":\"13800001111\"}]}");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("category", 2).putExtra("belongId", 3)).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(order).toString().contains("王磊"), 10_000);

        Touch.tap(order, R.id.ll_course_addes);
        // Picking is a result flow: the same intent that started the list for a result is handed
        // back through receiveResult below.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(DeliveryAddressActivity.class.getName(), pick.getComponent().getClassName());
        DeliveryAddressActivity screen = listed(pick);
        // Tapping the row body at position 1 picks the address with id 72.
        Touch.tap(screen.prvAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_address));

        ShadowActivity picked = shadowOf(screen);
        assertTrue(screen.isFinishing());
        // A pick finishes the list with result code 1; the result is then passed across to the
        // order screen by hand through receiveResult.
        assertEquals(1, picked.getResultCode());
        shadowOf(order).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        String shown = Ui.visibleTexts(order).toString();
        assertTrue(shown, shown.contains("李娜") && shown.contains("13900002222") && shown.contains("上海市市辖区徐汇区")
                && shown.contains("天钥桥路8号") && !shown.contains("王磊"));
        // The id extra arrives as an int, 72, although the list JSON carries it as the string
        // "72".
        assertEquals(72, picked.getResultIntent().getIntExtra("id", -1));
    }

    @Test
    public void addOpensTheFormWhichRefusesAWrongPhoneAndSendsTheNewAddress() throws Exception {
        // Three answers on one dictionary path, used in the order the form asks: provinces, then
        // cities of the first province, then counties of the first city.
        standIn.json("GET", "/system/dictCode/list", "{\"code\":200,\"data\":[{\"value\":\"31\",\"label\":\"上海市\"},{\"value\":\"11\",\"label\":\"北京市\"}]}");
        standIn.json("GET", "/system/dictCode/list", "{\"code\":200,\"data\":[{\"value\":\"3101\",\"label\":\"市辖区\"},{\"value\":\"3102\",\"label\":\"县\"}]}");
        standIn.json("GET", "/system/dictCode/list", "{\"code\":200,\"data\":[{\"value\":\"310104\",\"label\":\"徐汇区\"},{\"value\":\"310105\",\"label\":\"长宁区\"}]}");
        standIn.json("POST", "/order/receiveAddress", "{\"code\":200}");
        DeliveryAddressActivity screen = listed(new Intent());
        Touch.tap(screen, R.id.top_title_bar_right);
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());

        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        // Read by reflection only to wait until the province answer has been parsed into two
        // entries.
        List<?> provinces = ReflectionHelpers.getField(form, "provincelist");
        Ui.idleUntil(() -> provinces.size() == 2, 10_000);
        Touch.type(form, R.id.receiverName, "赵倩");
        // Ten digits on purpose: the first submit must be refused with the format toast and send
        // nothing.
        Touch.type(form, R.id.phone, "1371234567");
        Touch.type(form, R.id.address, "漕溪北路5号");
        Touch.tap(form, R.id.rl_locationCode);
        // The county wheel fills last in the cascade; once it holds two items, confirm takes the
        // first entry of each wheel, giving the Shanghai region text checked below.
        WheelView counties = ShadowDialog.getLatestDialog().findViewById(R.id.id_district);
        Ui.idleUntil(() -> counties.getAdapter().getItemsCount() == 2, 10_000);
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("上海市市辖区徐汇区", ((TextView) form.findViewById(R.id.tv_locationCode)).getText().toString());
        Touch.tap(form, R.id.tv_button);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.requests("POST", "/order/receiveAddress").isEmpty());
        // The second submit, with eleven digits, goes through.
        Touch.type(form, R.id.phone, "13712345678");
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);
        // The address endpoint receives a JSON body, so it is parsed and checked field by field;
        // countyCode 310104 is the first county in the cascade.
        JSONObject sent = JSON.parseObject(standIn.request("POST", "/order/receiveAddress").body);
        assertEquals("赵倩", sent.getString("receiveName"));
        assertEquals("13712345678", sent.getString("phone"));
        assertEquals("310104", sent.getString("countyCode"));
        assertEquals("漕溪北路5号", sent.getString("address"));
    }

    @Test
    public void editOpensTheFilledFormWhichSendsTheChange() throws Exception {
        // An empty dictionary answer, so the prefilled region text checked below can only come
        // from the address passed to the form.
        standIn.json("GET", "/system/dictCode/list", "{\"code\":200,\"data\":[]}");
        standIn.json("PUT", "/order/receiveAddress", "{\"code\":200}");
        DeliveryAddressActivity screen = listed(new Intent());
        // The edit control of row 1 opens the form for the address with id 72.
        Touch.tap(screen.prvAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(screen).getNextStartedActivity();

        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertTrue(Ui.visibleTexts(form).toString().contains("上海市市辖区徐汇区"));
        Touch.type(form, R.id.address, "天钥桥路10号");
        Touch.tap(form, R.id.tv_button);
        Ui.idleUntil(form::isFinishing, 10_000);
        JSONObject sent = JSON.parseObject(standIn.request("PUT", "/order/receiveAddress").body);
        // A PUT carrying the original id and the unchanged receiver shows an edit, not a new
        // address.
        assertEquals("72", sent.getString("id"));
        assertEquals("李娜", sent.getString("receiveName"));
        assertEquals("天钥桥路10号", sent.getString("address"));
    }

    @Test
    public void skeletonRowsGiveWayToTheListAndHidingKeepsIt() throws Exception {
        // listed already waited for real rows, so a count of 2 is the data size.
        DeliveryAddressActivity screen = listed(new Intent());
        assertEquals(2, screen.prvAddress.getAdapter().getItemCount());
        // Kept so the error path below can be checked to reuse the same adapter.
        Object list = screen.prvAddress.getAdapter();

        // An error after the data loaded must keep the same adapter and its rows on screen.
        screen.onAddressError("网络出错");
        assertSame(list, screen.prvAddress.getAdapter());
        assertTrue(Ui.visibleTexts(screen).toString().contains("王磊"));
    }
}
