/*
 * Checks four order detail screens against one shared order template. Each screen is started with
 * an int orderId extra, fetches the detail by POST, and must show the order number before its
 * texts are read. shown() holds that shared path, and each test supplies the answer shape for its
 * screen: a data block for training and course orders, an address list for certificates, and none
 * for membership. One extra test changes the order status and checks that the pay button opens a
 * popup.
 */
package com.talvitra.future_star.mine.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Training, certificate, membership and course order details as their starters open them (orderId 77); paying one awaiting payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    private static final String INFO = "/future_star_member_web/app/orders/infoOrder";
    /**
     * %s takes the order title through String.format; status 2 is expected to read as 已支付 on the
     * training screen.
     */
    private static final String ORDER = "\"order\":{\"id\":77,\"status\":2,\"payType\":\"2\",\"price\":\"260\",\"title\":\"%s\","
            + "\"orderNum\":\"ON77\",\"createTime\":\"2024-06-01 09:30\"}";
    private static final String USER = "\"user\":{\"name\":\"张明\",\"sex\":1,\"age\":12}";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * Registers the answer, starts the screen with orderId 77 as an int extra, and returns the
     * visible text once ON77 appears; it also checks that the request body named the same orderId.
     */
    private String shown(Class<? extends Activity> screen, String answer) throws Exception {
        standIn.json("POST", INFO, answer);
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("orderId", 77)).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(activity).toString().contains("ON77"), 10_000);
        assertTrue(standIn.request("POST", INFO).body.contains("orderId=77"));
        return Ui.visibleTexts(activity).toString();
    }

    @Test
    public void trainingOrder() throws Exception {
        String shown = shown(TrainOrderActivity.class, "{\"code\":\"0\"," + String.format(ORDER, "") + ",\"data\":{\"name\":\"夏季青训营\","
                + "\"place\":\"朝阳体育馆\",\"price\":\"260\",\"time\":\"2024-07-01\"," + USER + "}}");
        assertTrue(shown, shown.contains("已支付") && shown.contains("张明") && shown.contains("夏季青训营") && shown.contains("微信"));
    }

    @Test
    public void aTrainingOrderAwaitingPaymentAfterVerificationOpensThePayChooser() throws Exception {
        // Same answer as the training test, but status is rewritten to 8 by string replacement;
        // the replace only matches because the template writes status as exactly that text.
        standIn.json("POST", INFO, "{\"code\":\"0\"," + String.format(ORDER, "").replace("\"status\":2", "\"status\":8")
                + ",\"data\":{\"name\":\"夏季青训营\",\"place\":\"朝阳体育馆\",\"price\":\"260\",\"time\":\"2024-07-01\"," + USER + "}}");
        Activity screen = Robolectric.buildActivity(TrainOrderActivity.class, new Intent().putExtra("orderId", 77)).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("ON77"), 10_000);

        Touch.tap(screen, R.id.tv_course_pay);
        // The pay chooser is a popup window, checked through the application's latest popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void certificateOrder() throws Exception {
        String shown = shown(CertificateOrderActivity.class, "{\"code\":\"0\"," + String.format(ORDER, "一级裁判证书") + "," + USER
                + ",\"address\":[{\"ssx\":\"北京市朝阳区\",\"address\":\"体育路1号\",\"receiverName\":\"王磊\",\"phone\":\"13800001111\"}]}");
        assertTrue(shown, shown.contains("一级裁判证书") && shown.contains("体育路1号") && shown.contains("王磊") && shown.contains("260"));
    }

    @Test
    public void membershipOrder() throws Exception {
        String shown = shown(VipOrderInfoActivity.class, "{\"code\":\"0\"," + String.format(ORDER, "会员年费") + "," + USER + "}");
        assertTrue(shown, shown.contains("会员年费") && shown.contains("微信") && shown.contains("¥ 260"));
    }

    @Test
    public void courseOrder() throws Exception {
        String shown = shown(MyOrderInfoActivity.class, "{\"code\":\"0\"," + String.format(ORDER, "") + ",\"data\":{\"name\":\"周末提高班\","
                + "\"price\":\"260\",\"classHour\":\"12\",\"clubName\":\"星辰俱乐部\",\"instruction\":\"每周六上课\",\"typeName\":\"线下\"," + USER + "}}");
        assertTrue(shown, shown.contains("周末提高班") && shown.contains("星辰俱乐部") && shown.contains("张明"));
    }
}
