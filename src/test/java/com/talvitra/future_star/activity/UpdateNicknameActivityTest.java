/*
 * Sends a nickname change through the real request stack to a canned PUT answer. It checks the
 * request's TLS flag, Host, bearer token and JSON body, then that the accepted name is stored. The
 * nickname stored beforehand must appear in the field on start, so the screen is also shown to
 * read it.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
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

/** Stack A (UserModel -> Model, OkHttp): the nickname screen's PUT json. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNicknameActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void sendsNicknameWithBearerTokenAndKeepsItOnceAccepted() throws Exception {
        SharedPreferencesHelper share = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball");
        // The token the request must send as "Bearer tok-A".
        share.put("Authorization", "tok-A");
        share.put("nickName", "旧名");
        standIn.json("PUT", "/system/user/profile", "{\"code\":200,\"msg\":\"操作成功\"}");

        UpdateNicknameActivity screen = Robolectric.buildActivity(UpdateNicknameActivity.class).setup().get();
        assertEquals("旧名", screen.nickname.getText().toString());
        // Spaces around the name are typed on purpose; both the request and storage must hold it
        // trimmed.
        Touch.type(screen.nickname, " 新名 ");
        Touch.tap(screen.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);

        StandIn.Recorded sent = standIn.request("PUT", "/system/user/profile");
        // The request went over TLS, to the expected Host.
        assertTrue(sent.tls);
        assertEquals("api.sports.example", sent.header("Host"));
        assertEquals("Bearer tok-A", sent.header("Authorization"));
        assertEquals("新名", JSON.parseObject(sent.body).getString("nickName"));
        // The stored nickname is replaced by the trimmed new name once the accepted answer is
        // handled.
        assertEquals("新名", share.getSharedPreference("nickName", ""));
    }
}
