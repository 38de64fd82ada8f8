/*
 * Enters InfoEnteringActivity the way a user does, through SellActivity's title-bar button, then
 * fills the form through its views, popup and dialog. The test checks that the form closes with
 * the "已提交" toast and that the decoded save body holds every value typed or picked.
 */
package com.talvitra.future_star.coach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.sell.SellActivity;
import com.talvitra.future_star.sell.SellActivityTest;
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

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Recording a prospective student from the sales hub: typed fields, sex and birthday picked, sent. */
@RunWith(RobolectricTestRunner.class)
public class InfoEnteringActivityTest {
    /**
     * Endpoint the form posts to; the test reads this request's body back.
     */
    private static final String SAVE = "/future_star_member_web/app/customer/save";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void aNewStudentIsTypedAndSent() throws Exception {
        // SellActivity loads its customer list on start, so that list is answered with the
        // constants SellActivityTest shares.
        standIn.json("POST", SellActivityTest.CUSTOMERS, SellActivityTest.CUSTOMER_LIST);
        standIn.json("POST", SAVE, "{\"code\":0,\"msg\":\"ok\"}");
        SellActivity hub = Robolectric.buildActivity(SellActivity.class).setup().get();
        // The right button of the hub's title bar starts the entry form; its intent is built into
        // the form below.
        Touch.tap(hub, R.id.top_title_bar_right);
        Intent next = shadowOf(hub).getNextStartedActivity();
        InfoEnteringActivity form = Robolectric.buildActivity(InfoEnteringActivity.class, next).setup().get();

        Touch.type(form, R.id.tv_name, "王小刚");
        Touch.tap(form, R.id.rl_role_sex);
        // The sex choice opens as a PopupWindow, not a dialog, so it is fetched as the
        // application's latest popup.
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = sex.getContentView().findViewById(R.id.rv_popuview_multi);
        // Waits for a second option holder so the list is laid out before row 0 is tapped. Row 0
        // is the choice that shows up as sex=1 in the body.
        Ui.idleUntil(() -> options.findViewHolderForAdapterPosition(1) != null, 10_000);
        Touch.tap(options.findViewHolderForAdapterPosition(0).itemView);
        Touch.tap(form, R.id.tv_feaday);
        // Confirming the date dialog without changing it keeps its starting date, which the assert
        // expects to be today.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        Touch.type(form, R.id.tv_school, "实验小学");
        Touch.type(form, R.id.tv_grade, "三年级二班");
        Touch.type(form, R.id.tv_communication, "想报周末班");
        Touch.type(form, R.id.tv_tutelage_name, "王伟");
        Touch.type(form, R.id.tv_tutelage_phone, "13800000002");
        Touch.type(form, R.id.tv_tutelage_relation, "父亲");
        Touch.tap(form, R.id.commit);

        Ui.idleUntil(form::isFinishing, 10_000);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        String sent = URLDecoder.decode(standIn.request("POST", SAVE).body, "UTF-8");
        // Today's date in yyyy-MM-dd form, the value the untouched date picker is expected to send
        // as birthdayString.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Student fields arrive as form pairs, while the guardian's name and phone arrive as
        // quoted JSON fields inside the body. The whole body is used as the failure message.
        assertTrue(sent, sent.contains("name=王小刚") && sent.contains("sex=1") && sent.contains("birthdayString=" + today)
                && sent.contains("school=实验小学") && sent.contains("classInfo=三年级二班") && sent.contains("intention=想报周末班")
                && sent.contains("\"name\":\"王伟\"") && sent.contains("\"phone\":\"13800000002\""));
    }
}
