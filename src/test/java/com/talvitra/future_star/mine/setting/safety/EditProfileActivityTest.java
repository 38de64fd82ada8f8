/*
 * Tests the profile editor for account 77. The open helper stores the account id, serves the
 * profile, the review status and a chosen update answer, then waits until the name and both match
 * tags are bound. One test edits fields, adds a tag and checks the form-encoded save body. The
 * other checks that after a refused save the button returns to its label and a second request goes
 * out.
 */
package com.talvitra.future_star.mine.setting.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.net.URLDecoder;

/** 编辑资料: the role's profile is loaded, a match experience is added, and the edited profile is saved; a refused save can be sent again. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    /** Opens the screen on the stored profile of account 77, with the update answered by {@code update}. */
    private EditProfileActivity open(String update) throws Exception {
        // The screen takes the account id from shared preferences, so it is stored before the
        // activity is built.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "accountId", 77);
        standIn.json("POST", "/future_star_member_web/app/account/selectById", "{\"code\":\"200\",\"data\":{\"id\":77,\"name\":\"李雷\",\"sex\":1,"
                + "\"residence\":\"济南\",\"throwingArm\":\"1\",\"height\":\"170\",\"weight\":\"60\",\"birthday\":\"2000-01-01\",\"matchInfo\":\"省锦标赛,全国青少年赛\"}}")
                .json("POST", "/future_star_member_web/common/inspectMaterial/getIndividualReviewStatusByType", "{\"code\":\"200\",\"data\":{\"inspect_status\":0}}")
                .json("POST", "/future_star_member_web/common/account/updateIdentity", update);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Two adapter items correspond to the two comma-separated entries of matchInfo in the
        // served profile.
        Ui.idleUntil(() -> "李雷".contentEquals(screen.edtName.getText()) && ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2, 10_000);
        return screen;
    }

    @Test
    public void loadedProfileIsEditedAndSaved() throws Exception {
        EditProfileActivity screen = open("{\"code\":\"200\",\"msg\":\"ok\"}");
        // throwingArm "1" from the profile is shown as 左手.
        assertEquals("左手", screen.tvThrowingArm.getText().toString());

        Touch.type(screen, R.id.edt_name, "李小雷");
        Touch.type(screen, R.id.edt_height, "176");
        Touch.type(screen, R.id.edt_add_tag, "城市联赛");
        Touch.tap(screen, R.id.tv_add_tag);
        Touch.tap(screen, R.id.tv_button);
        // The button label returning to 提交 marks the end of the save call; the body is read only
        // after that.
        Ui.idleUntil(() -> "提交".contentEquals(screen.tvButton.getText()), 10_000);

        // The body is form-encoded, so it is URL-decoded before the Chinese values are matched.
        String body = URLDecoder.decode(standIn.request("POST", "/future_star_member_web/common/account/updateIdentity").body, "UTF-8");
        // Unedited weight and residence are sent from the loaded profile, and the new tag is
        // appended after the loaded ones, joined by commas.
        assertTrue(body, body.contains("name=李小雷") && body.contains("height=176") && body.contains("weight=60")
                && body.contains("matchInfo=省锦标赛,全国青少年赛,城市联赛") && body.contains("id=77") && body.contains("residence=济南"));
    }

    @Test
    public void aRefusedSaveCanBeSentAgain() throws Exception {
        // Code 500 is a refused save; the label must still come back so the second tap is not
        // blocked.
        EditProfileActivity screen = open("{\"code\":\"500\",\"msg\":\"保存失败\"}");
        Touch.tap(screen, R.id.tv_button);
        Ui.idleUntil(() -> "提交".contentEquals(screen.tvButton.getText()), 10_000);
        Touch.tap(screen, R.id.tv_button);
        // Two recorded requests prove the button was usable again after the refusal.
        Ui.idleUntil(() -> standIn.requests("POST", "/future_star_member_web/common/account/updateIdentity").size() == 2, 10_000);
    }
}
