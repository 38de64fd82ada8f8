package com.talvitra.future_star.mine.setting.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stack B (HttpExecutor -> OkHttpFramework) for the binding list and the bind call, stack D (HTTPCaller) for
 * the two WeChat OAuth GETs, as the third-party binding screen joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreePartiesBindingActivityTest {
    private static final String LIST = "/future_star_member_web/app/auth/list";
    private static final String BIND = "/future_star_member_web/app/auth/bindingUser";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void weChatCodeIsTradedForOpenIdAndBound() throws Exception {
        // The first list answer has nothing bound. The reload after binding gets the second, with
        // id 1 bound, which the WeChat row shows as 解除绑定.
        standIn.json("POST", LIST, "{\"code\":\"0\",\"data\":[{\"id\":1,\"binding\":false},{\"id\":2,\"binding\":false},{\"id\":3,\"binding\":false}]}")
                .json("POST", LIST, "{\"code\":\"0\",\"data\":[{\"id\":1,\"binding\":true},{\"id\":2,\"binding\":false},{\"id\":3,\"binding\":false}]}")
                .json("GET", "/sns/oauth2/access_token", "{\"access_token\":\"wx-at\",\"openid\":\"wx-open\",\"errcode\":0}")
                .json("GET", "/sns/userinfo", "{\"openid\":\"wx-open\",\"nickname\":\"小明\"}")
                .json("POST", BIND, "{\"code\":\"0\",\"success\":true}");

        ThreePartiesBindingActivity screen = Robolectric.buildActivity(ThreePartiesBindingActivity.class).setup().get();
        Ui.idleUntil(() -> "去绑定".contentEquals(screen.tvWeixin.getText()), 10_000);
        // The list is asked with a form body of type=2.
        assertEquals("type=2", standIn.request("POST", LIST).body);

        // Tapping 去绑定 asks the WeChat app, which is absent here; WeChat's answer, the code,
        // arrives as the event its callback screen posts.
        Touch.tap(screen.tvWeixin);
        EventBus.getDefault().post(new WeiXin(1, 0, "wx-code"));
        Ui.idleUntil(() -> "解除绑定".contentEquals(screen.tvWeixin.getText()), 10_000);

        StandIn.Recorded token = standIn.request("GET", "/sns/oauth2/access_token");
        // The Host header shows the token call was addressed to the WeChat API host.
        assertEquals("api.weixin.qq.com", token.header("Host"));
        assertTrue(token.query, token.query.contains("code=wx-code") && token.query.contains("grant_type=authorization_code"));
        String info = standIn.request("GET", "/sns/userinfo").query;   // after a start, HTTPCaller adds pf/version_code too
        assertTrue(info, info.startsWith("access_token=wx-at&openid=wx-open"));
        // What gets bound is the openid from the token answer, not the code, and it is sent with
        // type 1.
        assertEquals("openId=wx-open&type=1", standIn.request("POST", BIND).body);
        // Binding is followed by exactly one reload of the list.
        assertEquals(2, standIn.requests("POST", LIST).size());
    }
}
