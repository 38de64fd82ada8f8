/*
 * Checks cancelling a training sign-up on MyTrainingActivity as a logged-in user. The list answer
 * has two rows. The test taps the button on the second row, confirms the dialog, waits for the
 * list to be fetched again, and checks the cancel body and its Authorization header.
 */
package com.talvitra.future_star.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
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
import org.robolectric.shadows.ShadowDialog;

/** My trainings (Mine tab): the sign-ups are listed; cancelling one with a refund sends both. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainingActivityTest {
    private static final String LIST = "/training/trainingRegistration/listForApp";
    private static final String CANCEL = "/training/trainingRegistration/cancel";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void cancelWithRefundSendsTheSignUpAndReloads() throws Exception {
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("Authorization", "tok-9");
        // Two rows with ids 301 and 302, so the cancel body shows which row was acted on.
        standIn.json("GET", LIST, "{\"code\":200,\"rows\":[{\"id\":\"301\",\"trainingName\":\"二级教练员培训班\",\"realName\":\"李明\",\"identityCard\":\"110101200001011234\"},"
                + "{\"id\":\"302\",\"trainingName\":\"裁判员培训班\",\"realName\":\"李明\",\"identityCard\":\"110101200001011234\"}]}");
        standIn.json("POST", CANCEL, "{\"code\":200}");
        MyTrainingActivity screen = Robolectric.buildActivity(MyTrainingActivity.class).setup().get();
        // Waits for the second row's title, so both rows are on screen before one is picked.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("裁判员培训班"), 10_000);
        assertTrue(Ui.visibleTexts(screen).toString().contains("姓名:李明"));

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Child 1 is the second row, id 302.
        Touch.tap(list.getChildAt(1).findViewById(R.id.btnPay));
        Dialog ask = ShadowDialog.getLatestDialog();
        Touch.tap(ask.findViewById(R.id.tv_dialog_ensure));
        // A second list request is the reload after cancelling, so by then the POST has been sent.
        Ui.idleUntil(() -> standIn.requests("GET", LIST).size() == 2, 10_000);
        String body = standIn.request("POST", CANCEL).body;
        // The body names the row and asks for a refund; the message argument prints the body if
        // the check fails.
        assertTrue(body, body.contains("\"id\":\"302\"") && body.contains("\"isRefund\":true"));
        // The stored token is sent with a "Bearer " prefix.
        assertEquals("Bearer tok-9", standIn.request("POST", CANCEL).header("Authorization"));
    }
}
