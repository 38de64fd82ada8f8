/*
 * Opens AddRoleActivity in three ways and checks what it loads and sends. With
 * basicInformationInspectStatus 2 and the member flag, it loads the saved profile, lets address,
 * height and weight be edited, and posts them as JSON. With no extras, reached through
 * GetMoreIdentitiesActivity's dialog, it shows the card upload area. With status 3 it shows the
 * rejected submission and its reason, even though the identity type list never gets an answer.
 */
package com.talvitra.future_star.mine.role;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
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

/** Personal info (实名认证 form): a certified member edits address, height and weight; a user with no profile reaches the form. */
@RunWith(RobolectricTestRunner.class)
public class AddRoleActivityTest {
    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void memberEditsAddressHeightAndWeight() throws Exception {
        // Marks the user as a personal member in the All_handball preferences before the screen
        // opens.
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "All_handball").put("isPersonageMember", "true");
        // Full saved profile; the edit then succeeds with code 200.
        standIn.json("GET", "/system/basicInformation/getInfoForApp", "{\"code\":200,\"data\":{\"realName\":\"张三\",\"identityType\":1,"
                + "\"identityCard\":\"370102200001011234\",\"gender\":1,\"birthday\":\"2000-01-01\",\"countryDesc\":\"中国\",\"countryCode\":\"CHN\","
                + "\"nationDesc\":\"汉族\",\"provinceDesc\":\"山东省\",\"cityDesc\":\"济南市\",\"countyDesc\":\"历下区\",\"address\":\"济南\",\"height\":\"170\",\"weight\":\"60\"}}")
                .json("POST", "/system/basicInformation/editForApp", "{\"code\":200,\"msg\":\"操作成功\"}");
        // As the Mine tab opens it for a certified user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRoleActivity.class).putExtra("basicInformationInspectStatus", "2");
        AddRoleActivity screen = Robolectric.buildActivity(AddRoleActivity.class, intent).setup().get();
        // Loaded once the real name is on screen.
        Ui.idleUntil(() -> "张三".contentEquals(screen.tvName.getText()), 10_000);
        // identityType 1 is shown as 居民身份证.
        assertEquals("居民身份证", screen.tv_identityType.getText().toString());
        // Province, city and county descriptions are joined with no separator.
        assertEquals("山东省济南市历下区", screen.provinceDesc.getText().toString());

        // The address field is tv_station; these three are the fields the member changes.
        Touch.type(screen, R.id.tv_station, "青岛市市南区");
        Touch.type(screen, R.id.tv_height, "175");
        Touch.type(screen, R.id.tv_weight, "65");
        Touch.tap(screen, R.id.tv_button);
        // The screen closes itself after a successful save.
        Ui.idleUntil(screen::isFinishing, 10_000);

        // The edit body is JSON, unlike the form bodies elsewhere, and each edited field is sent
        // as a string.
        JSONObject sent = JSONObject.parseObject(standIn.request("POST", "/system/basicInformation/editForApp").body);
        assertEquals("青岛市市南区", sent.getString("address"));
        assertEquals("175", sent.getString("height"));
        assertEquals("65", sent.getString("weight"));
    }

    @Test
    public void userWithNoProfileIsLedFromMoreIdentitiesToTheForm() throws Exception {
        // Only the gender dictionary is answered for the form.
        standIn.json("GET", "/system/dict/data/type/gender", "{\"code\":200,\"data\":[{\"dictValue\":\"1\",\"dictLabel\":\"男\"},{\"dictValue\":\"2\",\"dictLabel\":\"女\"}]}");
        GetMoreIdentitiesActivity more = Robolectric.buildActivity(GetMoreIdentitiesActivity.class).setup().get();
        // Confirming the dialog that GetMoreIdentitiesActivity shows after setup leads to the
        // form.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ensure));
        Intent started = shadowOf(more).getNextStartedActivity();
        assertEquals(AddRoleActivity.class.getName(), started.getComponent().getClassName());

        AddRoleActivity form = Robolectric.buildActivity(AddRoleActivity.class, started).setup().get();
        // The form asked for the gender dictionary exactly once.
        Ui.idleUntil(() -> standIn.requests("GET", "/system/dict/data/type/gender").size() == 1, 10_000);
        // With no profile, the front card upload area is visible.
        assertEquals(android.view.View.VISIBLE, form.rela_cardFront.getVisibility());
    }

    @Test
    public void aRejectedFormShowsItsRecordThoughTheIdentityTypesHaveNotCome() throws Exception {
        // Submission record with a reject reason; gender and identityType come as strings here,
        // unlike in the profile above.
        standIn.json("GET", "/system/dict/data/type/gender", "{\"code\":200,\"data\":[{\"dictValue\":\"1\",\"dictLabel\":\"男\"},{\"dictValue\":\"2\",\"dictLabel\":\"女\"}]}")
                .json("GET", "/system/inspectMaterial/app/getSubmitRecord", "{\"code\":200,\"data\":{\"rejectReason\":\"照片不清晰\",\"material\":{"
                        + "\"realName\":\"李四\",\"identityType\":\"1\",\"identityCard\":\"370102200001011234\",\"gender\":\"1\",\"countryCode\":\"HKG\","
                        + "\"countryDesc\":\"中国香港\",\"address\":\"香港\",\"height\":\"170\",\"weight\":\"60\",\"cardBack\":\"id/b.jpg\","
                        + "\"cardFront\":\"id/f.jpg\",\"idPhoto\":\"id/p.jpg\"}}}");
        // As the Mine tab opens it after a rejected check; the identity type list is not answered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRoleActivity.class).putExtra("basicInformationInspectStatus", "3");
        AddRoleActivity screen = Robolectric.buildActivity(AddRoleActivity.class, intent).setup().get();
        // Gender "1" is shown as 男, matching the queued gender dictionary; both name and sex must
        // be filled before the check.
        Ui.idleUntil(() -> "李四".contentEquals(screen.tvName.getText()) && "男".contentEquals(screen.tvSex.getText()), 10_000);
        // The reason is shown after the prefix 认证失败原因:.
        assertEquals("认证失败原因:照片不清晰", screen.rejectReason.getText().toString());
    }
}
