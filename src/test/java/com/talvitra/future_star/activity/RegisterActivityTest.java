/*
 * Checks the register screen on two paths against canned answers. The success path starts at the
 * login screen and passes the image captcha. It then checks that the code request carries the
 * phone, type 1, the typed captcha and its uuid, submits the form, and expects the screen to close
 * with a toast. The refusal path builds the screen directly and skips the code step. It expects
 * the server's message as a toast, with the screen still open and its submit button clickable
 * again.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Register screen, reached from the login screen: image captcha, the register SMS code (type=1), then the register request. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    /**
     * Base64 image body for the captcha answer; the test needs the dialog to open and never checks
     * the image.
     */
    private static final String PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void registersWithTheSmsCodeAndClosesOnSuccess() throws Exception {
        standIn.json("GET", "/code", "{\"code\":200,\"img\":\"" + PNG_1X1 + "\",\"uuid\":\"uuid-7\"}");
        standIn.json("POST", "/auth/sendCode", "{\"code\":200,\"msg\":\"操作成功\"}");
        // Register success here carries code 0, while the captcha and send-code answers use 200.
        standIn.json("POST", "/auth/register", "{\"code\":0,\"msg\":\"操作成功\"}");

        // AppUtils.isFastClick keeps the last click's wall-clock time across tests: start from none.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Touch.tap(login, R.id.tv_register_account);
        Intent started = shadowOf(login).getNextStartedActivity();
        // The register link must open RegisterActivity, and its intent is reused to build that
        // screen.
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());

        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        Touch.type(screen.edtRegisterUsername, "13800138000");
        Touch.tap(screen.tvVerificationCode);
        // The captcha dialog opens only after the captcha answer is handled, so the test waits for
        // it.
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);

        Dialog captcha = ShadowDialog.getLatestDialog();
        Touch.type(captcha.findViewById(R.id.editcode), "12");
        Touch.tap(captcha.findViewById(R.id.tv_button));
        // The countdown text ending in 秒 means the sendCode answer was handled.
        Ui.idleUntil(() -> screen.tvVerificationCode.getText().toString().endsWith("秒"), 10_000);

        StandIn.Recorded sent = standIn.request("POST", "/auth/sendCode");
        assertTrue(sent.query, sent.query.contains("phone=13800138000"));
        assertTrue(sent.query, sent.query.contains("type=1"));
        JSONObject body = JSONObject.parseObject(sent.body);
        // The typed captcha goes into the body as code, paired with the uuid from the captcha
        // answer.
        assertEquals("12", body.getString("code"));
        assertEquals("uuid-7", body.getString("uuid"));

        Touch.type(screen.edtVerificationCode, "123456");
        Touch.type(screen.edtRegisterPassword, "pw2024");
        // The checkbox is ticked before the submit tap in both tests.
        Touch.tap(screen.registerCbShowPwd);
        Touch.tap(screen.tvRegisterDefine);
        Ui.idleUntil(screen::isFinishing, 10_000);

        StandIn.Recorded register = standIn.request("POST", "/auth/register");
        // The Host header shows which server address the register request went to.
        assertEquals("service.example", register.header("Host"));
        // The register body is form-encoded; platformType=1 is sent although the user never types
        // it.
        assertTrue(register.body, register.body.contains("platformType=1"));
        assertTrue(register.body, register.body.contains("phonenumber=13800138000"));
        assertTrue(register.body, register.body.contains("phoneCode=123456"));
        assertTrue(register.body, register.body.contains("password=pw2024"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRegisterShowsTheMessageAndCanBeSentAgain() throws Exception {
        standIn.json("POST", "/auth/register", "{\"code\":500,\"msg\":\"验证码错误\"}");
        // Built with no intent and no code step; the canned refusal does not depend on a sent
        // code.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Touch.type(screen.edtRegisterUsername, "13800138000");
        Touch.type(screen.edtVerificationCode, "111111");
        Touch.type(screen.edtRegisterPassword, "pw2024");
        Touch.tap(screen.registerCbShowPwd);
        Touch.tap(screen.tvRegisterDefine);
        Ui.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        assertFalse(screen.isFinishing());
        // After a refusal the submit button must be clickable again so the form can be sent a
        // second time.
        assertTrue(screen.tvRegisterDefine.isClickable());
    }
}
