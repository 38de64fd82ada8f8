/*
 * Runs the membership payment screen for one order number. A saved user token, a price answer and
 * a pay answer are set up, and the screen is started with roleId and orderNum extras. Once the
 * content is shown, the price request and texts are checked. Choosing the weixin row from the pay
 * sheet sends the pay request; without the app, the screen shows a toast, sends no query and stays
 * open.
 */
package com.talvitra.future_star.mine.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 会员付费 (roleId 9): the price is shown, WeChat pay is asked for the order, and with no WeChat app it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CertificationPayActivityTest {
    /**
     * M is the path prefix shared by all three endpoints used here.
     */
    private static final String M = "/future_star_member_web";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void membershipPayStaysUnpaidWithoutWeChat() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-9");
        UserPropertyUtils.saveData(RuntimeEnvironment.getApplication(), user);
        // The pay answer's data is a JSON string nested inside the JSON, hence the escaped quotes.
        standIn.json("POST", M + "/common/inspectMaterial/getProductPrice", "{\"code\":\"200\",\"data\":{\"name\":\"个人会员年费\",\"price\":99,\"status\":1}}")
                .json("POST", M + "/app/pay/pay", "{\"code\":\"200\",\"orderNum\":\"VIP-7\",\"data\":\"{\\\"appid\\\":\\\"wx1\\\"}\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationPayActivity.class)
                .putExtra("roleId", 9).putExtra("orderNum", "VIP-7");
        CertificationPayActivity screen = Robolectric.buildActivity(CertificationPayActivity.class, intent).setup().get();
        Ui.idleUntil(() -> screen.findViewById(R.id.ll_content).isShown(), 10_000);
        // The price request body holds only the order number, in form encoding.
        assertEquals("orderNum=VIP-7", standIn.request("POST", M + "/common/inspectMaterial/getProductPrice").body);
        String shown = Ui.visibleTexts(screen).toString();
        assertTrue(shown, shown.contains("会员付费") && shown.contains("个人会员年费") && shown.contains("￥99"));

        Touch.tap(screen, R.id.tv_course_pay);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Touch.tap(sheet.getContentView().findViewById(R.id.rl_pay_weixin));
        Ui.idleUntil(() -> "未发现微信,不可以使用微信支付".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        String pay = standIn.request("POST", M + "/app/pay/pay").body;
        assertTrue(pay, pay.contains("outTradeNo=VIP-7") && pay.contains("type=2"));
        // An empty query list shows the flow stopped at the toast, before any status check.
        assertTrue(standIn.requests("POST", M + "/app/pay/query").isEmpty());
        assertFalse(screen.isFinishing());
    }
}
