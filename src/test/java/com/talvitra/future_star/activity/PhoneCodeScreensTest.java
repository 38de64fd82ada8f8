/*
 * Exercises three screens that need an SMS code, each against canned server answers. SMS login and
 * reset password are reached by tapping links on the real login screen, and both pass the image
 * captcha dialog before the code is sent. Bind phone is built from an intent carrying an openId
 * and sends its code without a captcha, using a second answer format where code is the string 0.
 * Each test checks the recorded code request, the fields of the final request, and what the screen
 * stored or showed afterwards.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Screens that log in or change the account with an SMS code: SMS login, bind phone, reset password. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeScreensTest {
    @Rule public final StandIn standIn = new StandIn();

    /**
     * Captcha answer with a fixed uuid; the SMS login test checks that the sendCode body echoes
     * it, which links the two requests.
     */
    private static final String CAPTCHA = "{\"code\":200,\"uuid\":\"uuid-7\",\"img\":"
            + "\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"}";
    /**
     * Generic success answer reused for sendCode and forgetPassword.
     */
    private static final String OK = "{\"code\":200,\"msg\":\"操作成功\"}";

    @Before
    public void noEarlierClick() {
        // AppUtils.isFastClick keeps the last click's wall-clock time across tests: start from none.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
    }

    /**
     * Starts the real login screen, taps the given link and returns the intent it fired, so the
     * next screen is built as the app launches it.
     */
    private Intent tapFromLogin(int id) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Touch.tap(login, id);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Taps 获取验证码, answers the image captcha and waits for the countdown. */
    private void passCaptcha(TextView getCode) throws Exception {
        Touch.tap(getCode);
        // The captcha dialog appears only after the captcha answer is handled, so the helper waits
        // for it instead of reading it at once.
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The canned answers accept any text; "12" is what ends up in the code request.
        Touch.type(captcha.findViewById(R.id.editcode), "12");
        Touch.tap(captcha.findViewById(R.id.tv_button));
        // Button text ending in 秒 means the countdown started, so the sendCode answer was handled.
        Ui.idleUntil(() -> getCode.getText().toString().endsWith("秒"), 10_000);
    }

    @Test
    public void smsLoginSendsTheLoginCodeThenLogsInAndKeepsTheToken() throws Exception {
        standIn.json("GET", "/code", CAPTCHA).json("POST", "/auth/sendCode", OK)
                .json("POST", "/auth/login", "{\"code\":200,\"data\":{\"access_token\":\"tok-sms\"}}");
        Intent started = tapFromLogin(R.id.tv_sms_login);
        LoginSMSActivity screen = Robolectric.buildActivity(LoginSMSActivity.class, started).setup().get();
        Touch.type(screen, R.id.edt_login_phone, "13800138000");
        passCaptcha(screen.findViewById(R.id.tv_verification_code));
        StandIn.Recorded code = standIn.request("POST", "/auth/sendCode");
        // type=2 marks the login code here, while the reset test expects type=3.
        assertTrue(code.query, code.query.contains("phone=13800138000") && code.query.contains("type=2"));
        assertEquals("uuid-7", JSONObject.parseObject(code.body).getString("uuid"));

        Touch.type(screen, R.id.edt_verification_code, "654321");
        Touch.tap(screen, R.id.register_cb_showPwd);
        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);

        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/auth/login").body);
        assertEquals("13800138000", sent.getString("username"));
        assertEquals("654321", sent.getString("phoneCode"));
        // The SMS login sends loginType as the string 3, with the phone in username and the code
        // in phoneCode.
        assertEquals("3", sent.getString("loginType"));
        // The token from data.access_token must be stored under Authorization in the All_handball
        // preferences.
        assertEquals("tok-sms", new SharedPreferencesHelper(screen, "All_handball").getSharedPreference("Authorization", ""));
    }

    @Test
    public void bindPhoneAfterThirdPartyLoginSendsTheOpenIdAndKeepsTheToken() throws Exception {
        // This flow uses the other answer format: code is the string "0" and the token sits at the
        // top level, not under data.
        standIn.json("POST", "/future_star_member_web/common/user/sendCode", "{\"code\":\"0\"}")
                .json("POST", "/future_star_member_web/app/auth/bindingPhone", "{\"code\":\"0\",\"token\":\"tok-bind\"}");
        Intent intent = new Intent().putExtra("openId", "wx-open-1").putExtra("type", 1);
        // The component is set by package and class name; the intent carries only the openId and
        // type extras.
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class,
                intent.setClassName("com.talvitra.future_star", BindPhoneActivity.class.getName())).setup().get();
        Touch.type(screen, R.id.edt_login_phone, "13800138000");
        Touch.tap(screen, R.id.tv_verification_code);
        Ui.idleUntil(() -> screen.tvVerificationCode.getText().toString().endsWith("秒"), 10_000);
        // This code request is a form body holding only the phone, with no captcha uuid.
        assertEquals("phone=13800138000", standIn.request("POST", "/future_star_member_web/common/user/sendCode").body);

        Touch.type(screen, R.id.edt_verification_code, "654321");
        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);

        String sent = standIn.request("POST", "/future_star_member_web/app/auth/bindingPhone").body;
        // The form body is checked part by part, so field order does not matter.
        for (String part : new String[]{"openId=wx-open-1", "phone=13800138000", "code=654321", "type=1"}) {
            assertTrue(sent, sent.contains(part));
        }
        // The stored token is read back through UserPropertyUtils, not the preferences helper used
        // in the SMS test.
        assertEquals("tok-bind", UserPropertyUtils.getToken(screen));
    }

    @Test
    public void resetPasswordSendsTheResetCodeAndTheNewPassword() throws Exception {
        standIn.json("GET", "/code", CAPTCHA).json("POST", "/auth/sendCode", OK).json("POST", "/auth/forgetPassword", OK);
        Intent started = tapFromLogin(R.id.tv_forgot_password);
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class, started).setup().get();
        Touch.type(screen, R.id.edt_reset_username, "13800138000");
        passCaptcha(screen.findViewById(R.id.tv_verification_code));
        StandIn.Recorded code = standIn.request("POST", "/auth/sendCode");
        // The Host header shows which server address the reset flow's code request went to.
        assertEquals("service.example", code.header("Host"));
        assertTrue(code.query, code.query.contains("type=3"));

        Touch.type(screen, R.id.edt_verification_code, "654321");
        Touch.type(screen, R.id.edt_register_password, "newpw9");
        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(screen::isFinishing, 10_000);

        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/auth/forgetPassword").body);
        assertEquals("13800138000", sent.getString("phonenumber"));
        assertEquals("654321", sent.getString("phoneCode"));
        assertEquals("newpw9", sent.getString("newPassword"));
        // The success toast is posted from a handled answer; idling the main looper first makes it
        // the latest toast.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
    }
}
