package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Register screen, reached from the login screen: image captcha, then the register SMS code (type=1). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    private static final String PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void requestsRegisterSmsCodeForTypedPhoneAfterCaptcha() throws Exception {
        standIn.json("GET", "/code", "{\"code\":200,\"img\":\"" + PNG_1X1 + "\",\"uuid\":\"uuid-7\"}");
        standIn.json("POST", "/auth/sendCode", "{\"code\":200,\"msg\":\"操作成功\"}");

        // AppUtils.isFastClick keeps the last click's wall-clock time across tests: start from none.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());

        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        screen.edtRegisterUsername.setText("13800138000");
        screen.tvVerificationCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);

        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.editcode)).setText("12");
        ((TextView) captcha.findViewById(R.id.tv_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Ui.idleUntil(() -> screen.tvVerificationCode.getText().toString().endsWith("秒"), 10_000);

        StandIn.Recorded sent = standIn.request("POST", "/auth/sendCode");
        assertNotNull(sent);
        assertTrue(sent.query, sent.query.contains("phone=13800138000"));
        assertTrue(sent.query, sent.query.contains("type=1"));
        JSONObject body = JSONObject.parseObject(sent.body);
        assertEquals("12", body.getString("code"));
        assertEquals("uuid-7", body.getString("uuid"));
        assertTrue(!screen.tvVerificationCode.isClickable());
    }
}
