/*
 * Tests the city picker from both screens that open it. From the evaluation page, the picker is
 * started for a result. The test builds the picker from that same intent, taps a city and reads
 * the result intent. It then hands that result back to the evaluation page with receiveResult.
 * That page must update its location label and post its plan list with the new city code. The
 * training test only checks that the title bar's right button starts the picker.
 */
package com.talvitra.future_star.teaching;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.fragment.find.EvaluationActivity;
import com.talvitra.future_star.fragment.find.TrainingActivity;
import com.talvitra.future_star.testing.StandIn;
import com.talvitra.future_star.testing.Touch;
import com.talvitra.future_star.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** City pick: the evaluation page's city opens the city list, a picked city comes back to the page and its list reloads for it; training's 选择城市 opens it too. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityActivityTest {
    /**
     * The evaluation page posts here, and after a city is picked the request must carry the city
     * code as province.
     */
    private static final String LIST = "/future_star_member_web/app/evaluatingPlan/api/list";

    @Rule public final StandIn standIn = new StandIn();

    @Test
    public void aPickedCityComesBackToTheEvaluationPage() throws Exception {
        // The city list is fetched with GET, unlike the POST endpoints in the other tests.
        standIn.json("GET", "/future_star_member_web/common/dicCode/api/city",
                "{\"code\":\"200\",\"data\":[{\"name\":\"上海\",\"code\":\"310100\"},{\"name\":\"北京\",\"code\":\"110100\"}]}");
        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        Touch.tap(evaluation, R.id.tv_location);
        ShadowActivity.IntentForResult asked = shadowOf(evaluation).getNextStartedActivityForResult();
        assertEquals(ChooseCityActivityActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Building the picker from the exact intent the page asked with mirrors a real start for
        // result.
        ChooseCityActivityActivity cities = Robolectric.buildActivity(ChooseCityActivityActivity.class, asked.intent).setup().get();
        RecyclerView list = cities.findViewById(R.id.rv_activitynewChooseCity);
        // There are three rows for two cities. The tap on row 1 still has to yield 北京, so the test
        // fixes both the extra row and the city order.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10_000);
        Touch.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent picked = shadowOf(cities).getResultIntent();
        assertEquals("北京", picked.getStringExtra("location"));
        // The city code travels in an extra named province, and the evaluation page later sends it
        // under that name.
        assertEquals("110100", picked.getStringExtra("province"));

        // The result goes back with the picker's own result code and intent. Without this call the
        // page would never see the picked city.
        shadowOf(evaluation).receiveResult(asked.intent, shadowOf(cities).getResultCode(), picked);
        assertEquals("北京", ((TextView) evaluation.findViewById(R.id.tv_location)).getText().toString());
        // Any matching request passes, not just the last one. The page may have posted its list
        // before the city changed, and only a later request needs province=110100.
        Ui.idleUntil(() -> standIn.requests("POST", LIST).stream().anyMatch(r -> r.body.contains("province=110100")), 10_000);
    }

    @Test
    public void trainingsCityButtonOpensTheCityList() {
        TrainingActivity training = Robolectric.buildActivity(TrainingActivity.class).setup().get();
        // No replies are registered here, because the test checks only the start intent and not
        // the picker's content.
        Touch.tap(training, R.id.top_title_bar_right);
        assertEquals(ChooseCityActivityActivity.class.getName(), shadowOf(training).getNextStartedActivity().getComponent().getClassName());
    }
}
