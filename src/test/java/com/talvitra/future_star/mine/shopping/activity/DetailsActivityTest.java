/*
 * Drives a product purchase. The details answer holds one colour spec with two SKUs, the address
 * list is the one shared with the address test, and buying returns order id 9001. The screen first
 * shows the first SKU, quantity 1 and the default address. The test switches to the second SKU,
 * raises the quantity to 2, picks the second address from a popup, confirms, then checks the JSON
 * buy body and the order screen started.
 */
package com.talvitra.future_star.mine.shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivityTest;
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
import org.robolectric.shadows.ShadowDialog;

/** A product as the shop opens it: pick a SKU and a quantity, an address, buy, and the order opens. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private static final String BUY = "/shop/shopGoods/buyGoods";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void skuQuantityAndAddressReachTheOrder() throws Exception {
        // Stores a token under Authorization in the All_handball preferences before build, so the
        // screen runs with a token in place.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-7");
        standIn.json("GET", "/shop/shopGoods/getShopGoodsByIdForApp", "{\"code\":200,\"data\":{\"title\":\"比赛用球 2号\","
                + "\"pictureSet\":\"g/1.png\",\"specList\":[{\"id\":1,\"specName\":\"颜色\",\"attrList\":[{\"id\":11,\"attrName\":\"红色\"},"
                + "{\"id\":12,\"attrName\":\"蓝色\"}]}],\"skuList\":[" + sku(501, "红色", "88.00") + "," + sku(502, "蓝色", "98.00") + "],"
                + "\"productsIntroduction\":\"<p>介绍</p>\",\"specificationPackage\":\"<p>包装</p>\",\"afterSale\":\"<p>售后</p>\"}}");
        standIn.json("GET", DeliveryAddressActivityTest.LIST, DeliveryAddressActivityTest.ADDRESSES);
        standIn.json("POST", BUY, "{\"code\":200,\"data\":\"9001\"}");
        DetailsActivity screen = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("id", "316")).setup().get();
        // The starting state: the first SKU colour with quantity 1, and the default address with
        // id 71.
        Ui.idleUntil(() -> screen.specification.getText().toString().contains("红色,共1件")
                && screen.location.getText().toString().contains("体育路1号"), 10_000);

        Touch.tap(screen, R.id.specification);
        // The sheet's root view is reached through a known child so that text inside it can be
        // searched.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler).getRootView();
        Touch.tap(Ui.shownText(sheet, "蓝色"));
        Touch.tap(sheet.findViewById(R.id.add_number));
        // One tap on add raises the quantity from 1 to 2, and the specification text on the screen
        // follows at once, with no wait.
        assertEquals("2", ((TextView) sheet.findViewById(R.id.change_number)).getText().toString());
        assertEquals("蓝色,共2件", screen.specification.getText().toString());

        Touch.tap(screen, R.id.location);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView places = popup.getContentView().findViewById(R.id.rv_location);
        // The address popup fills its list asynchronously, so the test waits until row 1 is bound.
        Ui.idleUntil(() -> places.findViewHolderForAdapterPosition(1) != null, 5_000);
        Touch.tap(places.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view));
        assertTrue(screen.location.getText().toString().contains("天钥桥路8号"));

        Touch.tap(screen, R.id.specification);
        // Reopening the sheet and tapping 确定 is what sends the buy request.
        Touch.tap(Ui.shownText(ShadowDialog.getLatestDialog().findViewById(R.id.next).getRootView(), "确定"));
        // Waits for both the request and the started activity, since the order screen opens only
        // after the answer arrives.
        Ui.idleUntil(() -> standIn.request("POST", BUY) != null && shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        JSONObject sent = JSON.parseObject(standIn.request("POST", BUY).body);
        // addressId is the string "72", while skuId, quantity and goodsId are numbers: 502 is the
        // second SKU, and 316 is the id from the intent.
        assertEquals("72", sent.getString("addressId"));
        assertEquals(502, (int) sent.getInteger("skuId"));
        assertEquals(2, (int) sent.getInteger("quantity"));
        assertEquals(316, (int) sent.getInteger("goodsId"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderShoppingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9001", next.getStringExtra("orderId"));
    }

    /**
     * Builds one SKU's JSON with the given id, price and colour; the id also names the cover path
     * and product number. The colour fills title, skuSpecA and the single attribute under the 颜色
     * spec, and inventory 5 leaves room for a quantity of 2.
     */
    private static String sku(int id, String colour, String price) {
        return "{\"id\":\"" + id + "\",\"goodsId\":\"316\",\"cover\":\"g/" + id + ".png\",\"inventory\":5,\"price\":\"" + price
                + "\",\"productNum\":\"P" + id + "\",\"title\":\"" + colour + "\",\"skuSpecA\":\"" + colour
                + "\",\"skuSpecAttr\":[{\"specName\":\"颜色\",\"attrName\":\"" + colour + "\"}]}";
    }
}
