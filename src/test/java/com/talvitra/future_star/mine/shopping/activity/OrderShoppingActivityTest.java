/*
 * Drives a shop order's detail screen, opened with order id 9001, against JSON answers the
 * `standIn` rule returns for each server path, and checks the screen's requests, toasts, dialogs
 * and started activities. `open` waits for the first order load and checks the common fields, and
 * `pickPay` reaches each payment option through the popup sheet. The tests cover WeChat, Alipay
 * and offline payment, a WeChat result passed in through the entry activity, cancelling, copying
 * the tracking number, and a refund request that succeeds and one the server rejects.
 */
package com.talvitra.future_star.mine.shopping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.OfflinepaymentActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A shop order as the order list opens it: pay (never completes here), the WeChat result, cancel, copy, refund. */
@RunWith(RobolectricTestRunner.class)
public class OrderShoppingActivityTest {
    /**
     * Order detail path; counting requests to it shows how many times the screen loaded the order.
     */
    private static final String INFO = "/order/orders/getInfoForApp";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * `lastClickTime` is static, so a tap from an earlier test in the same JVM could make the
     * one-second double-tap guard swallow this test's first tap.
     */
    @Before
    public void noRecentClick() {
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
    }

    /**
     * Builds the order detail answer, where `status` becomes `orderStatus` and `express` fills
     * `expressNumber`. `payPrice` 196.00 matches one line of quantity 2 at 98.00, and `open`
     * checks that it is shown.
     */
    private static String order(int status, String express) {
        return "{\"code\":200,\"data\":{\"payTime\":\"\",\"expressType\":\"1\",\"expressNumber\":\"" + express + "\",\"payType\":\"\","
                + "\"ordersGoodsList\":[{\"title\":\"蓝色\",\"goodsPrice\":\"98.00\",\"quantity\":\"2\"}],\"title\":\"比赛用球 2号\","
                + "\"goodsType\":\"3\",\"orderStatus\":" + status + ",\"provinceDesc\":\"上海市\",\"cityDesc\":\"市辖区\",\"countyDesc\":\"徐汇区\","
                + "\"address\":\"天钥桥路8号\",\"receiveName\":\"李娜\",\"phone\":\"13900002222\",\"payPrice\":\"196.00\","
                + "\"orderNum\":\"SO9001\",\"createTime\":\"2024-05-01 10:00:00\"}}";
    }

    /**
     * The order id goes in as a String extra, while the refund screen below takes it as an int.
     */
    private OrderShoppingActivity open(String state) throws Exception {
        OrderShoppingActivity screen = Robolectric.buildActivity(OrderShoppingActivity.class,
                new Intent().putExtra("orderId", "9001")).setup().get();
        // The order loads asynchronously, so the test polls for up to 10 s until the status text
        // passed in appears before checking the fixed fields.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains(state), 10_000);
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("比赛用球 2号") && shown.contains("李娜") && shown.contains("196.00") && shown.contains("SO9001"));
        return screen;
    }

    /**
     * The pay button opens a popup sheet, and the option is looked up inside the latest popup's
     * content view rather than in the activity.
     */
    private void pickPay(OrderShoppingActivity screen, int option) {
        Touch.tap(screen, R.id.tv_course_pay);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Touch.tap(sheet.findViewById(option));
    }

    @Test
    public void unpaidOrderPaysByNoAppAndOpensTheOfflineVoucher() throws Exception {
        standIn.json("GET", INFO, order(1, ""));
        standIn.json("GET", "/order/payInfo/wechatAppPay", "{\"code\":200,\"data\":\"{\\\"appId\\\":\\\"wx1\\\",\\\"prepayId\\\":\\\"p1\\\"}\"}");
        standIn.json("GET", "/order/payInfo/alipayAppPay", "{\"code\":200,\"data\":\"app_id=1&biz_content=x\"}");
        OrderShoppingActivity screen = open("待支付");

        // WeChat: the pay info is fetched with `orderId=9001` in the query, then the no-WeChat
        // toast appears because no WeChat app exists here.
        pickPay(screen, R.id.rl_pay_weixin);
        Ui.idleUntil(() -> "未发现微信,不可以使用微信支付".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertTrue(standIn.request("GET", "/order/payInfo/wechatAppPay").query.contains("orderId=9001"));

        // Alipay: the request is sent, but the order is loaded only once and still shows the
        // unpaid status, so payment never completes.
        pickPay(screen, R.id.rl_pay_alipay);
        Ui.idleUntil(() -> standIn.request("GET", "/order/payInfo/alipayAppPay") != null, 10_000);
        assertEquals(1, standIn.requests("GET", INFO).size());
        assertTrue(Ui.visibleTexts(screen).toString().contains("待支付"));

        // Offline payment opens the voucher screen with the order id and `course` 3.
        pickPay(screen, R.id.rl_pay_offline);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfflinepaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9001", next.getStringExtra("orderId"));
        assertEquals(3, next.getIntExtra("course", -1));
    }

    @Test
    public void weChatResultHandedThroughWXPayEntryReloadsTheOrder() throws Exception {
        standIn.json("GET", INFO, order(1, ""));
        OrderShoppingActivity screen = open("待支付");
        // The result arrives through a separate entry activity while the order screen stays open.
        // `errCode` 0 is the success code, and it must reach the open screen as a second order
        // load.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        Ui.idleUntil(() -> standIn.requests("GET", INFO).size() == 2, 10_000);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(Ui.visibleTexts(alert.getWindow().getDecorView()).toString().contains("微信支付成功！"));
        // The entry activity only relays the result and finishes itself.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelAsksThenSendsTheOrderAndShowsItCancelled() throws Exception {
        // Two answers for the same path: the unpaid order for the first load and the cancelled one
        // (status 0) for the reload after cancelling.
        standIn.json("GET", INFO, order(1, ""));
        standIn.json("GET", INFO, order(0, ""));
        standIn.json("POST", "/order/orders/cancelOrder", "{\"code\":200}");
        OrderShoppingActivity screen = open("待支付");

        Touch.tap(screen, R.id.tv_course_pay_quxiao);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Ui.visibleTexts(ask.getWindow().getDecorView()).toString().contains("确定要取消订单吗?"));
        // Nothing is sent until the confirm button in the dialog is tapped.
        Touch.tap(ask.findViewById(R.id.tv_dialog_ensure));
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("该订单已取消"), 10_000);
        // The cancel body is JSON with the id as a string.
        assertEquals("{\"orderId\":\"9001\"}", standIn.request("POST", "/order/orders/cancelOrder").body);
    }

    @Test
    public void paidOrderCopiesItsTrackingNumberAndAsksForARefund() throws Exception {
        standIn.json("GET", INFO, order(2, "SF1234567890"));
        // A paid order (status 2) shows the tracking number, so `open` waits for that instead of a
        // status label.
        OrderShoppingActivity screen = open("SF1234567890");

        Touch.tap(screen, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getText().toString());

        Touch.tap(screen, R.id.tv_shopping_refund);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RequestRefundActivity.class.getName(), next.getComponent().getClassName());
        // Here the id travels as an int extra.
        assertEquals(9001, next.getIntExtra("orderId", -1));

        // These answers are registered after the intent is captured and before the refund screen
        // is built from that same intent.
        standIn.json("POST", "/order/refundInfo/submitRefundByOrderId", "{\"code\":200}");
        // This endpoint answers with `code` as the string "0" and returns the return address shown
        // on the screen.
        standIn.json("POST", "/future_shopping_api/shopRefund/appRefundInfo", "{\"code\":\"0\",\"data\":{\"returnAddress\":\"北京市朝阳区退货仓\","
                + "\"returnPhone\":\"010-5550 0101\",\"message\":\"请保持商品完好\"}}");
        RequestRefundActivity refund = Robolectric.buildActivity(RequestRefundActivity.class, next).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(refund).toString().contains("北京市朝阳区退货仓"), 10_000);
        // The refund info request is form encoded, unlike the JSON refund submission below.
        assertTrue(standIn.request("POST", "/future_shopping_api/shopRefund/appRefundInfo").body.contains("orderId=9001"));
        Touch.type(refund, R.id.edt_contact_person, "王芳");
        Touch.type(refund, R.id.edt_contact_number, "13900139000");
        Touch.type(refund, R.id.edt_refund_reason, "尺码不合适");
        Touch.tap(refund, R.id.tv_refund);
        Ui.idleUntil(refund::isFinishing, 10_000);
        // A successful submission finishes the screen with result code 3.
        assertEquals(3, shadowOf(refund).getResultCode());
        String sent = standIn.request("POST", "/order/refundInfo/submitRefundByOrderId").body;
        // The submission is JSON with a numeric `orderId`, the typed fields and `needReview` true.
        assertTrue(sent, sent.contains("\"orderId\":9001") && sent.contains("\"reason\":\"尺码不合适\"") && sent.contains("\"needReview\":true")
                && sent.contains("\"contactPerson\":\"王芳\"") && sent.contains("\"contactNumber\":\"13900139000\""));
    }

    @Test
    public void aRefundTheServerFailsShowsTheFailure() throws Exception {
        // Only the reason is typed, so the contact fields are empty. A 500 answer must surface its
        // status text as a toast.
        standIn.json("POST", "/order/refundInfo/submitRefundByOrderId", 500, "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestRefundActivity.class).putExtra("orderId", 9001).putExtra("course", 3);
        RequestRefundActivity refund = Robolectric.buildActivity(RequestRefundActivity.class, intent).setup().get();
        Touch.type(refund, R.id.edt_refund_reason, "尺码不合适");
        Touch.tap(refund, R.id.tv_refund);
        Ui.idleUntil(() -> ShadowToast.showedToast("Internal Server Error"), 10_000);
    }
}
