/*
 * Opens FormdataActivity with two extra field names and a training id, as a logged-in user. It
 * types into the generated inputs, submits, and waits for the screen to finish. Then it checks the
 * posted JSON and that OrderShoppingActivity was started with the returned order id.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.mine.shopping.activity.OrderShoppingActivity;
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
import org.robolectric.util.ReflectionHelpers;

/** The extra sign-up form a training asks for (opened by TrainThatFragment), submitted into an order. */
@RunWith(RobolectricTestRunner.class)
public class FormdataActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void filledFormSignsUpForTheTrainingAndOpensTheOrder() throws Exception {
        // Clears AppUtils' last-click time, so the submit tap is not rejected as a fast repeat of
        // a click from another test.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        // Stores a token, so the form is sent as a logged-in user.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-A");
        standIn.json("POST", "/training/trainingRegistrationInspect", "{\"code\":200,\"data\":{\"orderId\":\"o-9\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormdataActivity.class)
                .putExtra("registrationAdditionalField", "[\"学校\",\"身高\"]").putExtra("id", "31");
        FormdataActivity screen = Robolectric.buildActivity(FormdataActivity.class, intent).setup().get();
        LinearLayout form = screen.findViewById(R.id.ll_formdata);
        // Two field names give four children, with inputs at index 1 and 3 and the other two
        // children in between.
        assertEquals(4, form.getChildCount());

        Touch.type(form.getChildAt(1), "第一中学");
        Touch.type(form.getChildAt(3), "172");
        Touch.tap(screen, R.id.tv_button);
        // The screen finishes only after the accepted answer, so by then both the request and the
        // next start have happened.
        Ui.idleUntil(screen::isFinishing, 10_000);

        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/training/trainingRegistrationInspect").body);
        assertEquals("31", sent.getString("trainingId"));
        // Answers are sent as an object keyed by field name, not as a list in field order.
        assertEquals("第一中学", sent.getJSONObject("registrationAdditionalField").getString("学校"));
        assertEquals("172", sent.getJSONObject("registrationAdditionalField").getString("身高"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderShoppingActivity.class.getName(), next.getComponent().getClassName());
        // The orderId from the answer is passed on unchanged.
        assertEquals("o-9", next.getStringExtra("orderId"));
    }
}
