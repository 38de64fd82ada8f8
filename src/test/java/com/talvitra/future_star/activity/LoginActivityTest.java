/*
 * Checks password login on LoginActivity. Before each test, the click guard is reset, a phone
 * number and password are typed, and registerCbShowPwd is tapped, so both tests start from a
 * filled form. The accepted case checks the posted fields, the stored token and the start of
 * MainActivity. The rejected case checks the toast and that nothing changed.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.MainActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Password login: what the screen posts, what it keeps from the answer, where it goes. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public final StandIn standIn = new StandIn();
    private LoginActivity screen;

    @Before
    public void typeAndAgree() {
        // AppUtils.isFastClick keeps the last click's wall-clock time across tests: start from none.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        // The fields are reached directly on the built screen, not by view id.
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Touch.type(screen.edtLoginPhone, "13800138000");
        Touch.type(screen.edtLoginPassword, "s3cret");
        Touch.tap(screen.registerCbShowPwd);
    }

    @Test
    public void acceptedLoginKeepsTheTokenAndOpensMain() throws Exception {
        standIn.json("POST", "/auth/login", "{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"access_token\":\"tok-9\"}}");
        Touch.tap(screen.tvButton);
        // Waits until some activity is started. peek leaves it queued for the check at the end.
        Ui.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);

        JSONObject sent = JSON.parseObject(standIn.request("POST", "/auth/login").body);
        assertEquals("13800138000", sent.getString("username"));
        assertEquals("s3cret", sent.getString("password"));
        // The screen sends loginType "2" on this path.
        assertEquals("2", sent.getString("loginType"));
        // The token from access_token is written to the "All_handball" preferences under
        // Authorization, and UserPropertyUtils reads the same value back.
        assertEquals("tok-9", new SharedPreferencesHelper(screen, "All_handball").getSharedPreference("Authorization", ""));
        assertEquals("tok-9", UserPropertyUtils.getToken(screen));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rejectedLoginShowsTheMessageAndStays() throws Exception {
        standIn.json("POST", "/auth/login", "{\"code\":500,\"msg\":\"用户不存在/密码错误\"}");
        Touch.tap(screen.tvButton);
        // The msg of the code-500 answer is shown verbatim as a toast, which marks the failure as
        // handled.
        Ui.idleUntil(() -> "用户不存在/密码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        assertNull(shadowOf(screen).getNextStartedActivity());
        // An empty token shows that nothing from the rejected answer was stored.
        assertEquals("", UserPropertyUtils.getToken(screen));
        // The button still reads 登录 after the failure.
        assertEquals("登录", screen.tvButton.getText().toString());
    }
}
