/*
 * Drives the two-screen phone change end to end against canned HTTP answers. The stored role phone
 * is shown masked, and a code is requested for it and checked. Once the verify screen finishes, it
 * hands off to the next screen, where a new phone and its own code are submitted. Each step waits
 * on the UI or on the recorded requests before asserting, because the calls answer asynchronously.
 */
package com.talvitra.future_star.mine.setting.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 修改手机号: the current phone is verified by SMS code, then the new phone and its code are sent. */
@RunWith(RobolectricTestRunner.class)
public class CharacterTransferActivityTest {
    /**
     * Path prefix shared by all four endpoints registered below.
     */
    private static final String M = "/future_star_member_web";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void phoneIsChangedAfterVerifyingTheCurrentOne() throws Exception {
        // The verify screen reads the current phone from shared preferences, so it must be stored
        // before the activity is built; the masked text checked below keeps the first three and
        // last four digits of this value.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "rolePhone", "13800138000");
        // Every answer is registered before the activity is created, since setup may already issue
        // requests.
        standIn.json("POST", M + "/web/user/sendVerificationCode", "{\"code\":\"200\",\"msg\":\"已发送\"}")
                .json("POST", M + "/common/user/accountChangePhone", "{\"code\":\"200\",\"msg\":\"验证通过\"}")
                .json("POST", M + "/common/user/sendCode", "{\"code\":\"200\",\"msg\":\"已发送\"}")
                .json("POST", M + "/app/user/changePhoneNumber", "{\"code\":\"200\",\"msg\":\"修改成功\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CharacterTransferActivity.class).putExtra("ICRID", 1);
        CharacterTransferActivity verify = Robolectric.buildActivity(CharacterTransferActivity.class, intent).setup().get();
        assertEquals("138****8000", verify.tvHaoma.getText().toString());

        Touch.tap(verify, R.id.tv_code);
        // The send control switching to a countdown ending in 秒 marks that the code request came
        // back; the request body is read only after that.
        Ui.idleUntil(() -> verify.tvCode.getText().toString().endsWith("秒"), 10_000);
        assertEquals("phone=13800138000", standIn.request("POST", M + "/web/user/sendVerificationCode").body);
        Touch.type(verify, R.id.edt_code, "135790");
        Touch.tap(verify, R.id.tv_button);
        // Finishing is what signals that the code check passed; the next started activity is read
        // only after this wait.
        Ui.idleUntil(verify::isFinishing, 10_000);
        assertEquals("code=135790", standIn.request("POST", M + "/common/user/accountChangePhone").body);

        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(AlterPhoneActivity.class.getName(), next.getComponent().getClassName());
        AlterPhoneActivity alter = Robolectric.buildActivity(AlterPhoneActivity.class, next).setup().get();
        Touch.type(alter, R.id.edt_phone, "13900139000");
        Touch.tap(alter, R.id.tv_code);
        // Waits on the request count rather than on the UI, since only the recorded request
        // matters for this step.
        Ui.idleUntil(() -> standIn.requests("POST", M + "/common/user/sendCode").size() == 1, 10_000);
        Touch.type(alter, R.id.edt_code, "246802");
        Touch.tap(alter, R.id.ll_submit);
        Ui.idleUntil(alter::isFinishing, 10_000);

        String body = standIn.request("POST", M + "/app/user/changePhoneNumber").body;
        // Both fields are checked with contains because the body may carry other parameters, in
        // any order.
        assertTrue(body, body.contains("phone=13900139000") && body.contains("code=246802"));
    }
}
