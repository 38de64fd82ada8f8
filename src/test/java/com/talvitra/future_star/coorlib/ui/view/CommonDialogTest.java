package com.talvitra.future_star.coorlib.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * The delete-address confirmation of the address list, as DeliveryAddressActivity sets up its CommonDialog:
 * "删除" sends the delete request, "取消" only closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    private static final String LIST = "/order/receiveAddress/getReceiveAddressList";
    private static final String DELETE_7 = "/order/receiveAddress/7";

    @Rule public final StandIn standIn = new StandIn();

    private Dialog askToDeleteAddress7() throws Exception {
        standIn.json("GET", LIST, "{\"code\":200,\"data\":[]}");
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        Ui.idleUntil(() -> standIn.request("GET", LIST) != null, 10_000);
        HashMap<String, Object> item = new HashMap<>();
        item.put("id", "7");
        screen.initDeltet(item);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否删除该地址?", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        return dialog;
    }

    @Test
    public void ensureDeletesTheAddress() throws Exception {
        standIn.json("DELETE", DELETE_7, "{\"code\":200}");
        Dialog dialog = askToDeleteAddress7();
        TextView ensure = dialog.findViewById(R.id.tv_dialog_ensure);
        assertEquals("删除", ensure.getText().toString());

        ensure.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        Ui.idleUntil(() -> standIn.request("DELETE", DELETE_7) != null, 10_000);
    }

    @Test
    public void cancelOnlyClosesTheDialog() throws Exception {
        Dialog dialog = askToDeleteAddress7();

        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // the delete never started: no progress dialog after it, no request
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(standIn.requests("DELETE", DELETE_7).isEmpty());
    }
}
