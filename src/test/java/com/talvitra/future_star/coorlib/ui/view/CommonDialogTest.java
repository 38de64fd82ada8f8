/*
 * Exercises CommonDialog as DeliveryAddressActivity uses it to confirm deleting an address.
 * askToDeleteAddress71 loads the list through the shared reply from DeliveryAddressActivityTest,
 * taps the first row's delete and checks the prompt text. The two tests then press either button
 * and compare the dialog state and the recorded DELETE and GET requests.
 */
package com.talvitra.future_star.coorlib.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivity;
import com.talvitra.future_star.mine.setting.safety.DeliveryAddressActivityTest;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The delete-address confirmation of the address list, as a row's 删除 opens DeliveryAddressActivity's CommonDialog:
 * "删除" sends the delete request and reloads the list, "取消" only closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    /**
     * Delete path for address 71, the id the first list row is expected to carry.
     */
    private static final String DELETE_71 = "/order/receiveAddress/71";

    @Rule public final StandIn standIn = new StandIn();

    /**
     * Leaves the confirmation dialog open and returns it; each test registers any extra reply
     * before calling it.
     */
    private Dialog askToDeleteAddress71() throws Exception {
        standIn.json("GET", DeliveryAddressActivityTest.LIST, DeliveryAddressActivityTest.ADDRESSES);
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        // Waits for a name from the address reply so row 0 exists before its delete button is
        // tapped.
        Ui.idleUntil(() -> Ui.visibleTexts(screen).toString().contains("李娜"), 10_000);
        RecyclerView list = screen.findViewById(R.id.prv_address);
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否删除该地址?", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        return dialog;
    }

    @Test
    public void ensureDeletesTheAddress() throws Exception {
        // The DELETE reply is registered before the dialog opens, since pressing the ensure button
        // sends the request at once.
        standIn.json("DELETE", DELETE_71, "{\"code\":200}");
        Dialog dialog = askToDeleteAddress71();
        TextView ensure = dialog.findViewById(R.id.tv_dialog_ensure);
        assertEquals("删除", ensure.getText().toString());

        Touch.tap(ensure);

        // The dialog closes on the tap itself, before the request has been answered.
        assertFalse(dialog.isShowing());
        // Success is seen as the DELETE being recorded plus a second list GET, the reload that
        // follows the delete.
        Ui.idleUntil(() -> standIn.request("DELETE", DELETE_71) != null && standIn.requests("GET", DeliveryAddressActivityTest.LIST).size() == 2, 10_000);
    }

    @Test
    public void cancelOnlyClosesTheDialog() throws Exception {
        Dialog dialog = askToDeleteAddress71();

        Touch.tap(dialog.findViewById(R.id.tv_dialog_cancel));

        assertFalse(dialog.isShowing());
        // the delete never started: no progress dialog after it, no request
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(standIn.requests("DELETE", DELETE_71).isEmpty());
    }
}
