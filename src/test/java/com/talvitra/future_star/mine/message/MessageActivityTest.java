/*
 * Runs the message screen against recorded answers: two list answers and one delete answer are
 * queued, the first list is shown, and then the title bar's right action is tapped and its dialog
 * confirmed. The test checks the ids sent to delete and that the reload shows the empty second
 * list.
 */
package com.talvitra.future_star.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.talvitra.future_star.R;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My messages: the list is shown and 清除消息 deletes every message after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private static final String LIST = "/future_star_member_web/sysMessage/list";
    private static final String DELETE = "/future_star_member_web/sysMessage/delete";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void clearDeletesAllMessagesAndReloads() throws Exception {
        long now = System.currentTimeMillis();
        standIn.json("POST", LIST, "{\"code\":\"0\",\"success\":true,\"data\":{\"list\":["
                + "{\"id\":11,\"title\":\"报名成功\",\"conent\":\"您已报名二级教练员培训班\",\"inspectTimeLong\":\"" + now + "\"},"
                + "{\"id\":12,\"title\":\"认证通过\",\"conent\":\"您的教练员认证已通过\",\"inspectTimeLong\":\"" + now + "\"}]}}");
        // Registered after the first list answer; the assertions treat it as the answer to the
        // second list request, the one made after deletion.
        standIn.json("POST", LIST, "{\"code\":\"0\",\"success\":true,\"data\":{\"list\":[]}}");
        standIn.json("POST", DELETE, "{\"code\":\"0\",\"success\":true}");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("认证通过"), 10_000);
        assertTrue(Ui.visibleTexts(screen).toString().contains("您已报名二级教练员培训班"));

        Touch.tap(screen, R.id.top_title_bar_right);
        Dialog ask = ShadowDialog.getLatestDialog();
        Touch.tap(ask.findViewById(R.id.tv_dialog_ensure));
        // Two recorded list requests mean the screen reloaded after the delete call, so the delete
        // body can be read after this.
        Ui.idleUntil(() -> standIn.requests("POST", LIST).size() == 2, 10_000);
        // Decoded first so the comparison holds whether or not the comma is percent-encoded; both
        // ids go in one comma-joined field, in list order.
        assertEquals("ids=11,12", java.net.URLDecoder.decode(standIn.request("POST", DELETE).body, "UTF-8"));
        Ui.idleUntil(() -> !Ui.visibleTexts(screen).toString().contains("认证通过"), 10_000);
    }
}
