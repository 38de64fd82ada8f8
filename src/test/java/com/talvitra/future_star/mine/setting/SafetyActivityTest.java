/*
 * Checks the account and safety screens. SafetyActivity shows the stored phone masked and opens
 * one screen per row. The SMS path sends a code, moves to a second screen for the new password,
 * and posts phone, code and password together to forgetPassword.
 */
package com.talvitra.future_star.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.ResetPasswordActivity;
import com.talvitra.future_star.activity.UpdatePwdActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.mine.role.SwitchRolesActivity;
import com.talvitra.future_star.mine.setting.safety.ChangePasswordActivity;
import com.talvitra.future_star.mine.setting.safety.ThreePartiesBindingActivity;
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

/** Account and safety: each row opens its screen; the password change by SMS code sends the code and the new password. */
@RunWith(RobolectricTestRunner.class)
public class SafetyActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void eachRowOpensItsScreen() {
        // Phone number saved in the All_handball preferences before SafetyActivity opens.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("phonenumber", "13800138000");
        SafetyActivity screen = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        // The middle four digits are masked: 13800138000 becomes 138****8000.
        assertEquals("138****8000", screen.tvPone.getText().toString());
        // Parallel arrays: the row at index i must open the class at index i.
        int[] rows = {R.id.rl_account, R.id.rl_change_password, R.id.rl_three_binding, R.id.rl_role};
        Class<?>[] opened = {ResetPasswordActivity.class, UpdatePwdActivity.class, ThreePartiesBindingActivity.class,
                SwitchRolesActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // AppUtils.isFastClick drops a tap within its delay of the last one: each row is a new tap.
            Touch.tap(screen, rows[i]);
            // getNextStartedActivity takes the intent off the queue, so each loop pass sees only
            // the screen its own tap started.
            assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void codeFirstPasswordChangeSendsCodeAndNewPassword() throws Exception {
        // Code request, then the password change, both answered 200.
        standIn.json("POST", "/auth/sendCode", "{\"code\":200,\"msg\":\"验证码已发送\"}")
                .json("POST", "/auth/forgetPassword", "{\"code\":200,\"msg\":\"修改成功\"}");
        SubmitPasswordActivity first = Robolectric.buildActivity(SubmitPasswordActivity.class).setup().get();
        Touch.type(first, R.id.edt_phone, "13800138000");
        Touch.tap(first, R.id.tv_verification_code);
        // The code button turns into a countdown ending in 秒 once the code was requested.
        Ui.idleUntil(() -> first.tvVerificationCode.getText().toString().endsWith("秒"), 10_000);
        String query = standIn.request("POST", "/auth/sendCode").query;
        // Phone and type=3 go in the query string of that POST.
        assertTrue(query, query.contains("phone=13800138000") && query.contains("type=3"));

        Touch.type(first, R.id.edt_code, "246810");
        Touch.tap(first, R.id.tv_button);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity second = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        // On the second screen, edt_code is the field for the new password.
        Touch.type(second, R.id.edt_code, "newPass99");
        Touch.tap(second, R.id.tv_button);
        Ui.idleUntil(second::isFinishing, 10_000);

        String body = standIn.request("POST", "/auth/forgetPassword").body;
        // All three values go in one form body: the phone and code from the first screen and the
        // new password from the second.
        assertTrue(body, body.contains("phonenumber=13800138000") && body.contains("phoneCode=246810")
                && body.contains("newPassword=newPass99"));
        // Success also closes the first screen.
        assertTrue(first.isFinishing());
        // The saved pwd preference reads back as empty after the change.
        assertEquals("", SharedPreferencesUtils.get(second, "pwd", ""));
    }
}
