/*
 * Opens SwitchRolesActivity against queued answers for the role list, the switch and the delete.
 * It checks the list order, a refused switch, an accepted switch and a confirmed delete. Each
 * accepted change reloads the list, so the role list path is answered three times in order: as
 * loaded, swapped after the switch, and after the delete. The stored accountId follows the role in
 * use only when the server accepts the switch.
 */
package com.talvitra.future_star.mine.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 登录角色 (from 账号与安全): the role in use first; tapping another switches to it; a role is deleted after confirming. */
@RunWith(RobolectricTestRunner.class)
public class SwitchRolesActivityTest {
    private static final String ALL = "/future_star_member_web/app/account/getAllIdentity";
    /**
     * Two roles; the one with checked 2 is in use and listed first, so 韩梅梅 shows at row 0 although
     * she is second in the data.
     */
    private static final String ROLES = "{\"code\":\"200\",\"data\":[{\"id\":31,\"name\":\"李雷\",\"sex\":1,\"birthdayLong\":946684800000,\"checked\":1},"
            + "{\"id\":32,\"name\":\"韩梅梅\",\"sex\":2,\"birthdayLong\":978307200000,\"checked\":2}]}";

    @Rule public final StandIn standIn = new StandIn();

    private View row(SwitchRolesActivity screen, int pos, int id) {
        // The view with the given id inside the row at adapter position pos; the row must already
        // be laid out, or findViewHolderForAdapterPosition returns null.
        return screen.rvSwitchRoles.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void switchesToAnotherRoleAndDeletesOne() throws Exception {
        // The second list answer swaps the checked values through a spare 9: 1 becomes 9, 2
        // becomes 1, then 9 becomes 2, so 李雷 is in use after the switch. updateCheck first refuses
        // with 500, then accepts with 200.
        standIn.json("POST", ALL, ROLES).json("POST", ALL, ROLES.replace("\"checked\":1", "\"checked\":9").replace("\"checked\":2", "\"checked\":1").replace("\"checked\":9", "\"checked\":2"))
                .json("POST", ALL, ROLES).json("POST", "/future_star_member_web/app/account/updateCheck", "{\"code\":\"500\",\"msg\":\"切换失败\"}")
                .json("POST", "/future_star_member_web/app/account/updateCheck", "{\"code\":\"200\"}")
                .json("POST", "/future_star_member_web/common/account/delIdentity", "{\"code\":\"200\"}");
        SwitchRolesActivity screen = Robolectric.buildActivity(SwitchRolesActivity.class).setup().get();
        // Both rows are bound once position 1 has a holder.
        Ui.idleUntil(() -> screen.rvSwitchRoles.findViewHolderForAdapterPosition(1) != null, 10_000);
        String first = Ui.visibleTexts(row(screen, 0, R.id.ll_roles)).toString();
        assertTrue(first, first.contains("韩梅梅") && first.contains("使用中"));

        // Sets the current account to 32, so the test can see that a refused switch leaves it
        // unchanged.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 32);
        Touch.tap(row(screen, 1, R.id.ll_roles));   // 李雷, but the server refuses the switch
        Ui.idleUntil(() -> "切换失败".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // The refusal's msg is toasted, and accountId stays 32.
        assertEquals(32, (int) (Integer) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "accountId", -1));

        Touch.tap(row(screen, 1, R.id.ll_roles));   // 李雷
        // The accepted switch reloads the list; the wait holds until the second answer is bound
        // with 李雷 first.
        Ui.idleUntil(() -> standIn.requests("POST", ALL).size() == 2 && screen.rvSwitchRoles.findViewHolderForAdapterPosition(1) != null
                && Ui.visibleTexts(row(screen, 0, R.id.ll_roles)).toString().contains("李雷"), 10_000);
        assertEquals("accountId=31", standIn.request("POST", "/future_star_member_web/app/account/updateCheck").body);
        // The accepted switch stores the new account id 31.
        assertEquals(31, (int) (Integer) SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "accountId", -1));

        Touch.tap(row(screen, 1, R.id.rl_delete));   // 韩梅梅, not in use now
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ensure));
        Ui.idleUntil(() -> standIn.requests("POST", ALL).size() == 3, 10_000);
        // Delete posts the ids as accountIdList, after which the list loads a third time.
        assertEquals("accountIdList=32", standIn.request("POST", "/future_star_member_web/common/account/delIdentity").body);
    }
}
